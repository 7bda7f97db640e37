package com.quasalor.wr1.live;

import static org.junit.Assert.assertEquals;

import com.quasalor.host.Host;
import com.quasalor.wr1.activity.LiveViewActivity;
import com.quasalor.wr1.ijkmedia.IjkVideoView;
import com.zhy.http.okhttp.OkHttpUtils;

/** Steps from the app's start to the live view screen. */
final class Screens {
    private Screens() {
    }

    /**
     * Launches the app, presses connect and waits until live view is in front and its stream plays. The shared
     * client's pooled connections to an earlier test's camera are dropped first: the app turns retries off, so a
     * stale one would fail the first command.
     */
    static LiveViewActivity toLiveView(Host host) {
        OkHttpUtils.getInstance().getOkHttpClient().connectionPool().evictAll();
        host.launch();
        host.press("connect_device");
        for (int i = 0; i < 100 && !(host.current() instanceof LiveViewActivity); i++) {
            host.waitMs(100);
        }
        assertEquals(LiveViewActivity.class, host.current().getClass());
        waitPlaying(host, true, 8000);
        return (LiveViewActivity) host.current();
    }

    /** Waits up to ms until the live player's playing state is the one given; returns that state. */
    static boolean waitPlaying(Host host, boolean playing, long ms) {
        IjkVideoView player = (IjkVideoView) host.find("video_player");
        for (long waited = 0; waited < ms && player.isPlaying() != playing; waited += 100) {
            host.waitMs(100);
        }
        return player.isPlaying();
    }
}
