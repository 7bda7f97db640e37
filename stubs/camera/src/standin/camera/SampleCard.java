// Stand-in for the dashcam: the sample memory card (videos with GPS records, pictures) and the
// JPEG thumbnails and screen images the camera makes of its files.
package standin.camera;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;

final class SampleCard {
    static final String MOVIE = "CARDV/Movie", LOCKED = "CARDV/Movie/RO", PARKING = "CARDV/Movie/Parking",
            PHOTO = "CARDV/Photo";
    static final int CLIP_SECONDS = 5;
    private static final DateTimeFormatter NAME = DateTimeFormatter.ofPattern("yyyy_MMdd_HHmmss");

    private SampleCard() {
    }

    static void folders(File card) {
        for (String dir : new String[]{MOVIE, LOCKED, PARKING, PHOTO}) {
            new File(card, dir).mkdirs();
        }
    }

    /** Makes the card's folders, and the sample files when the card holds no file yet. */
    static void fill(File card) throws IOException {
        folders(card);
        if (CameraStandIn.listFiles(card).size() > 0) {
            return;
        }
        byte[] front = clip("testsrc"), rear = clip("testsrc2");
        LocalDateTime day1 = LocalDateTime.of(2024, 3, 15, 8, 15, 0), day2 = LocalDateTime.of(2024, 3, 16, 2, 30, 0);
        video(card, MOVIE, day1, 1, "F", front, 0);
        video(card, MOVIE, day1, 1, "R", rear, 0);
        video(card, LOCKED, day1.plusMinutes(2), 2, "F", front, 1);
        video(card, LOCKED, day1.plusMinutes(2), 2, "R", rear, 1);
        picture(card, day1.plusMinutes(3), 3, "F");
        picture(card, day1.plusMinutes(3), 3, "R");
        video(card, PARKING, day2, 4, "PF", front, 2);
        video(card, PARKING, day2, 4, "PR", rear, 2);
        video(card, MOVIE, day2.plusHours(6), 5, "F", front, 3);
        video(card, MOVIE, day2.plusHours(6), 5, "R", rear, 3);
    }

    /** Card-relative name of a recording: folder/yyyy_MMdd_HHmmss_NNN<lens>.<ext>. */
    static String name(String folder, LocalDateTime time, int number, String lens, String ext) {
        return folder + "/" + NAME.format(time) + String.format("_%03d", number % 1000) + lens + "." + ext;
    }

    private static void video(File card, String folder, LocalDateTime start, int number, String lens, byte[] clip,
                              int track) throws IOException {
        File f = new File(card, name(folder, start, number, lens, "MP4"));
        double lat = 37.7749 + track * 0.004, lon = -122.4194 + track * 0.004;
        Files.write(f.toPath(), withGps(clip, start, lat, lon, 45 + track * 60));
        f.setLastModified(start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    static File picture(File card, LocalDateTime time, int number, String lens) throws IOException {
        File f = new File(card, name(PHOTO, time, number, lens, "JPG"));
        Files.write(f.toPath(), jpeg(scene(640, 360, lens, number)));
        f.setLastModified(time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return f;
    }

    /** A CLIP_SECONDS long 320x240 MP4 (H.264, moov at the end) from ffmpeg's test source. */
    static byte[] clip(String source) throws IOException {
        File out = File.createTempFile("standin-clip", ".mp4");
        try {
            Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                    source + "=size=320x240:rate=10:duration=" + CLIP_SECONDS, "-c:v", "libx264", "-preset",
                    "ultrafast", "-pix_fmt", "yuv420p", out.getAbsolutePath()).redirectErrorStream(true).start();
            String log = new String(p.getInputStream().readAllBytes());
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new IOException("ffmpeg could not make the sample clip: " + log);
            }
            return Files.readAllBytes(out.toPath());
        } catch (IOException e) {
            throw new IOException("the camera stand-in needs Debian's ffmpeg program (apt-get install ffmpeg): "
                    + e.getMessage(), e);
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            out.delete();
        }
    }

    /**
     * Adds one GPS record per second of the clip. Each record is a top-level 'free' box placed
     * between the media data and 'moov' (so the chunk offsets stay right), and a 'gps ' box as
     * moov's last child lists them: 4 bytes version/flags, BE count, then per record BE absolute
     * file offset and BE length. A record: BE size, "free", "GPS ", LE payload length, then LE
     * int32 hour, minute, second, year (full), month, day; 'A', 'N'/'S', 'E'/'W', 0; LE float32
     * latitude and longitude (NMEA ddmm.mmmm), speed (knots), track angle (degrees).
     */
    static byte[] withGps(byte[] mp4, LocalDateTime start, double lat, double lon, double bearing) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(mp4);
        int moov = -1;
        for (int pos = 0; pos + 8 <= mp4.length; ) {
            int size = in.getInt(pos);
            if (size < 8) {
                throw new IOException("unexpected MP4 box size " + size + " at " + pos);
            }
            if ("moov".equals(new String(mp4, pos + 4, 4))) {
                moov = pos;
            }
            pos += size;
        }
        if (moov < 0 || moov + in.getInt(moov) != mp4.length) {
            throw new IOException("the sample clip does not end with its moov box");
        }
        int recordSize = 60, count = CLIP_SECONDS;
        ByteBuffer records = ByteBuffer.allocate(recordSize * count);
        ByteBuffer gps = ByteBuffer.allocate(16 + 8 * count);
        gps.putInt(16 + 8 * count).put("gps ".getBytes()).putInt(0).putInt(count);
        double speed = 10; // metres per second along the bearing
        for (int i = 0; i < count; i++) {
            LocalDateTime t = start.plusSeconds(i);
            double la = lat + i * speed * Math.cos(Math.toRadians(bearing)) / 111320;
            double lo = lon + i * speed * Math.sin(Math.toRadians(bearing)) / (111320 * Math.cos(Math.toRadians(lat)));
            gps.putInt(moov + records.position()).putInt(recordSize);
            records.order(ByteOrder.BIG_ENDIAN).putInt(recordSize).put("freeGPS ".getBytes());
            records.order(ByteOrder.LITTLE_ENDIAN).putInt(recordSize - 16)
                    .putInt(t.getHour()).putInt(t.getMinute()).putInt(t.getSecond())
                    .putInt(t.getYear()).putInt(t.getMonthValue()).putInt(t.getDayOfMonth())
                    .put((byte) 'A').put((byte) (la < 0 ? 'S' : 'N')).put((byte) (lo < 0 ? 'W' : 'E')).put((byte) 0)
                    .putFloat(nmea(la)).putFloat(nmea(lo)).putFloat((float) (speed * 3.6 / 1.852))
                    .putFloat((float) bearing);
        }
        ByteBuffer out = ByteBuffer.allocate(mp4.length + records.capacity() + gps.capacity());
        out.put(mp4, 0, moov).put(records.array());
        out.putInt(in.getInt(moov) + gps.capacity()).put(mp4, moov + 4, mp4.length - moov - 4).put(gps.array());
        return out.array();
    }

    /** Decimal degrees to NMEA ddmm.mmmm, unsigned (the hemisphere letter carries the sign). */
    private static float nmea(double degrees) {
        double d = Math.abs(degrees);
        return (float) (Math.floor(d) * 100 + (d - Math.floor(d)) * 60);
    }

    /** A road scene: sky, road and lane marks; blue-ish for the front lens, warm for the others. */
    static BufferedImage scene(int w, int h, String lens, long seed) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        boolean front = lens.endsWith("F");
        g.setPaint(new GradientPaint(0, 0, front ? new Color(90, 150, 230) : new Color(230, 150, 80), 0, h / 2f,
                Color.WHITE));
        g.fillRect(0, 0, w, h / 2);
        g.setColor(new Color(70, 75, 80));
        g.fillRect(0, h / 2, w, h - h / 2);
        g.setColor(Color.WHITE);
        int shift = Math.floorMod(seed * 37, 40);
        for (int y = h / 2 + shift % 20; y < h; y += 40) {
            int half = (y - h / 2) / 20 + 1;
            g.fillRect(w / 2 - half, y, 2 * half, 15);
        }
        g.setColor(front ? new Color(200, 30, 30) : new Color(30, 120, 40));
        g.fillRect(w / 3 + shift, h / 2 - h / 12, w / 6, h / 8);
        g.dispose();
        return img;
    }

    static byte[] jpeg(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    /** The camera's small image of a file: a picture scaled down, a video's scene drawn. */
    static byte[] preview(File file, int w, int h) throws IOException {
        String name = file.getName().toUpperCase();
        BufferedImage src = name.endsWith(".JPG") ? ImageIO.read(file) : null;
        String lens = name.replaceAll("\\.[A-Z0-9]+$", "");
        BufferedImage img = src != null ? src : scene(w, h, lens, name.hashCode());
        if (img.getWidth() != w) {
            BufferedImage scaled = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = scaled.createGraphics();
            g.drawImage(img, 0, 0, w, h, null);
            g.dispose();
            img = scaled;
        }
        return jpeg(img);
    }
}
