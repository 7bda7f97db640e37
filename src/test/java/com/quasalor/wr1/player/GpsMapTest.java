/*
 * Checks the map a player draws from a video's GPS records. A downloaded clip's track must match
 * the GpsVideos sample fixes. The car marker starts on the first fix, moves and turns to the
 * heading during playback, and ends on the last fix. Deleting from the player then empties the
 * local list. A second test writes a clip with no GPS records, opens it from the drawer's local
 * video entry and expects playback with no map layout.
 */
package com.quasalor.wr1.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaScannerConnection;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.activity.LocalFileActivity;
import com.quasalor.wr1.activity.VideoPlayActivity;
import com.quasalor.wr1.utils.ToolUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.camera.TestCamera;

/** A local video's GPS track on the map, the car marker following playback; no GPS, no map. */
@RunWith(HostRunner.class)
public class GpsMapTest {
    static void assertNear(LatLng expected, LatLng actual) {
        // 2e-5 degrees is about 2.2 m of latitude (2e-5 × 111320 m), well under the 10 m between
        // sample fixes.
        assertEquals(expected.latitude, actual.latitude, 2e-5);
        assertEquals(expected.longitude, actual.longitude, 2e-5);
    }

    /** The map of the player shown: the sample clip's five valid fixes as the track. */
    static GoogleMap assertSampleTrack(Host host) {
        assertTrue(Screens.waitFor(host, 5000, () -> host.find("map_layout") != null));
        GoogleMap map = Screens.map(host);
        List<LatLng> track = map.getPolylines().get(0).getPoints();
        // The sample clip has five valid fixes, seconds 0 to 4, so the first polyline must hold
        // exactly those points in order.
        assertEquals(5, track.size());
        for (int i = 0; i < 5; i++) assertNear(GpsVideos.sampleFix(i), track.get(i));
        return map;
    }

    @Test
    public void localVideoShowsItsTrackAndTheCarFollowsPlayback() {
        TestCamera.start(TestCamera.WR1);
        Host host = new Host();
        Screens.toCameraFiles(host);
        Screens.tapRow(host, 1);
        Screens.download(host);
        Screens.toLocalFiles(host, 1);
        Screens.tapRow(host, 0);

        assertTrue(host.current() instanceof VideoPlayActivity);
        GoogleMap map = assertSampleTrack(host);
        Marker car = map.getMarkers().get(0);
        assertNear(GpsVideos.sampleFix(0), car.getPosition());
        // Before playback the view is expected on the middle fix, sampleFix(2), at zoom 14.
        assertNear(GpsVideos.sampleFix(2), map.getCameraPosition().target);
        assertEquals(14, map.getCameraPosition().zoom, 0);

        StandardGSYVideoPlayer player = Screens.pressStart(host);
        // 3400 ms puts playback past the third fix. A heading of 225 degrees runs south-west, so
        // the marker must be more than 1e-5 degrees south of the first fix yet still north of the
        // last.
        assertTrue(Screens.waitFor(host, 5000, () -> player.getCurrentPositionWhenPlaying() >= 3400));
        // On its way from the first fix on, turned to the heading.
        assertTrue(car.getPosition().latitude < GpsVideos.sampleFix(0).latitude - 1e-5);
        assertTrue(car.getPosition().latitude > GpsVideos.sampleFix(4).latitude);
        // 225 is the sample clip's heading. Zoom 16 is expected while playing, against 14 before.
        assertEquals(225, car.getRotation(), 0.01);
        assertEquals(16, map.getCameraPosition().zoom, 0);
        assertTrue(Screens.waitFor(host, 6000,
                () -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE));
        // This gives the marker time after completion, before it is expected on the final fix.
        host.waitMs(2500);
        assertNear(GpsVideos.sampleFix(4), car.getPosition());

        // Deleted from the player: it leaves the local list.
        host.press("ib_right");
        Screens.confirm(host);
        assertTrue(Screens.waitFor(host, 5000,
                () -> host.current() instanceof LocalFileActivity && Screens.rows(host) == 0));
    }

    @Test
    public void videoWithoutGpsPlaysWithoutMap() throws Exception {
        Host host = new Host();
        // false writes no 'gps ' box, and with no Fix passed the file holds no records at all.
        File video = GpsVideos.write(new File(ToolUtil.getAppDir(host.context()), "clip.MP4"), false);
        // The file is scanned before launch; the local list is then expected to show exactly this
        // one row.
        MediaScannerConnection.scanFile(host.context(), new String[]{video.getPath()}, null, null);
        host.launch();
        host.press("title_left");
        assertTrue(Screens.waitFor(host, 3000, () -> host.find("drawer_local_video") != null));
        host.press("drawer_local_video");
        assertTrue(Screens.waitFor(host, 5000,
                () -> host.current() instanceof LocalFileActivity && Screens.rows(host) == 1));
        Screens.tapRow(host, 0);

        StandardGSYVideoPlayer player = Screens.pressStart(host);
        assertTrue(Screens.waitFor(host, 3000,
                () -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING));
        assertNull(host.find("map_layout"));
    }
}
