package standin.camera;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.nio.file.Files;

/**
 * The camera stand-in for tests. The app reads the camera's address once (Command), so the whole run keeps one
 * address on this machine's loopback, chosen here before any test starts; each test then gets a fresh camera on it.
 * HostRunner loads this class outside Robolectric's sandbox, so tests and the runner share it.
 */
public final class TestCamera {
    public static final String WR1 = "QUASALOR_WR1.V1.8.20240301";
    /** Ports given on the command line (the start's camera runs on its own) are kept. */
    private static final int HTTP_PORT = Integer.getInteger("camera.http.port", freePort(0)),
            NOTIFY_PORT = Integer.getInteger("camera.notify.port", freePort(HTTP_PORT));
    private static CameraStandIn current;

    static {
        System.setProperty("camera.host", "127.0.0.1");
        System.setProperty("camera.http.port", String.valueOf(HTTP_PORT));
        System.setProperty("camera.notify.port", String.valueOf(NOTIFY_PORT));
    }

    private TestCamera() {
    }

    /** Makes sure the address is set; the runner calls it before the app starts. */
    public static void init() {
    }

    /** Stops the camera of the test before, if any, and starts a new one with a new sample card. */
    public static synchronized CameraStandIn start(String firmware) {
        stop();
        try {
            File card = Files.createTempDirectory("card").toFile();
            current = CameraStandIn.start(HTTP_PORT, NOTIFY_PORT, card, firmware);
            return current;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** No camera: the app's requests are refused, as when the phone is not on the camera's Wi-Fi. */
    public static synchronized void stop() {
        if (current != null) current.stop();
        current = null;
    }

    /**
     * A free port below Linux's ephemeral range (32768 up): the camera's ports are bound again for every test, and a
     * port from that range could meanwhile be the local end of some outgoing connection on this machine. Not "taken".
     */
    private static int freePort(int taken) {
        java.util.Random random = new java.util.Random();
        while (true) {
            int port = 20000 + random.nextInt(12000);
            if (port == taken) continue;
            try (ServerSocket socket = new ServerSocket(port)) {
                return socket.getLocalPort();
            } catch (IOException e) {
                // taken: another one
            }
        }
    }
}
