package com.quasalor.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The host's part of the app's start under Robolectric, as Android's activity manager would do it: it launches the
 * manifest's launcher activity (with the device's media store stand-in), starts the app's activities that the app
 * asks for, answers the system screens it asks for, finishes them with their results,
 * lets the main looper run in step with real time, finds views by their id names, and is the phone's touch screen
 * and Wi-Fi. No logic of the app is here.
 */
public class Host {
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    /** Intents the app started that no activity of the app answers (a browser, the system settings). */
    public final List<Intent> outside = new ArrayList<>();
    private ShadowActivity.IntentSenderRequest answered;

    public Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the content providers and then the launcher activity that the manifest declares. */
    public Activity launch() {
        try {
            PackageInfo info = context().getPackageManager().getPackageInfo(context().getPackageName(),
                    PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                            provider.authority);
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
        // The device's auto-rotate setting, on as a phone has it.
        Settings.System.putInt(context().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        start(intent, -1);
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    private void start(Intent intent, int requestCode) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Entry below = stack.peek();
        if (below != null) below.controller.pause();
        stack.push(new Entry(Robolectric.buildActivity(type, intent).setup(), requestCode));
        if (below != null) below.controller.stop();
    }

    private void finishTop() {
        Entry top = stack.pop();
        Activity gone = top.controller.get();
        top.controller.pause();
        Entry below = stack.peek();
        if (below != null) {
            if (top.requestCode >= 0) {
                ShadowActivity shadow = shadowOf(gone);
                shadowOf(below.controller.get()).callOnActivityResult(top.requestCode, shadow.getResultCode(),
                        shadow.getResultIntent());
            }
            below.controller.restart().resume();
        }
        top.controller.stop().destroy();
    }

    /** Runs what is due on the main looper, then follows the activities started and finished meanwhile. */
    public void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            ShadowActivity.IntentForResult next;
            while (!stack.isEmpty() && (next = shadowOf(current()).getNextStartedActivityForResult()) != null) {
                Intent intent = next.intent;
                if (intent.getComponent() == null) {
                    ResolveInfo info = context().getPackageManager().resolveActivity(intent, 0);
                    if (info != null && info.activityInfo.packageName.equals(context().getPackageName())) {
                        intent = new Intent(intent).setClassName(context(), info.activityInfo.name);
                    }
                }
                if (intent.getComponent() != null
                        && intent.getComponent().getPackageName().equals(context().getPackageName())) {
                    start(intent, next.requestCode);
                } else {
                    outside.add(intent);
                }
                changed = true;
            }
            ShadowActivity.IntentSenderRequest asked = stack.isEmpty() ? null : shadowOf(current()).getLastIntentSenderRequest();
            if (asked != null && asked != answered) {
                // The system's screen for a request the app sent (the media store's delete consent): the person agrees.
                answered = asked;
                shadowOf(current()).callOnActivityResult(asked.requestCode, MediaStoreStandIn.consent(asked.intentSender), null);
                changed = true;
            }
            if (!stack.isEmpty() && current().isFinishing()) {
                finishTop();
                changed = true;
            }
            if (!changed) return;
        }
    }

    /**
     * Lets the main looper run for the given real time, so replies from other threads arrive. The screen is drawn
     * as Android draws frames (under Robolectric nothing draws by itself), so what moves when drawn (a drawer
     * sliding open) moves on.
     */
    public void waitMs(long ms) {
        long last = System.currentTimeMillis(), end = last + ms, now;
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            // The app's clock follows the real one, however long a step took on a busy machine.
            now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            drawFrame();
            settle();
        } while (now < end);
    }

    private Bitmap frame;

    private void drawFrame() {
        for (View root : roots()) {
            if (root.getWidth() <= 0 || root.getHeight() <= 0) continue;
            if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            }
            root.draw(new Canvas(frame));
        }
    }

    /** The window roots on screen, the topmost last: the current activity, its dialogs and pop-ups. */
    @SuppressWarnings("unchecked")
    public List<View> roots() {
        List<View> shown = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // The windows of the activities below (their own and their dialogs') carry their window token.
            List<Object> below = new ArrayList<>();
            for (Entry e : stack) {
                if (e.controller.get() != current()) below.add(e.controller.get().getWindow().getAttributes().token);
            }
            for (View v : new ArrayList<>((List<View>) views.get(instance))) {
                Object token = v.getLayoutParams() instanceof WindowManager.LayoutParams
                        ? ((WindowManager.LayoutParams) v.getLayoutParams()).token : null;
                if (v.isShown() && (token == null || !below.contains(token))) shown.add(v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return shown;
    }

    /** An id name such as "connect_device" (the app's) or "android:button1". */
    public int id(String name) {
        String pkg = context().getPackageName();
        if (name.startsWith("android:")) {
            pkg = "android";
            name = name.substring(8);
        }
        return context().getResources().getIdentifier(name, "id", pkg);
    }

    /** The shown view with that id name, looked up from the topmost window down. */
    public View find(String name) {
        int id = id(name);
        if (id == 0) return null;
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return null;
    }

    public boolean press(String name) {
        View v = find(name);
        if (v == null) return false;
        v.performClick();
        settle();
        return true;
    }

    public boolean type(String name, String text) {
        View v = find(name);
        if (!(v instanceof TextView)) return false;
        ((TextView) v).setText(text);
        settle();
        return true;
    }

    /** A finger taps the screen at (x, y), in pixels. */
    public void tap(float x, float y) {
        drag(x, y, x, y);
    }

    /**
     * A finger goes down at (x1, y1), moves to (x2, y2) and is lifted: touch events to the window on top at the first
     * point. A frame is drawn before each move, as the display does while a finger moves, and the last move before
     * the end is one pixel short of it, so a view that follows what it last drew stops there too.
     */
    public void drag(float x1, float y1, float x2, float y2) {
        List<View> roots = roots();
        View root = null;
        int[] at = new int[2];
        for (int i = roots.size() - 1; i >= 0 && root == null; i--) {
            roots.get(i).getLocationOnScreen(at);
            if (x1 >= at[0] && y1 >= at[1] && x1 < at[0] + roots.get(i).getWidth()
                    && y1 < at[1] + roots.get(i).getHeight()) {
                root = roots.get(i);
            }
        }
        if (root == null) return;
        long down = SystemClock.uptimeMillis();
        drawFrame();
        touch(root, down, MotionEvent.ACTION_DOWN, x1 - at[0], y1 - at[1]);
        float length = (float) Math.hypot(x2 - x1, y2 - y1);
        if (length > 0) {
            for (int i = 1; i <= 10; i++) {
                float f = i < 10 ? i / 10f : Math.max(0, length - 1) / length;
                drawFrame();
                touch(root, down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * f - at[0], y1 + (y2 - y1) * f - at[1]);
            }
            drawFrame();
            touch(root, down, MotionEvent.ACTION_MOVE, x2 - at[0], y2 - at[1]);
        }
        drawFrame();
        touch(root, down, MotionEvent.ACTION_UP, x2 - at[0], y2 - at[1]);
        drawFrame();
        settle();
    }

    private void touch(View root, long down, int action, float x, float y) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The phone's Wi-Fi lost or back, as the system tells the app: network callbacks and broadcasts. */
    public void wifi(boolean on) {
        ConnectivityManager manager = context().getSystemService(ConnectivityManager.class);
        NetworkInfo info = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).setActiveNetworkInfo(on ? info : null);
        Network network = ShadowNetwork.newInstance(ConnectivityManager.TYPE_WIFI);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (on) callback.onAvailable(network);
            else callback.onLost(network);
        }
        context().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info));
        settle();
    }

    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (current() != null) {
            // As the back key does: the activity's own onBackPressed, which in a ComponentActivity goes on
            // to its OnBackPressedDispatcher.
            current().onBackPressed();
        }
        settle();
    }

    /**
     * The current screen as text: the activity, then each window's shown views with id names, texts or a click
     * listener, and their bounds on screen [left,top][right,bottom] in pixels.
     */
    public String screen() {
        StringBuilder out = new StringBuilder();
        out.append(current() == null ? "(no activity)" : current().getClass().getName()).append('\n');
        for (View root : roots()) {
            out.append("[window]\n");
            describe(root, 1, out);
        }
        return out.toString();
    }

    private void describe(View v, int depth, StringBuilder out) {
        if (!v.isShown()) return;
        String name = v.getId() > 0 ? idName(v.getId()) : null;
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (name != null || (text != null && text.length() > 0) || v.hasOnClickListeners()) {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(" [").append(at[0]).append(',')
                    .append(at[1]).append("][").append(at[0] + v.getWidth()).append(',').append(at[1] + v.getHeight())
                    .append(']');
            if (name != null) out.append(" #").append(name);
            if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
            if (v instanceof android.widget.CompoundButton) out.append(((android.widget.CompoundButton) v).isChecked() ? " [on]" : " [off]");
            out.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth + 1, out);
        }
    }

    private String idName(int id) {
        try {
            return context().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Saves the screen as a PNG: each shown window drawn where it lies (GraphicsMode NATIVE draws real pixels). */
    public void png(String path) throws IOException {
        List<View> roots = roots();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] at = new int[2];
        for (View root : roots) {
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
