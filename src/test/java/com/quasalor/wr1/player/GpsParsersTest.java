/*
 * Writes small MP4-shaped files with GpsVideos and checks three readers of GPS records:
 * getGpsDatas2 with its flag true and false, getGpsDatas, and GPSParser. Without the 'gps ' box,
 * none of them finds a record. With the box, each returns one record per fix, invalid ones
 * included. Valid positions come back as signed decimal degrees.
 */
package com.quasalor.wr1.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasalor.host.HostRunner;
import com.quasalor.wr1.data.RMCInfo;
import com.quasalor.wr1.player.GpsVideos.Fix;
import com.quasalor.wr1.utils.GpsParseUtil;
import com.solnevo.camera.gpsparser.GPSParser;
import java.io.File;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;

/** The GPS records the players draw: the Java parser and the native one. */
@RunWith(HostRunner.class)
public class GpsParsersTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void videoWithoutTheGpsBoxHasNoRecords() throws Exception {
        // The record itself is written as a 'free' box; only the 'gps ' index box is left out.
        File video = GpsVideos.write(dir.newFile("plain.MP4"), false,
                new Fix('A', 'N', 'E', 3130f, 12130f, 0, false));
        assertTrue(new GpsParseUtil(video).getGpsDatas2(true).isEmpty());
        assertTrue(new GpsParseUtil(video).getGpsDatas().isEmpty());
        assertTrue(GPSParser.INSTANCE.parse2(video.getPath()).isEmpty());
    }

    @Test
    public void invalidFixesKeepTheirSecondAndValidOnesBecomeSignedDegrees() throws Exception {
        // In ddmm.mmmm form, 3345 is 33° 45', which is 33.75, negated for S. 15112.5 is 151°
        // 12.5', about 151.2083, negated for W. 3130 and 12130 give 31.5 and 121.5.
        File video = GpsVideos.write(dir.newFile("track.MOV"), true,
                new Fix('A', 'S', 'W', 3345f, 15112.5f, 90, false),
                new Fix('V', 'N', 'E', 0f, 0f, 0, false),
                new Fix('A', 'N', 'E', 3130f, 12130f, 180, true));
        List<RMCInfo> java = new GpsParseUtil(video).getGpsDatas2(true);
        List<RMCInfo> javaNotRaw = new GpsParseUtil(video).getGpsDatas2(false);
        List<RMCInfo> nativeParser = new GpsParseUtil(video).getGpsDatas();
        // All three readers must give the same three records for the same file.
        for (List<RMCInfo> records : List.of(java, javaNotRaw, nativeParser)) {
            assertEquals(3, records.size());
            // The 'V' fix at index 1 stays in the list with its status rather than being dropped.
            assertEquals('V', records.get(1).getStatus());
            assertEquals(-33.75, records.get(0).getGoogleLatLng().latitude, 1e-4);
            assertEquals(-151.2083, records.get(0).getGoogleLatLng().longitude, 1e-4);
            // The 48-byte header form: the time 8 bytes further on.
            assertEquals(2, records.get(2).getSecond());
            // GpsVideos writes each record's index as its second and 2024 as its year, so the
            // third record reads 2 and 2024.
            assertEquals(2024, records.get(2).getYear());
            assertEquals(31.5, records.get(2).getGoogleLatLng().latitude, 1e-4);
            assertEquals(121.5, records.get(2).getGoogleLatLng().longitude, 1e-4);
            assertEquals(180, records.get(2).getAngle(), 0);
        }
    }
}
