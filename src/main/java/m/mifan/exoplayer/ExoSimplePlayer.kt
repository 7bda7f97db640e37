/*
 * Wraps one ExoPlayer bound to a PlayerView and reports through Event. setSource turns a local
 * path or http(s) URL into a progressive source and prepares it. The isPrepare flag then makes the
 * first READY state or error produce a single onPrepareComplete. Later state changes go out as
 * onPlayStatus and known durations as onDurationUpdate, while play, pause, seek and stop act on
 * the same player until release.
 */
package m.mifan.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import java.io.File

class ExoSimplePlayer(private val playerView: PlayerView, private val event: Event) {

    interface Event {
        fun onPrepare()
        fun onPrepareComplete(error: Boolean)
        fun onDurationUpdate()
        fun onPlayStatus(play: Boolean, end: Boolean)
    }

    private var isPlayEnd = false
    /**
     * True from setSource until the first READY or error, so onPrepareComplete fires once per
     * preparation and not on later READY states after pause or seek.
     */
    private var isPrepare = false

    private val dataSourceFactory: DefaultDataSourceFactory = DefaultDataSourceFactory(playerView.context, "ExoSimplePlayer")
    private var player: SimpleExoPlayer = SimpleExoPlayer.Builder(playerView.context).setTrackSelector(DefaultTrackSelector(playerView.context)).build()
    private val playerEvent = object : Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            if (isPrepare) {
                isPrepare = false
                event.onPrepareComplete(true)
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            isPlayEnd = playbackState == Player.STATE_ENDED
            if (isPrepare && Player.STATE_READY == playbackState) {
                isPrepare = false
                event.onPrepareComplete(false)
            }
            // IDLE and BUFFERING are not forwarded; READY passes playWhenReady, so a paused but
            // ready player reports play=false.
            when (playbackState) {
                Player.STATE_READY -> event.onPlayStatus(playWhenReady, false)
                Player.STATE_ENDED -> event.onPlayStatus(false, true)
            }
            println("========onPlayerStateChanged:$playWhenReady , $playbackState ,${player.duration}")
        }

        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            super.onTimelineChanged(timeline, reason)
            // The duration is negative while unknown, so the callback waits for a real length.
            if (player.duration >= 0) {
                event.onDurationUpdate()
            }
            println("========onTimelineChanged:${player.duration}")
        }
    }

    init {
        DefaultExtractorsFactory()
        player.addListener(playerEvent)
        playerView.player = player
    }


    fun setSource(path: String, readyAutoPlay: Boolean = false) {
        // An empty path is ignored without calling onPrepare or touching the player.
        if (path.isEmpty()) return

        isPrepare = true
        val uri = if (!path.startsWith("http", true)) Uri.fromFile(File(path)) else Uri.parse(path)
        val source = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(uri))
        // onPrepare goes out before prepare, and playWhenReady is set first so that with
        // readyAutoPlay playback starts as soon as the source is ready.
        event.onPrepare()
        player.playWhenReady = readyAutoPlay
        player.prepare(source)
    }

    fun play() {
        println("=== player.playWhenReady ${player.playWhenReady}")
        // After the end, setting playWhenReady alone would not restart playback, so the position
        // goes back to the start first.
        if (player.playbackState == Player.STATE_ENDED) {
            player.seekToDefaultPosition()
        }
        player.playWhenReady = true
    }

    fun pause() {
        player.playWhenReady = false
    }

    fun seek(positionMs: Long) {
        player.seekTo(positionMs)
    }

    fun stop() {
        player.stop()
    }

    fun release() {
        // After release the player cannot be used again; a new ExoSimplePlayer is needed.
        player.removeListener(playerEvent)
        player.release()
    }

    fun isPlaying(): Boolean {
        println("====player.playbackState ${player.playbackState}")
        // playWhenReady stays true after playback ends, so ENDED is checked first; while buffering
        // this still returns true.
        return if (player.playbackState == Player.STATE_ENDED) false else player.playWhenReady
    }

    fun getPosition() = player.currentPosition
    fun getDuration() = player.duration
}
