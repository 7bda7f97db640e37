/*
 * Base activity that treats a requested sensor-landscape orientation as fullscreen. A view with id
 * exo_fullscreen in the content layout toggles the orientation, and back leaves fullscreen before
 * leaving the screen. When an orientation change reaches onConfigurationChanged, the system bars
 * are hidden in landscape and restored otherwise.
 */
package m.mifan.exoplayer

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

open class FullscreenChangeActivity : AppCompatActivity() {

    private var isFullscreen = false
    /**
     * -1 means not yet captured; the flags are saved once, before the first change applies
     * fullscreen flags.
     */
    private var originalSystemUIVisibility = -1

    protected var viewFullscreenButton: ImageView? = null

    fun isFullscreen(): Boolean {
        // Reads the requested orientation, so it turns true as soon as setFullscreen(true) runs,
        // before the screen has rotated.
        return requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }

    fun setFullscreen(value: Boolean) {
        isFullscreen = value
        requestedOrientation = if (value) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        // Looked up after super so the views exist; only this resource-id overload does it, and
        // the button stays null if the layout lacks that id.
        viewFullscreenButton = findViewById(R.id.exo_fullscreen)
        viewFullscreenButton?.setOnClickListener {
            setFullscreen(!isFullscreen())
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape from any cause, not only the button, hides the bars.
        onFullscreenChange(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }


    /**
     * Called by onBackPressed while fullscreen; the default returns to portrait.
     */
    protected open fun onExitFullscreenAction() {
        setFullscreen(false)
    }

    override fun onBackPressed() {
        if (isFullscreen()) {
            onExitFullscreenAction()
        } else {
            super.onBackPressed()
        }
    }

    protected open fun onFullscreenChange(full: Boolean) {
        if (originalSystemUIVisibility == -1) originalSystemUIVisibility = window.decorView.systemUiVisibility
        // Immersive sticky mode hiding status and navigation bars; restore the original flags otherwise
        window.decorView.systemUiVisibility = if (full) {
            (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        } else {
            originalSystemUIVisibility
        }
    }
}
