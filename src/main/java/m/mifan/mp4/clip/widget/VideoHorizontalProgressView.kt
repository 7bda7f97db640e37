/*
 * Draws one rounded-rectangle thumb whose horizontal position follows playback progress on a 0–100
 * scale. Progress is set directly through updateProgress(position, duration), or polled once per
 * second from playDuration between start() and stop(). Each progress change invalidates the view
 * so onDraw moves the thumb, and onDraw stores the computed track width in maxWidth.
 */
package m.mifan.mp4.clip.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import m.mifan.mp4.clip.R

class VideoHorizontalProgressView : View {

    private var thumbSize = 5f

    private var thumbColor: Int = Color.WHITE

    private val maxLength = 100f

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }

    private var cornerRadius: Float = 0f
    var progress: Float = 0f
        set(value) {
            // Values above maxLength become 100; the setter applies no lower bound.
            field = value.coerceAtMost(maxLength)
            invalidate()
        }
    var leftSpace: Float = 0f
    var rightSpace: Float = 0f
    var maxWidth: Float = 0f

    var playDuration: PlayDuration? = null

    interface PlayDuration {
        val duration: Long
        val position: Long
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.VideoHorizontalProgressView,
            defStyleAttr,
            0
        ).apply {
            // Missing attributes fall back to the field values already set.
            thumbSize = getDimension(R.styleable.VideoHorizontalProgressView_thumbSize, thumbSize)
            cornerRadius = getDimension(R.styleable.VideoHorizontalProgressView_cornerRadius, cornerRadius)
            thumbColor = getColor(R.styleable.VideoHorizontalProgressView_thumbColor, thumbColor)
        }.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With rightSpace positive, trackWidth works out to rightSpace minus thumbSize; otherwise
        // it is width minus thumbSize.
        val rs = if (rightSpace > 0) width - rightSpace else 0f
        val trackWidth = width - rs - thumbSize
        maxWidth = trackWidth
        // Example: width 400, thumbSize 5, rightSpace 0, leftSpace 20, progress 100 gives 20 + 395
        // = 415, capped to 395.
        val x = (leftSpace + progress / maxLength * trackWidth).coerceAtMost(trackWidth)
        canvas.drawRoundRect(x, 0f, x + thumbSize, height.toFloat(), cornerRadius, cornerRadius, paint)
    }


    private fun updateProgress() {
        // A null playDuration leaves progress unchanged.
        playDuration?.let { pd ->
            progress = (pd.position / pd.duration.toFloat()) * 100f
            invalidate()
        }
    }

    fun updateProgress(position: Long, duration: Long) {
        // A zero duration with a positive position makes the ratio infinite, which the setter caps
        // at 100.
        progress = if (position == 0L) 0f else (position / duration.toFloat()) * 100f
        invalidate()
    }

    // Refreshes the progress from playDuration once per second until stopped.
    private val loopRunnable = object : Runnable {
        override fun run() {
            updateProgress()
            postDelayed(this, 1000)
        }
    }

    fun start() {
        // Removing first keeps repeated start() calls from running two loops at once.
        removeCallbacks(loopRunnable)
        post(loopRunnable)
    }

    fun stop() {
        removeCallbacks(loopRunnable)
    }


}
