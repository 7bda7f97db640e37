package com.quasalor.camkit.constant;

/**
 * If Command_A139 declares a field with one of these names, the value here hides it when read
 * through Command_A229. Codes here are decimal.
 */
public class Command_A229 extends Command_A139 {

    /**
     * Every other name below starts with this string, so a prefix match must try the longer names
     * first.
     */
    public static final String FIRMWARE_NAME = "QUASALOR_A229";

    /**
     * QUASALOR_A229PT also starts with this string, so a prefix match must test PT before P.
     */
    public static final String FIRMWARE_NAME_P = "QUASALOR_A229P";

    public static final String FIRMWARE_NAME_JP = "QUASALOR_A229_JP";

    public static final String FIRMWARE_NAME_PT = "QUASALOR_A229PT";

    public static final String FIRMWARE_NAME_U = "QUASALOR_A229U";

    public static final String FIRMWARE_NAME_S = "QUASALOR_A229S";





    public static final String FIRMWARE_URL_S = "https://firmware.example/download/firmware/A229Plus/filedesc.xml";

    public static final String FIRMWARE_URL_P = "https://firmware.example/download/firmware/A229Pro/filedesc.xml";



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


    /**
     * 8226 is 0x2022, the hex value Command_BM1 uses for the same name.
     */
    public static final int INTERIOR_IMAGE_ROTATE = 8226;

    //Enable inside camera
    public static final int INTERIOR_CAMERA = 9322;
    //Rear camera mirror image
    public static final int REAR_CAMERA_MIRROR = 9219;

    //Interior camera mirror image
    public static final int INTERIOR_CAMERA_MIRROR = 9220;

    //Parking gps
    public static final int PARKING_GPS = 9225;

    //Front camera hdr
    public static final int FRONT_CAMERA_HDR = 9318;

    //Rear camera hdr
    public static final int REAR_CAMERA_HDR = 9319;

    //Parking hdr
    public static final int PARKING_HDR = 9320;

    //Time format
    public static final int TIME_FORMAT = 9321;
    //Set daylight saving
    public static final int DAYLIGHT_SAVING = 9323;
    //Interior camera hdr
    public static final int INTERIOR_CAMERA_HDR = 9333;



}
