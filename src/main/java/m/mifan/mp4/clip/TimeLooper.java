package m.mifan.mp4.clip;

import android.os.Handler;
import android.os.Looper;

/**
 * While started, keeps playback inside the selection: every 100 ms, once the position reaches
 * end it goes back to start. An end of 0 (not chosen yet) lets the whole clip play.
 * Times are in milliseconds.
 */
public class TimeLooper {
    private static final long INTERVAL_MS = 100;

    private final NicePlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long start;
    private long end;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (end > start && player.getCurrentPosition() >= end) {
                player.seek(start);
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public TimeLooper(NicePlayer player) {
        this.player = player;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void start() {
        handler.removeCallbacks(loop);
        handler.post(loop);
    }

    public void stop() {
        handler.removeCallbacks(loop);
    }
}
