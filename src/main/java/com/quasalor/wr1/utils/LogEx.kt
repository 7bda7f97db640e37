/*
 * Wraps Log.e and Log.i behind a private enable flag; while enable is false, both calls drop their
 * text.
 */
package com.quasalor.wr1.utils

import android.util.Log

object LogEx {
    private const val TAG_NAME = "LogEx"
    private val enable = false


    fun e(text: String, tag: String = TAG_NAME) {
        if (enable) {
            Log.e(tag, text)
        }
    }

    fun i(text: String, tag: String = TAG_NAME) {
        if (enable) {
            Log.i(tag, text)
        }
    }
}
