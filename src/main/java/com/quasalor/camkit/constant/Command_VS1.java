/*
 * Adds one firmware-name string and decimal command ids to those inherited from Command_A139.
 */
package com.quasalor.camkit.constant;

public class Command_VS1 extends Command_A139 {
    public static final String FIRMWARE_NAME = "QUASALOR_VS1";
    public static final int REAR_IMAGE_ROTATE = 8225;
    public static final int LOGO_STAMP = 9229;
    /**
     * 9218 is 0x2402, the hex value that Command_BM1 uses for the same name.
     */
    public static final int FRONT_CAMERA_MIRROR = 9218;
    public static final int INTERIOR_CAMERA_MIRROR = 9220;
    public static final int INTERIOR_IMAGE_ROTATE = 8226;
    public static final int BLUETOOTH_MIC_BUTTON = 9313;
    public static final int BLUETOOTH_ACTION_BUTTON = 9314;

    public static final int VOICE_CONTROL = 9227;
}
