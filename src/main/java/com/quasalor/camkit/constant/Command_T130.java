/*
 * Holds one firmware-name string and the hex int command ids for that model, without extending
 * another class. The ids are static final fields with constant values, so Java copies them into
 * every class that reads them at compile time; changing a value needs those classes rebuilt.
 */
package com.quasalor.camkit.constant;

public class Command_T130 {
    public static final String FIRMWARE_T130 = "QUASALOR_T130";




    /**
     * Values sit in 0x2008 to 0x2029 and 0x2402 to 0x240a, each used once, plus GPS_SIGNAL at
     * 0x1f7a; declaration order is not numeric, as SPEED_UNIT 0x2011 comes before GPS 0x2010.
     */
    public static final int PARKING_G_SENSOR = 0x200c;
    public static final int PARKING_MODE = 0x200d;
    public static final int TIME_LAPSE_RECORDING = 0x200e;
    public static final int PARKING_MOTION_DETECTION = 0x200f;
    public static final int SPEED_UNIT = 0x2011;
    public static final int GPS = 0x2010;
    public static final int DATE_FORMAT = 0x2013;




    public static final int TIME_ZONE = 0x2014;
    public static final int CAMERA_MODEL_STAMP = 0x2015;
    public static final int FREQUENCY = 0x2017;
    public static final int BEEP_SOUND = 0x2016;
    public static final int CUSTOM_TEXT_STAMP = 0x201b;
    public static final int GET_CAR_NUMBER = 0x2024;
    public static final int CAR_NUMBER = 0x201a;
    /**
     * 0x2402 is 9218, the value Command_VS1 gives FRONT_CAMERA_MIRROR; the same names carry
     * different values across model classes, so read ids from the matched model's class.
     */
    public static final int FONT_CAMERA_MIRROR = 0x2402;
    public static final int REAR_CAMERA_MIRROR = 0x2404;
    public static final int INTERIOR_CAMERA_MIRROR = 0x2403;
    public static final int FRONT_IMAGE_ROTATE = 0x2020;
    public static final int REAR_IMAGE_ROTATE = 0x2022;
    public static final int INTERIOR_IMAGE_ROTATE = 0x2021;
    public static final int LED_STATUS = 0x2408;
    public static final int LED_STATUS_IN_PARKING_RECORD = 0x240a;
    public static final int VOICE_NOTIFICATION = 0x2405;
    public static final int DISABLE_GPS_IN_PARKING_MODE = 0x2409;




   public static final int BOOT_DELAY = 0x201f;
   public static final int ENTER_PARKING_MODE_TIMER = 0x2029;
   public static final int RESTART_CAMERA = 0x2026;
   public static final int GET_CUSTOM_STAMP = 0x2025;
   public static final int PARKING_RECORDING_TIMER = 0x2028;
   public static final int MOVIE_EXPOSURE = 0x201c;
   public static final int MICROPHONE = 0x201d;
   public static final int MOVIE_RESOLUTION = 0x201e;
   public static final int WIFI_CHANNEL = 0x2009;
   public static final int LIVE_VIDEO_SOURCE = 0x200a;
   public static final int IR_LED = 0x200b;
   public static final int MOVIE_BITRATE = 0x2008;
   public static final int GPS_SIGNAL = 0x1f7a;
   public static final int GPS_INFO_STAMP = 0x2012;


}
