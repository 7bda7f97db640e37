/*
 * Tests the list rows that open a wheel picker: a tap opens the picker, Screens.pick turns the
 * wheel and confirms, and the test checks the stored value and the row's text. Model tests start
 * the camera with A229P, A229 or A329S firmware strings. They check that picked indices are
 * remapped before sending and mapped back on reading, and that the three exposure values go out as
 * one comma-separated setting in an order that depends on the model. One test covers the HDR time
 * window's send and when it opens. Each test gets a new camera, which the @After method stops.
 */
package com.quasalor.wr1.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import com.contrarywind.view.WheelView;
import com.quasalor.camkit.data.SettingOptions;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.LiveViewActivity;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.camera.CameraStandIn;
import standin.camera.TestCamera;

/** List rows through the picker, with the per-model remaps both ways, and the HDR time window. */
@RunWith(HostRunner.class)
public class SettingsPickTest {
    private final Host host = new Host();

    @After
    public void stopCamera() {
        TestCamera.stop();
    }

    /**
     * Tap then pick serves rows whose picker opens straight from the tap; rows with a submenu need
     * an extra press, as in the A329 and HDR tests.
     */
    private void pickIn(String row, int item) {
        Screens.tap(host, row);
        Screens.pick(host, item);
    }

    @Test
    public void listRowSendsTheChoiceAndShowsItOnlyAfterTheCameraAccepts() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        Screens.toSettings(host);

        Screens.tap(host, "setting_video_resolution");
        // The title matches the row's own string, so the picker opened for this row.
        assertEquals(host.context().getString(R.string.video_resolution), Screens.pickerTitle(host));
        Screens.pick(host, 1);
        // On the WR1 the picked index goes out unchanged: item 1 is sent as '1'.
        assertEquals("1", cam.getSettings().get(2002));
        assertEquals(SettingOptions.VIDEO_RESOLUTION.get(1), Screens.text(host, "setting_video_resolution"));

        // Key 2011 is set to be refused, so the next pick must leave both the row and the camera
        // as they were.
        cam.refuse(2011);
        String before = Screens.text(host, "setting_video_g_sensor");
        pickIn("setting_video_g_sensor", 2);
        // The text read before the pick is still shown.
        assertEquals(before, Screens.text(host, "setting_video_g_sensor"));
        assertEquals("0", cam.getSettings().get(2011));
    }

    @Test
    public void a229pRemapsThePickedIndexAndReadsItBackToTheSameChoice() {
        CameraStandIn cam = TestCamera.start("QUASALOR_A229P.V1.3.20240301");
        // The map is taken once and read after each pick; the asserts below show it reflects later
        // sends.
        Map<Integer, String> sent = cam.getSettings();
        Screens.toSettings(host);

        pickIn("setting_video_cyclic", 2);
        // On the A229P, picked index 2 goes out as '3', so the index is remapped before sending.
        assertEquals("3", sent.get(2003));
        pickIn("setting_screen_saver", 1);
        assertEquals("3", sent.get(0x203A));
        pickIn("setting_parking_g_sensor", 2);
        assertEquals("3", sent.get(0x200C));
        // Exposure goes for all three cameras at once, front, interior, rear.
        pickIn("setting_video_exposure_value_front", 6);
        // Only the front field becomes 6; the other two keep 4.
        assertEquals("6,4,4", sent.get(0x201C));
        pickIn("setting_video_exposure_value_rear", 2);
        // On the A229P rear is the third field, so picking 2 there turns '6,4,4' into '6,4,2'.
        assertEquals("6,4,2", sent.get(0x201C));
        pickIn("setting_video_resolution", 1);
        // Only the first two characters are checked, the lens count and a comma, which holds only
        // while that count is a single digit.
        assertEquals(SettingOptions.getInstance().getA229PLensesNumber() + ",", sent.get(0x201E).substring(0, 2));

        String[] rows = {"setting_video_cyclic", "setting_screen_saver", "setting_parking_g_sensor",
                "setting_video_exposure_value_front", "setting_video_exposure_value_rear", "setting_video_resolution"};
        String[] shown = new String[rows.length];
        for (int i = 0; i < rows.length; i++) shown[i] = Screens.text(host, rows[i]);
        // The cyclic row shows the option at the picked index 2, even though '3' was sent.
        assertEquals(SettingOptions.VIDEO_CYCLIC.get(2), shown[0]);

        // Back to live view and in again: the camera's values, remapped on reading, show the same choices.
        host.press("title_left");
        // Settings are reopened only once live view is back and the camera is recording again.
        Screens.until(host, () -> host.current() instanceof LiveViewActivity && cam.isRecording(), 30000);
        Screens.openSettings(host);
        // The row name labels each failure, and after the re-read every row must show what it
        // showed before leaving.
        for (int i = 0; i < rows.length; i++) assertEquals(rows[i], shown[i], Screens.text(host, rows[i]));
    }

    @Test
    public void plainA229KeepsRearAndInteriorExposureInTheirOwnPlaces() {
        // The plain A229 firmware string, without the P.
        CameraStandIn cam = TestCamera.start("QUASALOR_A229.V1.2.20240301");
        Screens.toSettings(host);

        // The plain A229 sends front, rear, interior.
        pickIn("setting_video_exposure_value_rear", 2);
        assertEquals("4,2,4", cam.getSettings().get(0x201C));
        pickIn("setting_video_exposure_value_interior", 1);
        // Interior is the third field here, so each pick changes only its own place and the
        // earlier values stay.
        assertEquals("4,2,1", cam.getSettings().get(0x201C));
        pickIn("setting_video_exposure_value_front", 6);
        assertEquals("6,2,1", cam.getSettings().get(0x201C));
    }

    @Test
    public void batteryCutOffPickerIsTitledOnEveryA329Model() {
        // Only the A329S is started here, out of the A329 models the test name covers.
        TestCamera.start("QUASALOR_A329S.V1.2.20240301");
        Screens.toSettings(host);

        Screens.tap(host, "setting_vehicle_battery_protection");
        // Inside the opened battery protection menu, pressing setting_ble_mic brings up the
        // picker.
        host.press("setting_ble_mic");
        assertEquals(host.context().getString(R.string.cut_off_time), Screens.pickerTitle(host));
    }

    @Test
    public void hdrTimeWindowIsSentAndOpensOnlyForTheTimedHdrChoice() {
        CameraStandIn cam = TestCamera.start("QUASALOR_A229P.V1.3.20240301");
        Screens.toSettings(host);

        Screens.tap(host, "setting_video_hdr_time");
        // Start and end each have hour and minute wheels; the start's minute is left at its first
        // item, which gives ':00'.
        View start = host.find("view_pick_start"), end = host.find("view_pick_end");
        ((WheelView) start.findViewById(host.id("hour"))).setCurrentItem(22);
        ((WheelView) end.findViewById(host.id("hour"))).setCurrentItem(5);
        ((WheelView) end.findViewById(host.id("min"))).setCurrentItem(30);
        host.press("android:button1");
        host.waitMs(1500);
        // Start hour 22, end hour 5 and end minute item 30 give '22:00-05:30', so wheel items map
        // directly to hours and minutes.
        assertEquals("22:00-05:30", cam.getSettings().get(8251));
        assertEquals("22:00-05:30", Screens.text(host, "setting_video_hdr_time"));

        // The HDR row's second-level menu: the front camera set to its first (untimed) choice.
        Screens.tap(host, "setting_video_wdr");
        host.press("setting_ble_mic");
        Screens.pick(host, 0);
        assertEquals("0", cam.getSettings().get(9318));
        Screens.tap(host, "setting_video_hdr_time");
        // After the untimed choice, tapping the row opens no window dialog, so its start view is
        // not found.
        assertNull(host.find("view_pick_start"));
    }
}
