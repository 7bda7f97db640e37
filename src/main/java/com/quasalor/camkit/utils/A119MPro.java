/*
 * Holds A119mPro-only time rules for HDR scheduling. The picker helpers move a Calendar to a fixed
 * hour on its own date, and the string checks test whether an "H:mm" time lies in the 12:00–23:00
 * start window or the 00:00–11:00 end window. Each public helper except the factory first asks
 * QuasalorCameraKit whether the device is an A119mPro. If it is not, the pickers leave the
 * Calendar unchanged and the checks return true. A119MProTimeSettingImp negates these checks and
 * is handed out by createTimeSettingInterception.
 */
package com.quasalor.camkit.utils;

import com.quasalor.camkit.callback.TimeSettingInterception;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.time.A119MProTimeSettingImp;

import java.util.Calendar;

public class A119MPro {

    /**
     * When the driver HDR recording is turned on, the time should be 12:00 - 23:00
     */
    public static void setOnHDRTimePickerStart(Calendar calendar) {
        if (QuasalorCameraKit.isDeviceA119mPro()) {
            // This Calendar.set overload keeps the date fields, sets the hour, zeroes minutes and
            // seconds, and leaves milliseconds as they were.
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 12, 0, 0);
        }
    }

    public static void setOnHDRTimePickerEnd(Calendar calendar) {
        if (QuasalorCameraKit.isDeviceA119mPro()) {
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 0, 0);
        }
    }

    /**
     * When the driver HDR video recording is turned off, the time should be 00:00 - 11:00
     */
    public static void setOffHDRTimePickerStart(Calendar calendar) {
        if (QuasalorCameraKit.isDeviceA119mPro()) {
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        }
    }

    public static void setOffHDRTimePickerEnd(Calendar calendar) {
        if (QuasalorCameraKit.isDeviceA119mPro()) {
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 11, 0, 0);
        }
    }

    public static boolean checkStartTime(String startTime) {
        boolean isInTargetTime = true;
        if (QuasalorCameraKit.isDeviceA119mPro()) {
            int res1 = compareTimes(startTime, "12:00");
            int res2 = compareTimes(startTime, "23:00");
            // Both bounds are inclusive: "12:00" and "23:00" pass, while "23:01" fails because
            // compareTimes returns 1 against "23:00".
            isInTargetTime = res1 >= 0 && res2 <= 0;
        }

        return isInTargetTime;
    }

    public static boolean checkEndTime(String endTime) {
        boolean isInTargetTime = true;
        if (QuasalorCameraKit.isDeviceA119mPro()) {
            int res1 = compareTimes(endTime, "00:00");
            int res2 = compareTimes(endTime, "11:00");
            // Inclusive as well: "11:00" passes, while "11:30" fails.
            isInTargetTime = res1 >= 0 && res2 <= 0;
        }

        return isInTargetTime;
    }

    /**
     * Compares hours first and minutes only on a tie, returning -1, 0 or 1. Parsing is numeric, so
     * "9:05" equals "09:05". A string without a colon throws ArrayIndexOutOfBoundsException and
     * non-digits throw NumberFormatException; neither is caught here or by its callers.
     */
    private static int compareTimes(String time1, String time2) {
        String[] parts1 = time1.split(":");
        String[] parts2 = time2.split(":");

        int hour1 = Integer.parseInt(parts1[0]);
        int minute1 = Integer.parseInt(parts1[1]);
        int hour2 = Integer.parseInt(parts2[0]);
        int minute2 = Integer.parseInt(parts2[1]);

        if (hour1 != hour2) {
            return Integer.compare(hour1, hour2);
        } else {
            return Integer.compare(minute1, minute2);
        }
    }

    /**
     * Builds a new adapter on each call.
     */
    public static TimeSettingInterception createTimeSettingInterception() {
        return new A119MProTimeSettingImp();
    }
}
