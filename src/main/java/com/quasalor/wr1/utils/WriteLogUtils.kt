/*
 * Overwrites a fixed file in the public Downloads directory with the message, replacing any
 * earlier content.
 */
package com.quasalor.wr1.utils

import android.os.Environment
import java.io.File

object WriteLogUtils {
    fun logWrite(msg: String){
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "response_vofo.txt")
        file.writeText(msg)
    }

}
