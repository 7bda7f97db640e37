/*
 * Collects A119Mini2-specific rules: firmware gating by the date at the end of a version code, the
 * same HDR time windows as A119MPro, and screen-saver value lookups. Most methods check
 * QuasalorCameraKit.isDeviceA119Mini2 and return a neutral result on other devices: true for the
 * time checks, false, -1 or null elsewhere. checkFirmwareCompleteVersionCode is the exception and
 * applies to any device. Both firmware checks share checkFirmware, and each passes its own minimum
 * date.
 */
package com.quasalor.camkit.utils;

import com.quasalor.camkit.callback.TimeSettingInterception;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.time.A119mini2TimeSettingImp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class A119mini2 {

    /**
     * Shared by every firmware check. It is lenient by default, so out-of-range month or day
     * digits roll over instead of failing the parse.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * The minimum firmware date for checkFirmwareCompleteVersionCode, compared as a parsed date
     * rather than as text.
     */
    private static final String firmwareDate = "20250523";

    private static final String formatReminderMinFirmwareDate = "20250625";

    /**
     * The date at the end of the firmware version code must not be earlier than firmwareDate
     */
    public static boolean checkFirmwareCompleteVersionCode(String firmwareCompleteVersionCode) {
        // Unlike checkFirmwareCompleteVersionCode2, this applies no device check.
        return checkFirmware(firmwareCompleteVersionCode, firmwareDate);
    }

    /**
     * The date at the end of the firmware version code must not be earlier than
     * formatReminderMinFirmwareDate
     */
    public static boolean checkFirmwareCompleteVersionCode2(String firmwareCompleteVersionCode) {
        // Other devices get false without the version code being parsed.
        boolean checkFirmware = false;
        if (QuasalorCameraKit.isDeviceA119Mini2()) {
            checkFirmware = checkFirmware(firmwareCompleteVersionCode, formatReminderMinFirmwareDate);
        }

        return checkFirmware;
    }

    private static boolean checkFirmware(String firmwareCompleteVersionCode, String firmwareDate) {
        try {
            // Only the text after the last dot is parsed. For example, "x.y.20250601" gives
            // 20250601, which is on or after 20250523, so the result is true; "x.y.20250401" gives
            // false.
            String[] parts = firmwareCompleteVersionCode.split("\\.");
            String lastPart = parts[parts.length - 1];

            Date fwDate = dateFormat.parse(lastPart);
            Date targetDate = dateFormat.parse(firmwareDate);

            return fwDate.compareTo(targetDate) >= 0;
        } catch (Exception e) {
            // Any failure, such as a null code or a tail that is not a date, prints the trace and
            // counts as too old.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same inclusive 12:00–23:00 window as A119MPro.checkStartTime, but keyed on the A119Mini2
     * device.
     */
    public static boolean checkStartTime(String startTime) {
        boolean isInTargetTime = true;
        if (QuasalorCameraKit.isDeviceA119Mini2()) {
            int res1 = compareTimes(startTime, "12:00");
            int res2 = compareTimes(startTime, "23:00");
            isInTargetTime = res1 >= 0 && res2 <= 0;
        }

        return isInTargetTime;
    }

    public static boolean checkEndTime(String endTime) {
        boolean isInTargetTime = true;
        if (QuasalorCameraKit.isDeviceA119Mini2()) {
            int res1 = compareTimes(endTime, "00:00");
            int res2 = compareTimes(endTime, "11:00");
            isInTargetTime = res1 >= 0 && res2 <= 0;
        }

        return isInTargetTime;
    }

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

    public static TimeSettingInterception createTimeSettingInterception() {
        return new A119mini2TimeSettingImp();
    }

    /**
     * Passes value through only for the SCREEN_SAVER setting on an A119Mini2; for every other case
     * it returns -1.
     */
    public static int getScreenSaverSettingValue(int id, int value) {
        if (QuasalorCameraKit.isDeviceA119Mini2() && id == Command.SCREEN_SAVER) {
            return value;
        } else {
            return -1;
        }
    }

    /**
     * cameraValue is parsed as an index into list, so "2" returns list.get(2). A non-numeric or
     * out-of-range value prints the trace and falls through to null.
     */
    public static String getScreenSaverString(String cameraValue, List<String> list, int idValue) {
        if (QuasalorCameraKit.isDeviceA119Mini2() && idValue == Command.SCREEN_SAVER) {
            try {
                return list.get(Integer.parseInt(cameraValue));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
