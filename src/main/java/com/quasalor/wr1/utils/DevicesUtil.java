/*
 * Returns true only when the camera matches one of the four model checks and value equals one of
 * two localized time-lapse recording strings.
 */
package com.quasalor.wr1.utils;

import android.content.Context;

import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.wr1.R;

public class DevicesUtil {

    public static boolean removeSSD(Context context, String value) {
        // value is dereferenced only after a model check passes, so a null value throws only on
        // those models.
        return ((QuasalorCameraKit.isDeviceA329S() ||QuasalorCameraKit.isDeviceA329TC()||QuasalorCameraKit.isDeviceA329T()||QuasalorCameraKit.isDeviceA329WW()) &&
                (value.equals(context.getString(R.string.setting_time_lapse_recording_01)) ||
                        value.equals(context.getString(R.string.setting_time_lapse_recording_02))));
    }

}
