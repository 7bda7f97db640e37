/*
 * Checks what the settings screen shows once opened: rows and values per model read from the
 * camera, switch rows that send '1' or '0' and flip back when refused, and the return to live view
 * that restarts recording. Values seeded into the camera's map before Screens.toSettings are read
 * when the screen opens. The A229P test seeds nothing and relies on that model's own values. Each
 * test gets a new Host and camera, and the camera is stopped after each test.
 */
package com.quasalor.wr1.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.widget.Switch;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.activity.LiveViewActivity;
import com.quasalor.wr1.utils.ToolUtil;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.camera.CameraStandIn;
import standin.camera.TestCamera;

/** Rows by model and firmware with values from the camera, switch rows, and leaving the screen. */
@RunWith(HostRunner.class)
public class SettingsScreenTest {
    private final Host host = new Host();

    @After
    public void stopCamera() {
        TestCamera.stop();
    }

    /**
     * Returns string arrays from the app context's resources, which the row texts are compared
     * against.
     */
    private String[] array(int id) {
        return host.context().getResources().getStringArray(id);
    }

    @Test
    public void wr1RowsShowTheCameraValues() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        // Seeded before the screen opens, so the reads on opening pick these values up.
        cam.getSettings().put(2002, "1");
        cam.getSettings().put(9422, "AB123");
        cam.getSettings().put(9417, "HELLO");
        Screens.toSettings(host);

        // The seeded '1' under 2002 shows as index 1 of the WR1 resolution array.
        assertEquals(array(com.quasalor.camkit.R.array.video_resolution_wr1)[1], Screens.text(host, "setting_video_resolution"));
        // The Wi-Fi name comes from the camera and is not seeded here.
        assertEquals("CARDV-5A3C", Screens.text(host, "setting_wifi_name"));
        // The password row shows eight middle dots instead of the value.
        assertEquals("\u00B7\u00B7\u00B7\u00B7\u00B7\u00B7\u00B7\u00B7", Screens.text(host, "setting_wifi_password"));
        // Only the unit of the free space is checked, since its number comes from the camera.
        assertTrue(Screens.text(host, "setting_free_space").endsWith("GB"));
        assertEquals("AB123", Screens.text(host, "setting_car_number"));
        assertEquals("HELLO", Screens.text(host, "setting_custom_text_stamp"));
        // The app version comes from the app itself, not from the camera.
        assertEquals(ToolUtil.getAppVersion(host.context()), Screens.text(host, "app_version"));
        // The firmware row shows the whole string the camera was started with.
        assertEquals(TestCamera.WR1, Screens.text(host, "firmware_version"));
        // The WR1 falls to the plain rows: a WDR switch, no HDR time, the common reset row, no geofencing.
        assertTrue(Screens.<Switch>part(host, "setting_video_wdr", "right_switch").isShown());
        assertFalse(Screens.shown(host, "setting_video_hdr_time"));
        assertTrue(Screens.shown(host, "setting_reset_setting"));
        assertFalse(Screens.shown(host, "setting_reset_setting_a229"));
        assertFalse(Screens.shown(host, "setting_parking_geofencing"));
    }

    @Test
    public void a229pRowsFollowModelAndFirmware() {
        String firmware = "QUASALOR_A229P.V1.3.20240301";
        TestCamera.start(firmware);
        Screens.toSettings(host);

        Resources res = host.context().getResources();
        // With nothing seeded, all three exposure rows show index 4 of the A229 exposure array.
        String exposure = res.getStringArray(com.quasalor.camkit.R.array.exposure_value_a229)[4];
        for (String row : new String[]{"setting_video_exposure_value_front", "setting_video_exposure_value_interior",
                "setting_video_exposure_value_rear"}) {
            assertEquals(exposure, Screens.text(host, row));
        }
        // Firmware 1.3 turns WDR into the HDR list row with its time window, and adds the Bluetooth row.
        assertFalse(Screens.<Switch>part(host, "setting_video_wdr", "right_switch").isShown());
        // The camera's own window, which is not seeded here.
        assertEquals("21:00-06:00", Screens.text(host, "setting_video_hdr_time"));
        assertTrue(Screens.shown(host, "setting_bluetooth_button_function"));
        // The LED row shows the first A229 choice.
        assertEquals(res.getStringArray(com.quasalor.camkit.R.array.setting_led_status_in_normal_recording_a229)[0],
                Screens.text(host, "setting_led_status"));
        assertTrue(Screens.shown(host, "setting_reset_setting_a229"));
        assertFalse(Screens.shown(host, "setting_reset_setting"));
        assertTrue(Screens.shown(host, "setting_voice_command"));
        assertTrue(Screens.shown(host, "setting_wifi_station"));
        // Voice control reads as on from the camera's value.
        assertTrue(Screens.<Switch>part(host, "setting_voice_control", "right_switch").isChecked());
        // The geofencing switch is joined where the camera holds a value: "0,0,0,0" reads as off.
        Switch geofencing = Screens.part(host, "setting_parking_geofencing", "right_switch");
        assertTrue(geofencing.isShown());
        assertFalse(geofencing.isChecked());
        assertEquals(firmware, Screens.text(host, "firmware_version"));
    }

    @Test
    public void switchRowSendsOneOrZeroAndARefusedChangeFlipsBack() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        Screens.toSettings(host);

        Switch audio = Screens.part(host, "setting_recording_audio", "right_switch");
        audio.performClick();
        host.waitMs(1000);
        // Audio was on, so this first click sends '0' under 2007.
        assertEquals("0", cam.getSettings().get(2007));
        assertFalse(audio.isChecked());
        audio.performClick();
        host.waitMs(1000);
        assertEquals("1", cam.getSettings().get(2007));

        // Key 2008 is refused, so the date stamp switch must end up where it started.
        cam.refuse(2008);
        Switch dateStamp = Screens.part(host, "setting_video_date_stamp", "right_switch");
        dateStamp.performClick();
        host.waitMs(1000);
        // The switch is still checked and the camera keeps '1'.
        assertTrue(dateStamp.isChecked());
        assertEquals("1", cam.getSettings().get(2008));
        // The listener is back on after the flip: the next accepted change is sent.
        Switch gps = Screens.part(host, "setting_gps", "right_switch");
        gps.performClick();
        host.waitMs(1000);
        // GPS was off, so the click sends '1' under 9410.
        assertEquals("1", cam.getSettings().get(9410));
    }

    @Test
    public void leavingReturnsToLiveViewWhichRecordsAgain() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        Screens.toSettings(host);
        // Recording is stopped while the settings screen is open.
        assertFalse(cam.isRecording());

        host.press("title_left");
        // The wait is on the camera rather than the screen, since recording again is the sign that
        // live view has resumed.
        Screens.until(host, cam::isRecording, 15000);
        assertTrue(host.current() instanceof LiveViewActivity);
        // Screens.until fails nothing on timeout, so these asserts are what decide the test.
        assertTrue(cam.isRecording());
    }
}
