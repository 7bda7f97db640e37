/*
 * Boolean checks on a start time, an end time, or both together.
 */
package com.quasalor.camkit.callback;

public interface TimeSettingInterception {
    boolean checkStartAndEndTime(String startTime, String endTime);

    boolean checkStartTime(String startTime);

    boolean checkEndTime(String endTime);
}
