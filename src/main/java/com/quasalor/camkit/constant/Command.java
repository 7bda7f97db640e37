/*
 * Holds the numeric command ids, the stream and base addresses, and the status codes used to talk
 * to the camera. Final fields are fixed when the class initializes, and the addresses are read
 * from system properties once at that point. Non-final ids can be overwritten at run time, and
 * reset() writes the defaults back for the fields it lists. The two enums assign integer codes
 * that continue from the last explicit value through a private counter.
 */
package com.quasalor.camkit.constant;

public class Command {
    /**
     * Mutable; reset() puts it back to "+". BLANK_CHAR_REPLACE_2 has no line in reset(), so it
     * keeps whatever value it was last given.
     */
    public static String BLANK_CHAR_REPLACE = "+";
    public static String BLANK_CHAR_REPLACE_2 = "*";

    /**
     * All of these addresses point at the camera host DEFAULT_IP. The system properties camera.host,
     * camera.http.port and camera.notify.port point them at another host (a stand-in on this machine).
     */
    public static final String DEFAULT_IP       = System.getProperty("camera.host", "192.168.1.254");
    /**
     * Integer.getInteger falls back to 80 when the property is absent or not a valid integer. It
     * is read once at class initialization, so the property must be set before Command is first
     * used.
     */
    public static final int HTTP_PORT           = Integer.getInteger("camera.http.port", 80);
    /**
     * Built from DEFAULT_IP alone, so it does not follow camera.http.port.
     */
    public static final String STREAM_VIDEO     = "rtsp://" + DEFAULT_IP + "/xxx.mov";
    /**
     * Always uses port 8192, whatever camera.http.port says.
     */
    public static final String STREAM_MJPEG     = "http://" + DEFAULT_IP + ":8192";
    public static final String BASE_URL         = "http://" + DEFAULT_IP + (HTTP_PORT == 80 ? "" : ":" + HTTP_PORT);
    /**
     * Follows the same fallback rule as HTTP_PORT, with 3333 as the default.
     */
    public static final int DEFAULT_PORT        = Integer.getInteger("camera.notify.port", 3333);
    /**
     * Non-final ids like this one can be reassigned at run time, and reset() restores them; this
     * one goes back to 9093.
     */
    public static int IMAGE_ROTATE = 9093;
    public static int BEEP_SOUND = 9094;
    public static int RESTART_CAMERA = 9095;
    /**
     * Final ids can never change and so are absent from reset().
     */
    public static final int CAPTURE_SIZE = 1002;
    public static final int PHOTO_CAPTURE = 1001;
    public static final int PHOTO_AVAIL_NUM = 1003;

    //Video
    public static final int MOVIE_RECORD = 2001;
    public static int MOVIE_RESOLUTION = 2002;
    public static final int MOVIE_CYCLIC_REC = 2003;
    public static int MOVIE_WDR = 2004;
    /**
     * HDR_TIME and HDR_TIME_GET are a separate pair of ids, and reset() restores both of them.
     */
    public static int HDR_TIME = 8251;
    public static int HDR_TIME_GET = 8252;
    public static int MOVIE_EXPOSURE = 2005;
    public static int MOTION_DET = 2006;
    public static final int MOVIE_AUDIO = 2007;
    public static int MOVIE_DATE_PRINT = 2008;
    public static final int MOVIE_MAX_RECORD_TIME = 2009;
    public static final int MOVIE_GSENSOR_SENS = 2011;
    public static final int MOVIE_AUTO_RECORDING = 2012;
    public static final int MOVIE_REC_BITRATE = 2013;
    public static final int LIVE_VIEW_BITRATE = 2014;
    public static final int MOVIE_LIVE_VIEW_CONTROL = 2015;
    public static final int MOVIE_RECORDING_TIME = 2016;
    public static final int TRIGGER_RAW_ENCODE = 2017;
    public static final int LIVE_VIEW_URL = 2019;
    public static final int REMOTE_CONTROL_FUNCTION = 2020;

    //DeviceSetting
    public static final int SET_DATE = 3005;
    public static final int SET_TIME = 3006;
    public static final int AUTO_POWER_OFF = 3007;
    public static final int LANGUAGE = 3008;
    public static final int TV_FORMAT = 3009;
    public static final int RESET_SETTING = 3011;
    public static final int FIRMWARE_VERSION = 3012;
    public static final int GET_CURRENT_STATE = 3014;
    public static final int GET_FILE_LIST = 3015;
    public static final int HEART_BEAT = 3016;
    public static final int CARD_FREE_SPACE = 3017;
    public static final int RECONNECT_WIFI = 3018;
    public static final int GET_BATTERY_LEVEL = 3019;
    public static final int REMOVE_LAST_USER = 3023;
    public static int LIVE_VIDEO_SOURCE = 3028;
    public static final int GET_WIFI_SSID_PASSWORD = 3029;
    public static final int GET_CARD_STATUS = 3024;
    public static final int GET_UPDATE_FW_PATH = 3026;
    public static final int FORMAT_MEMORY = 3010;
    public static final int CHANGE_MODE = 3001;
    public static final int WIFI_NAME = 3003;
    public static final int WIFI_PWD = 3004;
    public static final int THUMB = 4001;
    public static final int SCREEN = 4002;
    public static final int DELETE_ONE_FILE = 4003;
    public static final int DELETE_ALL_FILE = 4004;
    public static int WIFI_STATION_CONFIGURATION = 3032;

    /**
     * Many mutable ids start at 0 and go back to 0 in reset(). While unassigned they all hold the
     * same value, so comparing a received id against them cannot tell them apart.
     */
    public static int SSD_CARD = 0;
    /**
     * Get battery cut off voltage
     * Set battery cut off voltage
     */
    public static int BATTERY_CUT_OFF_VOLTAGE = 9343;

    /**
     * Mutable but not listed in reset(), like BATTERY_CUT_OFF_VOLTAGE, VOLTAGE_VALUES, ACC_STATE,
     * PRIVACY_MODE and DISABLE_GPS, so a changed value survives a reset.
     */
    public static int BATTERY_CUT_OFF_TIME = 8232;

    /**
     * Get voltage values
     */
    public static int VOLTAGE_VALUES = 9344;

    public static int ACC_STATE = 9345;

    /**
     * Set custom text stamp
     */
    public static int CUSTOM_TEXT_STAMP = 9417;

    /**
     * Get custom text stamp
     */
    public static int GET_CUSTOM_STAMP = 9427;

    /**
     * Set car number
     */
    public static int CAR_NUMBER = 9422;

    /**
     * Get car number
     */
    public static int GET_CAR_NUMBER = 9426;

    /**
     * Get state of HDMI OSD
     * Set state of HDMI OSD
     */
    public static int HDMI_OSD = 0;

    /**
     * Get and Set Auto Record mode timer of Parking
     */
    public static int PARKING_RECORDING_TIMER = 9428;
    public static int ENTER_PARKING_MODE_TIMER = 0;

    /**
     * Get sensor status
     */
    public static int GET_SENSOR_STATUS = 9432;

    /**
     * Get Lens number
     */
    public static int LENSES_NUMBER = 8250;

    public static int DISABLE_REAR_CAMERA = 8098;

    public static int VOICE_NOTIFICATION_VOLUME = 8053;

    public static int VOICE_CONTROL = 9453;

    /** Set privacy mode false: off true: on */
    public static int PRIVACY_MODE = 9330;

    public static int FORMAT_REMINDER = 0;

    public static int STORAGE_TYPE = 9434;

    public static int SET_NETWORK_MODE = 0;
    public static int HDR_STAMP = 0;
    public static int PARKING_GPS = 0;
    /**
     * 0x2400 is 9216, the same number reset() writes back.
     */
    public static int CAMERA_MODEL_STAMP = 0x2400;
    public static int GPS_INFO_STAMP = 9214;
    public static final int STAMP_COLOR = 9331;


    public static int MOVIE_BITRATE = 9212;
    public static int RESOLUTION_FRAMES = 8076;
    public static int LOGO_STAMP = 9229;
    public static int IR_LED = 0;
    public static int IR_CAMERA_COLOR = 9218;
    public static int MOVIE_EV_REAR = 9217;
    public static int MOVIE_EV_INTERIOR = 0;
    public static int REAR_CAMERA_MIRROR = 9219;
    public static int FONT_CAMERA_MIRROR = 0;
    public static int INTERIOR_CAMERA_MIRROR = 0;
    public static final int INTERIOR_CAM_FISHEYE_MODE = 9339;
    public static int SCREEN_SAVER = 9405;
    public static int FREQUENCY = 9406;
    public static int GPS = 9410;
    public static int DISABLE_GPS = 9451;
    public static int TIME_ZONE = 9411;

    public static int SPEED_UNIT = 9412;
    public static int TIME_LAPSE_RECORDING = 9201;
    public static int PARKING_MODE = 9421;
    public static int PARKING_G_SENSOR = 9220;
    public static int PARKING_MOTION_DETECTION = 9221;
    public static int PARKING_FILES_STORAGE = 9340;
    public static int MULTIPLEX_VIDEO = 9342;
    public static int BOOT_DELAY = 9424;

    public static int DATE_FORMAT      = 0;
    public static int TIME_FORMAT      = 0;
    public static int WIFI_CHANNEL     = 0;
    public static int MICROPHONE       = 0;
    public static int FRONT_IMAGE_ROTATE      = 0;
    public static int INTERIOR_IMAGE_ROTATE   = 0;
    public static int REAR_IMAGE_ROTATE       = 0;

    public static int VOICE_NOTIFICATION      = 0;        //on / off
    public static int PARKING_RECORDING_GEOFENCING = 0;   //Get / Set

    public static int FRONT_CAMERA_HDR = 0;
    public static int REAR_CAMERA_HDR  = 0;
    public static int INTERIOR_CAMERA_HDR = 0;

    public static int INTERIOR_CAMERA     = 0;
    public static int DAYLIGHT_SAVING     = 0;
    public static int VIDEO_STORAGE       = 0;            //Get / Set

    //------------------------ bluetooth function ---------------------------
    public static int BLUETOOTH_MIC_BUTTON    = 0;         /** Bluetooth microphone(MIC) button usage: Disconnect / Standby / Guide / voice control for Front / voice control for rear */
    public static int BLUETOOTH_ACTION_BUTTON = 0;         /** Bluetooth action button usage: Disconnect / Resolve / Guide / Standby / Guide */
    public static int MANAGE_SSD_STORAGE      = 0;         /** Manage SSD storage usage: Just Video / 20% Video / 40% Video / 60% Video / 80% Video / Only Reserved */

    public static int PARKING_HDR             = 0;         /** Parking recording HDR: recording hdr during parking recording usage: off / 1 time / 2 time / 3 time / 4 time / 5 time */

    //region Error Status
    public enum ErrorStatus {
        /**
         * Each code follows declaration order: an explicit value fixes that constant, and every
         * later constant without one gets the previous value plus one. So DEFAULT is -255, and the
         * run that starts at PAR_ERR -21 reaches NO_FILE at -1, OK at 0 and CARD_REMOVE at 10.
         * REAR_CAMERA_INSERTED jumps to 16 and REAR_CAMERA_REMOVED is 17. Inserting or moving a
         * constant shifts every implicit code after it.
         */
        CMD_NOT_FOUND(-256),
        DEFAULT,
        PAR_ERR(-21),
        FW_OFFSET,
        FW_INVALID_STG,
        FW_READ_ERR,
        FW_READ_CHK_ERR,
        FW_WRITE_ERR,
        FW_READ2_ERR,
        FW_WRITE_CHK_ERR,
        FAIL,
        FOLDER_FULL,
        STORAGE_FULL,
        BATTERY_LOW,
        MOVIE_SLOW,
        MOVIE_WR_ERROR,
        MOVIE_FULL,
        DELETE_FAILED,
        FILE_ERROR,
        FILE_LOCKED,
        NO_BUFF,
        EXIF_ERR,
        NO_FILE,
        OK,
        RECORD_STARTED,
        RECORD_STOPPED,
        DISCONNECT,
        MIC_ON,
        MIC_OFF,
        POWER_OFF,
        REMOVE_BY_USER,
        SENSOR_NUM_CHANGED,
        CARD_INSERT,
        CARD_REMOVE,
        REAR_CAMERA_INSERTED(16),
        REAR_CAMERA_REMOVED()
                ;

        /**
         * The integer code for this constant, set once in the constructor and returned by value().
         */
        private final int value;

        /**
         * Takes the next value from Counter. This works because enum constants are constructed one
         * at a time in declaration order.
         */
        ErrorStatus() {
            this(Counter.nextValue);
        }

        ErrorStatus(int value) {
            this.value = value;
            // Moves the counter past this constant, so the next constant without an explicit value
            // gets value + 1.
            Counter.nextValue = value + 1;
        }

        public int value() {
            return this.value;
        }

        /**
         * A nested holder is used because an enum constructor may not read the enum's own
         * non-constant static fields. Counter is initialized on its first use, and a leading
         * constant without a value would get 0.
         */
        private static class Counter {
            private static int nextValue = 0;
        }
    }
    //endregion

    public static final int FS_UNKNOW_FORMAT = 3025;

    //region CardStatus
    public enum CardStatus {
        /**
         * Same counting rule with its own counter, so it does not continue from ErrorStatus.
         * CARD_INSERTED is 1, CARD_LOCKED 2 and TAMA_UNSUPPORT_FORMAT 3. FS_DISK_ERROR restarts at
         * 3024, and FS_UNKNOW_FORMAT is then 3025, equal to the FS_UNKNOW_FORMAT int field.
         * FS_UNFORMATTED is 3026, FS_NOT_INIT 3027, FS_INIT_OK 3028 and FS_NUM_FULL 3029.
         */
        CARD_REMOVED(0),
        // insert but not recognized
        CARD_INSERTED,
        CARD_LOCKED,
        TAMA_UNSUPPORT_FORMAT,
        // error disk, can not get card information
        FS_DISK_ERROR(3024),
        // use command FORMAT disk
        FS_UNKNOW_FORMAT,
        FS_UNFORMATTED,

        FS_NOT_INIT,
        // success for recognize
        FS_INIT_OK,
        // num is full
        FS_NUM_FULL;

        private final int value;

        CardStatus() {
            this(Counter.nextValue);
        }

        CardStatus(int value) {
            this.value = value;
            Counter.nextValue = value + 1;
        }

        public int value() {
            return this.value;
        }

        private static class Counter {
            private static int nextValue = 0;
        }
    }
    //endregion

    public static void reset() {
        // Writes the default back into each non-final field listed here. Fields it does not list
        // keep their current values.
        BLANK_CHAR_REPLACE = "+";
        MOVIE_RESOLUTION = 2002;
        MOVIE_WDR = 2004;
        HDR_TIME = 8251;
        HDR_TIME_GET = 8252;
        MOVIE_EXPOSURE = 2005;
        MOTION_DET = 2006;
        MOVIE_DATE_PRINT = 2008;
        LIVE_VIDEO_SOURCE = 3028;


        WIFI_STATION_CONFIGURATION = 3032;


        IMAGE_ROTATE = 9093;
        BEEP_SOUND = 9094;
        RESTART_CAMERA = 9095;
        TIME_LAPSE_RECORDING = 9201;
        MOVIE_BITRATE = 9212;
        GPS_INFO_STAMP = 9214;
        // 9216 equals the initial 0x2400, so this field's start value and reset value match.
        CAMERA_MODEL_STAMP = 9216;

        MOVIE_EV_INTERIOR = 0;
        MOVIE_EV_REAR = 9217;
        IR_CAMERA_COLOR = 9218;
        IR_LED = 0;        // IR LED
        REAR_CAMERA_MIRROR = 9219;  // Rear mirror
        FONT_CAMERA_MIRROR = 0;
        INTERIOR_CAMERA_MIRROR = 0;

        SCREEN_SAVER = 9405;
        FREQUENCY = 9406;
        GPS = 9410;
        TIME_ZONE = 9411;
        SPEED_UNIT = 9412;
        CUSTOM_TEXT_STAMP = 9417;
        PARKING_MODE = 9421;
        PARKING_G_SENSOR = 9220;
        PARKING_MOTION_DETECTION = 9221;
        CAR_NUMBER = 9422;
        BOOT_DELAY = 9424;
        GET_CAR_NUMBER = 9426;
        GET_CUSTOM_STAMP = 9427;
        PARKING_RECORDING_TIMER = 9428;
        ENTER_PARKING_MODE_TIMER = 0;
        GET_SENSOR_STATUS = 9432;
        STORAGE_TYPE = 9434;

        WIFI_CHANNEL = 0;
        DATE_FORMAT = 0;
        MICROPHONE = 0;
        FRONT_IMAGE_ROTATE = 0;
        INTERIOR_IMAGE_ROTATE = 0;
        REAR_IMAGE_ROTATE = 0;
        VOICE_NOTIFICATION = 0;
        PARKING_RECORDING_GEOFENCING = 0;
        // 8250 is also the LENSES_NUMBER that Command_A139_Pro declares.
        LENSES_NUMBER = 8250;
        DISABLE_REAR_CAMERA = 8098;
        VOICE_NOTIFICATION_VOLUME = 8053;
        // 9453 is also Command_A119.VOICE_CONTROL.
        VOICE_CONTROL = 9453;
        FORMAT_REMINDER = 0;
        HDR_STAMP = 0;

        PARKING_GPS = 0;
        BLUETOOTH_MIC_BUTTON = 0;
        BLUETOOTH_ACTION_BUTTON = 0;

        VIDEO_STORAGE = 0;
        MANAGE_SSD_STORAGE = 0;
        PARKING_HDR = 0;
        TIME_FORMAT = 0;
        FRONT_CAMERA_HDR = 0;
        REAR_CAMERA_HDR = 0;
        INTERIOR_CAMERA_HDR = 0;
        INTERIOR_CAMERA     = 0;
        DAYLIGHT_SAVING     = 0;
        HDMI_OSD = 0;
        SSD_CARD = 0;
    }

}
