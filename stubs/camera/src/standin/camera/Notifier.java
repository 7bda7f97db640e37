// Stand-in for the dashcam: its TCP event socket (port 3333 on the camera). Every connected
// client gets each event as one XML document per write:
// <?xml version="1.0" encoding="UTF-8" ?>\n<Function>\n<Status>N</Status>\n</Function>\n
// N being a Command.ErrorStatus value (1 record started, 2 stopped, 4 mic on, 5 mic off, 6 power
// off, 8 sensor number changed, 16/17 rear camera inserted/removed). Events are written one at a
// time with a short pause between them, so that a client reading chunks sees one document each.
package standin.camera;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class Notifier implements Closeable {
    private final Listener server;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final ExecutorService writer = Executors.newSingleThreadExecutor(r -> daemon(r, "camera-notify-out"));

    Notifier(int port) throws IOException {
        server = new Listener(port, "camera-notify-accept", this::accepted);
    }

    int port() {
        return server.port();
    }

    int clientCount() {
        return clients.size();
    }

    void send(int status) {
        byte[] doc = ("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<Function>\n<Status>" + status
                + "</Status>\n</Function>\n").getBytes(StandardCharsets.UTF_8);
        writer.execute(() -> {
            for (Socket s : clients) {
                try {
                    s.getOutputStream().write(doc);
                    s.getOutputStream().flush();
                } catch (IOException e) {
                    drop(s);
                }
            }
            try {
                Thread.sleep(150);
            } catch (InterruptedException ignored) {
            }
        });
    }

    private void accepted(Socket s) throws IOException {
        s.setTcpNoDelay(true);
        clients.add(s);
        // The app may write to the socket; reading also tells when the client has gone.
        daemon(() -> {
            try (InputStream in = s.getInputStream()) {
                while (in.read(new byte[256]) >= 0) {
                }
            } catch (IOException ignored) {
            }
            drop(s);
        }, "camera-notify-in").start();
    }

    private void drop(Socket s) {
        clients.remove(s);
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
        clients.forEach(this::drop);
        writer.shutdownNow();
    }

    static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }
}
