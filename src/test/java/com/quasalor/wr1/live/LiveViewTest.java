package com.quasalor.wr1.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import androidx.databinding.DataBindingUtil;
import com.quasalor.camkit.constant.Command;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.HomeActivity;
import com.quasalor.wr1.activity.LiveViewActivity;
import java.io.File;
import java.util.Arrays;
import java.util.Objects;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.camera.CameraStandIn;
import standin.camera.TestCamera;

@RunWith(HostRunner.class)
public class LiveViewTest {
    private final Host host = new Host();

    /** Video mode, live view on, the 2019 stream played, and the status row from the 3014 settings. */
    @Test
    public void liveViewPlaysCameraStreamWithStatusFromSettings() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        cam.getSettings().put(2002, "2"); // resolution: third WR1 option
        cam.getSettings().put(2007, "0"); // recording audio off
        Screens.toLiveView(host);
        assertEquals(1, cam.getMode());
        assertTrue(cam.isLiveView());
        // The stream plays only if the player got the camera's http URL: the rtsp default errs in the player.
        assertTrue(Screens.waitPlaying(host, true, 0));
        assertEquals("1080P 30fps", ((android.widget.TextView) host.find("tv_resolution")).getText().toString());
        assertFalse(host.find("tv_voice_status").isEnabled());
        assertTrue(host.find("fab_record").isSelected());
        assertTrue(host.find("recording_status").isShown());
    }

    /** The record button stops and starts the camera; a snapshot while stopped starts recording first. */
    @Test
    public void recordButtonAndSnapshot() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        Screens.toLiveView(host);
        host.press("fab_record");
        host.waitMs(1000);
        assertFalse(cam.isRecording());
        assertFalse(host.find("fab_record").isSelected());
        assertNull(host.find("recording_status"));

        int pictures = pictures(cam);
        host.press("btn_snapshot");
        host.waitMs(1500);
        assertTrue(cam.isRecording());
        assertTrue(host.find("fab_record").isSelected());
        assertTrue(pictures(cam) > pictures);
    }

    /** The camera's TCP notifications turn the record and mic state, reload the stream, and power off closes. */
    @Test
    public void cameraNotifications() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        Screens.toLiveView(host);
        cam.notifyStatus(2); // record stopped
        host.waitMs(600);
        assertFalse(host.find("fab_record").isSelected());
        assertNull(host.find("recording_status"));
        cam.notifyStatus(1); // record started
        host.waitMs(600);
        assertTrue(host.find("recording_status").isShown());
        cam.notifyStatus(5); // mic off
        host.waitMs(600);
        assertFalse(host.find("tv_voice_status").isEnabled());
        cam.notifyStatus(4); // mic on
        host.waitMs(600);
        assertTrue(host.find("tv_voice_status").isEnabled());

        Screens.waitPlaying(host, true, 3000);
        cam.notifyStatus(17); // rear camera removed: the stream is dropped and fetched again 3 s later
        host.waitMs(1000);
        assertFalse(Screens.waitPlaying(host, false, 0));
        assertTrue(Screens.waitPlaying(host, true, 8000));

        cam.notifyStatus(6); // power off
        host.waitMs(600);
        assertEquals(HomeActivity.class, host.current().getClass());
    }

    /** The phone's Wi-Fi told connected keeps live view; Wi-Fi lost closes it. */
    @Test
    public void networkLossClosesLiveView() {
        TestCamera.start(TestCamera.WR1);
        Screens.toLiveView(host);
        host.wifi(true);
        host.waitMs(300);
        assertEquals(LiveViewActivity.class, host.current().getClass());
        host.wifi(false);
        host.waitMs(300);
        assertEquals(HomeActivity.class, host.current().getClass());
    }

    /** Turning the phone to landscape recreates live view with the layout-land binding. */
    @Test
    public void landscapeBindsLandLayout() {
        TestCamera.start(TestCamera.WR1);
        Screens.toLiveView(host);
        ActivityController<LiveViewActivity> turned = Robolectric.buildActivity(LiveViewActivity.class).setup();
        assertEquals("ActivityLiveviewBindingImpl", bindingName(turned.get()));
        RuntimeEnvironment.setQualifiers("+land");
        turned.configurationChange();
        assertEquals("ActivityLiveviewBindingLandImpl", bindingName(turned.get()));
        host.waitMs(3000); // the new activity's live chain ends before the next test starts
    }

    /** A139 on the second Wi-Fi channel: the prompt switches the camera to channel value 2. */
    @Test
    public void a139ChannelPrompt() {
        CameraStandIn cam = TestCamera.start("QUASALOR_A139.V1.8.20240301");
        cam.getSettings().put(0x2009, "1");
        Screens.toLiveView(host);
        host.press("check_switch_wifi");
        host.press("android:button1");
        host.waitMs(800);
        assertEquals("2", cam.getSettings().get(0x2009));
    }

    /** Switching the camera on a T130 without a rear camera (lens check 8234): the display mode skips position 2. */
    @Test
    public void t130SwitchSkipsRearModesWithoutRearCamera() {
        CameraStandIn cam = TestCamera.start("QUASALOR_T130.V1.8.20240301");
        cam.getSettings().put(0x200a, "1");
        cam.setRearCamera(false);
        Screens.toLiveView(host);
        host.press("btn_switch_camera");
        host.waitMs(1000);
        assertEquals("3", cam.getSettings().get(0x200a));
    }

    /** The album on an A339 with card and SSD: picking the external SSD selects the SSD's storage (value 0). */
    @Test
    public void a339AlbumOnTheChosenSsd() {
        CameraStandIn cam = TestCamera.start("QUASALOR_A329.V1.8.20240301");
        cam.getSettings().put(9326, "1"); // an SSD is present
        Screens.toLiveView(host);
        host.press("iv_album");
        host.waitMs(800);
        View dialog = host.roots().get(host.roots().size() - 1);
        ((ListView) dialog.findViewById(R.id.select_dialog_listview)).performItemClick(null, 1, 1); // external SSD
        host.waitMs(3500);
        assertEquals("0", cam.getSettings().get(Command.STORAGE_TYPE));
    }

    private static String bindingName(LiveViewActivity activity) {
        View player = activity.findViewById(R.id.video_player);
        return Objects.requireNonNull(DataBindingUtil.findBinding(player)).getClass().getSimpleName();
    }

    private static int pictures(CameraStandIn cam) {
        return (int) Arrays.stream(Objects.requireNonNull(new File(cam.getCardDir(), "CARDV/Photo").listFiles()))
                .filter(f -> f.getName().toUpperCase().endsWith(".JPG")).count();
    }
}
