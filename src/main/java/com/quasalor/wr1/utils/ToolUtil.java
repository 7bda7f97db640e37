package com.quasalor.wr1.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.wr1.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide helpers: the app's folders, file names, sizes, and the phone's date and time in the
 * form the camera's date (3005) and time (3006) commands take.
 */
public class ToolUtil {

    /**
     * The phone's date, e.g. "2024-05-31".
     */
    public static String getPhoneDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * The phone's time of day, 24-hour, e.g. "13:05:09".
     */
    public static String getPhoneTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The app's media folder, DCIM/<app name>, where downloaded camera files go and where the local
     * file list looks.
     */
    public static File getAppDir(Context context) {
        return mkdirs(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                context.getString(R.string.app_name)));
    }

    /**
     * The app's private folder for downloaded firmware files.
     */
    public static File getAppFwDir(Context context) {
        return mkdirs(new File(context.getFilesDir(), "firmware"));
    }

    public static File getThumbCacheDir(Context context) {
        return mkdirs(new File(context.getCacheDir(), "thumb"));
    }

    /**
     * The file a download of url is saved to: the app's media folder plus the URL's file name.
     */
    public static File getDownloadFilePath(Context context, String url) {
        return new File(getAppDir(context), getFileName(url));
    }

    /**
     * The last segment of a URL or path.
     */
    public static String getFileName(String url) {
        return QuasalorCameraKit.getFileNameWithUrl(url);
    }

    /**
     * Sizes in bytes as text with two decimals, e.g. 1536 gives "1.50KB" and 500 gives "500B".
     */
    public static String formatFileSize(long size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + units[0] : String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /**
     * Tells the media store about a new or removed file so the gallery and the local list follow.
     */
    public static void scanMedia(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * Deletes the file at path and updates the media store; false if it could not be deleted.
     */
    public static boolean deleteFile(Context context, String path) {
        File file = new File(path);
        boolean deleted = file.delete();
        if (deleted) {
            scanMedia(context, file);
        }
        return deleted;
    }

    private static File mkdirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
