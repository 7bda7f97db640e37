package com.quasalor.wr1.files;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.quasalor.host.Host;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.LiveViewActivity;
import com.quasalor.wr1.activity.NewFileListActivity;
import com.quasalor.wr1.adapter.CameraFileAdapter;
import com.quasalor.wr1.data.FileModel;
import java.util.ArrayList;
import java.util.List;

/** The way from the app's start to the camera file list, and what a person sees and taps there. */
final class Screens {
    private Screens() {
    }

    static void toLiveView(Host host) {
        host.launch();
        host.waitMs(300);
        host.press("connect_device");
        for (int i = 0; i < 150 && !(host.current() instanceof LiveViewActivity); i++) host.waitMs(100);
        host.waitMs(1500);
    }

    /** Live view's album button, then until the list (3015) has filled the all-files tab. */
    static NewFileListActivity toFileList(Host host) {
        toLiveView(host);
        host.press("iv_album");
        for (int i = 0; i < 300 && (!(host.current() instanceof NewFileListActivity)
                || adapter(host, 0).getData().isEmpty()); i++) {
            host.waitMs(100);
        }
        host.waitMs(300);
        return (NewFileListActivity) host.current();
    }

    static Fragment page(Host host, int tab) {
        return ((NewFileListActivity) host.current()).getSupportFragmentManager().getFragments().get(tab);
    }

    static RecyclerView list(Host host, int tab) {
        return page(host, tab).getView().findViewById(R.id.file_recycler_view);
    }

    static CameraFileAdapter adapter(Host host, int tab) {
        return (CameraFileAdapter) list(host, tab).getAdapter();
    }

    /** A tab's rows: "# date" for a header, the file name for a file. */
    static List<String> rows(Host host, int tab) {
        List<String> rows = new ArrayList<>();
        for (FileModel m : adapter(host, tab).getData()) rows.add(m.isHeader ? "# " + m.header : m.t.getName());
        return rows;
    }

    static void tab(Host host, int tab) {
        ((TabLayout) host.find("tab_layout")).getTabAt(tab).view.performClick();
        host.waitMs(200);
    }

    /** Taps the row of the current tab that shows the file. */
    static void tapFile(Host host, int tab, String name) {
        int position = rows(host, tab).indexOf(name);
        RecyclerView list = list(host, tab);
        list.scrollToPosition(position);
        host.waitMs(200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        host.waitMs(400);
    }

    /** The shown TextView with exactly this text, in the topmost window that has one. */
    static TextView text(Host host, String text) {
        List<View> roots = host.roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView found = text(roots.get(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static TextView text(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger swipe from left to right across the view. */
    static void swipeRight(Host host, View v) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        float[] xs = {20, 120, 220, 300};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 15L, action, xs[i], y, 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        host.settle();
    }
}
