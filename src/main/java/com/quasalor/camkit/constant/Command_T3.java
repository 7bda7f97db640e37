/*
 * Holds one firmware-name string and the hex int command ids for that model, without extending
 * another class.
 */
package com.quasalor.camkit.constant;

public class Command_T3 {
    /**
     * Has no QUASALOR_ prefix, unlike most names; match it exactly.
     */
    public static final String FIRMWARE_T3 = "Zenfox_T3";

    /**
     * The 21 ids fill 0x26f2 to 0x2706 with no gaps or repeats, so a new id cannot go inside that
     * block without a clash.
     */
    public static final int GET_CAR_NUMBER = 0x26f3;
    public static final int CAR_NUMBER = 0x26fc;
    public static final int CUSTOM_TEXT_STAMP = 0x26fb;
    public static final int GET_CUSTOM_STAMP = 0x26f2;

    public static final int MOVIE_BITRATE = 0x26f4;

    public static final int SCREEN_SAVER = 0x26f6;
    public static final int IR_LED = 0x26f8;

    public static final int FREQUENCY = 0x26f7;
    public static final int BOOT_DELAY = 0x26f9;

    /**
     * 0x2705 and 0x2706 are 9989 and 9990 in decimal.
     */
    public static final int MOVIE_EV_REAR = 0x2705;
    public static final int MOVIE_EV_INTERIOR = 0x2706;

    /**
     * Ids are listed out of numeric order, descending from 0x2704 here to 0x2701 below.
     */
    public static final int PARKING_MODE = 0x2704;
    public static final int TIME_LAPSE_RECORDING = 0x2703;
    public static final int WIFI_CHANNEL = 0x2702;

    public static final int SPEED_UNIT = 0x2701;


    public static final int GPS_INFO_STAMP = 0x2700;
    public static final int TIME_ZONE = 0x26ff;
    public static final int GPS = 0x26f5;
    public static final int CAMERA_MODEL_STAMP = 0x26fe;
    public static final int BEEP_SOUND = 0x26fd;
    public static final int REAR_CAMERA_MIRROR = 0x26fa;
}
