/*
 * Holds a firmware-name string, its firmware binary's file name and two hex command ids.
 */
package com.quasalor.camkit.constant;

public class Command_tama {
    public static final String FIRMWARE_TAMA = "tama";
    public static final String TAMA_FIRMWARE_FILE_NAME = "FW96660A.bin";
    public static final int CAR_NUMBER = 0x1b59;
    public static final int PARKING_MODE = 0x23f1;

}
