package com.quasalor.wr1.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.quasalor.camkit.CameraKitTest.Reply;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CameraFileModel;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.activity.CameraFileActivity;
import com.quasalor.wr1.activity.FileListActivity;
import com.quasalor.wr1.utils.ToolUtil;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.camera.CameraStandIn;
import standin.camera.TestCamera;

/** The older camera file screens, started with what their code reads, on the camera stand-in's card. */
@RunWith(HostRunner.class)
public class OtherVersionScreensTest {
    private final Host host = new Host();

    /** The camera as the file screens expect it: known by its firmware string and in playback mode. */
    private CameraStandIn cameraInPlayback() {
        CameraStandIn cam = TestCamera.start(TestCamera.WR1);
        Reply<CommonResponse> fw = new Reply<>();
        QuasalorCameraKit.getFirmwareVersion(fw);
        if (fw.await().error != null) throw new AssertionError(fw.error);
        Command.reset();
        assertTrue(QuasalorCameraKit.init(host.context(), fw.value.getString()));
        Reply<CommonResponse> mode = new Reply<>();
        QuasalorCameraKit.changeToPlayBackMode(mode);
        assertTrue(mode.await().value.isSuccess());
        assertEquals(2, cam.getMode());
        return cam;
    }

    private Activity open(Class<? extends Activity> screen) {
        Activity home = host.launch();
        home.startActivity(new Intent(home, screen));
        host.settle();
        assertEquals(screen, host.current().getClass());
        return host.current();
    }

    /** The rows of each list on the screen (files and date headers), in view order. */
    private static List<Integer> rows(View v, List<Integer> out) {
        if (v instanceof RecyclerView) out.add(((RecyclerView) v).getAdapter().getItemCount());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rows(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @After
    public void tearDown() {
        TestCamera.stop();
    }

    @Test
    public void fileListOpensOnTheCard() {
        cameraInPlayback();
        Activity screen = open(FileListActivity.class);
        host.waitMs(1500);
        // all, locked, parking: the card's 10 files, 2 locked, 2 parking, each tab with its date headers
        assertEquals(List.of(12, 3, 3), rows(screen.getWindow().getDecorView(), new ArrayList<>()));
        assertTrue(host.screen().contains("#tv_section_title \"2024-03-16\""));
    }

    @Test
    public void cameraFileGridOpensOnTheCard() {
        cameraInPlayback();
        Reply<List<CameraFileModel>> list = new Reply<>();
        QuasalorCameraKit.getFileList(list);
        CameraFileActivity.files = list.await().value;
        Activity screen = open(CameraFileActivity.class);
        host.waitMs(2500);
        assertEquals(List.of(12), rows(screen.getWindow().getDecorView(), new ArrayList<>()));
        assertTrue(host.screen().contains("#tv_date_title \"2024-03-15\""));
        // each file's thumbnail fetched from the camera (4001) into the cache
        assertEquals(10, ToolUtil.getThumbCacheDir(screen).list().length);
    }
}
