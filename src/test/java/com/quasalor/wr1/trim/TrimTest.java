/*
 * Tests the video trim screen. One test goes from the app's start through the drawer, the local
 * list and the player's edit button, drags both handles, turns sound off and checks the cut file
 * and its row in the list. The other tests open VideoTrimActivity directly on a generated sample.
 * Trims provides the ffmpeg sample, the ffprobe checks, frame drawing, handle drags and bounded
 * waits. Each wait steps either host.waitMs or idle, which sleeps and then advances the main
 * looper by hand. Cut files sit beside the source and are named with a '_trimN' suffix.
 */
package com.quasalor.wr1.trim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.LocalFileActivity;
import com.quasalor.wr1.activity.VideoPlayActivity;
import com.quasalor.wr1.data.FileData;
import com.quasalor.wr1.utils.ToolUtil;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import m.mifan.mp4.clip.VideoTrimActivity;
import m.mifan.mp4.clip.widget.VideoTrimView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** Trim a local video from the player's edit button; then the rules the cut rests on. */
@RunWith(HostRunner.class)
public class TrimTest {

    /** From the app's start: local list, player, edit; handles, sound off, done; the cut is listed. */
    @Test
    public void trimLocalVideoFromThePlayer() throws Exception {
        // A Host is built only here; the other tests build the activity with Robolectric and need
        // none.
        Host host = new Host();
        // The sample goes into the app's own folder, so the local list lists it.
        File video = Trims.sample(new File(ToolUtil.getAppDir(host.context()), "clip.mp4"));
        host.launch();
        host.press("title_left");
        // Each step waits and then draws every window once before the drawer item is looked for
        // again.
        Trims.waitFor("the drawer", 5000, () -> host.find("drawer_local_video") != null, ms -> {
            host.waitMs(ms);
            Trims.frame(host.roots());
        });
        host.press("drawer_local_video");
        // Exactly one row, the sample just written.
        Trims.waitFor("the local list", 5000, () -> rows(host) == 1, host::waitMs);
        tapRow(host, 0);

        host.press("viewActionVideoEdit");
        assertTrue(host.current() instanceof VideoTrimActivity);
        Player player = ((PlayerView) host.find("viewPlayer")).getPlayer();
        Trims.waitFor("playback", 5000, player::isPlaying, host::waitMs);
        // The player reports the full six-second sample, 6000 ms.
        assertEquals(Trims.SECONDS * 1000, player.getDuration());
        VideoTrimView trim = (VideoTrimView) host.find("viewVideoTrim");
        // All nine thumbnails have drawables before the handles move.
        Trims.waitFor("the thumbnails", 5000, () -> thumbnails(trim) == 9, host::waitMs);

        // The end handle goes first to 4.2 s of 6, then the start to 1.2 s, and the screen shows
        // 00:01 to 00:04, a 3 s duration.
        Trims.drag(trim, true, 4.2 / Trims.SECONDS, () -> Trims.frame(host.roots()));
        Trims.drag(trim, false, 1.2 / Trims.SECONDS, () -> Trims.frame(host.roots()));
        assertEquals("00:03", text(host, "viewTextDuration"));
        assertEquals("00:01", text(host, "viewStartTime"));
        assertEquals("00:04", text(host, "viewEndTime"));
        // The sound toggle turns sound off: the label reads off and the player's volume is 0.
        host.press("viewVoiceBg");
        assertEquals(host.context().getString(R.string.text_off), text(host, "viewVoice"));
        assertEquals(0f, player.getVolume(), 0f);

        host.press("viewActionDone");
        // Done closes the trim screen and returns to the local list, waiting up to 20 s for the
        // cut.
        Trims.waitFor("the local list again", 20000, () -> host.current() instanceof LocalFileActivity, host::waitMs);
        // The first cut of clip.mp4 is clip_trim1.mp4 in the same folder.
        File cut = new File(video.getParentFile(), "clip_trim1.mp4");
        assertEquals(3.0, Trims.duration(cut), 0.1);
        // With sound off the cut has no audio stream at all.
        assertFalse(Trims.hasAudio(cut));
        Trims.waitFor("the cut in the list", 5000, () -> rows(host) == 2, host::waitMs);
        // Row 1 is the cut, listed after the source.
        tapRow(host, 1);
        FileData shown = host.current().getIntent().getParcelableExtra("video_file");
        // The player opened on the cut, which it received in the 'video_file' extra.
        assertEquals(cut.getPath(), shown.getPath());
    }

    /** An empty "path": the failure is told, the screen closes, and closing it does not crash. */
    @Test
    public void emptyPathClosesTheScreen() {
        // Built directly from an Intent with an empty path, without going through the player.
        ActivityController<VideoTrimActivity> screen = Robolectric.buildActivity(VideoTrimActivity.class,
                new Intent().putExtra("path", "")).setup();
        assertTrue(screen.get().isFinishing());
        assertEquals(screen.get().getString(R.string.video_trim_op_failed), ShadowToast.getTextOfLatestToast());
        // Taking the closed screen through pause, stop and destroy must not throw.
        screen.pause().stop().destroy();
    }

    /** A name the count gives can be a kept earlier trim (after another was deleted): it is not overwritten. */
    @Test
    public void nextTrimDoesNotOverwriteAKeptOne() throws Exception {
        File dir = Files.createTempDirectory("trim").toFile();
        File video = Trims.sample(new File(dir, "clip.mp4"));
        // Only this one trim exists, and it holds 'kept', so the next cut must not be written over
        // it.
        File kept = new File(dir, "clip_trim2.mp4");
        Files.write(kept.toPath(), "kept".getBytes());
        VideoTrimActivity screen = open(video);
        cut(screen, 1.2, 3.2);
        // The new cut skips the kept name and is written as clip_trim3.
        File cut = new File(dir, "clip_trim3.mp4");
        assertEquals(2.0, Trims.duration(cut), 0.1);
        // Sound was left on here, so the cut keeps its audio.
        assertTrue(Trims.hasAudio(cut));
        assertEquals("kept", new String(Files.readAllBytes(kept.toPath())));
        // The cut's path was handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(cut.getPath()));
    }

    /** Handles within one second: the screen shows 00:01 and the cut is that second, not an empty clip. */
    @Test
    public void spanInsideOneSecondCutsOneSecond() throws Exception {
        File video = Trims.sample(new File(Files.createTempDirectory("trim").toFile(), "clip.mp4"));
        VideoTrimActivity screen = open(video);
        // From 3.2 s to 3.7 s is half a second, which is shown and cut as one whole second.
        cut(screen, 3.2, 3.7);
        assertEquals("00:01", ((TextView) screen.findViewById(m.mifan.mp4.clip.R.id.viewTextDuration)).getText());
        assertEquals(1.0, Trims.duration(new File(video.getParentFile(), "clip_trim1.mp4")), 0.1);
    }

    /** The trim screen opened on the file as the player opens it, playing. */
    private static VideoTrimActivity open(File video) {
        // setup() takes the activity through create, start and resume with the path extra.
        VideoTrimActivity screen = Robolectric.buildActivity(VideoTrimActivity.class,
                new Intent().putExtra("path", video.getPath())).setup().get();
        Player player = ((PlayerView) screen.findViewById(m.mifan.mp4.clip.R.id.viewPlayer)).getPlayer();
        // Steps with idle rather than host.waitMs, since these tests have no Host.
        Trims.waitFor("playback", 5000, player::isPlaying, TrimTest::idle);
        return screen;
    }

    /** Sets the handles (seconds), presses done and waits until the screen closes. */
    private static void cut(VideoTrimActivity screen, double start, double end) {
        VideoTrimView trim = screen.findViewById(m.mifan.mp4.clip.R.id.viewVideoTrim);
        Runnable frame = () -> Trims.frame(List.of(screen.getWindow().getDecorView()));
        // Sets the end handle and then the start, as the full test does, with each position a
        // fraction of the six-second clip.
        Trims.drag(trim, true, end / Trims.SECONDS, frame);
        Trims.drag(trim, false, start / Trims.SECONDS, frame);
        screen.findViewById(m.mifan.mp4.clip.R.id.viewActionDone).performClick();
        // Waits up to 20 s for the screen to finish.
        Trims.waitFor("the cut", 20000, screen::isFinishing, TrimTest::idle);
        // The screen's own RESULT_CODE must be set when it finishes.
        assertEquals(VideoTrimActivity.RESULT_CODE, shadowOf(screen).getResultCode());
    }

    /**
     * Sleeps in real time for background work, then advances the main looper by the same span so
     * that posted and delayed tasks run.
     */
    private static void idle(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static int rows(Host host) {
        View list = host.find("file_recycler_view");
        // Counts zero until the list view exists and has an adapter.
        return list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null
                ? ((RecyclerView) list).getAdapter().getItemCount() : 0;
    }

    /** Taps the row at that place in the local list (oldest first): the player opens on its file. */
    private static void tapRow(Host host, int position) {
        ((RecyclerView) host.find("file_recycler_view")).findViewHolderForAdapterPosition(position).itemView
                .performClick();
        // Lets the click's activity start finish before the check.
        host.settle();
        assertTrue(host.current() instanceof VideoPlayActivity);
    }

    private static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Thumbnails shown in the strip (the trim view's first child). */
    private static int thumbnails(VideoTrimView trim) {
        // The strip's children are ImageViews; those whose drawable is still null are not counted.
        LinearLayout strip = (LinearLayout) trim.getChildAt(0);
        int shown = 0;
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (((ImageView) strip.getChildAt(i)).getDrawable() != null) shown++;
        }
        return shown;
    }
}
