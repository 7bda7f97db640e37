/*
 * Pairs a model's firmware-name string with its firmware binary's file name.
 */
package com.quasalor.camkit.constant;

public class Command_nano {
    public static final String FIRMWARE_NANO = "nano";
    public static final String NANO_FIRMWARE_FILE_NAME = "FWNANO.bin";
}
