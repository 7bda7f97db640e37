/*
 * Small Android helpers: dp converts density-independent pixels to pixels with the system display
 * metrics, setAllPadding uses one size for all four sides, and toast shows a message.
 */
package com.quasalor.wr1.videoedit

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.Toast

/**
 * Truncates: at density 1.5, 3.dp is 4.
 */
val Int.dp
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

val Float.dp
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

fun View.setAllPadding(size: Int) {
    setPadding(size, size, size, size)
}

// gravity -1 keeps the system default position
fun Context.toast(msg: Any, gravity: Int = -1, duration: Int = Toast.LENGTH_SHORT) {
    // An Int goes to the resource-id overload of makeText; other types fall back to toString.
    val toast = when (msg) {
        is String -> Toast.makeText(this, msg, duration)
        is Int -> Toast.makeText(this, msg, duration)
        else -> Toast.makeText(this, msg.toString(), duration)
    }
    if (gravity != -1) toast.setGravity(gravity, 0, 0)
    toast.show()
}
