/*
 * Checks where home's connect button leads: to live view and a stored firmware version for a
 * working camera, to the format warning for an unformatted card, and to an error toast for a
 * camera that answers one step with a failure. The last test stops the test camera and serves its
 * port itself with the JDK's HttpServer.
 */
package com.quasalor.wr1.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.HomeActivity;
import com.quasalor.wr1.activity.LiveViewActivity;
import com.quasalor.wr1.ui.FormatMemoryWarningDialog;
import com.quasalor.wr1.utils.SharedPreferencesUtils;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import standin.camera.CameraStandIn;
import standin.camera.TestCamera;

/** Home's connect button against the camera stand-in. */
@RunWith(HostRunner.class)
public class ConnectTest {

    @Test
    public void connectOpensLiveView() {
        TestCamera.start(TestCamera.WR1);
        Host host = Screens.connect(LiveViewActivity.class);
        // Connecting stores the camera's firmware string, the one it was started with, under
        // FIRMWARE_VERSION.
        assertEquals(TestCamera.WR1, SharedPreferencesUtils.get(host.context(), HomeActivity.FIRMWARE_VERSION, ""));
    }

    /** An unformatted card stops at the format warning; its confirm formats the card (3010). */
    @Test
    public void unformattedCardOffersFormatting() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        cam.setCardStatus(CameraStandIn.CARD_UNFORMATTED);
        Host host = Screens.launch();
        host.press("connect_device");
        Screens.waitFor(host, 10000, "the format warning", () -> Screens.dialog() instanceof FormatMemoryWarningDialog);
        // A directory made on the card before confirming; its absence afterwards shows the card
        // was really formatted.
        File marker = new File(cam.getCardDir(), "MARKER");
        assertTrue(marker.mkdir());
        host.press("tvConfirm");
        String success = host.context().getString(R.string.format_success);
        Screens.waitFor(host, 10000, "the format result", () -> success.equals(Screens.alert()));
        assertFalse(marker.exists());
        // After formatting, the app stays on home instead of going on to live view.
        assertEquals(HomeActivity.class, host.current().getClass());
    }

    /** A camera that answers a connect step with a failure: a toast, and the spinner no longer holds the screen. */
    @Test
    public void failureAnswerToastsAndLetsGo() throws Exception {
        TestCamera.stop();
        HttpServer camera = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.getInteger("camera.http.port")), 10);
        camera.createContext("/", ex -> {
            // Keeps only the digits after cmd= in the query, so the answer can echo the command
            // asked.
            String cmd = ex.getRequestURI().getQuery().replaceAll(".*cmd=(\\d+).*", "$1");
            // Every command gets Status 0 except 3012, which gets -13, so the app's toast is the
            // error string, a colon and -13.
            byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<Function>\n<Cmd>" + cmd + "</Cmd>\n<Status>"
                    + (cmd.equals("3012") ? -13 : 0) + "</Status>\n</Function>\n").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        camera.start();
        try {
            Host host = Screens.launch();
            host.press("connect_device");
            String searching = host.context().getString(R.string.search_camera);
            // The searching spinner is up right after the press and must be gone once the toast
            // has shown.
            assertTrue(host.screen().contains(searching));
            String error = host.context().getString(R.string.error) + ":-13";
            Screens.waitFor(host, 10000, "the error toast", () -> error.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(host.screen().contains(searching));
            assertEquals(HomeActivity.class, host.current().getClass());
        } finally {
            // Sits in finally and uses no delay, so the port is freed even when an assertion
            // fails.
            camera.stop(0);
        }
    }
}
