/*
 * Drives the camera file screens from the app's launch. Each test connects through live view and
 * opens the file list with Screens.toFileList, then checks what the tabs show and what the
 * camera's card holds afterwards. JUnit builds a new instance for each test, so every test gets
 * its own Host and a freshly started camera, which is stopped after it. Tab contents are compared
 * as the string lists that Screens.rows builds: a "# " header for each day, followed by that day's
 * file names. Tab 0 holds every file, tab 1 the locked pair, tab 2 the pair stored under Parking
 * and tab 3 the JPG pair.
 */
package com.quasalor.wr1.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import com.quasalor.host.Host;
import com.quasalor.host.HostRunner;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.HomeActivity;
import com.quasalor.wr1.activity.LiveViewActivity;
import com.quasalor.wr1.utils.ToolUtil;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import standin.camera.CameraStandIn;
import standin.camera.TestCamera;

/** The camera's file list, delete and download against the camera stand-in's sample card, from the app's start. */
@RunWith(HostRunner.class)
public class CameraFilesTest {
    /**
     * Day headers as Screens.rows renders them, with the adapter's header text behind "# ".
     */
    private static final String D15 = "# 2024-03-15", D16 = "# 2024-03-16";
    /**
     * Five recordings, each a front file ending in F and a rear file ending in R. The F4/R4 pair
     * carries an extra P and lives under Movie/Parking, F2 lies under Movie/RO, and F3/R3 are the
     * only JPGs.
     */
    private static final String F1 = "2024_0315_081500_001F.MP4", R1 = "2024_0315_081500_001R.MP4",
            F2 = "2024_0315_081700_002F.MP4", R2 = "2024_0315_081700_002R.MP4",
            F3 = "2024_0315_081800_003F.JPG", R3 = "2024_0315_081800_003R.JPG",
            F4 = "2024_0316_023000_004PF.MP4", R4 = "2024_0316_023000_004PR.MP4",
            F5 = "2024_0316_083000_005F.MP4", R5 = "2024_0316_083000_005R.MP4";

    private final Host host = new Host();
    private final CameraStandIn cam = TestCamera.start(TestCamera.WR1);

    @After
    public void stopCamera() {
        TestCamera.stop();
    }

    @Test
    public void listInTabsWithThumbnailsAndBackToLiveView() throws Exception {
        Screens.toFileList(host);
        // Opening the file list leaves the camera in mode 2, and the home key in the delete test
        // brings it back to 1.
        assertEquals(2, cam.getMode());
        // Days run newest first, and so do the files within a day, by the time in their names,
        // with each front file before its rear. Five pairs plus two headers make the 12 rows
        // counted after the search below.
        assertEquals(Arrays.asList(D16, F5, R5, F4, R4, D15, F3, R3, F2, R2, F1, R1), Screens.rows(host, 0));
        // A tab lists only the days that have files in it, so the locked tab shows D15 alone.
        assertEquals(Arrays.asList(D15, F2, R2), Screens.rows(host, 1));
        assertEquals(Arrays.asList(D16, F4, R4), Screens.rows(host, 2));
        assertEquals(Arrays.asList(D15, F3, R3), Screens.rows(host, 3));

        // Two seconds let the first row's thumbnail reach the cache, where it is named after the
        // file plus ".jpg".
        host.waitMs(2000);
        File thumb = new File(ToolUtil.getThumbCacheDir(host.context()), F5 + ".jpg");
        assertTrue("4001 thumbnail cached", thumb.length() > 0);
        // Position 1 of the all tab is F5, because position 0 is the D16 header.
        ImageView shown = Screens.list(host, 0).findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.iv_thumb);
        assertNotNull(shown.getDrawable());

        host.back();
        assertTrue(host.current() instanceof LiveViewActivity);
        host.waitMs(1500);
        assertTrue("213: live view records again", cam.isRecording());
    }

    @Test
    public void lensFilterTypedAndCalendarDateSearch() {
        Screens.toFileList(host);
        host.press("radio_front");
        // The lens choice applies to every tab, so with front chosen the locked tab also drops R2.
        assertEquals(Arrays.asList(D16, F5, F4, D15, F3, F2, F1), Screens.rows(host, 0));
        assertEquals(Arrays.asList(D15, F2), Screens.rows(host, 1));
        host.press("radio_rear");
        assertEquals(Arrays.asList(D16, R4), Screens.rows(host, 2));

        // Back to all lenses: a search then finds every lens of the day.
        host.press("radio_all");
        // The typed digits are the day as written in the names, without underscores, so only D16's
        // header and four files remain.
        host.type("search_src_text", "20240316");
        assertEquals(Arrays.asList(D16, F5, R5, F4, R4), Screens.rows(host, 0));
        host.type("search_src_text", "");
        assertEquals(12, Screens.rows(host, 0).size());

        // The calendar on the locked tab: only 15 March has locked files.
        Screens.tab(host, 1);
        host.press("search_file");
        host.press("tv_month_day");
        // After two swipes the month/day label shows the year alone, and the month and then the
        // day are picked by their shown text.
        Screens.swipeRight(host, host.find("calendarView"));
        Screens.swipeRight(host, host.find("calendarView"));
        assertEquals("2024", ((TextView) host.find("tv_month_day")).getText().toString());
        Screens.text(host, "Mar").performClick();
        Screens.text(host, "15").performClick();
        Screens.text(host, "16").performClick(); // no locked file that day: not selectable
        host.press("viewConfirm");
        assertEquals(Arrays.asList(D15, F2, R2), Screens.rows(host, 1));
        // While a date filter is set, the search button reads cancel.
        assertEquals(host.context().getString(R.string.cancel), ((TextView) host.find("search_file")).getText());
    }

    @Test
    public void deleteRemovesFromEveryTabAndLockedIsRefused() {
        Screens.toFileList(host);
        host.press("select_file");
        Screens.tapFile(host, 0, F2);
        Screens.tapFile(host, 0, F4);
        Screens.page(host, 0).getView().findViewById(R.id.ib_delete).performClick();
        // android:button1 is the confirm dialog's positive button, and the two seconds give the
        // camera time to delete.
        host.press("android:button1");
        host.waitMs(2000);

        List<String> all = Screens.rows(host, 0);
        assertFalse(all.contains(F4));
        assertEquals(Arrays.asList(D16, R4), Screens.rows(host, 2));
        // F2 is locked, so it stays in every list and on the card, and a snackbar names the locked
        // file.
        assertTrue(all.contains(F2));
        assertEquals(Arrays.asList(D15, F2, R2), Screens.rows(host, 1));
        assertTrue(((TextView) host.find("snackbar_text")).getText().toString()
                .contains(host.context().getString(R.string.locked_file)));
        // The card itself is checked, not just the lists: F4 is gone from Movie/Parking and F2 is
        // still in Movie/RO.
        assertFalse(new File(cam.getCardDir(), "CARDV/Movie/Parking/" + F4).exists());
        assertTrue(new File(cam.getCardDir(), "CARDV/Movie/RO/" + F2).exists());

        // The home key (the system closes its dialogs): video mode, 123, live view closes too.
        host.context().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        host.waitMs(1500);
        assertEquals(1, cam.getMode());
        assertTrue(host.current() instanceof HomeActivity);
    }

    @Test
    public void downloadIntoAppFolderSkippingFilesThere() throws Exception {
        File appDir = ToolUtil.getAppDir(host.context());
        File there = new File(appDir, F3);
        // A file of the same name already in the app folder, with its own content, shows later
        // whether the download left it alone.
        Files.write(there.toPath(), "kept".getBytes(StandardCharsets.UTF_8));
        Screens.toFileList(host);
        host.press("select_file");
        Screens.tapFile(host, 0, F3);
        Screens.tapFile(host, 0, R5);
        Screens.page(host, 0).getView().findViewById(R.id.ib_download).performClick();
        // Polls up to 50 × 100 ms = 5 s while the progress dialog's button is still present, and
        // leaves early once it closes.
        for (int i = 0; i < 50 && host.find("android:button1") != null; i++) host.waitMs(100);

        File got = new File(appDir, R5);
        assertArrayEquals(Files.readAllBytes(new File(cam.getCardDir(), "CARDV/Movie/" + R5).toPath()),
                Files.readAllBytes(got.toPath()));
        assertEquals("kept", new String(Files.readAllBytes(there.toPath()), StandardCharsets.UTF_8));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(got.getAbsolutePath()));
        assertEquals(null, host.find("android:button1"));
    }

    @Test
    public void cancelStopsAndRemovesThePart() throws Exception {
        String big = "2024_0317_090000_006F.MP4";
        File card = new File(cam.getCardDir(), "CARDV/Movie/" + big);
        try (RandomAccessFile f = new RandomAccessFile(card, "rw")) {
            // 1L << 30 = 1,073,741,824 bytes. setLength makes the file that large without writing
            // data, so the download cannot finish before the cancel.
            f.setLength(1L << 30);
        }
        card.setLastModified(1710666000000L);
        Screens.toFileList(host);
        host.press("select_file");
        Screens.tapFile(host, 0, big);
        Screens.tapFile(host, 0, F5);
        Screens.page(host, 0).getView().findViewById(R.id.ib_download).performClick();
        host.settle();
        // The progress title counts files, so (1/2) means the first of the two selected.
        assertNotNull(Screens.text(host, host.context().getString(R.string.downloading) + " (1/2)"));
        host.press("android:button1");
        host.waitMs(1500);

        File appDir = ToolUtil.getAppDir(host.context());
        // After the cancel, neither the partly copied file nor F5, the file after it, is left in
        // the app folder.
        assertFalse(new File(appDir, big).exists());
        assertFalse(new File(appDir, F5).exists());
        assertEquals(null, host.find("android:button1"));
    }
}
