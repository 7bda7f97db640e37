/*
 * Wraps the A119mini2 time checks for TimeSettingInterception by negating them, so each method
 * returns true when a time falls outside its window. On devices other than the A119Mini2, every
 * method returns false.
 */
package com.quasalor.camkit.time;

import com.quasalor.camkit.callback.TimeSettingInterception;
import com.quasalor.camkit.utils.A119mini2;

public class A119mini2TimeSettingImp implements TimeSettingInterception {

    @Override
    public boolean checkStartAndEndTime(String startTime, String endTime) {
        // An in-window start such as "15:00" returns false at once. Otherwise the result is true
        // only when the end also falls outside 00:00–11:00.
        boolean startInWindow = A119mini2.checkStartTime(startTime);
        if (startInWindow) {
            return false;
        }

        return !A119mini2.checkEndTime(endTime);
    }

    @Override
    public boolean checkStartTime(String startTime) {
        return !A119mini2.checkStartTime(startTime);
    }

    @Override
    public boolean checkEndTime(String endTime) {
        return !A119mini2.checkEndTime(endTime);
    }
}
