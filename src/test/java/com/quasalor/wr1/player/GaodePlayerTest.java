/*
 * Sets the default locale to China and expects both a camera file and its downloaded copy to open
 * in VideoPlayGaodeMapActivity. The camera file is played first, then downloaded and opened again
 * from the local list. Its map track is checked against the sample fixes by
 * GpsMapTest.assertSampleTrack.
 */
package com.quasalor.wr1.player;

import static org.junit.Assert.assertTrue;

import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.activity.VideoPlayGaodeMapActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.camera.TestCamera;

/** With the country CN the files open in VideoPlayGaodeMapActivity; its track comes from the native parser. */
@RunWith(HostRunner.class)
public class GaodePlayerTest {
    /**
     * Captured when the test instance is built, before the test changes the default, so
     * restoreLocale can put it back.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    @Test
    public void cameraAndLocalVideosPlayThereWithTheSameTrack() {
        Locale.setDefault(Locale.CHINA);
        TestCamera.start(TestCamera.WR1);
        Host host = new Host();
        Screens.toCameraFiles(host);
        Screens.tapRow(host, 1);
        assertTrue(host.current() instanceof VideoPlayGaodeMapActivity);
        StandardGSYVideoPlayer player = Screens.pressStart(host);
        assertTrue(Screens.waitFor(host, 5000,
                () -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING));

        Screens.download(host);
        Screens.toLocalFiles(host, 1);
        Screens.tapRow(host, 0);
        assertTrue(host.current() instanceof VideoPlayGaodeMapActivity);
        GpsMapTest.assertSampleTrack(host);
    }
}
