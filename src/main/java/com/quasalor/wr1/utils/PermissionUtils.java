package com.quasalor.wr1.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage permission checks. Callers handle the answer in onRequestPermissionsResult with
 * REQUEST_CODE_WRITE_EXTERNAL_STORAGE (20).
 */
public class PermissionUtils {
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 20;

    /**
     * True if the app may write shared storage now. Otherwise asks the user and returns false.
     * From Android 11 shared storage is reached through the media store, which needs no
     * permission for the app's own files.
     */
    public static boolean checkPermissionWriteExternalStorage(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
        return false;
    }
}
