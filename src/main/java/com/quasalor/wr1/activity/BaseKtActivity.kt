/*
 * Gives every subclass activity a filter that drops a touch-down repeated near the same spot
 * within 300 ms.
 */
package com.quasalor.wr1.activity

import android.util.Log
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import kotlin.math.abs

open class BaseKtActivity : AppCompatActivity() {
    private var lastClickTime: Long = 0L
    private var lastPoint = floatArrayOf(0f, 0f)

    // Swallows a touch-down that follows the previous one too closely in time and position
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var ret = false
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Example: a down at (150, 40) that comes 200 ms after one at (100, 90) differs by 50
            // on each axis and is dropped; the same tap 301 ms later passes. The first tap always
            // passes, because lastClickTime starts at 0.
            if (
                abs(ev.x - lastPoint[0]) <= 100 && abs(ev.y - lastPoint[1]) <= 100
                && System.currentTimeMillis() - lastClickTime <= 300
            ) {
                Log.i("123->", "======dispatchTouchEvent(fast click)")
                ret = true
            } else {
                ret = false
            }
            // Position and time are updated on every down, dropped or not, so a steady run of
            // quick taps keeps being dropped.
            lastPoint[0] = ev.x
            lastPoint[1] = ev.y
            lastClickTime = System.currentTimeMillis()
        }
        // Only the down event is withheld here; later move and up events of the same gesture still
        // go to super.
        if (ret) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }
}
