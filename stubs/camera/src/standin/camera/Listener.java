// Stand-in for the dashcam: one of its listening TCP ports on 127.0.0.1 (the HTTP front, the event
// socket), each accepted connection handed to the port's own code on a daemon thread. Closing it
// waits for that thread to leave accept, which holds the port until then: only after that can the
// port be bound again (the next camera, or a test's own server on it).
package standin.camera;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

final class Listener implements Closeable {
    /** What a port does with each accepted connection; an IOException ends the accepting. */
    interface Client {
        void accepted(Socket socket) throws IOException;
    }

    private final ServerSocket server = new ServerSocket();
    private final Thread acceptor;

    Listener(int port, String name, Client client) throws IOException {
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        acceptor = Notifier.daemon(() -> {
            while (!server.isClosed()) {
                try {
                    client.accepted(server.accept());
                } catch (IOException e) {
                    return;
                }
            }
        }, name);
        acceptor.start();
    }

    int port() {
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        server.close();
        try {
            acceptor.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
