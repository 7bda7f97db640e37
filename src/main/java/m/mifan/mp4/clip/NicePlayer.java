package m.mifan.mp4.clip;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;

/**
 * A small ExoPlayer wrapper for the trim screen: plays one local file in a PlayerView and reports
 * when playback starts or stops. Positions and the duration are in milliseconds; the duration is
 * C.TIME_UNSET until the file is prepared.
 */
public class NicePlayer {

    public interface PlayerEvent {
        void onPlayEvent(boolean play);
    }

    private SimpleExoPlayer player;
    private PlayerEvent playEvent;

    public void with(PlayerView view) {
        player = new SimpleExoPlayer.Builder(view.getContext()).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (playEvent != null) {
                    playEvent.onPlayEvent(isPlaying);
                }
            }
        });
        view.setPlayer(player);
    }

    public void setPlayEvent(PlayerEvent playEvent) {
        this.playEvent = playEvent;
    }

    /**
     * Prepares the file and starts playing it as soon as it is ready.
     */
    public void loadSource(File file) {
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void seek(long positionMs) {
        player.seekTo(positionMs);
    }

    public void pause() {
        player.pause();
    }

    /**
     * 0 mutes, 1 is full volume.
     */
    public void setVolume(float volume) {
        player.setVolume(volume);
    }

    public void releasePlayer() {
        player.release();
    }
}
