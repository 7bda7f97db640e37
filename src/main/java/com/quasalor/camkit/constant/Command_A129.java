/*
 * Firmware descriptor addresses, firmware name strings and fixed command ids for a model family.
 * The four ids here equal the same-named ids in Command_A119.
 */
package com.quasalor.camkit.constant;

public class Command_A129 {
    public static final String FIRMWARE_URL_A129    = "https://firmware-downloads.example/download/firmware/A129/filedesc.xml";
    public static final String FIRMWARE_URL_A129PRO = "https://firmware-downloads.example/download/firmware/A129P/filedesc.xml";
    public static final String FIRMWARE_URL_A129IR  = "https://firmware-downloads.example/download/firmware/A129IR/filedesc.xml";
    public static final String FIRMWARE_URL_A129PRO_IR = "https://firmware-downloads.example/download/firmware/A129PIR/filedesc.xml";

    /**
     * Every name except FIRMWARE_A129_PRO_PDRM begins with the text of FIRMWARE_A129.
     * FIRMWARE_A129_PRO is the leading part of the _PRO_JP, _PRO_W and _PRO_IR names, and
     * FIRMWARE_A129_PLUS leads the _PLUS_JP and _PLUS_AR names. A startsWith test against a
     * shorter name therefore also accepts the longer ones.
     */
    public static final String FIRMWARE_A129_JP  = "A129-JP.";
    public static final String FIRMWARE_A129     = "A129";
    public static final String FIRMWARE_A129_IR  = "A129_IR";
    public static final String FIRMWARE_A129_PLUS = "A129Plus";
    public static final String FIRMWARE_A129_PLUS_JP = "A129Plus_JP";
    public static final String FIRMWARE_A129_PLUS_AR = "A129Plus_AR_V";
    public static final String FIRMWARE_A129_PRO_PDRM = "PDRM";
    public static final String FIRMWARE_A129_PRO_JP = "A129Pro-JP";
    public static final String FIRMWARE_A129_PRO_W  = "A129Pro-W";
    public static final String FIRMWARE_A129_PRO    = "A129Pro";
    public static final String FIRMWARE_A129_PRO_IR = "A129Pro_IR";

    public static final int IMAGE_ROTATE = 9413;
    public static final int BEEP = 9403;
    public static final int RESTART_CAMERA = 9423;
    public static final int ENTER_PARKING_MODE_TIMER = 9435;
}
