package com.quasalor.wr1.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasalor.camkit.data.CameraFileModel;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.activity.NewFileListActivity;
import com.quasalor.wr1.activity.VideoPlayActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.camera.CameraStandIn;
import standin.camera.TestCamera;

/** A camera video played from its URL on the camera, then deleted on the camera from the player. */
@RunWith(HostRunner.class)
public class CameraPlayerTest {
    @Test
    public void cameraVideoPlaysFromItsUrlAndIsDeletedOnTheCamera() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        Host host = new Host();
        Screens.toCameraFiles(host);
        // Counted before the delete, so the last wait can expect exactly one row fewer.
        int rows = Screens.rows(host);
        // The row at adapter position 1 is the one expected to hold the clip named below.
        Screens.tapRow(host, 1);

        assertTrue(host.current() instanceof VideoPlayActivity);
        CameraFileModel file = host.current().getIntent().getParcelableExtra("video_file");
        String name = "CARDV/Movie/2024_0316_083000_005F.MP4";
        assertEquals("http://127.0.0.1:" + cam.getHttpPort() + "/" + name, file.getFileUrl());
        StandardGSYVideoPlayer player = Screens.pressStart(host);
        assertTrue(Screens.waitFor(host, 5000,
                () -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING));
        // The duration is in ms with a 100 ms tolerance, so a five-second clip passes anywhere
        // from 4900 to 5100.
        assertEquals(5000, player.getDuration(), 100);

        // The assertion fails if ib_right could not be pressed; the dialog it raises is confirmed
        // with its positive button.
        assertTrue(host.press("ib_right"));
        Screens.confirm(host);
        assertTrue(Screens.waitFor(host, 5000, () -> host.current() instanceof NewFileListActivity));
        assertFalse(new File(cam.getCardDir(), name).exists());
        assertTrue(Screens.waitFor(host, 2000, () -> Screens.rows(host) == rows - 1));
    }
}
