package com.quasalor.wr1.utils;

import java.util.Calendar;

/**
 * Tells whether the phone's time of day lies in a window "HH:mm-HH:mm" (or "HH:mm:ss-HH:mm:ss"),
 * bounds included. A window whose end is before its start runs over midnight, e.g. "18:00-06:00".
 */
public class TimeRangeChecker {

    /**
     * False for a null or malformed window.
     */
    public static boolean isCurrentTimeInRange(String range) {
        try {
            String[] bounds = range.split("-");
            int start = secondOfDay(bounds[0]);
            int end = secondOfDay(bounds[1]);
            Calendar now = Calendar.getInstance();
            int current = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
            return start <= end ? current >= start && current <= end : current >= start || current <= end;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static int secondOfDay(String time) {
        String[] parts = time.trim().split(":");
        int seconds = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
        return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + seconds;
    }
}
