// Stand-in for the dashcam: the front of its HTTP server. The camera takes a raw '\' in a request
// line (4003 sends the card path A:\CARDV\... as it is), which the JDK server refuses with 400.
// The front writes each '\' of the request line as %5C, tells both sides "Connection: close"
// (one request per connection), and hands the connection on to the server behind it.
package standin.camera;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

final class Front {
    private Front() {
    }

    static Listener start(int port, int backPort, ExecutorService pool) throws IOException {
        return new Listener(port, "camera-front-accept", client -> pool.execute(() -> relay(client, backPort, pool)));
    }

    private static void relay(Socket client, int backPort, ExecutorService pool) {
        try (client; Socket back = new Socket(InetAddress.getLoopbackAddress(), backPort)) {
            InputStream in = client.getInputStream();
            OutputStream toBack = back.getOutputStream();
            firstLine(in, toBack, true);
            pool.execute(() -> {
                try {
                    in.transferTo(toBack);
                } catch (IOException ignored) {
                    // the exchange is over
                }
            });
            InputStream fromBack = back.getInputStream();
            firstLine(fromBack, client.getOutputStream(), false);
            fromBack.transferTo(client.getOutputStream());
        } catch (IOException ignored) {
            // the app closed or cancelled the request
        }
    }

    /** Copies the request or status line, then adds "Connection: close" to the headers after it. */
    private static void firstLine(InputStream in, OutputStream out, boolean escape) throws IOException {
        for (int b; (b = in.read()) != -1; ) {
            out.write(escape && b == '\\' ? "%5C".getBytes(StandardCharsets.US_ASCII) : new byte[]{(byte) b});
            if (b == '\n') break;
        }
        out.write("Connection: close\r\n".getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }
}
