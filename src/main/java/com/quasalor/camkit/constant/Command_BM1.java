/*
 * Adds two firmware-name strings and four hex command ids to those inherited from Command_A139.
 */
package com.quasalor.camkit.constant;

public class Command_BM1 extends Command_A139 {

    public static final String FIRMWARE_NAME = "QUASALOR_WM1";
    public static final String FIRMWARE_NAME_1 = "QUASALOR_BM1";

    public static final int FRONT_CAMERA_MIRROR = 0x2402;
    public static final int INTERIOR_CAMERA_MIRROR = 0x2404;
    /**
     * 0x2021 equals 8225, as in Command_VS1.
     */
    public static final int REAR_IMAGE_ROTATE = 0x2021;
    public static final int INTERIOR_IMAGE_ROTATE = 0x2022;

}
