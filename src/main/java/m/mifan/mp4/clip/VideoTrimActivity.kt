/*
 * Runs a video-trim screen: it plays the file passed as the "path" extra and lets the user drag a
 * start and end handle, then cuts that span with FFmpeg into a new file next to the source.
 * VideoTrimView reports handle drags through the SeekChangeEvent callbacks, which turn fractions
 * into millisecond positions in startPos and endPos, feed them to TimeLooper and seek the player.
 * The Done button converts those positions to whole seconds and calls trimVideo, which runs the
 * cut on a worker thread. On success it posts a media scan, broadcasts ACTION_SUCCESS, sets
 * RESULT_CODE and finishes.
 */
package m.mifan.mp4.clip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.FFmpegUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import kotlin.concurrent.thread
import m.mifan.mp4.clip.widget.PressImageView
import m.mifan.mp4.clip.widget.VideoTrimRectView
import m.mifan.mp4.clip.widget.VideoTrimView

class VideoTrimActivity : Activity(), VideoTrimRectView.SeekChangeEvent {

    companion object {
        const val REQUEST_CODE = 101
        const val RESULT_CODE = 102

        /**
         * Sent with sendBroadcast only after a cut completes; receivers registered with callIntent
         * hear of it.
         */
        private const val ACTION_SUCCESS = "m.mifan.mp4.clip.trim.success"

        /**
         * Lives in the companion, so one value is shared by every instance; onCreate sets it back
         * to false each time.
         */
        var handlerResult = false

        /**
         * Matches the ACTION_SUCCESS broadcast, so a caller that used open, and so gets no
         * activity result, can still learn that a trim finished.
         */
        @JvmStatic
        val callIntent: IntentFilter =
            IntentFilter(ACTION_SUCCESS)

        @JvmStatic
        fun open(context: Context, path: String) {
            context.startActivity(Intent(context, VideoTrimActivity::class.java).apply {
                putExtra("path", path)
            })
        }

        /**
         * Both overloads use REQUEST_CODE; the activity sets RESULT_CODE only when FFmpeg reports
         * completion, and a cancelled or failed trim sets no result.
         */
        @JvmStatic
        fun openForResult(context: Activity, path: String) {
            context.startActivityForResult(
                Intent(
                    context,
                    VideoTrimActivity::class.java
                ).apply {
                    putExtra("path", path)
                }, REQUEST_CODE
            )
        }
        @JvmStatic
        fun openForResult(context: Fragment, path: String) {
            context.startActivityForResult(
                Intent(
                    context.requireContext(),
                    VideoTrimActivity::class.java
                ).apply {
                    putExtra("path", path)
                }, REQUEST_CODE
            )
        }
    }


    /**
     * Created in onCreate only after a non-empty path is found, so onDestroy must check
     * initialization before use.
     */
    private lateinit var player: NicePlayer
    private lateinit var timeLooper: TimeLooper
    /**
     * Milliseconds on the player's time base; both stay zero until the first play event fills
     * endPos with the full duration.
     */
    private var startPos = 0L
    private var endPos = 0L

    /**
     * Each getter calls findViewById on every access rather than caching the view.
     */
    private val viewPlayer: PlayerView get() = findViewById(R.id.viewPlayer)
    private val viewVideoTrim: VideoTrimView get() = findViewById(R.id.viewVideoTrim)
    private val viewStartTime: TextView get() = findViewById(R.id.viewStartTime)
    private val viewEndTime: TextView get() = findViewById(R.id.viewEndTime)
    private val viewTextDuration: TextView get() = findViewById(R.id.viewTextDuration)
    private val viewActionDone: PressImageView get() = findViewById(R.id.viewActionDone)
    private val viewActionClose: PressImageView get() = findViewById(R.id.viewActionClose)
    private val viewVoiceBg: View get() = findViewById(R.id.viewVoiceBg)
    private val viewVoice: TextView get() = findViewById(R.id.viewVoice)
    private val viewLoading: FrameLayout get() = findViewById(R.id.viewLoading)

    /**
     * value is the handle's fraction of the track; for example 0.5 of a 60000 ms video gives
     * endPos 30000, and the player jumps there so the frame under the handle shows.
     */
    override fun onEndSeek(value: Float) {
        endPos = (value * player.duration).toLong()
        timeLooper.end = endPos
        updateDurationText()
        player.seek(endPos)
    }

    override fun onStartSeek(value: Float) {
        startPos = (value * player.duration).toLong()
        timeLooper.start = startPos
        updateDurationText()
        player.seek(startPos)
    }

    /**
     * Runs once the end drag ends: playback returns to the start of the range and both time labels
     * move under the left and right edges of the trim rectangle.
     */
    override fun onEndSeekFinish() {
        player.seek(startPos)
        viewStartTime.text = forTime(startPos)
        viewEndTime.text = forTime(endPos)

        val x = viewVideoTrim.getRectX()
        val rectWidth = viewVideoTrim.getRectR()

        val startLabelParams = viewStartTime.layoutParams
        val endLabelParams = viewEndTime.layoutParams

        (startLabelParams as ConstraintLayout.LayoutParams).marginStart = x.toInt()
        viewStartTime.layoutParams = startLabelParams

        (endLabelParams as ConstraintLayout.LayoutParams).marginStart = (x + rectWidth).toInt()
        // Clearing the end constraint lets marginStart from viewVideoTrim's start place the label
        // at x + rectWidth.
        endLabelParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
        endLabelParams.startToStart = R.id.viewVideoTrim
        viewEndTime.layoutParams = endLabelParams
    }

    /**
     * Pauses while a handle moves; the play event then stops the looper.
     */
    override fun onSeek() {
        println("===onSeek")
        player.pause()
    }

    /**
     * Spans under one second show as 1000 ms, so 400 ms reads "00:01", matching the one-second
     * minimum the Done button cuts.
     */
    private fun updateDurationText() {
        val v = endPos - startPos
        println("===============endPos updateDurationText:" + endPos)
        println("==============vv:" + v)

        viewTextDuration.text = forTime(if (v < 1000) 1000 else v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_trim)

        handlerResult = false

        // A missing intent or extra becomes an empty string, handled by the check below.
        val path = intent?.getStringExtra("path") ?: ""
        if (path.isNullOrEmpty()) {
            Toast.makeText(this, R.string.video_trim_op_failed, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        player = NicePlayer()
        player.with(viewPlayer)
        timeLooper = TimeLooper(player)
        // On the first play both positions are zero, so endPos takes the player's duration; if
        // both handles are later dragged to zero, the next play resets the end to the full
        // duration the same way.
        player.setPlayEvent(object : NicePlayer.PlayerEvent {
            override fun onPlayEvent(play: Boolean) {
                if (play) {
                    if (endPos == 0L && startPos == 0L) {
                        endPos = player.duration
                        viewTextDuration.text = forTime(player.duration)
                        viewStartTime.text = forTime(startPos)
                        viewEndTime.text = forTime(endPos)
                    }
                    // The looper runs only while playing and is stopped on every pause.
                    timeLooper.start()
                    println("===============endPos onPlayEvent:" + endPos)
                } else {
                    timeLooper.stop()
                }
            }

        })
        player.loadSource(File(path))


        // The trim view gets the same path the player loads, so its handles map to the same video.
        viewVideoTrim.setVideo(path)

        viewVideoTrim.setSeekChangeEvent(this)

        println("===============path:" + path)
        val inputPath: String = path

        viewActionDone.setOnClickListener(View.OnClickListener {
            println("===============endPos:" + endPos)
            println("===============player.duration:" + player.duration)
            // A range still covering the whole video needs no cut, so the screen closes with no
            // result and no broadcast.
            if (startPos == 0L && endPos == player.duration) {
                finish()
                return@OnClickListener
            }
            // Integer division truncates: startPos 12700 and endPos 15300 give 12 and 15, so a
            // 3-second cut.
            var start = startPos / 1000
            var end = endPos / 1000
            // An end at or before the start (zero seconds, or both in the same second) would give
            // a zero or negative length, so the span is forced to one second, as the duration
            // label shows it, and no span is cut with -t 0.
            if (end <= start) {
                end = start + 1
            }
            trimVideo(inputPath, start.toInt(), end.toInt())
        })
        viewActionClose.setOnClickListener(View.OnClickListener { finish() })
        // Selected means muted: the label shows text_off, volume drops to 0, and trimVideo passes
        // the negated state to cutVideo.
        viewVoiceBg.setOnClickListener {
            viewVoice.isSelected = !viewVoice.isSelected
            viewVoice.text = getString(
                if (viewVoice.isSelected)
                    R.string.text_off else R.string.text_on
            )
            player.setVolume(if (viewVoice.isSelected) 0f else 1f)
        }
    }

    /**
     * The loading overlay blocks the screen until a callback hides it; the output name is chosen
     * on the UI thread before the worker starts.
     */
    private fun trimVideo(path: String, start: Int, end: Int) {
        viewLoading.visibility = View.VISIBLE
        val outPath: String = makeOutMP4FilePath(path)
        thread {
            // cutVideo takes a start second and a length, so end - start is passed, not the end
            // second.
            FFmpegCommand.runCmd(
                FFmpegUtils.cutVideo(
                    path,
                    start,
                    end - start,
                    !viewVoice.isSelected,
                    outPath
                ),
                object : CommonCallBack() {
                    override fun onStart() {
                        println("视频裁剪：onStart")
                    }

                    override fun onProgress(progress: Int, pts: Long) {
                        println("视频裁剪：onProgress  progress=$progress  pts=$pts")
                    }

                    override fun onCancel() {
                        println("视频裁剪：onCancel")
                    }

                    // Callbacks arrive off the UI thread, so every view change and finish goes
                    // through runOnUiThread.
                    override fun onComplete() {
                        println("视频裁剪：onComplete")
                        runOnUiThread {
                            viewLoading.visibility = View.GONE
                            Toast.makeText(
                                this@VideoTrimActivity,
                                R.string.video_trim_op_successful,
                                Toast.LENGTH_SHORT
                            ).show()
                            // The scan makes the new file visible to media providers such as the
                            // gallery.
                            MediaScannerConnection.scanFile(
                                applicationContext,
                                arrayOf(outPath),
                                null,
                                null
                            )
                            sendBroadcast(Intent(ACTION_SUCCESS))
                            setResult(RESULT_CODE)
                            finish()
                        }
                    }

                    // A failure closes the screen without setResult, so a caller sees no
                    // RESULT_CODE.
                    override fun onError(errorCode: Int, errorMsg: String?) {
                        println("视频裁剪：onError  errorCode=$errorCode  errorMsg=$errorMsg")
                        runOnUiThread {
                            viewLoading.visibility = View.GONE
                            Toast.makeText(
                                this@VideoTrimActivity,
                                R.string.video_trim_op_failed,
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()
                        }
                    }
                })
        }
    }

    /**
     * For "/v/clip.mp4" in a folder holding clip.mp4 and clip_trim1.mp4, the count is 2 and the
     * result is "/v/clip_trim2.mp4" if that file is absent. A path with no dot is returned
     * unchanged.
     */
    private fun makeOutMP4FilePath(inPath: String): String {

        var videoName = inPath
        val lastIndex = videoName.lastIndexOf(".")
        if (lastIndex != -1) {
            val suffixName = videoName.substring(lastIndex)
            videoName = videoName.substring(0, lastIndex)
            var n = countFilesWithBaseName(inPath)
            // A count can name a kept earlier trim once another was deleted; -y would overwrite
            // it, so the next free number is taken.
            while (File("${videoName}_trim$n$suffixName").exists()) n++
            videoName = "${videoName}_trim$n"
            videoName += suffixName
        }
        return videoName
    }

    // Counts the files in the same folder whose name contains this file's base name.
    private fun countFilesWithBaseName(path: String): Int {
        // The inner catch returns whatever was counted so far; the outer one turns any other
        // Throwable into 0.
        return try {
            var matchCount = 0
            try {
                // Only the part after the last "/" is kept, and the match uses it up to its last
                // dot, so "clip" also matches names such as "myclip.mov" and the source file
                // itself.
                val name: String = path.split("/").lastOrNull() ?: ""
                val f = File(path).parent?.let {
                    val fileArr: Array<File>? = File(it).listFiles()
                    val indexOfPoint = name.lastIndexOf(".")
                    fileArr?.forEach {
                        if (it.name.contains(name.substring(0, indexOfPoint))) {
                            matchCount += 1
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            matchCount
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Releases the player and stops the looper when the screen goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        // An empty "path" finishes before the player is made.
        if (!::player.isInitialized) return
        player.releasePlayer()
        timeLooper.stop()
    }


    /**
     * Rounds milliseconds to the nearest second: 3725400 becomes 3725 s, giving "1:02:05"; 59500
     * rounds to 60 s and shows "01:00". C.TIME_UNSET, the player's value for an unknown time, is
     * treated as zero.
     */
    fun forTime(time: Long): String {
        var timeMs = time
        if (timeMs == C.TIME_UNSET) {
            timeMs = 0;
        }
        timeMs = ((timeMs + 500) / 1000)
        val seconds: Long = timeMs % 60
        timeMs /= 60
        val minutes: Long = timeMs % 60
        timeMs /= 60
        val hours: Long = timeMs
        return if (hours > 0) String.format("%d:%02d:%02d", hours, minutes, seconds)
        else String.format("%02d:%02d", minutes, seconds)
    }
}
