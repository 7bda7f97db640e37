package com.quasalor.wr1.activity

import android.content.Context
import android.content.Intent
import java.io.File
import java.text.SimpleDateFormat

class VideoEditActivity {
    companion object {
        fun open(context: Context, file: String) {
            val intent = Intent(context, VideoEditActivity::class.java)
            intent.putExtra("file", file)
            intent.putExtra("outFile", wrapperVideoPath(file))
            context.startActivity(intent)
        }

        /**
         * The output sits next to the input with the edit_ prefix and the same extension, e.g.
         * /a/v.mp4 becomes /a/edit_yyyyMMdd_HHmmss.mp4.
         */
        private fun wrapperVideoPath(inPath: String): String {
            val i = inPath.lastIndexOf(".").takeIf { it > inPath.lastIndexOf("/") } ?: -1
            if (i != -1) {
                val extStr = inPath.substring(i)
                val dir = File(inPath).parent
                val dateStr = SimpleDateFormat("yyyyMMdd_HHmmss").format(System.currentTimeMillis())
                return "$dir/${SAVE_FILE_NAME_PRE}$dateStr$extStr"
            }
            // A file name without a dot is returned as is, making the output equal the input.
            return inPath
        }

        const val SAVE_FILE_NAME_PRE = "edit_"
    }
}
