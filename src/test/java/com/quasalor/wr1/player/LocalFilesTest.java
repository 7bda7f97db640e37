/*
 * Downloads the second camera row into the app directory and opens the local list, which must show
 * one row. It selects that row after title_right, deletes it and confirms. The list must then be
 * empty with tv_no_file shown, and the file gone from disk.
 */
package com.quasalor.wr1.player;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.utils.ToolUtil;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import standin.camera.TestCamera;

/** A file downloaded from the camera shows in the local list, then is selected and deleted there. */
@RunWith(HostRunner.class)
public class LocalFilesTest {
    @Test
    public void downloadedFileIsListedThenDeleted() {
        TestCamera.start(TestCamera.WR1);
        Host host = new Host();
        Screens.toCameraFiles(host);
        Screens.tapRow(host, 1);
        Screens.download(host);
        File local = new File(ToolUtil.getAppDir(host.context()), "2024_0316_083000_005F.MP4");
        assertTrue(local.exists());

        Screens.toLocalFiles(host, 1);
        // After title_right, the tap below is expected to select the row for ib_delete rather than
        // open the player.
        host.press("title_right");
        host.waitMs(500);
        Screens.tapRow(host, 0);
        host.press("ib_delete");
        Screens.confirm(host);
        assertTrue(Screens.waitFor(host, 5000, () -> Screens.rows(host) == 0 && host.find("tv_no_file") != null));
        assertFalse(local.exists());
    }
}
