package com.quasalor.wr1.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.HomeActivity;
import com.quasalor.wr1.activity.LiveViewActivity;
import com.quasalor.wr1.utils.SharedPreferencesUtils;
import com.quasalor.wr1.utils.ToolUtil;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import standin.camera.CameraStandIn;
import standin.camera.TestCamera;
import standin.firmware.FirmwareSite;

/** The drawer's firmware check against the firmware site stand-in, the download, and the upload on connect. */
@RunWith(HostRunner.class)
public class FirmwareTest {
    private FirmwareSite site;
    private CameraStandIn cam;
    private Host host;

    @After
    public void stopSite() {
        if (site != null) site.stop();
        System.clearProperty("firmware.site");
    }

    /** Connects to the camera, goes back home and presses the drawer's firmware update. */
    private Host checkFirmware(String cameraFirmware, String siteVersion) throws Exception {
        site = FirmwareSite.start(0, siteVersion);
        System.setProperty("firmware.site", site.url());
        cam = TestCamera.start(cameraFirmware);
        Host host = Screens.connect(LiveViewActivity.class);
        host.press("title_left");
        assertEquals(HomeActivity.class, host.current().getClass());
        // Home takes no second click within 200 ms of its connect click, as a person's would be.
        host.waitMs(300);
        host.press("title_left");
        Screens.waitFor(host, 5000, "the drawer", () -> host.find("drawer_update_firmware") != null);
        host.press("drawer_update_firmware");
        Screens.waitFor(host, 10000, "the check's answer", () -> Screens.alert() != null);
        return host;
    }

    /** Downloads what the check offers; returns the file on the phone. */
    private File downloadFirmware(String cameraFirmware, String model, String shown) throws Exception {
        host = checkFirmware(cameraFirmware, "V1.9.20250101");
        Context app = host.context();
        assertTrue(Screens.alert(), Screens.alert().endsWith("\n" + shown + ": " + model + ".V1.9.20250101"));
        Screens.confirm(host);
        String done = app.getString(R.string.firmware_download_success);
        Screens.waitFor(host, 10000, "the download", () -> done.equals(Screens.alert()));
        File file = new File(ToolUtil.getAppFwDir(app), site.fileName(model));
        assertArrayEquals(site.file(model), Files.readAllBytes(file.toPath()));
        assertEquals(file.getName(), SharedPreferencesUtils.get(app, HomeActivity.K_DOWNLOADED_FIRMWARE_NAME, ""));
        Screens.confirm(host);
        return file;
    }

    /** Connects again and accepts the upload offered. */
    private void acceptUpload(String model, String shown) {
        host.press("connect_device");
        Screens.waitFor(host, 10000, "the upload offer", () -> Screens.alert() != null);
        assertTrue(Screens.alert(), Screens.alert().endsWith("\n" + shown + ": " + model + ".V1.9.20250101"));
        Screens.confirm(host);
    }

    /** Downloads what the check offers, connects again and accepts the upload; returns the firmware sent. */
    private byte[] updateFirmware(String cameraFirmware, String model, String shown) throws Exception {
        File file = downloadFirmware(cameraFirmware, model, shown);
        acceptUpload(model, shown);
        String restarting = host.context().getString(R.string.restarting);
        Screens.waitFor(host, 15000, "the restart", () -> restarting.equals(Screens.alert()));
        assertFalse(file.exists());
        assertEquals("", SharedPreferencesUtils.get(host.context(), HomeActivity.K_DOWNLOADED_FIRMWARE_VERSION, "x"));
        return site.file(model);
    }

    @Test
    public void otaModelUpdates() throws Exception {
        byte[] sent = updateFirmware("QUASALOR_A229P.V1.2.20240301", "A229Pro", "A229Pro");
        assertArrayEquals(sent, Files.readAllBytes(cam.getFirmwareUpload().toPath()));
        assertEquals(1, cam.getRestartCount());
    }

    @Test
    public void plainModelUpdates() throws Exception {
        byte[] sent = updateFirmware("A129_IR.V1.5.20200101", "A129IR", "A129_IR");
        assertEquals(cam.getCardDir(), cam.getFirmwareUpload().getParentFile());
        assertArrayEquals(sent, Files.readAllBytes(cam.getFirmwareUpload().toPath()));
        assertEquals(1, cam.getRestartCount());
    }

    /** The A129 Pro gets its restart 30 s after the upload, and the app is not held meanwhile. */
    @Test
    public void a129ProRestartsThirtySecondsAfterTheUpload() throws Exception {
        File file = downloadFirmware("A129Pro.V1.5.20200101", "A129P", "A129Pro");
        acceptUpload("A129P", "A129Pro");
        Screens.waitFor(host, 10000, "the upload", () -> !file.exists());
        assertTrue(Screens.dialog() instanceof ProgressDialog);
        assertEquals(0, cam.getRestartCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        String restarting = host.context().getString(R.string.restarting);
        Screens.waitFor(host, 5000, "the restart", () -> restarting.equals(Screens.alert()));
        assertEquals(1, cam.getRestartCount());
    }

    /** A download for one model is not offered to a camera of another: that one goes on to live view. */
    @Test
    public void downloadForAnotherModelIsNotOffered() throws Exception {
        downloadFirmware("A129Pro.V1.5.20200101", "A129P", "A129Pro");
        cam = TestCamera.start("A129Pro_IR.V1.5.20200101");
        host.press("connect_device");
        Screens.waitFor(host, 15000, "live view", () -> host.current() instanceof LiveViewActivity);
    }

    /** The camera lost before the OTA checksum step: the failure shows. */
    @Test
    public void otaChecksumStepFailureShows() throws Exception {
        File file = downloadFirmware("QUASALOR_A229P.V1.2.20240301", "A229Pro", "A229Pro");
        acceptUpload("A229Pro", "A229Pro");
        // The camera answers under its lock. The app runs only while the test holds it, so the checksum request
        // that the upload's answer sends waits, and the camera is gone before it answers.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            synchronized (cam) {
                host.waitMs(20);
                if (!file.exists()) {
                    TestCamera.stop();
                    break;
                }
            }
            assertTrue("the upload", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        String failed = host.context().getString(R.string.tips_operation_failed);
        Screens.waitFor(host, 10000, "the failure", () -> ShadowToast.showedToast(failed));
    }

    /** A download cut short by its cancel button leaves no file and nothing to upload. */
    @Test
    public void cancelledDownloadLeavesNothing() throws Exception {
        Host host = checkFirmware("QUASALOR_A229P.V1.2.20240301", "V1.9.20250101");
        Screens.confirm(host);
        Screens.waitFor(host, 5000, "download progress", () -> Screens.dialog() instanceof ProgressDialog
                && ((ProgressDialog) Screens.dialog()).getProgress() > 0);
        Screens.confirm(host);
        String failed = host.context().getString(R.string.firmware_download_failed);
        Screens.waitFor(host, 5000, "the end of the download", () -> failed.equals(Screens.alert()));
        assertEquals(0, ToolUtil.getAppFwDir(host.context()).list().length);
        assertEquals("", SharedPreferencesUtils.get(host.context(), HomeActivity.K_DOWNLOADED_FIRMWARE_NAME, ""));
    }

    /** Only a newer version is offered: the same version is "no new firmware". */
    @Test
    public void sameVersionIsNoNewFirmware() throws Exception {
        Host host = checkFirmware("QUASALOR_A229P.V1.2.20240301", "V1.2.20240301");
        assertEquals(host.context().getString(R.string.no_new_firmware), Screens.alert());
    }
}
