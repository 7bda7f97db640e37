package com.quasalor.wr1.home;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;
import com.quasalor.host.Host;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowDialog;

/** Steps the home tests share: waiting for the app, the connect button, the dialog on top. */
final class Screens {
    private Screens() {
    }

    /** Lets the app run until the condition holds (at most ms); fails if it never does. */
    static void waitFor(Host host, long ms, String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what + "\n" + host.screen(), System.currentTimeMillis() < end);
            host.waitMs(100);
        }
    }

    /**
     * Launches the app. Connections an earlier test left in the shared client's pool (to a camera since stopped)
     * are dropped first, as a new process has none.
     */
    static Host launch() {
        OkHttpUtils.getInstance().getOkHttpClient().connectionPool().evictAll();
        Host host = new Host();
        host.launch();
        return host;
    }

    /** Launches the app and presses connect, then waits until the given activity is on top. */
    static Host connect(Class<?> until) {
        Host host = launch();
        host.press("connect_device");
        waitFor(host, 15000, until.getSimpleName(), () -> until.isInstance(host.current()));
        return host;
    }

    /** The dialog shown last, if it is still showing. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** The message of the alert shown last (framework or AndroidX alert), or null. */
    static String alert() {
        Dialog d = dialog();
        TextView message = d == null ? null : d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses the positive button of the alert on top. */
    static void confirm(Host host) {
        Dialog d = dialog();
        if (d instanceof AlertDialog) {
            ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        host.settle();
    }
}
