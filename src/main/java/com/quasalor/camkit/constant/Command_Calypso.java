package com.quasalor.camkit.constant;

public class Command_Calypso {
    /**
     * Unlike the QUASALOR_ names, this string has no model prefix; keep its exact case.
     */
    public static final String FIRMWARE_CALYPSO = "Calypso";
}
