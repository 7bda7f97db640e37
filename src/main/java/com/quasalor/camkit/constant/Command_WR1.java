/*
 * Holds only the firmware-name string for one model, nothing else.
 */
package com.quasalor.camkit.constant;

public class Command_WR1 {
    public static final String FIRMWARE_WR1 = "QUASALOR_WR1";

}
