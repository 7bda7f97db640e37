package com.quasalor.wr1.player;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.quasalor.host.Host;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.LiveViewActivity;
import com.quasalor.wr1.activity.LocalFileActivity;
import com.quasalor.wr1.activity.NewFileListActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowDialog;

/** Ways from the app's start to the screens of the player tests, and what a person sees there. */
final class Screens {
    private Screens() {
    }

    /** Lets the main looper run until the condition holds; false when the time is up first. */
    static boolean waitFor(Host host, long ms, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            host.waitMs(100);
        }
        return true;
    }

    /** Launch, connect, live view, then the album: the camera's file list, filled. */
    static void toCameraFiles(Host host) {
        host.launch();
        host.press("connect_device");
        assertTrue(host.screen(), waitFor(host, 15000, () -> host.current() instanceof LiveViewActivity));
        host.waitMs(1000);
        host.press("iv_album");
        assertTrue(waitFor(host, 15000, () -> host.current() instanceof NewFileListActivity && rows(host) > 1));
    }

    /** In the player of a camera file: downloads it, then back to the list. */
    static void download(Host host) {
        assertTrue(host.press("ib_right_second"));
        assertTrue(waitFor(host, 15000, () -> !(ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing())));
        host.back();
    }

    /** From the camera's list: its phone button opens the local list, filled with that many rows. */
    static void toLocalFiles(Host host, int count) {
        host.press("ib_right");
        assertTrue(waitFor(host, 10000, () -> host.current() instanceof LocalFileActivity && rows(host) == count));
    }

    /** Rows of the shown grid's adapter. */
    static int rows(Host host) {
        View list = host.find("file_recycler_view");
        return list instanceof RecyclerView && ((RecyclerView) list).getAdapter() != null
                ? ((RecyclerView) list).getAdapter().getItemCount() : 0;
    }

    /** Taps the row of the shown grid at that adapter position. */
    static void tapRow(Host host, int position) {
        RecyclerView list = (RecyclerView) host.find("file_recycler_view");
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        host.settle();
    }

    /** Confirms the dialog shown (its positive button). */
    static void confirm(Host host) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(host.press("android:button1"));
    }

    static StandardGSYVideoPlayer player(Host host) {
        return (StandardGSYVideoPlayer) host.find("exo_player");
    }

    /** Presses the player's start button (the one button over its picture). */
    static StandardGSYVideoPlayer pressStart(Host host) {
        StandardGSYVideoPlayer player = player(host);
        for (int i = 0; i < player.getChildCount(); i++) {
            View child = player.getChildAt(i);
            if (child instanceof ImageView && child.hasOnClickListeners()) child.performClick();
        }
        host.settle();
        return player;
    }

    /** The player's map, once it is ready. */
    static GoogleMap map(Host host) {
        SupportMapFragment fragment = (SupportMapFragment) ((FragmentActivity) host.current())
                .getSupportFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(ready -> map[0] = ready);
        host.settle();
        return map[0];
    }
}
