package com.quasalor.wr1.player;

import com.google.android.gms.maps.model.LatLng;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/** Videos with GPS records in the camera's form, and the track of the camera stand-in's sample clip. */
final class GpsVideos {
    private GpsVideos() {
    }

    /**
     * The fixes of the sample card's clip 2024_0316_083000_005F.MP4: one a second, 10 m/s on a heading of 225
     * degrees from 37.7869, -122.4074.
     */
    static LatLng sampleFix(int second) {
        double lat = 37.7869, step = second * 10 / 111320.0, heading = Math.toRadians(225);
        return new LatLng(lat + step * Math.cos(heading),
                -122.4074 + step * Math.sin(heading) / Math.cos(Math.toRadians(lat)));
    }

    /** One record: status, hemispheres, NMEA ddmm.mmmm position, heading; padded marks the 48-byte header form. */
    static final class Fix {
        final char status, ns, ew;
        final float lat, lon, angle;
        final boolean padded;

        Fix(char status, char ns, char ew, float lat, float lon, float angle, boolean padded) {
            this.status = status;
            this.ns = ns;
            this.ew = ew;
            this.lat = lat;
            this.lon = lon;
            this.angle = angle;
            this.padded = padded;
        }
    }

    /**
     * An MP4-shaped file: ftyp, one top-level 'free' box per record, then moov; with gpsBox, moov ends with a
     * 'gps ' box listing the records' absolute offsets.
     */
    static File write(File file, boolean gpsBox, Fix... fixes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(box("ftyp", ByteBuffer.allocate(8).put("isom".getBytes()).putInt(0x200).array()));
        int[] offsets = new int[fixes.length];
        for (int i = 0; i < fixes.length; i++) {
            offsets[i] = out.size();
            out.write(record(fixes[i], i));
        }
        ByteBuffer gps = ByteBuffer.allocate(8 + 8 * fixes.length).putInt(0).putInt(fixes.length);
        for (int offset : offsets) gps.putInt(offset).putInt(60);
        out.write(box("moov", gpsBox ? box("gps ", gps.array()) : new byte[0]));
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    private static byte[] record(Fix fix, int second) {
        ByteBuffer b = ByteBuffer.allocate(fix.padded ? 92 : 60);
        b.putInt(b.capacity()).put("freeGPS ".getBytes()).order(ByteOrder.LITTLE_ENDIAN).putInt(b.capacity() - 16);
        if (fix.padded) b.put(new byte[32]);
        b.putInt(10).putInt(0).putInt(second).putInt(2024).putInt(3).putInt(16)
                .put((byte) fix.status).put((byte) fix.ns).put((byte) fix.ew).put((byte) 0)
                .putFloat(fix.lat).putFloat(fix.lon).putFloat(12f).putFloat(fix.angle);
        return b.array();
    }

    private static byte[] box(String type, byte[] body) {
        return ByteBuffer.allocate(8 + body.length).putInt(8 + body.length).put(type.getBytes()).put(body).array();
    }
}
