/*
 * Holds one firmware-name string, spelled with a space rather than underscores.
 */
package com.quasalor.camkit.constant;

public class Command_G1WS {

    public static final String FIRMWARE_G1WS = "QUASALOR G1W-S";

}
