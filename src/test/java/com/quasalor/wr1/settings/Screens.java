package com.quasalor.wr1.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.contrarywind.view.WheelView;
import com.quasalor.host.Host;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.LiveViewActivity;
import com.quasalor.wr1.activity.SettingActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import java.util.function.BooleanSupplier;

/** Goes from the app's start to the settings screen and reaches into its rows, as a person would. */
final class Screens {
    private Screens() {
    }

    /** Lets the app run until the condition holds (or the time is up); the test's asserts then tell. */
    static void until(Host host, BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) host.waitMs(100);
    }

    static boolean waiting(Host host) {
        return host.screen().contains(host.context().getString(R.string.wait));
    }

    /** Launch, connect, live view with its settings read, then the settings button: the screen with its reads done. */
    static SettingActivity toSettings(Host host) {
        // The app's HTTP client lives on across tests while each test has a new camera: its kept-alive
        // connections to the camera before would fail the first command ("unexpected end of stream").
        OkHttpUtils.getInstance().getOkHttpClient().connectionPool().evictAll();
        host.launch();
        host.waitMs(300);
        host.press("connect_device");
        until(host, () -> host.current() instanceof LiveViewActivity && !waiting(host), 30000);
        return openSettings(host);
    }

    /** From live view, the settings button: the screen with its reads done. */
    static SettingActivity openSettings(Host host) {
        host.press("iv_settings");
        until(host, () -> host.current() instanceof SettingActivity && host.find("firmware_version") != null
                && !waiting(host) && !text(host, "setting_free_space").equals("0")
                && !text(host, "setting_wifi_name").isEmpty(), 30000);
        host.waitMs(500);
        return (SettingActivity) host.current();
    }

    /** A part (left_text, right_text, right_switch) of the settings row with that id name, shown or not. */
    @SuppressWarnings("unchecked")
    static <V extends View> V part(Host host, String row, String part) {
        return (V) host.current().findViewById(host.id(row)).findViewById(host.id(part));
    }

    static boolean shown(Host host, String row) {
        return host.current().findViewById(host.id(row)).isShown();
    }

    static String text(Host host, String row) {
        return Screens.<TextView>part(host, row, "right_text").getText().toString();
    }

    /** Taps a row (its picker, dialog or action opens) and lets the replies come. */
    static void tap(Host host, String row) {
        host.current().findViewById(host.id(row)).performClick();
        host.waitMs(800);
    }

    /** Turns the picker's wheel to an item and presses its OK; the camera's reply then comes. */
    static void pick(Host host, int item) {
        ((WheelView) host.find("options1")).setCurrentItem(item);
        host.press("btnSubmit");
        host.waitMs(1200);
    }

    /** The text of the picker's title. */
    static String pickerTitle(Host host) {
        return ((TextView) host.find("tvTitle")).getText().toString();
    }

    /** Every text shown in the topmost window (a dialog's message, for instance). */
    static String topText(Host host) {
        StringBuilder out = new StringBuilder();
        collect(host.roots().get(host.roots().size() - 1), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
