// Stand-in for the vendor's firmware site (the app's firmware check and download): for any model folder it
// serves /download/firmware/<MODEL>/filedesc.xml, whose Version is "<MODEL>.<version>", whose FilePath points
// back at this site's firmware file /download/firmware/<MODEL>/<MODEL>_<version>.bin and whose CheckValue is
// that file's MD5 (hex), and it serves the file itself: 1 MiB of bytes made from the model and version, sent in
// 64 KiB pieces at a slow network's pace (about three seconds in all), so progress shows and a download can be cut.
//
// Command line (plain JDK 17):  java -cp CLASSES standin.firmware.FirmwareSite [port [version]]
// defaults: 8255, V9.9.20250101. The app is pointed at it with the system property
// firmware.site=http://127.0.0.1:PORT. Listens on 127.0.0.1 only.
package standin.firmware;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FirmwareSite {
    private static final Pattern PATH = Pattern.compile("/download/firmware/([A-Za-z0-9_-]+)/([^/]+)");
    private static final int SIZE = 1 << 20, PIECE = 64 << 10, PIECE_MS = 200;

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "firmware-site");
        t.setDaemon(true);
        return t;
    });
    private final String version;

    private FirmwareSite(int port, String version) throws IOException {
        this.version = version;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the site on 127.0.0.1:port (0: a free port); every model's newest firmware is <MODEL>.<version>. */
    public static FirmwareSite start(int port, String version) throws IOException {
        return new FirmwareSite(port, version);
    }

    public static void main(String[] args) throws IOException {
        FirmwareSite site = start(args.length > 0 ? Integer.parseInt(args[0]) : 8255,
                args.length > 1 ? args[1] : "V9.9.20250101");
        System.out.println("firmware site stand-in: " + site.url() + "/download/firmware/<MODEL>/filedesc.xml"
                + "  version " + site.version);
    }

    /** The value for the app's firmware.site property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The firmware file of a model: the same bytes for the same model and version. */
    public byte[] file(String model) {
        byte[] b = new byte[SIZE];
        new Random((model + version).hashCode()).nextBytes(b);
        return b;
    }

    public String fileName(String model) {
        return model + "_" + version + ".bin";
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Matcher m = PATH.matcher(ex.getRequestURI().getPath());
            String model = m.matches() ? m.group(1) : null;
            if (model != null && m.group(2).equals("filedesc.xml")) {
                String host = ex.getRequestHeaders().getFirst("Host");
                String file = "http://" + (host != null ? host : url().substring(7)) + "/download/firmware/"
                        + model + "/" + fileName(model);
                String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<FirmwareDesc>\n<Version>" + model + "."
                        + version + "</Version>\n<FilePath>" + file + "</FilePath>\n<CheckValue>" + md5(file(model))
                        + "</CheckValue>\n</FirmwareDesc>\n";
                send(ex, "text/xml", xml.getBytes(StandardCharsets.UTF_8));
            } else if (model != null && m.group(2).equals(fileName(model))) {
                send(ex, "application/octet-stream", file(model));
            } else {
                byte[] body = "<html><body>404 Not Found</body></html>".getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(404, body.length);
                ex.getResponseBody().write(body);
            }
        }
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            for (int at = 0; at < body.length; at += PIECE) {
                out.write(body, at, Math.min(PIECE, body.length - at));
                out.flush();
                if (body.length > PIECE) {
                    try {
                        Thread.sleep(PIECE_MS);
                    } catch (InterruptedException e) {
                        throw new IOException(e);
                    }
                }
            }
        }
    }

    private static String md5(byte[] b) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(b));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
