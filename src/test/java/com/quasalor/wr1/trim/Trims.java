package com.quasalor.wr1.trim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.quasalor.wr1.utils.ToolUtil;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;
import m.mifan.mp4.clip.widget.VideoTrimRectView;
import m.mifan.mp4.clip.widget.VideoTrimView;
import org.robolectric.RuntimeEnvironment;

/** What the trim tests share: a sample video, the screen's frames and a finger. */
final class Trims {
    static final int SECONDS = 6;

    private Trims() {
    }

    /** Runs a program to its end; its output. */
    static String run(String... cmd) {
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes()).trim();
            assertEquals(out, 0, p.waitFor());
            return out;
        } catch (IOException | InterruptedException e) {
            throw new AssertionError("needs Debian's ffmpeg (ffmpeg, ffprobe)", e);
        }
    }

    /**
     * Writes a SECONDS long 320x240 H.264 video with an AAC tone and asks the media scanner to scan it, as a download
     * does; the host's frame reader then reads its duration and frames from the file.
     */
    static File sample(File file) {
        file.getParentFile().mkdirs();
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10:duration=" + SECONDS,
                "-f", "lavfi", "-i", "sine=duration=" + SECONDS, "-c:v", "libx264", "-preset", "ultrafast",
                "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", file.getPath());
        ToolUtil.scanMedia(RuntimeEnvironment.getApplication(), file);
        return file;
    }

    /** Seconds, as ffprobe reads the file. */
    static double duration(File f) {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of",
                "default=nw=1:nk=1", f.getPath()));
    }

    static boolean hasAudio(File f) {
        return run("ffprobe", "-v", "error", "-select_streams", "a", "-show_entries", "stream=codec_type", "-of",
                "default=nw=1:nk=1", f.getPath()).contains("audio");
    }

    /** Draws the windows once, as the display would: under Robolectric nothing draws by itself. */
    static void frame(List<View> roots) {
        for (View root : roots) {
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888)));
        }
    }

    /**
     * A finger drags a handle of the trim overlay to the place of that fraction of the clip. The overlay finds its
     * handles where it last drew them and reports a handle where the last frame showed it, so a frame is drawn
     * between moves, and a last one-pixel move makes it report the handle at its goal. The overlay maps an end
     * handle at x to (x - 2r) / (w - 2r) and a start handle to x / (w - 2r), r its handles' width.
     */
    static void drag(VideoTrimView trim, boolean end, double fraction, Runnable frame) {
        VideoTrimRectView overlay = trim.getVideoTrimRectView();
        frame.run();
        float r = trim.getRectX() - trim.getCursorLeftX(), span = overlay.getWidth() - 2 * r;
        float from = end ? trim.getCursorRightX() : trim.getCursorLeftX();
        float to = (float) (fraction * span + (end ? 2 * r : 0));
        float step = Math.signum(to - from);
        touch(overlay, MotionEvent.ACTION_DOWN, from);
        touch(overlay, MotionEvent.ACTION_MOVE, to);
        frame.run();
        touch(overlay, MotionEvent.ACTION_MOVE, to + step);
        frame.run();
        touch(overlay, MotionEvent.ACTION_UP, to + step);
        frame.run();
    }

    private static void touch(View v, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Lets the app run (step ms at a time) until the condition holds; fails when ms pass first. */
    static void waitFor(String what, long ms, BooleanSupplier condition, java.util.function.LongConsumer step) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            step.accept(100);
        }
    }
}
