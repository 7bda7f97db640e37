/*
 * Stands in where no device rules apply. Every check returns false for any input, including null,
 * and parses nothing.
 */
package com.quasalor.camkit.time;

import com.quasalor.camkit.callback.TimeSettingInterception;

public class EmptyTimeSettingImp implements TimeSettingInterception {
    @Override
    public boolean checkStartAndEndTime(String startTime, String endTime) {
        return false;
    }

    @Override
    public boolean checkStartTime(String startTime) {
        return false;
    }

    @Override
    public boolean checkEndTime(String endTime) {
        return false;
    }
}
