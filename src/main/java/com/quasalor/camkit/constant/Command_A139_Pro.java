/*
 * Extends Command_A139, so all of its static ids can also be reached through this class. It adds
 * two firmware names and LENSES_NUMBER 8250, which equals Command's default.
 */
package com.quasalor.camkit.constant;

public class Command_A139_Pro extends Command_A139 {
    public static final String FIRMWARE_A139_PRO = "QUASALOR_A139P";
    public static final String FIRMWARE_A139_PRO_JP = "QUASALOR_A139P_JP_";
    public static final int LENSES_NUMBER = 8250;
}
