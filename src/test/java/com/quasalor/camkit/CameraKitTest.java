/*
 * Exercises QuasalorCameraKit against a camera run by TestCamera. Each test starts that camera,
 * sends commands through the kit, and waits for the result with Reply.await or until, both of
 * which pump the main looper so callbacks posted there are delivered. connect follows the app's
 * flow of reading the firmware string and initialising the kit from it, which picks the command
 * codes and option lists for each model. tearDown stops the notification listener and the camera
 * after every test.
 */
package com.quasalor.camkit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CameraFileModel;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.data.SettingOptions;
import com.quasalor.camkit.listener.NotifyStatusListener;
import com.quasalor.host.HostRunner;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import standin.camera.CameraStandIn;
import standin.camera.TestCamera;

/** The camera kit against the camera stand-in: commands, replies and notifications as the screens use them. */
@RunWith(HostRunner.class)
public class CameraKitTest {
    /**
     * The application context; init takes it, and the expected option lists are read from its
     * resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A kit callback that keeps what arrived; await() lets the main looper run until it has. */
    public static final class Reply<T> implements CommandCallBack<T> {
        public T value;
        public Exception error;
        /**
         * Both onSuccess and onError set done, so await returns on either outcome and the caller
         * checks value or error.
         */
        boolean done;

        @Override
        public void onSuccess(T response, int command) {
            value = response;
            done = true;
        }

        @Override
        public void onError(Exception e, int command) {
            error = e;
            done = true;
        }

        public Reply<T> await() {
            until(() -> done);
            return this;
        }
    }

    /**
     * Polls the condition, runs the main looper between checks and sleeps 20 ms, failing with
     * "timed out" after 15 seconds. A condition that already holds returns at once without idling
     * the looper.
     */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs every task now queued on the main looper, so callbacks posted there arrive
            // inside this loop rather than never.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives the kit's and the camera's background threads time to make
                // progress between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What the connect flow does with the camera's 3012 reply: reset the codes, then init by firmware string. */
    private String connect(String firmware) {
        // The camera reports the firmware string it is started with; the return value lets a test
        // check that round trip.
        TestCamera.start(firmware);
        Reply<CommonResponse> fw = new Reply<>();
        QuasalorCameraKit.getFirmwareVersion(fw);
        fw.await();
        assertTrue(fw.value.isSuccess());
        // The reset comes before init, so codes chosen for a model in an earlier init do not carry
        // into this one.
        Command.reset();
        assertTrue(QuasalorCameraKit.init(context, fw.value.getString()));
        return fw.value.getString();
    }

    /**
     * Copied into an ArrayList, whose equals matches any List with the same elements in the same
     * order.
     */
    private List<String> array(int id) {
        return new ArrayList<>(List.of(context.getResources().getStringArray(id)));
    }

    @After
    public void tearDown() {
        // Stops the listener and the camera so neither carries over into the next test.
        QuasalorCameraKit.stopWifiEventListener();
        TestCamera.stop();
    }

    @Test
    public void modelComesFromTheFirmwareString() {
        assertEquals(TestCamera.WR1, connect(TestCamera.WR1));
        assertTrue(QuasalorCameraKit.isDeviceWR1());
        assertEquals(2002, Command.MOVIE_RESOLUTION);
        assertEquals(array(R.array.video_resolution_wr1), SettingOptions.VIDEO_RESOLUTION);
        assertEquals(array(R.array.video_cyclic_wr1_v1_2), SettingOptions.VIDEO_CYCLIC);

        // A second connect on the same kit switches the model: the resolution code, the blank
        // replacement character and the lists all change.
        connect("QUASALOR_A139.V1.8.20240301");
        assertTrue(QuasalorCameraKit.isDeviceA139());
        assertFalse(QuasalorCameraKit.isDeviceWR1());
        assertEquals(0x201E, Command.MOVIE_RESOLUTION);
        assertEquals("*", Command.BLANK_CHAR_REPLACE);
        assertEquals(array(R.array.video_cyclic_a139), SettingOptions.VIDEO_CYCLIC);
        assertEquals(array(R.array.language_a139_1_8), SettingOptions.LANGUAGE);
    }

    @Test
    public void firmwareVersionPicksListsAndRows() {
        // Only the firmware string matters here, so init is called with no camera running.
        Command.reset();
        assertTrue(QuasalorCameraKit.init(context, "QUASALOR_WR1.V1.1.20200101"));
        assertEquals(array(R.array.video_cyclic_wr1), SettingOptions.VIDEO_CYCLIC);
        assertTrue(QuasalorCameraKit.isHideCustomTextAndCarNumberSetting());
        // For WR1, version 1.1 hides the custom text and car number rows, while 1.7 shows them.
        assertTrue(QuasalorCameraKit.init(context, "QUASALOR_WR1.V1.7.20230101"));
        assertFalse(QuasalorCameraKit.isHideCustomTextAndCarNumberSetting());
        // A camera the kit does not know: no model, the lists are cleared
        assertFalse(QuasalorCameraKit.init(context, "OTHERCAM_X1.V2.0"));
        // An unknown firmware makes init return false and leaves the resolution list null.
        assertEquals(null, SettingOptions.VIDEO_RESOLUTION);
    }

    @Test
    public void settingWrittenIsReadBackThrough3014() {
        connect(TestCamera.WR1);
        Reply<CommonResponse> set = new Reply<>();
        // Writes option index 2, then reads every setting back to confirm that the camera kept it.
        QuasalorCameraKit.setSingleSetting(Command.MOVIE_RESOLUTION, 2, set);
        assertTrue(set.await().value.isSuccess());
        Reply<HashMap<Integer, String>> all = new Reply<>();
        QuasalorCameraKit.getAllSettingStatus(all);
        assertEquals("2", all.await().value.get(Command.MOVIE_RESOLUTION));
        // A setting that was not written keeps the camera's own value.
        assertEquals("1", all.value.get(Command.MOVIE_RECORDING_TIME));
    }

    @Test
    public void fileListIsParsedFromTheCard() throws Exception {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        Reply<List<CameraFileModel>> list = new Reply<>();
        QuasalorCameraKit.getFileList(list);
        List<CameraFileModel> files = list.await().value;
        // Ten files on the card, two each counted as locked, parking and picture.
        assertEquals(10, files.size());
        int locked = 0, parking = 0, pictures = 0;
        for (CameraFileModel f : files) {
            locked += f.isLockedFile() ? 1 : 0;
            parking += f.isParkingFile() ? 1 : 0;
            pictures += f.isPicture() ? 1 : 0;
        }
        assertArrayEquals(new int[]{2, 2, 2}, new int[]{locked, parking, pictures});
        // Sorting uses CameraFileModel's own ordering, which the next lines show puts the newest
        // file first.
        Collections.sort(files);
        CameraFileModel newest = files.get(0);
        assertTrue(newest.getName().startsWith("2024_0316_083000_005"));
        // The time matches the date and time fields in the name, e.g. 2024_0316_083000 gives
        // "2024/03/16 08:30:00".
        assertEquals("2024/03/16 08:30:00", newest.getTime());
        // The file URL is made from FPATH (A:\CARDV\...) and fetches that file from the camera
        File onCard = new File(cam.getCardDir(), "CARDV/Movie/" + newest.getName());
        // Reads the file over the URL and compares it byte for byte with the file on the card.
        try (InputStream in = new URL(newest.getFileUrl()).openStream()) {
            assertArrayEquals(Files.readAllBytes(onCard.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void notificationsReachTheListenerOnTheMainThread() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        List<Object> got = new ArrayList<>();
        QuasalorCameraKit.setWifiEventListener(new NotifyStatusListener() {
            @Override
            public void onReceive(int status) {
                // Records the status only when it arrives on the main thread; otherwise the marker
                // string makes the following assertEquals fail.
                got.add(Looper.myLooper() == Looper.getMainLooper() ? status : "off the main thread");
            }

            @Override
            public void onBreak() {
                got.add("break");
            }

            @Override
            public void onConnected() {
            }
        });
        // Waits until the kit's notification client is connected, so the status sent after
        // stopRecording has somewhere to go.
        until(() -> cam.getNotifyClientCount() == 1);
        Reply<CommonResponse> stop = new Reply<>();
        // Stopping the recording makes the camera send RECORD_STOPPED, which is checked as the
        // first notification.
        QuasalorCameraKit.stopRecording(stop);
        stop.await();
        until(() -> got.size() == 1);
        assertEquals(Command.ErrorStatus.RECORD_STOPPED.value(), got.get(0));
        // Pushes a status directly, with no command behind it, to show unprompted notifications
        // also reach the listener.
        cam.notifyStatus(Command.ErrorStatus.POWER_OFF.value());
        until(() -> got.size() == 2);
        assertEquals(Command.ErrorStatus.POWER_OFF.value(), got.get(1));
        // The camera going away is told as a break
        TestCamera.stop();
        until(() -> got.size() == 3);
        assertEquals("break", got.get(2));
    }

    @Test
    public void htmlPageAndNoCameraReachOnError() throws Exception {
        // Another device at the camera's address answers with a web page
        TestCamera.stop();
        // Binds the loopback address on the camera's HTTP port, taken from the camera.http.port
        // system property. The camera was stopped first so that the port is free.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.getInteger("camera.http.port")), 5);
        // Every path answers 200 with the same HTML page.
        page.createContext("/", ex -> {
            byte[] body = "<html><body>router</body></html>".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        page.start();
        Reply<CommonResponse> fw = new Reply<>();
        try {
            QuasalorCameraKit.getFirmwareVersion(fw);
            fw.await();
        } finally {
            // Stops the server even if await times out, so the port does not stay bound.
            page.stop(0);
        }
        assertNotNull(fw.error);
        // The kit reports the HTML reply as an error with this message instead of treating it as a
        // success.
        assertEquals("The requested URL was not found on this server.", fw.error.getMessage());

        // With nothing listening at all, the file list request still ends in onError rather than
        // hanging.
        Reply<List<CameraFileModel>> list = new Reply<>();
        QuasalorCameraKit.getFileList(list);
        assertNotNull(list.await().error);
    }
}
