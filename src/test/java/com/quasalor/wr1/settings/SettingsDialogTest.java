/*
 * Drives the settings screen's text dialogs and its parking geofencing switch against a new test
 * camera in each test. Each test reaches the screen through Screens.toSettings, acts on it, then
 * checks both the value the camera stores under the row's key and what the row shows afterwards. A
 * dialog is driven by typing into edit_text and pressing the platform's positive button, followed
 * by a fixed wait for the camera's reply. The firmware string given to TestCamera.start picks the
 * model, and the @After method stops the camera so none carries into the next test.
 */
package com.quasalor.wr1.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Switch;
import com.google.android.material.textfield.TextInputLayout;
import com.quasalor.camkit.constant.Command;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import standin.camera.CameraStandIn;
import standin.camera.TestCamera;

/** Dialog actions end to end, and parking geofencing from the phone's location. */
@RunWith(HostRunner.class)
public class SettingsDialogTest {
    /**
     * JUnit builds a new instance for each test method, so each test has its own Host.
     */
    private final Host host = new Host();

    @After
    public void stopCamera() {
        // Runs after every test, passed or failed, so each test's camera is stopped before the
        // next one starts.
        TestCamera.stop();
    }

    @Test
    public void carNumberDialogSendsTheUpperCasedNumberAndKeepsATooLongOneOpen() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        Screens.toSettings(host);

        Screens.tap(host, "setting_car_number");
        // The lower-case input checks the upper-casing, and the space checks its placeholder.
        host.type("edit_text", "ab 12");
        host.press("android:button1");
        // This is a fixed wait rather than a condition, so the camera's reply and the row's update
        // must both arrive within it.
        host.waitMs(1000);
        // A space goes to the camera as its placeholder and comes back to the row as a space.
        assertEquals("AB+12", cam.getSettings().get(9422));
        assertEquals("AB 12", Screens.text(host, "setting_car_number"));

        Screens.tap(host, "setting_car_number");
        // Twelve letters, which the error on text_input below shows is too long; the exact limit
        // is not checked here.
        host.type("edit_text", "abcdefghijkl");
        host.press("android:button1");
        host.waitMs(800);
        // The dialog keeps an error on its input layout instead of closing.
        assertNotNull(((TextInputLayout) host.find("text_input")).getError());
        // The camera still holds the earlier value, so nothing was sent for the rejected text.
        assertEquals("AB+12", cam.getSettings().get(9422));
    }

    /** A T130 takes '*' for a space; the rows show spaces again, and an '&' reaches the camera inside the text. */
    @Test
    public void t130TextsGoOutWithItsPlaceholderAndComeBackWithSpaces() {
        // The firmware string selects the T130, whose keys this test names through Command instead
        // of numbers.
        CameraStandIn cam = TestCamera.start("QUASALOR_T130.V1.8.20240301");
        Screens.toSettings(host);

        Screens.tap(host, "setting_car_number");
        host.type("edit_text", "ab 12");
        host.press("android:button1");
        host.waitMs(1000);
        assertEquals("AB*12", cam.getSettings().get(Command.CAR_NUMBER));
        assertEquals("AB 12", Screens.text(host, "setting_car_number"));

        Screens.tap(host, "setting_custom_text_stamp");
        host.type("edit_text", "tom & jerry");
        host.press("android:button1");
        host.waitMs(1000);
        // Both spaces around '&' become '*', while the '&' itself goes out unchanged.
        assertEquals("TOM*&*JERRY", cam.getSettings().get(Command.CUSTOM_TEXT_STAMP));
        assertEquals("TOM & JERRY", Screens.text(host, "setting_custom_text_stamp"));
    }

    @Test
    public void geofencingSendsThePhoneLocationAndTurnsOffWithZeros() {
        CameraStandIn cam = TestCamera.start("QUASALOR_A229P.V1.3.20240301");
        // Location permission, location and the GPS provider are all set before the screen opens,
        // so simulateLocation below can serve the app's request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) host.context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Screens.toSettings(host);

        Switch geofencing = Screens.part(host, "setting_parking_geofencing", "right_switch");
        // The fix is simulated only after this wait, once the switch's click has been handled.
        geofencing.performClick();
        host.waitMs(300);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.5);
        here.setLongitude(139.25);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        host.waitMs(1000);
        // Longitude comes first and then latitude (139.25, then 35.5), followed by two more values
        // the app adds.
        assertEquals("139.25,35.5,0.008983,0.009405", cam.getSettings().get(0x202A));
        assertTrue(geofencing.isChecked());

        geofencing.performClick();
        host.waitMs(1000);
        // Turning the switch off sends all four fields as zero instead of a location.
        assertEquals("0,0,0,0", cam.getSettings().get(0x202A));
        assertFalse(geofencing.isChecked());
    }
}
