/*
 * A329WW-only helpers: a short label prefix per recording road, and the overlaid exterior-camera-2
 * display name for camera value "3". Both return null on other devices.
 */
package com.quasalor.camkit.utils;

import android.content.Context;

import com.quasalor.camkit.R;
import com.quasalor.camkit.command.QuasalorCameraKit;

import java.util.List;

public class A329WW {

    public static final int ROAD_1 = 1;
    public static final int ROAD_2 = 2;

    /**
     * ROAD_1 gives "1r." and ROAD_2 gives "2r."; any other road returns null.
     */
    public static String videoCharacteristic(int road) {
        if (QuasalorCameraKit.isDeviceA329WW()) {
            if (road == ROAD_1) {
                return "1r.";
            } else if (road == ROAD_2) {
                return "2r.";
            }
        }

        return null;
    }

    public static String externalCameraSmallScreenName(Context context, String itemValue, List<String> list) {
        try {
            // The name is returned only if the list already offers it, so a list without it gives
            // null.
            if (itemValue.equals("3") && QuasalorCameraKit.isDeviceA329WW()) {
                String name = context.getString(R.string.display_mode_exterior_cam_2_overlaid);
                if (list.contains(name)) {
                    return name;
                }
            }
        } catch (Exception e) {

        }

        return null;
    }

}
