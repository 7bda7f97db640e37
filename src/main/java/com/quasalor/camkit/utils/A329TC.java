/*
 * Maps A329TC display-mode camera values to localized names and back: "3" pairs with the
 * telephoto-overlaid string and "2" with the front-tele-camera string. Name lookups return the
 * string only when the device matches and the list already contains it, otherwise null. Id lookups
 * return the fixed value for a matching name on an A329TC and otherwise return the given id
 * unchanged.
 */
package com.quasalor.camkit.utils;

import android.content.Context;

import com.quasalor.camkit.R;
import com.quasalor.camkit.command.QuasalorCameraKit;

import java.util.List;

public class A329TC {

    /**
     * Only the 329TC shows the telephoto overlaid display mode
     */
    public static String getLongFocusCameraSmallName(Context context, String itemValue, List<String> list) {
        try {
            // itemValue is tested first, so a null value throws NullPointerException, which the
            // catch turns into null.
            if (itemValue.equals("3") && QuasalorCameraKit.isDeviceA329TC()) {
                String name = context.getString(R.string.display_mode_telephoto_overlaid);
                if (list.contains(name)) {
                    return name;
                }
            }
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * Inverse of getLongFocusCameraSmallName. A null name throws here and is not caught.
     */
    public static int getLongFocusCameraSmallId(String name, Context context, int id) {
        if (name.equals(context.getString(R.string.display_mode_telephoto_overlaid)) && QuasalorCameraKit.isDeviceA329TC()) {
            return 3;
        }

        return id;
    }

    /**
     * Only the 329TC shows the front tele camera display mode
     */
    public static String getLongFocusCameraName(Context context, String itemValue, List<String> list) {
        try {
            if (itemValue.equals("2") && QuasalorCameraKit.isDeviceA329TC()) {
                String name = context.getString(R.string.display_mode_front_tele_camera);
                if (list.contains(name)) {
                    return name;
                }
            }
        } catch (Exception e) {

        }

        return null;
    }

    /**
     * Inverse of getLongFocusCameraName. Any other name or device returns id unchanged.
     */
    public static int getLongFocusCameraId(String name, Context context, int id) {
        if (name.equals(context.getString(R.string.display_mode_front_tele_camera)) && QuasalorCameraKit.isDeviceA329TC()) {
            return 2;
        }

        return id;
    }

}
