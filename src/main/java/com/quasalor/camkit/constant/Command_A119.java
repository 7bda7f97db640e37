/*
 * Fixed command ids, a firmware name and a firmware descriptor address for one model. They are
 * declared final, so they sit beside Command's mutable defaults without changing them. Several ids
 * differ from those defaults, for example MOVIE_WDR 2026 against 2004, while VOICE_CONTROL 9453
 * matches.
 */
package com.quasalor.camkit.constant;

public class Command_A119 {
    public static final String FIRMWARE_URL_A119MINI        = "https://firmware-downloads.example/download/firmware/A119Mini/filedesc.xml";
    public static final String FIRMWARE_A119_MINI           = "A119 Mini";

    public static final int CMD_LED = 9414;
    public static final int IMAGE_ROTATE = 9413;
    public static final int BEEP = 9403;
    public static final int RESTART_CAMERA = 9423;
    public static final int FORMAT_REMINDER = 9420;
    public static final int VOICE_CONTROL = 9453;
    public static final int VOICE_NOTIFICATION = 9449;
    public static final int VOICE_NOTIFICATION_VOLUME = 9447;
    public static final int ENTER_PARKING_MODE_TIMER = 9435;
    public static final int WIFI_CHANNEL = 9448;
    public static final int DATE_FORMAT = 9416;
    public static final int MOVIE_WDR = 2026;
    public static final int HDR_TIME = 2027;
    public static final int HDR_TIME_GET = 2028;
}
