/*
 * Wraps the A119MPro time checks for TimeSettingInterception by negating them, so each method
 * returns true when a time falls outside its allowed window. On devices other than the A119mPro,
 * those checks return true, so every method here returns false.
 */
package com.quasalor.camkit.time;

import com.quasalor.camkit.callback.TimeSettingInterception;
import com.quasalor.camkit.utils.A119MPro;

/**
 * Set time restrictions
 */
public class A119MProTimeSettingImp implements TimeSettingInterception {

    @Override
    public boolean checkStartAndEndTime(String startTime, String endTime) {
        // True needs both times outside their windows: the start outside 12:00–23:00 and the end
        // outside 00:00–11:00. A start inside its window returns false without looking at the end.
        boolean startInWindow = A119MPro.checkStartTime(startTime);
        if (startInWindow) {
            return false;
        }

        return !A119MPro.checkEndTime(endTime);
    }

    @Override
    public boolean checkStartTime(String startTime) {
        return !A119MPro.checkStartTime(startTime);
    }

    @Override
    public boolean checkEndTime(String endTime) {
        return !A119MPro.checkEndTime(endTime);
    }
}
