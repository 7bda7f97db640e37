// Stand-in for the dashcam (the Wi-Fi camera the app drives at 192.168.1.254): HTTP commands
// /?custom=1&cmd=N[&par=P][&str=S] answered with XML from the camera's state, the card's files
// served at their paths (?custom=1&cmd=4001 / 4002 for thumbnail / screen image), the live stream
// clip, firmware uploads (multipart POST), and TCP event notifications (see Notifier).
//
// Command line (plain JDK 17, ffmpeg on the PATH for the sample videos):
//   java -cp CLASSES standin.camera.CameraStandIn [httpPort [notifyPort [cardDir [firmware]]]]
// defaults: 8080, 3333, $TMPDIR/camera-card, QUASALOR_WR1.V1.8.20240301 (another model string, e.g.
// QUASALOR_A229P.V1.2.20240301 or QUASALOR_A139.V1.8.20240301, makes the app treat it as that
// model). Port 0 takes a free port. An empty card folder gets the sample files. Both servers
// listen on 127.0.0.1 only.
package standin.camera;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CameraStandIn {
    // ErrorStatus values the replies use
    static final int OK = 0, NO_FILE = -1, FILE_LOCKED = -4, DELETE_FAILED = -6, FW_READ_CHK_ERR = -17, FAIL = -13;
    static final int RECORD_STARTED = 1, RECORD_STOPPED = 2, MIC_ON = 4, MIC_OFF = 5, POWER_OFF = 6,
            SENSOR_NUM_CHANGED = 8, REAR_CAMERA_INSERTED = 16, REAR_CAMERA_REMOVED = 17;
    /** CardStatus values: a usable card, an unformatted one. */
    public static final int CARD_OK = 3028, CARD_REMOVED = 0, CARD_UNFORMATTED = 3026;
    static final long CARD_BYTES = 32L << 30;
    static final String LIVE_PATH = "/live/stream.mp4", OTA_PATH = "/OTA/firmware.bin";
    /** Setting codes whose value a "get" command reads: car number, custom stamp, HDR time, per model family. */
    private static final Map<Integer, Integer> READ_OF = Map.of(9426, 9422, 9427, 9417, 8092, 8090, 8097, 8096,
            0x2024, 0x201A, 0x2025, 0x201B, 8252, 8251, 0x7EC, 0x7EB);
    private static final List<Integer> RESTART = List.of(9095, 9423, 8093, 0x2026),
            LENSES = List.of(8250, 0x2044, 8234), MIC = List.of(2007, 0x201D);
    private static final int RECORDING_FLAG = 2016, DISABLE_REAR = 8098;
    private static final String[] VOICE_KEYWORDS = {"Take photo", "Video start", "Video stop", "Turn on audio",
            "Turn off audio", "Turn on screen", "Turn off screen", "Turn on WiFi", "Turn off WiFi",
            "Show front camera", "Show rear camera", "Show both cameras", "Lock the video"};
    private static final DateTimeFormatter LIST_TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    private final HttpServer http;
    private final Listener front;
    private final Notifier notifier;
    private final File card;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> Notifier.daemon(r, "camera-http"));
    private final Map<Integer, String> settings = Collections.synchronizedSortedMap(new TreeMap<>());
    /** Setting codes whose changes the camera refuses (see refuse). */
    private final java.util.Set<Integer> refused = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final String firmware;
    private boolean recording = true, liveView, rearCamera = true;
    private int mode = 1, cardStatus = CARD_OK, restarts, ssdTotal, ssdDone;
    private String wifiName = "CARDV-5A3C", wifiPassword = "12345678";
    private long clockOffsetMs;
    private File firmwareUpload;
    private byte[] liveClip;
    private boolean verbose;

    private CameraStandIn(int httpPort, int notifyPort, File cardDir, String firmware) throws IOException {
        this.card = cardDir.getAbsoluteFile().toPath().normalize().toFile();
        this.firmware = firmware;
        defaults();
        SampleCard.fill(card);
        notifier = new Notifier(notifyPort);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        front = Front.start(httpPort, http.getAddress().getPort(), pool);
    }

    public static CameraStandIn start(int httpPort, int notifyPort, File cardDir, String firmware) throws IOException {
        return new CameraStandIn(httpPort, notifyPort, cardDir, firmware);
    }

    public static void main(String[] args) throws IOException {
        CameraStandIn cam = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Integer.parseInt(args[1]) : 3333,
                args.length > 2 ? new File(args[2]) : new File(System.getProperty("java.io.tmpdir"), "camera-card"),
                args.length > 3 ? args[3] : "QUASALOR_WR1.V1.8.20240301");
        cam.verbose = true;
        System.out.println("camera stand-in: http://127.0.0.1:" + cam.getHttpPort() + "/  notifications tcp "
                + cam.getNotifyPort() + "  card " + cam.card.getAbsolutePath() + "  firmware " + cam.firmware);
    }

    public int getHttpPort() {
        return front.port();
    }

    public int getNotifyPort() {
        return notifier.port();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        http.stop(0);
        pool.shutdownNow();
        try {
            notifier.close();
        } catch (IOException ignored) {
        }
    }

    /** The settings (cmd -> value) that 3014 returns, a synchronized map: lock on it when iterating. */
    public Map<Integer, String> getSettings() {
        return settings;
    }

    public File getCardDir() {
        return card;
    }

    /** Makes the camera refuse (status FAIL) every change of this setting code, as a camera busy or without it does. */
    public void refuse(int code) {
        refused.add(code);
    }

    /** Sends a notification (a Command.ErrorStatus value) to every connected client. */
    public void notifyStatus(int status) {
        notifier.send(status);
    }

    public int getNotifyClientCount() {
        return notifier.clientCount();
    }

    public synchronized boolean isRecording() {
        return recording;
    }

    public synchronized int getMode() {
        return mode;
    }

    public synchronized boolean isLiveView() {
        return liveView;
    }

    public synchronized String getWifiName() {
        return wifiName;
    }

    public synchronized String getWifiPassword() {
        return wifiPassword;
    }

    public synchronized int getRestartCount() {
        return restarts;
    }

    /** The last firmware file uploaded, or null. */
    public synchronized File getFirmwareUpload() {
        return firmwareUpload;
    }

    /** A Command.CardStatus value for 3024; a card that is not CARD_OK lists no files and has no space. */
    public synchronized void setCardStatus(int status) {
        cardStatus = status;
    }

    /** Plugs or unplugs the rear camera, as the lens replies and the notifications tell. */
    public synchronized void setRearCamera(boolean present) {
        if (rearCamera != present) {
            rearCamera = present;
            notifier.send(present ? REAR_CAMERA_INSERTED : REAR_CAMERA_REMOVED);
            notifier.send(SENSOR_NUM_CHANGED);
        }
    }

    /** Factory settings: the WR1 rows (resolution, cyclic, WDR, exposure, motion, audio, date stamp,
     *  G-sensor, power off, language, rotate, beep, GPS, parking) as list index 0, a few turned on. */
    private void defaults() {
        settings.clear();
        for (int code : new int[]{2002, 2004, 2005, 2006, 2011, 3007, 3008, 9093, 9094, 9410, 9421}) {
            settings.put(code, "0");
        }
        for (int code : new int[]{2003, 2007, 2008}) {
            settings.put(code, "1");
        }
        settings.put(8251, "21:00-06:00");
        settings.put(RECORDING_FLAG, recording ? "1" : "0");
        if (firmware.startsWith("QUASALOR_A229")) {
            // The A229 family's own codes: resolution "lenses,index", exposure "front,rear/interior,...",
            // front/rear HDR (front on the timed choice), parking mode, geofencing, the LEDs, voice control,
            // privacy mode, time format, daylight saving, interior camera, screen saver, parking G-sensor, time-lapse.
            settings.putAll(Map.of(0x201E, "3,0", 0x201C, "4,4,4", 9318, "2", 9319, "0", 0x200D, "0",
                    0x202A, "0,0,0,0", 9224, "0", 9226, "0", 9227, "1", 9330, "0"));
            settings.putAll(Map.of(9321, "0", 9323, "0", 9322, "0", 0x203A, "2", 0x200C, "1", 0x200E, "0"));
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (verbose) {
                System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
            }
            if ("POST".equals(ex.getRequestMethod())) {
                send(ex, 200, "text/xml", reply(0, upload(path, ex)).getBytes(StandardCharsets.UTF_8));
            } else if (q.containsKey("cmd") && (path.equals("/") || path.isEmpty())) {
                String body = command(Integer.parseInt(q.get("cmd").trim()), q,
                        host != null ? host : "127.0.0.1:" + getHttpPort());
                send(ex, 200, "text/xml", body.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(LIVE_PATH)) {
                send(ex, 200, "video/mp4", liveClip());
            } else {
                File f = file(path);
                if (f == null || !f.isFile()) {
                    send(ex, 404, "text/html", "<html><body>404 Not Found</body></html>".getBytes());
                } else if ("4001".equals(q.get("cmd")) || "4002".equals(q.get("cmd"))) {
                    boolean thumb = "4001".equals(q.get("cmd"));
                    send(ex, 200, "image/jpeg", SampleCard.preview(f, thumb ? 160 : 640, thumb ? 90 : 360));
                } else {
                    sendFile(ex, f);
                }
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/html", ("<html><body>" + e + "</body></html>").getBytes());
        }
    }

    private synchronized byte[] liveClip() throws IOException {
        if (liveClip == null) {
            liveClip = SampleCard.clip("testsrc");
        }
        return liveClip;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Serves a card file, honouring a single "Range: bytes=a-b" as players ask for. */
    private static void sendFile(HttpExchange ex, File f) throws IOException {
        long len = f.length(), from = 0, to = len - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        boolean partial = m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty());
        if (partial) {
            from = m.group(1).isEmpty() ? len - Long.parseLong(m.group(2)) : Long.parseLong(m.group(1));
            to = m.group(1).isEmpty() || m.group(2).isEmpty() ? len - 1 : Math.min(len - 1, Long.parseLong(m.group(2)));
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        }
        String name = f.getName().toUpperCase();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".JPG") ? "image/jpeg" : "video/mp4");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(partial ? 206 : 200, to - from + 1 > 0 ? to - from + 1 : -1);
        try (FileChannel in = FileChannel.open(f.toPath()); OutputStream out = ex.getResponseBody()) {
            in.transferTo(from, to - from + 1, Channels.newChannel(out));
        }
    }

    /** The query as the camera reads it: %XX decoded, a '+' kept (the app sends it for a space). */
    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String v = i < 0 ? "" : kv.substring(i + 1);
                try {
                    v = URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8);
                } catch (IllegalArgumentException ignored) {
                }
                m.put(i < 0 ? kv : kv.substring(0, i), v);
            }
        }
        return m;
    }

    // ---------------------------------------------------------------- commands

    private synchronized String command(int cmd, Map<String, String> q, String host) throws IOException {
        String par = q.get("par"), str = q.get("str");
        switch (cmd) {
            case 2001:
                setRecording("1".equals(par));
                return reply(cmd, OK);
            case 2015:
                liveView = "1".equals(par);
                return reply(cmd, OK);
            case 2017:
                return reply(cmd, snapshot() ? OK : FAIL);
            case 2019: {
                String url = "http://" + host + LIVE_PATH;
                return xml("<LIST>\n<MovieLiveViewLink>" + url + "</MovieLiveViewLink>\n<PhotoLiveViewLink>" + url
                        + "</PhotoLiveViewLink>\n</LIST>");
            }
            case 3001:
                mode = par != null ? Integer.parseInt(par) : mode;
                if (mode == 2) {
                    liveView = false;
                    setRecording(false);
                }
                return reply(cmd, OK);
            case 3003:
                wifiName = str;
                return reply(cmd, OK);
            case 3004:
                wifiPassword = str;
                return reply(cmd, OK);
            case 3005:
            case 3006:
                return reply(cmd, setClock(cmd == 3005, str) ? OK : FAIL);
            case 3010:
                format();
                return reply(cmd, OK);
            case 3011:
                defaults();
                return reply(cmd, OK);
            case 3012:
                return reply(cmd, OK, "<String>" + esc(firmware) + "</String>\n");
            case 3014:
                return allSettings();
            case 3015:
                return fileList();
            case 3017:
                return reply(cmd, OK, "<Value>" + (cardStatus == CARD_OK ? CARD_BYTES - usedBytes() : 0)
                        + "</Value>\n");
            case 3024:
                return reply(cmd, OK, "<Value>" + cardStatus + "</Value>\n");
            case 3029:
                return xml("<LIST>\n<SSID>" + esc(wifiName) + "</SSID>\n<PASSPHRASE>" + esc(wifiPassword)
                        + "</PASSPHRASE>\n</LIST>");
            case 4003:
                return reply(cmd, delete(str));
            case 4004:
                listFiles(card).stream().filter(f -> !locked(f)).forEach(File::delete);
                return reply(cmd, OK);
            case 9228: {
                StringBuilder kw = new StringBuilder();
                for (int i = 0; i < VOICE_KEYWORDS.length; i++) {
                    kw.append("<KW").append(i).append('>').append(VOICE_KEYWORDS[i]).append("</KW").append(i)
                            .append(">\n");
                }
                return reply(cmd, OK, kw.toString());
            }
            case 9310:
                return ota(cmd, str, q.get("md5"));
            case 9316: // SSD backup/delete: str=backup|delete starts it over the card's files, each str=querry
                // finds one more file done, str=cancel stops it; DevStatus 1 while it runs, 0 when done
                if ("cancel".equals(str)) {
                    ssdTotal = ssdDone;
                } else if ("querry".equals(str)) {
                    ssdDone = Math.min(ssdTotal, ssdDone + 1);
                } else if (str != null) {
                    ssdTotal = listFiles(card).size();
                    ssdDone = 0;
                }
                return reply(cmd, OK, "<DevStatus>" + (ssdDone < ssdTotal ? 1 : 0) + "</DevStatus>\n<TotalNum>"
                        + ssdTotal + "</TotalNum>\n<CurNum>" + ssdDone + "</CurNum>\n");
            case 9432:
                return reply(cmd, OK, "<Value>" + (rearCamera ? 1 : 0) + "</Value>\n");
            default:
                break;
        }
        if (RESTART.contains(cmd)) {
            restart();
            return reply(cmd, OK);
        }
        if (LENSES.contains(cmd) && par == null && str == null) {
            return reply(cmd, OK, "<FrontSensor>1</FrontSensor>\n<InteriorSensor>0</InteriorSensor>\n<RearSensor>"
                    + (rearCamera ? 1 : 0) + "</RearSensor>\n<Total>" + (rearCamera ? 2 : 1) + "</Total>\n");
        }
        if (READ_OF.containsKey(cmd)) {
            String v = settings.getOrDefault(READ_OF.get(cmd), "");
            String[] range = v.split("-", 2);
            boolean hdrTime = cmd == 8252 || cmd == 0x7EC;
            return reply(cmd, OK, hdrTime && range.length == 2 ? "<Start>" + esc(range[0]) + "</Start>\n<End>"
                    + esc(range[1]) + "</End>\n" : "<String>" + esc(v) + "</String>\n");
        }
        if ((par != null || str != null) && cmd > 0) {
            if (refused.contains(cmd)) {
                return reply(cmd, FAIL);
            }
            store(cmd, par != null ? par : str);
            return reply(cmd, OK);
        }
        String v = settings.get(cmd);
        if (v != null) {
            return reply(cmd, OK, v.matches("-?\\d+") ? "<Value>" + v + "</Value>\n"
                    : "<String>" + esc(v) + "</String>\n");
        }
        return reply(cmd, OK);
    }

    /** A setting written by the app; a change of the microphone or the rear-camera switch is notified. */
    private void store(int cmd, String v) {
        if (v.equals(settings.put(cmd, v))) {
            return;
        }
        if (MIC.contains(cmd)) {
            notifier.send("0".equals(v) ? MIC_OFF : MIC_ON);
        } else if (cmd == DISABLE_REAR) {
            notifier.send(SENSOR_NUM_CHANGED);
        }
    }

    private void setRecording(boolean on) {
        if (recording != on) {
            recording = on;
            notifier.send(on ? RECORD_STARTED : RECORD_STOPPED);
        }
        settings.put(RECORDING_FLAG, on ? "1" : "0");
    }

    private void restart() {
        restarts++;
        notifier.send(POWER_OFF);
        liveView = false;
        mode = 1;
        recording = true;
        settings.put(RECORDING_FLAG, "1");
    }

    private static String xml(String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n" + body + "\n";
    }

    private static String reply(int cmd, int status) {
        return reply(cmd, status, "");
    }

    private static String reply(int cmd, int status, String more) {
        return xml("<Function>\n<Cmd>" + cmd + "</Cmd>\n<Status>" + status + "</Status>\n" + more + "</Function>");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private String allSettings() {
        StringBuilder b = new StringBuilder("<Function>\n");
        synchronized (settings) {
            settings.forEach((k, v) -> b.append("<Cmd>").append(k).append("</Cmd>\n<Status>").append(esc(v))
                    .append("</Status>\n"));
        }
        return xml(b.append("</Function>").toString());
    }

    // ---------------------------------------------------------------- clock

    private LocalDateTime now() {
        return LocalDateTime.now().plusNanos(clockOffsetMs * 1_000_000);
    }

    /** 3005 sets the date (year, month, day), 3006 the time (hour, minute, second), numbers in any separators. */
    private boolean setClock(boolean date, String s) {
        List<Integer> n = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(s == null ? "" : s);
        while (m.find()) {
            n.add(Integer.parseInt(m.group()));
        }
        if (n.size() < 3) {
            return false;
        }
        LocalDateTime cur = now();
        try {
            LocalDateTime set = date ? LocalDateTime.of(LocalDate.of(n.get(0), n.get(1), n.get(2)), cur.toLocalTime())
                    : LocalDateTime.of(cur.toLocalDate(), LocalTime.of(n.get(0), n.get(1), n.get(2)));
            clockOffsetMs += java.time.Duration.between(cur, set).toMillis();
            return true;
        } catch (java.time.DateTimeException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- card

    /** Every file under the card's CARDV folder, in path order. */
    static List<File> listFiles(File card) {
        List<File> out = new ArrayList<>();
        collect(new File(card, "CARDV"), out);
        out.sort(null);
        return out;
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            if (f.isDirectory()) {
                collect(f, out);
            } else if (!f.getName().startsWith(".")) {
                out.add(f);
            }
        }
    }

    private String fpath(File f) {
        return "A:\\" + card.toPath().relativize(f.toPath()).toString().replace('/', '\\');
    }

    /** A card file from a URL path (/CARDV/...) or an FPATH (A:\CARDV\...); null outside the card. */
    private File file(String path) {
        if (path == null) {
            return null;
        }
        String rel = path.replace('\\', '/');
        rel = rel.contains(":") ? rel.substring(rel.indexOf(':') + 1) : rel;
        File f = new File(card, rel).toPath().normalize().toFile();
        return f.toPath().startsWith(card.toPath().normalize()) ? f : null;
    }

    private boolean locked(File f) {
        return fpath(f).contains("\\RO\\");
    }

    private String fileList() {
        StringBuilder b = new StringBuilder("<LIST>\n");
        for (File f : cardStatus == CARD_OK ? listFiles(card) : List.<File>of()) {
            LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(f.lastModified()), ZoneId.systemDefault());
            b.append("<ALLFile><File>\n<NAME>").append(esc(f.getName())).append("</NAME>\n<FPATH>")
                    .append(esc(fpath(f))).append("</FPATH>\n<SIZE>").append(f.length()).append("</SIZE>\n<TIMECODE>")
                    .append(f.lastModified() / 1000).append("</TIMECODE>\n<TIME>").append(LIST_TIME.format(t))
                    .append("</TIME>\n<ATTR>").append(locked(f) ? 33 : 32).append("</ATTR>\n</File>\n</ALLFile>\n");
        }
        return xml(b.append("</LIST>").toString());
    }

    private int delete(String fpath) {
        File f = file(fpath);
        if (f == null || !f.isFile()) {
            return NO_FILE;
        }
        if (locked(f)) {
            return FILE_LOCKED;
        }
        return f.delete() ? OK : DELETE_FAILED;
    }

    private long usedBytes() {
        long sum = 0;
        for (File f : listFiles(card)) {
            sum += f.length();
        }
        return sum;
    }

    private void format() {
        deleteTree(card);
        cardStatus = CARD_OK;
        SampleCard.folders(card);
    }

    private static void deleteTree(File f) {
        File[] files = f.listFiles();
        for (File c : files == null ? new File[0] : files) {
            deleteTree(c);
            c.delete();
        }
    }

    /** 2017: a picture from each lens into the Photo folder, named by the camera clock. */
    private boolean snapshot() throws IOException {
        if (cardStatus != CARD_OK) {
            return false;
        }
        LocalDateTime t = now().withNano(0);
        int number = listFiles(card).size() + 1;
        SampleCard.picture(card, t, number, "F");
        if (rearCamera) {
            SampleCard.picture(card, t, number, "R");
        }
        return true;
    }

    // ---------------------------------------------------------------- firmware

    /** 9310 str=ready gives the OTA upload path; str=start&md5= checks the uploaded file and restarts. */
    private String ota(int cmd, String str, String md5) throws IOException {
        if ("ready".equals(str)) {
            return reply(cmd, OK, "<OTA_FILE>" + OTA_PATH + "</OTA_FILE>\n");
        }
        File f = file(OTA_PATH);
        if (!f.isFile()) {
            return reply(cmd, NO_FILE);
        }
        if (md5 == null || !md5.equalsIgnoreCase(md5(f))) {
            return reply(cmd, FW_READ_CHK_ERR);
        }
        restart();
        return reply(cmd, OK);
    }

    private static String md5(File f) throws IOException {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(Files.readAllBytes(f.toPath())));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /** A multipart POST (field "file") to the root stores the file on the card root, to the OTA path there. */
    private int upload(String path, HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String name = "firmware.bin";
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (bm.find()) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int part = text.indexOf("name=\"file\"");
            int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
            int end = start < 0 ? -1 : text.indexOf("\r\n--" + bm.group(1), start + 4); // one char per byte
            if (end < 0) {
                return FAIL;
            }
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(text.substring(part, start));
            if (fn.find() && !fn.group(1).isEmpty()) {
                name = new File(fn.group(1).replace('\\', '/')).getName();
            }
            body = Arrays.copyOfRange(body, start + 4, end);
        }
        File f = path.equals(OTA_PATH) ? file(OTA_PATH)
                : path.equals("/") || path.isEmpty() ? new File(card, name) : null;
        if (f == null) {
            return FAIL;
        }
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), body);
        synchronized (this) {
            firmwareUpload = f;
        }
        return OK;
    }
}
