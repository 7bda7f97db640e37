package com.quasalor.camkit.constant;

/**
 * The name strings read A329 although the class is A339. Every code it shares with Command_A229
 * has the same decimal value there.
 */
public class Command_A339 extends Command_A139 {
    /**
     * All other names here begin with this string, so a prefix match must try the suffixed names
     * first.
     */
    public static final String FIRMWARE_NAME = "QUASALOR_A329";
    public static final String FIRMWARE_NAME_329S = "QUASALOR_A329S";
    public static final String FIRMWARE_NAME_329WW = "QUASALOR_A329WW";
    public static final String FIRMWARE_NAME_329TC = "QUASALOR_A329TC";
    /**
     * QUASALOR_A329TC begins with this string, so a prefix match must test TC before T.
     */
    public static final String FIRMWARE_NAME_329T = "QUASALOR_A329T";



    public static final String FIRMWARE_URL = "https://firmware.example/download/firmware/A339/filedesc.xml";

    //Bluetooth mic button
    public static final int BLUETOOTH_MIC_BUTTON = 9313;
    //Bluetooth action button
    public static final int BLUETOOTH_ACTION_BUTTON = 9314;

    //Hdr stamp
    public static final int HDR_STAMP = 9311;

    //Lenses number
    public static final int LENSES_NUMBER = 8260;
    //Format reminder
    public static final int FORMAT_REMINDER = 9312;
    //Rotate rear image
    public static final int REAR_IMAGE_ROTATE = 8225;


    public static final int INTERIOR_IMAGE_ROTATE = 8226;


    //Rear camera mirror image
    public static final int REAR_CAMERA_MIRROR = 9219;

    //Interior camera mirror image
    public static final int INTERIOR_CAMERA_MIRROR = 9220;

    //Parking gps
    public static final int PARKING_GPS = 9225;

    //Parking hdr
    public static final int PARKING_HDR = 9320;

    //Time format
    public static final int TIME_FORMAT = 9321;
    //Set daylight saving
    public static final int DAYLIGHT_SAVING = 9323;

    //Front led
    public static final int NORMAL_LED_CONTROL_FRONT = 9224;
    /**
     * REAL is the spelling as declared. PARK_LED_CONTROL_REAL below uses it too, so renaming means
     * renaming both.
     */
    public static final int NORMAL_LED_CONTROL_REAL = 9329;
    public static final int PARK_LED_CONTROL_FRONT = 9226;
    //Manage ssd storage
    public static final int MANAGE_SSD_STORAGE = 9316;
    //Video storage
    public static final int VIDEO_STORAGE = 9315;



    //-------------------------T variant -----------------------//
    //Front tele normal led
    public static final int NORMAL_LED_CONTROL_FRONT_TELE = 9336;
    //Front tele parking led
    public static final int PARK_LED_CONTROL_FRONT_TELE = 9338;
    //Rear parking led
    public static final int PARK_LED_CONTROL_REAL = 9337;

    //HDMI OSD
    public static final int HDMI_OSD = 9325;








}
