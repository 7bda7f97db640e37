// The device's frame reader (MediaMetadataRetriever), which under Robolectric decodes nothing: for a video file that
// the app asked the media scanner to scan (a download, a trim), its duration and its frames are read from the file
// with Debian's ffprobe and ffmpeg, as a phone's decoder reads them; other sources keep Robolectric's answers.
package com.quasalor.host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@Implements(MediaMetadataRetriever.class)
public class FrameReader extends ShadowMediaMetadataRetriever {
    private File scanned;

    @Override
    @Implementation
    protected void setDataSource(String path) {
        super.setDataSource(path);
        File file = new File(path).getAbsoluteFile();
        scanned = ShadowMediaScannerConnection.getSavedPaths().stream()
                .anyMatch(saved -> new File(saved).getAbsoluteFile().equals(file)) && file.isFile() ? file : null;
    }

    @Override
    @Implementation
    protected String extractMetadata(int key) {
        if (scanned == null || key != MediaMetadataRetriever.METADATA_KEY_DURATION) return super.extractMetadata(key);
        String seconds = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "default=nw=1:nk=1",
                scanned.getPath());
        return seconds == null ? null : String.valueOf(Math.round(Double.parseDouble(seconds) * 1000));
    }

    /** The frame shown at that time (microseconds). */
    @Override
    @Implementation
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        if (scanned == null) return super.getFrameAtTime(timeUs, option);
        try {
            File png = File.createTempFile("frame", ".png");
            try {
                if (run("ffmpeg", "-v", "error", "-y", "-ss", String.valueOf(timeUs / 1e6), "-i", scanned.getPath(),
                        "-frames:v", "1", png.getPath()) == null || png.length() == 0) return null;
                byte[] bytes = Files.readAllBytes(png.toPath());
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } finally {
                png.delete();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** A program's output, or null when it fails. */
    private static String run(String... command) {
        try {
            Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes()).trim();
            return p.waitFor() == 0 ? out : null;
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
