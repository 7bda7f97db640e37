/*
 * Holds a firmware-name string and decimal int command ids for one model, without extending
 * another class.
 */
package com.quasalor.camkit.constant;

public class Command_kuro {
    public static final String FIRMWARE_KURO = "Nexar";
    public static final int POWER_ON_OFF_SOUND = 8200;

    public static final int RESTART_CAMERA = 9423;
    public static final int G_SENSOR_DATA = 9425;
    public static final int LIVE_BITRATE = 2025;
    public static final int SWITCH_WIFI_CHANNEL = 9424;
    public static final int CAMERA_SN = 9426;
    public static final int UP_TIME = 9427;
    /**
     * The write id is one above the read id: 9483 against 9482.
     */
    public static final int SEND_WIFI_DIRECT_PWD = 9483;
    public static final int GET_WIFI_DIRECT_PWD = 9482;
}
