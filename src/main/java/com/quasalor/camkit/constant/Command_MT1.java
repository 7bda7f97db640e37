/*
 * Holds firmware names, an update-descriptor address and int command ids for one camera model,
 * without extending another class.
 */
package com.quasalor.camkit.constant;

public class Command_MT1 {
    public static final String FIRMWARE_MT1 = "MT1_";
    /**
     * "MT1_JP" also begins with FIRMWARE_MT1, so a prefix match must test JP first.
     */
    public static final String FIRMWARE_MT1_JP = "MT1_JP";
    public static final String FIRMWARE_URL_MT1 = "http://firmware.example/download/firmware/MT1/filedesc.xml";
    /**
     * Ids fill 0x1F92 to 0x1FA3 with each value used once, plus RESOLUTION_FRAMES at 0x1F8C; for
     * example, 0x1F93 is 8083 in decimal.
     */
    public static final int GPS_INFO_STAMP = 0x1F93;
    public static final int MOVIE_EV_REAR = 0x1F92;
    public static final int GPS = 0x1F94;
    public static final int SPEED_UNIT = 0x1F95;
    public static final int FREQUENCY = 0x1F96;
    public static final int MOTION_DETECTION_LEVEL = 0x1F97;
    public static final int WIFI_SWITCH = 0x1F98;
    public static final int TIME_LAPSE_RECORDING = 0x1F9B;
    public static final int GET_CAR_NUMBER = 0x1F9C;
    public static final int RESTART_CAMERA = 0x1F9D;
    public static final int CAR_NUMBER = 0x1F9A;
    public static final int RESOLUTION_FRAMES = 0x1F8C;
    public static final int CAMERA_MODEL_STAMP = 0x1F99;
    public static final int IMAGE_ROTATE = 0x1F9E;
    public static final int TIME_ZONE = 0x1F9F;
    public static final int CUSTOM_TEXT_STAMP = 0x1FA0;
    public static final int GET_CUSTOM_TEXT = 0x1FA1;
    public static final int DISABLE_REAR_CAMERA = 0x1FA2;
    public static final int REAR_CAMERA_MIRROR = 0x1FA3;


}
