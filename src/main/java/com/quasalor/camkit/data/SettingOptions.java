/*
 * Holds, for the connected camera model, the option lists that each camera setting can offer, and
 * the values written into static Command fields for those settings. init stores the firmware
 * string, clears every public list with reset(), and runs one model initializer chosen by firmware
 * prefix. That initializer fills lists from string-array resources through getList and may rewrite
 * Command fields depending on the firmware version code. The public lists are static and shared
 * across the process, while the candidate resolution, display-mode and multiplex lists live on the
 * singleton and are not cleared by reset(). After init, lens setters such as setA139Resolution,
 * setA129PlusRearStatus and setA229PResolution point VIDEO_RESOLUTION (and for A229-style models
 * DISPLAY_MODE and MULTIPLEX_VIDEO) at one candidate, and the getters identify the active
 * configuration by reference identity, so init must run before any setter.
 */
package com.quasalor.camkit.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quasalor.camkit.R;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.socket.SocketManager;
import com.quasalor.camkit.utils.A119mini2;
import com.quasalor.camkit.utils.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SettingOptions {
    /**
     * Created on the first getInstance call and never replaced; init and every setter act on this
     * one object, while the public lists it fills are static and so are visible without an
     * instance.
     */
    private static SettingOptions instance;
    /**
     * Full firmware string given to init; every isDevice and contains test reads this field rather
     * than an argument. It stays null until the first init and keeps the last value passed,
     * including null or empty input for which init returned false.
     */
    private String firmware;
    /**
     * Last value passed to setA139ProLensesNumber; -1 means it was never set. reset() leaves it
     * alone, so it carries over across init calls, and getCameraLensStatus can return it, -1
     * included.
     */
    private int lensesNumberType = -1;
    /**
     * One of the four CAMERA_TYPE constants, set by setA229PLensesNumber and read by
     * setA229PResolution and setA229DisplayMode to choose lists. It starts as single and is not
     * cleared by reset().
     */
    private int mCameraType = CAMERA_TYPE_SINGLE;
    /**
     * Lens configurations stored in mCameraType. setA229PLensesNumber maps the status numbers 2, 3
     * and 4 to the last three of these and any other number to this one.
     */
    public static final int CAMERA_TYPE_SINGLE = 0;
    public static final int CAMERA_TYPE_DOUBLE_FRONT_INTER = 1;
    public static final int CAMERA_TYPE_DOUBLE_FRONT_REAR = 2;
    public static final int CAMERA_TYPE_THIRD = 3;
    /**
     * Retained only in source, so the annotation leaves nothing in the compiled class; its body
     * declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CameraType {}

    /**
     * A null list means the current model offers no options for that setting. reset() clears these
     * at the start of init().
     */
    public static List<String> VIDEO_RESOLUTION;
    public static List<String> VIDEO_CYCLIC;
    public static List<String> TIME_LAPSE_RECORDING;
    public static List<String> STAMP_COLOR;
    public static List<String> EXPOSURE_VALUE;
    public static List<String> G_SENSOR;
    public static List<String> BITRATE;
    public static List<String> TIME_ZONE;
    public static List<String> BOOT_DELAY;
    /**
     * Besides being filled by init, this list can be reordered in place by the swap at the end of
     * init and replaced wholesale by setA329AccConect.
     */
    public static List<String> PARKING_MODE;
    public static List<String> IMAGE_ROTATE;
    public static List<String> BEEP_SOUND;
    public static List<String> SPEED_UNIT;
    public static List<String> GPS_INFO_STAMP;
    public static List<String> SCREEN_SAVER;
    public static List<String> FREQUENCY;
    /**
     * init loads a per-model list here; for models driven through setA229PResolution it is then
     * replaced by one of the displayModeOption_* lists.
     */
    public static List<String> DISPLAY_MODE;
    public static List<String> TV_FORMAT;
    public static List<String> LANGUAGE;
    public static List<String> VOICE_NOTIFICATION_VOLUME;
    public static List<String> REMOTE_BUTTON_ACTION;
    public static List<String> AUTO_POWER_OFF;
    public static List<String> PARKING_G_SENSOR;
    public static List<String> PARKING_MOTION_DETECTION;
    public static List<String> IR_CAMERA_COLOR;
    public static List<String> DATE_FORMAT;
    public static List<String> WIFI_CHANNEL;
    public static List<String> MICROPHONE;
    public static List<String> PARKING_RECORDING_TIMER;
    public static List<String> ENTER_PARKING_MODE_TIMER;
    public static List<String> HDR;
    public static List<String> LED_STATUS_IN_NORMAL_RECORDING;
    public static List<String> LED_STATUS_IN_PARKING_RECORDING;
    public static List<String> RESOLUTION_FRAMES;
    public static List<String> VIDEO_CYCLIC_1MIN;
    public static List<String> HYBRID_PARKING_RECORDINGE;
    public static List<String> RECORDING_AUDIO_VOLUME;
    /**
     * initA119MINI2 may append one entry to this list and to the ACTION list, so their length can
     * exceed the resource array they came from.
     */
    public static List<String> BLUETOOTH_BUTTON_FUNCTION_MIC;
    public static List<String> BLUETOOTH_BUTTON_FUNCTION_ACTION;
    public static List<String> FORMAT_REMINDER;
    public static List<String> DISABLE_GPS;
    public static List<String> TIME_FORMAT;
    public static List<String> DAYLIGHT_SAVING;
    public static List<String> INTERIOR_CAMERA;
    /**
     * No initializer assigns this directly; only setA229DisplayMode sets it, from the
     * multiplexVideo_* lists, so it is null after init until that method runs.
     */
    public static List<String> MULTIPLEX_VIDEO;
    public static List<String> LED_STATUS_RECORDING_REAR;
    public static List<String> LED_STATUS_RECORDING_FRONT_TELE;
    public static List<String> MANAGE_SSD_STORAGE;
    public static List<String> VIDEO_STORAGE;
    public static List<String> PARKING_FILES_STORAGE_LIST;
    public static List<String> BATTERY_CUT_OFF_TIME_LIST;
    public static List<String> BATTERY_CUT_OFF_VOLTAGE_LIST;
    /**
     * Filled only in the A329T, A329S, A329TC and A329WW branches of init_A339; setA329AccConect
     * copies it into PARKING_MODE.
     */
    public static List<String> PARKING_MODE_NO_ACC;

    /**
     * Candidate resolution lists. VIDEO_RESOLUTION is made to point at one of them, and
     * getA139Resolution, getCameraLensStatus, isSecondCameraPlugged and the index helpers tell
     * which one by ==, not by content. Two lists from separate getList calls are different objects
     * even with equal items. reset() does not clear these, so a candidate an initializer skips
     * keeps whatever an earlier init put there.
     */
    private List<String> VideoResolution_Single;
    private List<String> VideoResolution_Dual;
    private List<String> VideoResolution_Dual_Rear_Lens;
    private List<String> VideoResolution_Triple;
    private List<String> VideoResolution_Dual_Front_Inter_Lens;
    private List<String> VideoResolution_Dual_Front_Rear_Lens;
    private List<String> VideoResolution_Dual_InCar_Lens;

    /**
     * Per-configuration display-mode lists that setA229DisplayMode copies into DISPLAY_MODE. Only
     * init_A229 and init_A339 fill them, and like the resolution candidates they survive reset().
     */
    private List<String> displayModeOption_Single;
    private List<String> displayModeOption_Dual_front_rear;
    private List<String> displayModeOption_Dual_front_inter;
    private List<String> displayModeOption_Triple;

    /**
     * Per-configuration lists copied into MULTIPLEX_VIDEO by setA229DisplayMode; only init_A339
     * fills them, and only in its A329T, S, TC and WW branch.
     */
    private List<String> multiplexVideo_Single;
    private List<String> multiplexVideo_Dual_front_rear;
    private List<String> multiplexVideo_Dual_front_inter;
    private List<String> multiplexVideo_Triple;

    /**
     * Private so the object from getInstance is the only instance; it does no work because all
     * state comes from init.
     */
    private SettingOptions() {

    }

    /**
     * Creates the instance lazily. The null check is repeated inside the lock so that two threads
     * which both saw null before locking do not both construct one; the lock is taken on
     * SocketManager.class, so it is shared with any other code that locks that class.
     */
    public static SettingOptions getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SettingOptions();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the string last passed to init, or null before the first init.
     */
    public String getFirmware() {
        return firmware;
    }

    /**
     * Delegates to QuasalorCameraKit with the stored firmware; the initializers compare this
     * number against thresholds such as 1.5 or 2.1.
     */
    public double getFirmwareVersionCode() {
        return QuasalorCameraKit.getFirmwareVersionCode(firmware);
    }

    /**
     * This stores firmware and clears the lists first, then picks one model initializer by prefix.
     * The order of the branches is load-bearing because startsWith also matches longer names.
     * "A129Plus_JP" must come before "A129Plus", which must come before "A129"; "QUASALOR_A139_JP_"
     * and "QUASALOR_A139P_JP_" must come before "QUASALOR_A139P", which must come before "QUASALOR_A139".
     * It returns false for empty or unrecognised firmware, and the lists then stay cleared.
     */
    public boolean init(Context context, String firmware) {
        // Stored before reset() and before the prefix tests because isDevice and every initializer
        // read the field, not the argument.
        this.firmware = firmware;
        // Clearing first keeps lists from a previously connected model from leaking into this one;
        // any public list the chosen initializer does not set stays null. Command fields and the
        // private candidate lists are not touched.
        reset();
        Log.i("TAG", "init: firmware=" + this.firmware);
        // TextUtils.isEmpty treats null and empty alike, so both return false right after reset(),
        // with every public list null.
        if (TextUtils.isEmpty(firmware)) {
            return false;
        } else if (isDevice("A129Plus_JP")) {
            initA129PlusJP(context);
        } else if (isDevice("A129Plus")) {
            initA129Plus(context);
        } else if (isDeviceA119MiniContain()) {
            // The A119 tests use contains rather than a prefix, and the Mini test excludes Mini2,
            // so Mini2 firmware falls through to the next branch.
            initA119MINI(context);
        } else if (isDeviceA119Mini2Contain() || isDeviceA119MProContain()) {
            // Mini2 firmware and firmware containing both A119 and M Pro share one initializer,
            // which tells them apart with QuasalorCameraKit.isDeviceA119mPro.
            initA119MINI2(context);
        } else if (isDevice("A129Pro_IR")) {
            // A129Pro_IR and A129Pro-JP are tested before plain A129Pro because that prefix would
            // match them too; likewise A129_IR and A129-JP. are tested before plain A129.
            init_A129_Pro_IR(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("A129Pro-JP")) {
            init_A129_Pro_JP(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("A129Pro")) {
            init_A129_Pro(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("A129_IR")) {
            init_A129_IR(context);
        } else if (isDevice("A129-JP.")) {
            // The prefix includes the trailing dot, so only firmware beginning with exactly those
            // eight characters takes the JP path.
            init_A129JP(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("A129")) {
            init_A129(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("QUASALOR_WR1")) {
            init_WR1(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("tama")) {
            init_tama(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("nano")) {
            init_nano(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("Nexar")) {
            init_kuro(context);
        } else if (isDevice("Calypso")) {
            init_calypso(context);
        } else if (isDevice("QUASALOR G1W-S")) {
            // Passes 0 as the version code instead of a value parsed from the firmware.
            init_G1WS(context, 0);
        } else if (isDevice("MT1_") || isDevice("GCS")) {
            // Two different prefixes share one initializer, which then checks the MT1_JP prefix
            // itself.
            init_WM18(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("QUASALOR_A139_JP_")) {
            init_A139JP(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("QUASALOR_A139P_JP_")) {
            init_A139ProJP(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("QUASALOR_A139P")) {
            init_A139Pro(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("QUASALOR_A139")) {
            init_A139(context, QuasalorCameraKit.getFirmwareVersionCode(firmware));
        } else if (isDevice("QUASALOR_T130")) {
            init_T130(context);
        } else if (isDevice("Zenfox_T3")) {
            init_T3(context);
        } else if (isDevice("PDRM")) {
            // getFirmwareVersionCode() and the explicit QuasalorCameraKit call used in the
            // branches above compute the same value from the stored firmware.
            init_A129_Pro_PDRM(context, getFirmwareVersionCode());
        } else if (isDevice("QUASALOR_A229")) {
            init_A229(context, getFirmwareVersionCode());
        } else if (isDevice("QUASALOR_WM1") || isDevice("QUASALOR_BM1")) {
            // Both prefixes lead to the same initializer with the same lists.
            init_BM1(context, getFirmwareVersionCode());
        } else if (isDevice("QUASALOR_VS1")) {
            init_VS1(context, getFirmwareVersionCode());
        } else if (isDevice("QUASALOR_A329")) {
            // Every firmware starting with QUASALOR_A329 is configured here, including the T, TC,
            // S and WW variants that init_A339 then distinguishes.
            init_A339(context, getFirmwareVersionCode());
        } else {
            // Unrecognised firmware leaves the string stored and every public list null, the same
            // state as empty firmware.
            return false;
        }

        // Uses the full dotted version string because the threshold below is 2.2.0. Only a
        // comparison result above 0 triggers the swap, so a version equal to 2.2.0 keeps resource
        // order. The prefix test also matches A129Pro_IR, A129Pro-JP and A129Pro-W firmware.
        String firmwareCompleteVersionCode = QuasalorCameraKit.getFirmwareVersionCodeNew(firmware);
        // Newer A129Pro firmware: swap the second and the last parking mode options
        if (isDevice("A129Pro") && QuasalorCameraKit.compareVersions(firmwareCompleteVersionCode, "2.2.0") > 0) {
            // The size guard keeps the swap off lists shorter than eight. With eight entries,
            // index 1 and index 7 trade places; set works because getList returns a mutable
            // ArrayList.
            if (PARKING_MODE != null && PARKING_MODE.size() >= 8) {
                String light = PARKING_MODE.get(PARKING_MODE.size() - 1);
                String basic = PARKING_MODE.get(1);
                PARKING_MODE.set(1, light);
                PARKING_MODE.set(PARKING_MODE.size() - 1, basic);
            }
        }
        return true;
    }

    /**
     * This is a prefix test on the stored firmware and is false while firmware is null. Only two
     * names exclude a longer sibling: "QUASALOR_A329T" rejects "QUASALOR_A329TC", and "QUASALOR_A229P"
     * rejects "QUASALOR_A229PT". Every other name also matches its longer variants, so
     * isDevice("QUASALOR_A229") is true for A229P, A229PT, A229S, A229U and A229_JP firmware.
     */
    public boolean isDevice(String device) {
        Log.d("hyh", "dsfsdgsdgsdg " + firmware);
        if(Objects.equals(device, "QUASALOR_A329T")){
            return firmware != null && firmware.startsWith("QUASALOR_A329T") && !firmware.startsWith("QUASALOR_A329TC");
        }
        if(Objects.equals(device, "QUASALOR_A229P")){
            return firmware != null && firmware.startsWith("QUASALOR_A229P") && !firmware.startsWith("QUASALOR_A229PT");
        }
        return firmware != null && firmware.startsWith(device);
    }

    /**
     * True only for firmware starting with A129 but not with A129-, A129_ or A129P, so A129Plus,
     * A129Pro, A129_IR and A129-JP. firmware all give false, as does null.
     */
    public boolean isA129Device(String device) {
        return firmware != null && firmware.startsWith("A129") && !firmware.startsWith("A129-") && !firmware.startsWith("A129_") && !firmware.startsWith("A129P");
    }


    /**
     * Case-insensitive substring test: firmware containing emmc in any mix of case anywhere gives
     * true; null gives false.
     */
    public boolean isDeviceEMMC() {
        return firmware != null && firmware.toLowerCase().contains("emmc");
    }

    /**
     * The substring tests are case-sensitive and position-free: A119 and Mini must both appear and
     * Mini2 must not, so a Mini2 string is left to isDeviceA119Mini2Contain.
     */
    public boolean isDeviceA119MiniContain() {
        Log.d("hyh", "hasydfgasytu " + firmware);
        return firmware != null && firmware.contains("A119") && firmware.contains("Mini") && !firmware.contains("Mini2");
    }

    public boolean isDeviceA119Mini2Contain() {
        return firmware != null && firmware.contains("A119") && firmware.contains("Mini2");
    }
    /**
     * The pattern includes the space, so M Pro must appear exactly that way; the same letters
     * without the space do not match.
     */
    public boolean isDeviceA119MProContain() {
        return firmware != null && firmware.contains("A119") && firmware.contains("M Pro");
    }

    /**
     * Fills only six lists; every other public list stays null from reset(), and no Command field
     * or resolution candidate is written.
     */
    private void init_calypso(Context context) {
        VIDEO_RESOLUTION = getList(context, R.array.video_resolution_calypso);
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_calypso);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_calypso);
        G_SENSOR = getList(context, R.array.g_sensor_calypso);
        AUTO_POWER_OFF = getList(context, R.array.auto_power_off_calypso);
        TV_FORMAT = getList(context, R.array.tv_format_calypso);


    }

    /**
     * Five lists with no version logic; the rest stay null from reset().
     */
    private void init_kuro(Context context) {
        VIDEO_RESOLUTION = getList(context, R.array.video_resolution_kuro);
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_kuro);
        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_kuro);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_kuro);
        G_SENSOR = getList(context, R.array.g_sensor_kuro);
    }

    /**
     * Two independent version thresholds. At 1.5 the resolution list is the pre-1.7 one while the
     * cyclic list is already the 1.3 one; from 1.7 both take the newer lists.
     */
    private void init_nano(Context context, double versionCode) {
        if(versionCode<1.7){
            VIDEO_RESOLUTION = getList(context, R.array.video_resolution_nano);

        }else {
            VIDEO_RESOLUTION = getList(context, R.array.video_resolution_nano_v1_7);
        }
        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_nano);
        if(versionCode<1.3) {
            VIDEO_CYCLIC = getList(context, R.array.video_cyclic_nano);
        }
        else {
            VIDEO_CYCLIC = getList(context, R.array.video_cyclic_nano_v1_3);

        }
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_nano);
        G_SENSOR = getList(context, R.array.g_sensor_nano);


        PARKING_MODE = getList(context, R.array.parking_mode_nano);

    }

    /**
     * Writes two Command fields before any list. Below 1.7 a time-lapse list is loaded and
     * PARKING_MODE stays null; from 1.7 PARKING_MODE is loaded and TIME_LAPSE_RECORDING stays
     * null, so 1.6 offers time-lapse and 1.7 parking mode, never both.
     */
    private void init_tama(Context context, double versionCode) {
        Command.PARKING_MODE = 9201;
        Command.CAR_NUMBER = 0x1B59;

        VIDEO_RESOLUTION = getList(context, R.array.video_resolution_tama);
        if(versionCode<1.7) {
            TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_tama);
        }
        else {
            PARKING_MODE = getList(context, R.array.parking_mode_tama_v1_7);

        }
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_tama);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_tama);
        G_SENSOR = getList(context, R.array.g_sensor_tama);
        REMOTE_BUTTON_ACTION = getList(context, R.array.remote_button_action_tama);
    }

    /**
     * Loads thirteen lists unconditionally and sets VIDEO_RESOLUTION directly instead of through a
     * candidate list.
     */
    private void init_G1WS(Context context, double versionCode) {
        VIDEO_RESOLUTION = getList(context, R.array.video_resolution_g1ws);
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_g1ws);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_g1ws);
        G_SENSOR = getList(context, R.array.g_sensor_g1ws);
        BITRATE = getList(context, R.array.bitrate_g1ws);
        TIME_ZONE = getList(context, R.array.time_zone_g1ws);
        SPEED_UNIT = getList(context, R.array.speed_unit_g1ws);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_g1ws);
        SCREEN_SAVER = getList(context, R.array.screen_saver_g1ws);
        LANGUAGE = getList(context, R.array.language_g1ws);
        FREQUENCY = getList(context, R.array.frequency_g1ws);
        AUTO_POWER_OFF = getList(context, R.array.auto_power_off_g1ws);
        TV_FORMAT = getList(context, R.array.tv_format_g1ws);
    }



    /**
     * Only the cyclic list depends on the version: the base list below 1.2, the v1_2 list from
     * 1.2.
     */
    private void init_WR1(Context context, double versionCode) {
        VIDEO_RESOLUTION = getList(context, R.array.video_resolution_wr1);
        if(versionCode<1.2) {
            VIDEO_CYCLIC = getList(context, R.array.video_cyclic_wr1);

        }else{
            VIDEO_CYCLIC = getList(context, R.array.video_cyclic_wr1_v1_2);

        }
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_wr1);
        G_SENSOR = getList(context, R.array.g_sensor_wr1);
    }

    /**
     * Runs the full A129 setup first and then replaces the two resolution candidates with JP
     * lists; the order matters, since init_A129 assigns those same fields and would overwrite the
     * JP lists if it ran second.
     */
    private void init_A129JP(Context context, double versionCode) {
        init_A129(context, versionCode);
        VideoResolution_Single = getList(context, R.array.video_resolution_a129_jp);
        VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_jp);
    }

    /**
     * Sets the single and dual candidates but not VIDEO_RESOLUTION, which stays null until
     * setA129PlusRearStatus, setA129ResolutionPositionForIndex or setA139Resolution picks one.
     */
    private void init_A129(Context context, double versionCode) {
        Command.RESTART_CAMERA = 9423;
        Command.IMAGE_ROTATE = 9413;
        Command.BEEP_SOUND = 9403;
        VideoResolution_Single = getList(context, R.array.video_resolution_a129);
        VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129);
        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a129);
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a129);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a129);
        G_SENSOR = getList(context, R.array.g_sensor_a129);
        BITRATE = getList(context, R.array.bitrate_a129);

        // Reads the version from the stored firmware rather than from versionCode; init derives
        // both from the same string. From 2.5 the two button-function lists and their Command
        // fields are set; below that the lists stay null.
        if(QuasalorCameraKit.getFirmwareVersionCode(firmware) >= 2.5){
            BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context,R.array.bluetooth_button_function_mic_a129_pro);
            BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context,R.array.bluetooth_button_function_action_a129_pro);

            Command.BLUETOOTH_MIC_BUTTON = 0x24F9;
            Command.BLUETOOTH_ACTION_BUTTON = 0x24fa;

        }
        if (versionCode >= 2.0) {
            Command.WIFI_STATION_CONFIGURATION = 0xBD8;
        }
        // The parking-recording timer list appears only from 2.1 and stays null below.
        if (versionCode >= 2.1) {
            PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a129_v2_1);
        }

        // Tested from the highest threshold down, so 1.7 takes the first branch and 1.55 the
        // second. The first two branches differ only in the time-zone list; below 1.5 all three
        // lists come from the base arrays.
        if (versionCode >= 1.6) {
            BOOT_DELAY = getList(context, R.array.boot_delay_a129_v1_5);
            PARKING_MODE = getList(context, R.array.parking_mode_a129_v1_5);
            TIME_ZONE = getList(context, R.array.time_zone_a129_v1_6);
        } else if (versionCode >= 1.5) {
            BOOT_DELAY = getList(context, R.array.boot_delay_a129_v1_5);
            PARKING_MODE = getList(context, R.array.parking_mode_a129_v1_5);
            TIME_ZONE = getList(context, R.array.time_zone_a129_v1_5);
        } else {
            BOOT_DELAY = getList(context, R.array.boot_delay_a129);
            TIME_ZONE = getList(context, R.array.time_zone_a129);
            PARKING_MODE = getList(context, R.array.parking_mode_a129);
        }
        IMAGE_ROTATE = getList(context, R.array.image_rotate_a129);
        BEEP_SOUND = getList(context, R.array.beep_a129);
        SPEED_UNIT = getList(context, R.array.speed_unit_a129);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a129);

        SCREEN_SAVER = getList(context, R.array.screen_saver_a129);
        LANGUAGE = getList(context, R.array.language_a129);
        FREQUENCY = getList(context, R.array.frequency_a129);
        DISPLAY_MODE = getList(context, R.array.display_mode_a129);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a129);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a129);
    }

    /**
     * Same shape as init_A129 without version checks, plus an IR_CAMERA_COLOR list;
     * VIDEO_RESOLUTION again stays null.
     */
    private void init_A129_IR(Context context) {
        Command.RESTART_CAMERA = 9423;
        Command.IMAGE_ROTATE = 9413;
        Command.BEEP_SOUND = 9403;
        VideoResolution_Single = getList(context, R.array.video_resolution_a129_ir);
        VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_ir);
        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a129_ir);
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a129_ir);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a129_ir);
        G_SENSOR = getList(context, R.array.g_sensor_a129_ir);
        BITRATE = getList(context, R.array.bitrate_a129_ir);
        BOOT_DELAY = getList(context, R.array.boot_delay_a129_ir);
        PARKING_MODE = getList(context, R.array.parking_mode_a129_ir);
        TIME_ZONE = getList(context, R.array.time_zone_a129_ir);
        IMAGE_ROTATE = getList(context, R.array.image_rotate_a129_ir);
        BEEP_SOUND = getList(context, R.array.beep_a129_ir);
        SPEED_UNIT = getList(context, R.array.speed_unit_a129_ir);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a129_ir);

        SCREEN_SAVER = getList(context, R.array.screen_saver_a129_ir);
        LANGUAGE = getList(context, R.array.language_a129_ir);
        FREQUENCY = getList(context, R.array.frequency_a129_ir);
        DISPLAY_MODE = getList(context, R.array.display_mode_a129_ir);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a129_ir);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a129_ir);
        IR_CAMERA_COLOR = getList(context, R.array.rear_camera_color_a129_ir);
    }

    /**
     * Same ordering rule as init_A129JP: the base setup runs first and the JP resolution
     * candidates are assigned after it.
     */
    private void initA129PlusJP(Context context) {
        initA129Plus(context);
        VideoResolution_Single = getList(context, R.array.video_resolution_a129_plus_jp);
        VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_plus_jp);
    }

    /**
     * The resolution ladder uses == 1.4 for its middle step, so only a code exactly equal to 1.4
     * gets the v1_4 lists; 1.45, for example, falls to the base lists. The Bluetooth step is
     * independent of that ladder and starts at 2.0.
     */
    private void initA129Plus(Context context) {
        Command.RESTART_CAMERA = 9423;
        Command.IMAGE_ROTATE = 9413;
        Command.BEEP_SOUND = 9403;
        Command.ENTER_PARKING_MODE_TIMER = 9435;

        Command.HDR_TIME = 0x7EB;
        Command.HDR_TIME_GET = 0x7EC;
        if (QuasalorCameraKit.getFirmwareVersionCode(firmware) >= 1.9) {
            Command.MOVIE_WDR = 0x7EA;
        }

        // Lowercased substring test, so any firmware containing ir in any case takes this branch.
        // The assignment copies whatever value Command.IR_CAMERA_COLOR holds at this moment.
        if (firmware != null && firmware.toLowerCase().contains("ir")) {
            Command.IR_LED = Command.IR_CAMERA_COLOR;
        }
        if (QuasalorCameraKit.getFirmwareVersionCode(firmware) >= 1.5) {
            VideoResolution_Single = getList(context, R.array.video_resolution_a129_plus_v1_5);
            VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_plus_v1_5);
            ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_a129_plus_v1_5);
        } else if (QuasalorCameraKit.getFirmwareVersionCode(firmware) == 1.4) {
            VideoResolution_Single = getList(context, R.array.video_resolution_a129_plus_v1_4);
            VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_plus_v1_4);
        } else {
            VideoResolution_Single = getList(context, R.array.video_resolution_a129_plus);
            VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_plus);
        }

        if(QuasalorCameraKit.getFirmwareVersionCode(firmware) >= 2.0){
            BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context,R.array.bluetooth_button_function_mic_a119_mini2);
            BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context,R.array.bluetooth_button_function_action_a119_mini2);

            Command.BLUETOOTH_MIC_BUTTON = 0x24F9;
            Command.BLUETOOTH_ACTION_BUTTON = 0x24fa;
        }




        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a129_plus);
        Log.d("TAG", "initA129Plus: sdjkgsuihsudigsdh " + firmware);
        // Lowercased substring test for _ar chooses the alternate cyclic list.
        if (firmware != null && firmware.toLowerCase().contains("_ar")) {
            VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a129_plus_ar);
        } else {
            VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a129_plus);
        }
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a129_plus);
        G_SENSOR = getList(context, R.array.g_sensor_a129_plus);
        BITRATE = getList(context, R.array.bitrate_a129_plus);
        BOOT_DELAY = getList(context, R.array.boot_delay_a129_plus);
        PARKING_MODE = getList(context, R.array.parking_mode_a129_plus);
        TIME_ZONE = getList(context, R.array.time_zone_a129_plus);
        IMAGE_ROTATE = getList(context, R.array.image_rotate_a129_plus);
        BEEP_SOUND = getList(context, R.array.beep_a129_plus);
        SPEED_UNIT = getList(context, R.array.speed_unit_a129_plus);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a129_plus);

        SCREEN_SAVER = getList(context, R.array.screen_saver_a129_plus);
        LANGUAGE = getList(context, R.array.language_a129_plus);
        FREQUENCY = getList(context, R.array.frequency_a129_plus);
        DISPLAY_MODE = getList(context, R.array.display_mode_a129_plus);

        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a129_plus);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a129_plus);


        PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a129_plus);
        HDR = getList(context, R.array.hdr_a129_plus_v1_9);

    }

    /**
     * Writes its Command fields first, then the lists. The JP test is lowercased and comes before
     * the version ladder, so any firmware containing jp uses the JP resolution list for both
     * candidates whatever its version.
     */
    private void initA119MINI(Context context) {
        Command.RESTART_CAMERA = 9423;
        Command.IMAGE_ROTATE = 9413;
        Command.BEEP_SOUND = 9403;
        Command.VOICE_NOTIFICATION = 9449;
        Command.ENTER_PARKING_MODE_TIMER = 9435;
        Command.WIFI_CHANNEL = 9448;
        Command.HDR_TIME = 0x7EB;
        Command.HDR_TIME_GET = 0x7EC;

        if (QuasalorCameraKit.getFirmwareVersionCode(firmware) >= 1.1) {
            Command.MOVIE_WDR = 0x7EA;
        }
        if (firmware != null && firmware.toLowerCase().contains("ir")) {
            Command.IR_LED = Command.IR_CAMERA_COLOR;
        }
        Command.DATE_FORMAT = 9416;
        Command.VOICE_CONTROL = 9453;

        if (firmware != null && firmware.toLowerCase().contains("jp")) {
            VideoResolution_Single = getList(context, R.array.video_resolution_a119_mini_jp);
            VideoResolution_Dual = getList(context, R.array.video_resolution_a119_mini_jp);
        } else if (QuasalorCameraKit.getFirmwareVersionCode(firmware) >= 1.5) {
            VideoResolution_Single = getList(context, R.array.video_resolution_a119_mini);
            VideoResolution_Dual = getList(context, R.array.video_resolution_a119_mini);
            ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_a119_Mini);
        } else if (QuasalorCameraKit.getFirmwareVersionCode(firmware) == 1.4) {
            VideoResolution_Single = getList(context, R.array.video_resolution_a119_mini);
            VideoResolution_Dual = getList(context, R.array.video_resolution_a119_mini);
        } else {
            VideoResolution_Single = getList(context, R.array.video_resolution_a119_mini);
            VideoResolution_Dual = getList(context, R.array.video_resolution_a119_mini);
        }
        // VIDEO_RESOLUTION gets its own getList call, so it is a separate object from both
        // candidates; reference checks such as getA129ResolutionIndexForPosition see it as neither
        // until a setter replaces it.
        if (firmware != null && firmware.toLowerCase().contains("jp")) {
            VIDEO_RESOLUTION = getList(context, R.array.video_resolution_a119_mini_jp);
        } else {
            VIDEO_RESOLUTION = getList(context, R.array.video_resolution_a119_mini);
        }


        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a119_Mini);

        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a119_Mini);

        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a119_Mini);
        G_SENSOR = getList(context, R.array.g_sensor_a119_Mini);
        BITRATE = getList(context, R.array.bitrate_a119_Mini);
        BOOT_DELAY = getList(context, R.array.boot_delay_a119_Mini);
        PARKING_MODE = getList(context, R.array.parking_mode_a119_Mini);
        TIME_ZONE = getList(context, R.array.time_zone_a119_Mini);
        BEEP_SOUND = getList(context, R.array.beep_a119_Mini);
        SPEED_UNIT = getList(context, R.array.speed_unit_a119_Mini);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a119_Mini);

        SCREEN_SAVER = getList(context, R.array.screen_saver_a119_Mini);
        LANGUAGE = getList(context, R.array.language_a119_Mini);
        FREQUENCY = getList(context, R.array.frequency_a119_Mini);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a119_Mini);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a119_Mini);


        PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a119_Mini);
        ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_a119_Mini);
        WIFI_CHANNEL = getList(context, R.array.wifi_channel_a119_Mini);
        HDR = getList(context, R.array.hdr_a119_mini);
        DATE_FORMAT = getList(context, R.array.date_format_a119_Mini);
    }

    /**
     * Shared by Mini2 and M Pro firmware. It sets every Command field initA119MINI sets plus
     * VOICE_NOTIFICATION_VOLUME, and sets MOVIE_WDR without any version check.
     */
    private void initA119MINI2(Context context) {
        Command.RESTART_CAMERA = 9423;
        Command.IMAGE_ROTATE = 9413;
        Command.BEEP_SOUND = 9403;
        Command.VOICE_NOTIFICATION = 9449;
        Command.ENTER_PARKING_MODE_TIMER = 9435;
        Command.WIFI_CHANNEL = 9448;
        Command.HDR_TIME = 0x7EB;
        Command.HDR_TIME_GET = 0x7EC;
        Command.MOVIE_WDR = 0x7EA;
        Command.DATE_FORMAT = 9416;
        Command.VOICE_NOTIFICATION_VOLUME = 9447;
        Command.VOICE_CONTROL = 9453;

        if (firmware != null && firmware.toLowerCase().contains("ir")) {
            Command.IR_LED = Command.IR_CAMERA_COLOR;
        }

        if (firmware != null && firmware.toLowerCase().contains("jp")) {
            VideoResolution_Single = getList(context, R.array.video_resolution_a119_mini_jp);
            VideoResolution_Dual = getList(context, R.array.video_resolution_a119_mini_jp);
        } else if (QuasalorCameraKit.getFirmwareVersionCode(firmware) >= 1.5) {
            VideoResolution_Single = getList(context, R.array.video_resolution_a119_mini);
            VideoResolution_Dual = getList(context, R.array.video_resolution_a119_mini);
            ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_a119_Mini);
        } else if (QuasalorCameraKit.getFirmwareVersionCode(firmware) == 1.4) {
            VideoResolution_Single = getList(context, R.array.video_resolution_a119_mini);
            VideoResolution_Dual = getList(context, R.array.video_resolution_a119_mini);
        } else {
            VideoResolution_Single = getList(context, R.array.video_resolution_a119_mini);
            VideoResolution_Dual = getList(context, R.array.video_resolution_a119_mini);
        }
        if (firmware != null && firmware.toLowerCase().contains("jp")) {
            VIDEO_RESOLUTION = getList(context, R.array.video_resolution_a119_mini_jp);
        } else {
            VIDEO_RESOLUTION = getList(context, R.array.video_resolution_a119_mini);
        }

        // M Pro firmware replaces the resolution list chosen just above, so for it the JP choice
        // has no effect.
        if (QuasalorCameraKit.isDeviceA119mPro()) {
            VIDEO_RESOLUTION = getList(context, R.array.video_resolution_a119_m_pro);
        }
        DISABLE_GPS = getList(context, R.array.disable_gps_in_parking_mode_a119_mini_2);
        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a119_Mini);

        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a119_Mini);

        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a119_Mini);
        G_SENSOR = getList(context, R.array.g_sensor_a119_Mini);
        BITRATE = getList(context, R.array.bitrate_a119_Mini);
        BOOT_DELAY = getList(context, R.array.boot_delay_a119_Mini);
        PARKING_MODE = getList(context, R.array.parking_mode_a119_Mini);
        TIME_ZONE = getList(context, R.array.time_zone_a119_Mini);
        BEEP_SOUND = getList(context, R.array.beep_a119_Mini);
        SPEED_UNIT = getList(context, R.array.speed_unit_a119_Mini);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a119_Mini);

        SCREEN_SAVER = getList(context, R.array.screen_saver_a129);
        LANGUAGE = getList(context, R.array.language_a119_Mini2);
        FREQUENCY = getList(context, R.array.frequency_a119_Mini);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a119_Mini);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a119_Mini);


        PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a119_Mini);
        ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_a119_Mini);
        WIFI_CHANNEL = getList(context, R.array.wifi_channel_a119_Mini);

        HDR = getList(context, R.array.hdr_a119_mini);
        DATE_FORMAT = getList(context, R.array.date_format_a119_Mini);
        VOICE_NOTIFICATION_VOLUME = getList(context, R.array.voice_notification_volume_a119_mini_2);
        RECORDING_AUDIO_VOLUME = getList(context, R.array.recording_audio_volume_a119_mini_2);
        VIDEO_CYCLIC_1MIN = getList(context, R.array.video_cyclic_a339_1min);

        // M Pro takes its own button-function lists at any version; other firmware gets the Mini2
        // lists only from 2.1. Both paths set the same three Command fields.
        if(QuasalorCameraKit.isDeviceA119mPro()){
            BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context,R.array.bluetooth_button_function_mic_a119m_pro);
            BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context,R.array.bluetooth_button_function_action_a119m_pro);

            Command.BLUETOOTH_MIC_BUTTON = 0x24F9;
            Command.BLUETOOTH_ACTION_BUTTON = 0x24fa;
            Command.WIFI_STATION_CONFIGURATION = 0xBD8;
        }else  if(QuasalorCameraKit.getFirmwareVersionCode(firmware) >= 2.1){
            BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context,R.array.bluetooth_button_function_mic_a119_mini2);
            BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context,R.array.bluetooth_button_function_action_a119_mini2);


            Command.BLUETOOTH_MIC_BUTTON = 0x24F9;
            Command.BLUETOOTH_ACTION_BUTTON = 0x24fa;

            Command.WIFI_STATION_CONFIGURATION = 0xBD8;

            // The add calls rely on getList returning a mutable ArrayList. The parking-mode label
            // goes to the end of each list, so its index equals the old size: a list of five
            // entries gains it at index 5.
            if(A119mini2.checkFirmwareCompleteVersionCode(firmware)){
                String parkingMode = context.getString(R.string.parking_mode);
                BLUETOOTH_BUTTON_FUNCTION_MIC.add(parkingMode);
                BLUETOOTH_BUTTON_FUNCTION_ACTION.add(parkingMode);
            }

        }

        // Independent of the Bluetooth branch above: FORMAT_REMINDER and its Command field depend
        // on a separate firmware test, and the list stays null when that test fails.
        if(A119mini2.checkFirmwareCompleteVersionCode2(firmware)) {
            Command.FORMAT_REMINDER = 9420;
            FORMAT_REMINDER = getList(context, R.array.format_reminder_a229);
        }

    }


    /**
     * Every list comes from a fixed JP array whatever the version. Like the other A129
     * initializers it leaves VIDEO_RESOLUTION null.
     */
    private void init_A129_Pro_JP(Context context, double versionCode) {
        Command.RESTART_CAMERA = 9423;
        Command.IMAGE_ROTATE = 9413;
        Command.BEEP_SOUND = 9403;
        VideoResolution_Single = getList(context, R.array.video_resolution_a129_pro_jp);
        VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_pro_jp);
        PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a129_pro_jp_v2_1);


        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a129_pro_jp);
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a129_pro_jp);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a129_pro_jp);
        G_SENSOR = getList(context, R.array.g_sensor_a129_pro_jp);
        BITRATE = getList(context, R.array.bitrate_a129_pro_jp);
        BOOT_DELAY = getList(context, R.array.boot_delay_a129_pro_jp);
        PARKING_MODE = getList(context, R.array.parking_mode_a129_pro_jp);
        TIME_ZONE = getList(context, R.array.time_zone_a129_pro_jp);
        IMAGE_ROTATE = getList(context, R.array.image_rotate_a129_pro_jp);
        BEEP_SOUND = getList(context, R.array.beep_a129_pro_jp);
        SPEED_UNIT = getList(context, R.array.speed_unit_a129_pro_jp);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a129_pro_jp);

        SCREEN_SAVER = getList(context, R.array.screen_saver_a129_pro_jp);
        LANGUAGE = getList(context, R.array.language_a129_pro_jp);
        FREQUENCY = getList(context, R.array.frequency_a129_pro_jp);
        DISPLAY_MODE = getList(context, R.array.display_mode_a129_pro_jp);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a129_pro_jp);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a129_pro_jp);


    }


    /**
     * Sets candidates but not VIDEO_RESOLUTION; PARKING_MODE loaded here is the list init may
     * reorder afterwards for firmware newer than 2.2.0.
     */
    private void init_A129_Pro(Context context, double versionCode) {
        Log.i("TAG", "init_A129_Pro: --------------");
        Command.RESTART_CAMERA = 9423;
        Command.IMAGE_ROTATE = 9413;
        Command.BEEP_SOUND = 9403;
        Command.ENTER_PARKING_MODE_TIMER = 9435;
        VideoResolution_Single = getList(context, R.array.video_resolution_a129_pro);
        VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_pro);
        // Nested ladder where each deeper test overwrites PARKING_RECORDING_TIMER, so 1.5 ends
        // with the v1_5 list, 1.8 with v1_6 and 2.1 with v2_1. Below 1.5 the timer list stays null
        // and the base resolution lists from the lines above remain.
        if (versionCode >= 1.5) {
            VideoResolution_Single = getList(context, R.array.video_resolution_a129_pro_v1_5);
            VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_pro_v1_5);

            PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a129_pro_v1_5);
            if (versionCode >= 1.6){
                PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a129_pro_v1_6);
                if(versionCode >= 2.1){
                    PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a129_pro_v2_1);
                }
            }
        }
        // Only from 2.9; below that the button-function lists stay null and the two Command fields
        // keep whatever value they already had.
        if(QuasalorCameraKit.getFirmwareVersionCode(firmware) >= 2.9){
            BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context,R.array.bluetooth_button_function_mic_a129_pro);
            BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context,R.array.bluetooth_button_function_action_a129_pro);

            Command.BLUETOOTH_MIC_BUTTON = 0x24F9;
            Command.BLUETOOTH_ACTION_BUTTON = 0x24fa;
        }

        // Runs after the 1.5 step, so from 2.0 the dual candidate is the v2_0 list while the
        // single candidate stays v1_5. At 2.2: single v1_5, dual v2_0, timer v2_1, and no
        // enter-parking list until 2.3.
        if (versionCode >= 2.0) {
            VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_pro_v2_0);
        }
        if (versionCode >= 2.3) {
            ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_a129_pro_v2_3);
        }

        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a129_pro);
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a129_pro);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a129_pro);
        G_SENSOR = getList(context, R.array.g_sensor_a129_pro);
        BITRATE = getList(context, R.array.bitrate_a129_pro);
        BOOT_DELAY = getList(context, R.array.boot_delay_a129_pro);
        PARKING_MODE = getList(context, R.array.parking_mode_a129_pro);
        TIME_ZONE = getList(context, R.array.time_zone_a129_pro);
        IMAGE_ROTATE = getList(context, R.array.image_rotate_a129_pro);
        BEEP_SOUND = getList(context, R.array.beep_a129_pro);
        SPEED_UNIT = getList(context, R.array.speed_unit_a129_pro);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a129_pro);

        SCREEN_SAVER = getList(context, R.array.screen_saver_a129_pro);
        LANGUAGE = getList(context, R.array.language_a129_pro);
        FREQUENCY = getList(context, R.array.frequency_a129_pro);
        DISPLAY_MODE = getList(context, R.array.display_mode_a129_pro);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a129_pro);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a129_pro);
        // Prefix test, so any firmware starting with A129Pro-W sets the station field; other
        // A129Pro firmware leaves it as it was.
        if (isDevice("A129Pro-W")) {
            Command.WIFI_STATION_CONFIGURATION = 0xBD8;
        }

    }

    /**
     * Reached only for firmware starting with PDRM. It sets four Command fields to 0 and loads no
     * time-lapse, boot-delay, image-rotate or beep list, so those stay null.
     */
    private void init_A129_Pro_PDRM(Context context, double versionCode) {
        Command.RESTART_CAMERA = 9423;
        Command.IMAGE_ROTATE = 0;
        Command.MOTION_DET = 0;
        Command.MOVIE_DATE_PRINT = 0;
        Command.GPS = 0;
        Command.BEEP_SOUND = 9403;
        VideoResolution_Single = getList(context, R.array.video_resolution_a129_pro_pdrm);
        VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_pro_pdrm);

        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a129_pro_pdrm);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a129_pro_pdrm);
        G_SENSOR = getList(context, R.array.g_sensor_a129_pro_pdrm);
        BITRATE = getList(context, R.array.bitrate_a129_pro_pdrm);
        PARKING_MODE = getList(context, R.array.parking_mode_a129_pro_pdrm);
        TIME_ZONE = getList(context, R.array.time_zone_a129_pro_pdrm);

        SPEED_UNIT = getList(context, R.array.speed_unit_a129_pro_pdrm);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a129_pro_pdrm);

        SCREEN_SAVER = getList(context, R.array.screen_saver_a129_pro_pdrm);
        LANGUAGE = getList(context, R.array.language_a129_pro_pdrm);
        FREQUENCY = getList(context, R.array.frequency_a129_pro_pdrm);
        DISPLAY_MODE = getList(context, R.array.display_mode_a129_pro_pdrm);

        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a129_pro_pdrm);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a129_pro_pdrm);
        TV_FORMAT = getList(context, R.array.tv_format_a129_pro_pdrm);

    }

    /**
     * Copies Command.IR_CAMERA_COLOR into IR_LED at call time. init_BM1 and init_VS1 set
     * IR_CAMERA_COLOR to -1 and nothing in this class restores it, so the copied value depends on
     * which model was initialised earlier in the same process.
     */
    private void init_A129_Pro_IR(Context context, double versionCode) {
        Command.RESTART_CAMERA = 9423;
        Command.IMAGE_ROTATE = 9413;
        Command.BEEP_SOUND = 9403;
        Command.IR_LED = Command.IR_CAMERA_COLOR;
        VideoResolution_Single = getList(context, R.array.video_resolution_a129_pro_ir);
        VideoResolution_Dual = getList(context, R.array.video_resolution_duo_a129_pro_ir);
        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a129_pro_ir);
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a129_pro_ir);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a129_pro_ir);
        G_SENSOR = getList(context, R.array.g_sensor_a129_pro_ir);
        BITRATE = getList(context, R.array.bitrate_a129_pro_ir);
        BOOT_DELAY = getList(context, R.array.boot_delay_a129_pro_ir);
        PARKING_MODE = getList(context, R.array.parking_mode_a129_pro_ir);
        TIME_ZONE = getList(context, R.array.time_zone_a129_pro_ir);
        IMAGE_ROTATE = getList(context, R.array.image_rotate_a129_pro_ir);
        BEEP_SOUND = getList(context, R.array.beep_a129_pro_ir);
        SPEED_UNIT = getList(context, R.array.speed_unit_a129_pro_ir);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a129_pro_ir);

        SCREEN_SAVER = getList(context, R.array.screen_saver_a129_pro_ir);
        LANGUAGE = getList(context, R.array.language_a129_pro_ir);
        FREQUENCY = getList(context, R.array.frequency_a129_pro_ir);
        DISPLAY_MODE = getList(context, R.array.display_mode_a129_pro_ir);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a129_pro_ir);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a129_pro_ir);
        IR_CAMERA_COLOR = getList(context, R.array.ir_color_a129_pro_ir);
    }


    /**
     * Writes this model's Command fields, with REAR_CAMERA_MIRROR only from 1.1, then the lists.
     */
    private void init_WM18(Context context, double versionCode) {
        Command.MOVIE_EV_REAR = 8082;
        Command.GPS = 8084;
        Command.GPS_INFO_STAMP = 8083;
        Command.SPEED_UNIT = 8085;
        Command.FREQUENCY = 8086;
        Command.CAMERA_MODEL_STAMP = 8089;
        Command.CAR_NUMBER = 8090;
        Command.GET_CAR_NUMBER = 8092;
        Command.CUSTOM_TEXT_STAMP = 8096;
        Command.GET_CUSTOM_STAMP = 8097;
        Command.IMAGE_ROTATE = 8094;
        Command.RESTART_CAMERA = 8093;
        Command.TIME_LAPSE_RECORDING = 8091;
        Command.TIME_ZONE = 8095;
        Command.WIFI_STATION_CONFIGURATION = 0xBD8;

        Command.DISABLE_REAR_CAMERA = 8098;
        Command.RESOLUTION_FRAMES = 8076;

        if (versionCode >= 1.1) {
            Command.REAR_CAMERA_MIRROR = 8099;
        }
        // MT1_JP is a prefix test, so any firmware starting with it replaces the list loaded on
        // the previous line.
        VIDEO_RESOLUTION = getList(context, R.array.video_resolution_double_wm18);
        if(isDevice("MT1_JP")){
            VIDEO_RESOLUTION = getList(context, R.array.video_resolution_double_wm18_jp);
        }
        // The dual candidate and VIDEO_RESOLUTION are one object, so right after init
        // isSecondCameraPlugged is true and getA139Resolution returns 2.
        VideoResolution_Dual = VIDEO_RESOLUTION;
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_wm18);

        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_wm18);

        TIME_ZONE = getList(context, R.array.time_zone_wm18);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_wm18);
        G_SENSOR = getList(context, R.array.g_sensor_wm18);
        BITRATE = getList(context, R.array.bitrate_wm18);


        IMAGE_ROTATE = getList(context, R.array.image_rotate_wm18);

        SPEED_UNIT = getList(context, R.array.speed_unit_wm18);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_wm18);

        FREQUENCY = getList(context, R.array.frequency_wm18);
        DISPLAY_MODE = getList(context, R.array.display_mode_wm18);
        RESOLUTION_FRAMES = getList(context, R.array.resolution_frames_wm18);
    }


    /**
     * Writes a full table of Command fields, mostly in the 0x2008 to 0x2029 range; the same 0x201C
     * goes into MOVIE_EXPOSURE, MOVIE_EV_INTERIOR and MOVIE_EV_REAR.
     */
    private void init_T130(Context context) {

        Command.MOVIE_BITRATE = 0x2008;
        Command.WIFI_CHANNEL = 0x2009;
        Command.LIVE_VIDEO_SOURCE = 0x200A;
        Command.IR_LED = 0x200B;
        Command.PARKING_G_SENSOR = 0x200C;
        Command.PARKING_MODE = 0x200D;
        Command.TIME_LAPSE_RECORDING = 0x200E;
        Command.PARKING_MOTION_DETECTION = 0x200F;
        Command.GPS = 0x2010;
        Command.GPS_INFO_STAMP = 0x2012;
        Command.SPEED_UNIT = 0x2011;
        Command.DATE_FORMAT = 0x2013;
        Command.TIME_ZONE = 0x2014;
        Command.CAMERA_MODEL_STAMP = 0x2015;
        Command.BEEP_SOUND = 0x2016;
        Command.FREQUENCY = 0x2017;
        Command.CAR_NUMBER = 0x201A;
        Command.CUSTOM_TEXT_STAMP = 0x201B;
        Command.MOVIE_EXPOSURE = 0x201C;
        Command.MOVIE_EV_INTERIOR = 0x201C;
        Command.MOVIE_EV_REAR = 0x201C;
        Command.MICROPHONE = 0x201D;
        Command.MOVIE_RESOLUTION = 0x201E;
        Command.BOOT_DELAY = 0x201F;
        Command.FRONT_IMAGE_ROTATE = 0x2020;
        Command.INTERIOR_IMAGE_ROTATE = 0x2021;
        Command.REAR_IMAGE_ROTATE = 0x2022;
        Command.GET_CAR_NUMBER = 0x2024;
        Command.GET_CUSTOM_STAMP = 0x2025;
        Command.RESTART_CAMERA = 0x2026;
        Command.MOTION_DET = 0;
        Command.PARKING_RECORDING_TIMER = 0x2028;
        Command.ENTER_PARKING_MODE_TIMER = 0x2029;
        Command.VOICE_NOTIFICATION = 9221;
        Command.INTERIOR_CAMERA_MIRROR = 9219;
        Command.REAR_CAMERA_MIRROR = 9220;
        Command.FONT_CAMERA_MIRROR = 9218;

        VideoResolution_Dual = getList(context, R.array.video_resolution_t130_dual);
        VideoResolution_Triple = getList(context, R.array.video_resolution_t130_triple);
        // Chained assignment makes VIDEO_RESOLUTION, the single candidate and the dual candidate
        // one object. getCameraLensStatus tests single first and returns 1, while
        // getA139Resolution tests triple, then dual, and returns 2 for the same state.
        VIDEO_RESOLUTION = VideoResolution_Single = VideoResolution_Dual;


        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_t130);

        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_t130);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_t130);
        G_SENSOR = getList(context, R.array.g_sensor_t130);
        BITRATE = getList(context, R.array.bitrate_t130);
        BOOT_DELAY = getList(context, R.array.boot_delay_t130);
        PARKING_MODE = getList(context, R.array.parking_mode_t130);
        TIME_ZONE = getList(context, R.array.time_zone_t130);
        BEEP_SOUND = getList(context, R.array.beep_t130);
        SPEED_UNIT = getList(context, R.array.speed_unit_t130);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_t130);

        FREQUENCY = getList(context, R.array.frequency_a129_pro);
        DISPLAY_MODE = getList(context, R.array.display_mode_t130);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_t130);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_t130);


        IR_CAMERA_COLOR = getList(context, R.array.ir_color_t130);
        DATE_FORMAT = getList(context, R.array.date_format_t130);

        PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_t130);
        ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_t130);


        // LED status lists only from 1.2; the version comes from the stored firmware because this
        // initializer takes no version argument.
        if (QuasalorCameraKit.getFirmwareVersionCode(firmware) >= 1.2) {
            LED_STATUS_IN_NORMAL_RECORDING = getList(context, R.array.led_status_in_normal_recording_t130_v1_2);
            LED_STATUS_IN_PARKING_RECORDING = getList(context, R.array.led_status_in_parking_recording_t130_v1_2);
        }

    }


    /**
     * Maps a local list index to the index sent to the camera, only for firmware versions in [1.5,
     * 1.7): 3 becomes 10, 4 becomes 8 and 5 becomes 6. That window is the one in which init_A139
     * loads language_a139_1_5. At 1.6 index 4 gives 8; at 1.7 index 4 gives 4; other indexes pass
     * through.
     */
    public int getA139LanguageIndex(int index) {
        double firmware = QuasalorCameraKit.getFirmwareVersionCode(this.firmware);
        if (firmware >= 1.5 && firmware < 1.7) {
            switch (index) {
                case 3:
                    return 10;
                case 4:
                    return 8;
                case 5:
                    return 6;
            }
        }
        return index;
    }

    /**
     * Inverse of getA139LanguageIndex for values read back from the camera: in [1.5, 1.7) "10",
     * "8" and "6" become "3", "4" and "5". A string that does not parse prints its stack trace and
     * yields "0" at every version. At 1.6, "8" gives "4" and "7" stays "7".
     */
    public String getA139LanguageLocalIndex(String index) {
        int languageIndex = 0;
        try {
            languageIndex = Integer.parseInt(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        double firmware = QuasalorCameraKit.getFirmwareVersionCode(this.firmware);
        if (firmware >= 1.5 && firmware < 1.7) {
            switch (languageIndex) {
                case 10:
                    languageIndex = 3;
                    break;
                case 8:
                    languageIndex = 4;
                    break;
                case 6:
                    languageIndex = 5;
                    break;
            }
        }

        return languageIndex + "";
    }

    private void init_A139(Context context, double versionCode) {
        Log.d("123->", "init_A139  versionCode=" + versionCode);
        // Sets BLANK_CHAR_REPLACE to "*"; reset() does not undo this, so it persists for models
        // initialised later that do not write the field themselves.
        Command.BLANK_CHAR_REPLACE = "*";


        Command.MOVIE_BITRATE = 0x2008;
        Command.WIFI_CHANNEL = 0x2009;
        Command.LIVE_VIDEO_SOURCE = 0x200A;
        Command.IR_LED = 0x200B;
        Command.PARKING_G_SENSOR = 0x200C;
        Command.PARKING_MODE = 0x200D;
        Command.TIME_LAPSE_RECORDING = 0x200E;
        Command.PARKING_MOTION_DETECTION = 0x200F;
        Command.GPS = 0x2010;
        Command.GPS_INFO_STAMP = 0x2012;
        Command.SPEED_UNIT = 0x2011;
        Command.DATE_FORMAT = 0x2013;
        Command.TIME_ZONE = 0x2014;
        Command.CAMERA_MODEL_STAMP = 0x2015;
        Command.BEEP_SOUND = 0x2016;
        Command.FREQUENCY = 0x2017;
        Command.CAR_NUMBER = 0x201A;
        Command.CUSTOM_TEXT_STAMP = 0x201B;
        Command.MOVIE_EXPOSURE = 0x201C;
        Command.MOVIE_EV_INTERIOR = 0x201C;
        Command.MOVIE_EV_REAR = 0x201C;
        Command.MICROPHONE = 0x201D;
        Command.MOVIE_RESOLUTION = 0x201E;
        Command.BOOT_DELAY = 0x201F;
        Command.FRONT_IMAGE_ROTATE = 0x2020;
        Command.INTERIOR_IMAGE_ROTATE = 0x2021;
        Command.REAR_IMAGE_ROTATE = 0x2022;
        Command.GET_CAR_NUMBER = 0x2024;
        Command.GET_CUSTOM_STAMP = 0x2025;
        Command.RESTART_CAMERA = 0x2026;
        Command.MOTION_DET = 0;
        Command.PARKING_RECORDING_TIMER = 0x2028;
        Command.ENTER_PARKING_MODE_TIMER = 0x2029;
        Command.VOICE_NOTIFICATION = 9221;

        Command.INTERIOR_CAMERA_MIRROR = 9219;
        Command.REAR_CAMERA_MIRROR = 9220;

        if (versionCode >= 1.5) {
            Command.WIFI_STATION_CONFIGURATION = 0xBD8;
            Command.PARKING_RECORDING_GEOFENCING = 0x202A;
        }

        Command.PARKING_RECORDING_GEOFENCING = 0;

        // Three candidates, none assigned to VIDEO_RESOLUTION here; setA139Resolution picks one by
        // lens count.
        VideoResolution_Single = getList(context, R.array.video_resolution_a139);
        VideoResolution_Dual = getList(context, R.array.video_resolution_a139_dual);
        VideoResolution_Triple = getList(context, R.array.video_resolution_a139_triple);

        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a139);

        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a139);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a139);
        G_SENSOR = getList(context, R.array.g_sensor_a139);
        BITRATE = getList(context, R.array.bitrate_a139);
        BOOT_DELAY = getList(context, R.array.boot_delay_a139);
        PARKING_MODE = getList(context, R.array.parking_mode_a139);
        TIME_ZONE = getList(context, R.array.time_zone_a139);
        BEEP_SOUND = getList(context, R.array.beep_a139);
        SPEED_UNIT = getList(context, R.array.speed_unit_a139);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a139);

        FREQUENCY = getList(context, R.array.frequency_a129_pro);
        DISPLAY_MODE = getList(context, R.array.display_mode_a139);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a139);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a139);


        IR_CAMERA_COLOR = getList(context, R.array.ir_color_a139);
        DATE_FORMAT = getList(context, R.array.date_format_a139);
        WIFI_CHANNEL = getList(context, R.array.wifi_channel_a139);
        PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a139);
        ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_a139);

        // Highest threshold first: 1.8 gets the 1_8 language list, HDR and both LED lists; 1.75
        // gets the 1_7 language list and HDR only; 1.6 gets the 1_5 language list; below 1.5 the
        // base list. HDR and the LED lists stay null below their thresholds.
        if (versionCode >= 1.8) {
            LANGUAGE = getList(context, R.array.language_a139_1_8);
            HDR = getList(context, R.array.hdr_a139_1_7);
            LED_STATUS_IN_NORMAL_RECORDING = getList(context, R.array.led_status_in_normal_recording_a139_v1_8);
            LED_STATUS_IN_PARKING_RECORDING = getList(context, R.array.led_status_in_parking_recording_a139_v1_8);
        } else if (versionCode >= 1.7) {
            LANGUAGE = getList(context, R.array.language_a139_1_7);
            HDR = getList(context, R.array.hdr_a139_1_7);
        } else if (versionCode >= 1.5) {
            LANGUAGE = getList(context, R.array.language_a139_1_5);
        } else {
            LANGUAGE = getList(context, R.array.language_a139);
        }
        VOICE_NOTIFICATION_VOLUME = getList(context, R.array.voice_notification_volume_a139);
        // From 1.9 the button Command fields take 9313 and 9314 and the two lists are loaded;
        // below that the lists stay null.
        if(versionCode >= 1.9){
            Command.BLUETOOTH_MIC_BUTTON = 9313;
            Command.BLUETOOTH_ACTION_BUTTON = 9314;
            BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context,R.array.bluetooth_button_function_mic_a139_v1_9);
            BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context,R.array.bluetooth_button_function_action_a139_v1_9);
        }
    }

    /**
     * init_A139 runs first and the three JP candidates replace its lists; everything else it set
     * is kept.
     */
    private void init_A139JP(Context context, double versionCode) {
        init_A139(context, versionCode);
        VideoResolution_Single = getList(context, R.array.video_resolution_a139_jp);
        VideoResolution_Dual = getList(context, R.array.video_resolution_a139_dual_jp);
        VideoResolution_Triple = getList(context, R.array.video_resolution_a139_triple_jp);
    }


    /**
     * init_A139Pro runs first; then all five resolution candidates are replaced, the three dual
     * ones by separate getList calls on one JP array, so they hold equal items but remain distinct
     * objects.
     */
    private void init_A139ProJP(Context context, double versionCode) {
        init_A139Pro(context, versionCode);
        VideoResolution_Single = getList(context, R.array.video_resolution_a139pro_jp);
        VideoResolution_Dual = getList(context, R.array.video_resolution_a139pro_dual_jp);
        VideoResolution_Dual_InCar_Lens =  getList(context, R.array.video_resolution_a139pro_dual_jp);
        VideoResolution_Dual_Rear_Lens =  getList(context, R.array.video_resolution_a139pro_dual_jp);
        VideoResolution_Triple = getList(context, R.array.video_resolution_a139pro_triple_jp);
    }

    private void init_A139Pro(Context context, double versionCode) {
        Log.d("123->", "init_A139Pro  versionCode=" + versionCode);
        Command.BLANK_CHAR_REPLACE = "*";


        Command.MOVIE_BITRATE = 0x2008;
        Command.WIFI_CHANNEL = 0x2009;
        Command.LIVE_VIDEO_SOURCE = 0x200A;
        Command.IR_LED = 0x200B;
        Command.PARKING_G_SENSOR = 0x200C;
        Command.PARKING_MODE = 0x200D;
        Command.TIME_LAPSE_RECORDING = 0x200E;
        Command.PARKING_MOTION_DETECTION = 0x200F;
        Command.GPS = 0x2010;
        Command.GPS_INFO_STAMP = 0x2012;
        Command.SPEED_UNIT = 0x2011;
        Command.DATE_FORMAT = 0x2013;
        Command.TIME_ZONE = 0x2014;
        Command.CAMERA_MODEL_STAMP = 0x2015;
        Command.BEEP_SOUND = 0x2016;
        Command.FREQUENCY = 0x2017;
        Command.CAR_NUMBER = 0x201A;
        Command.CUSTOM_TEXT_STAMP = 0x201B;
        Command.MOVIE_EXPOSURE = 0x201C;
        Command.MOVIE_EV_INTERIOR = 0x201C;
        Command.MOVIE_EV_REAR = 0x201C;
        Command.MICROPHONE = 0x201D;
        Command.MOVIE_RESOLUTION = 0x201E;
        Command.BOOT_DELAY = 0x201F;
        Command.FRONT_IMAGE_ROTATE = 0x2020;
        Command.INTERIOR_IMAGE_ROTATE = 0x2021;
        Command.REAR_IMAGE_ROTATE = 0x2022;
        Command.GET_CAR_NUMBER = 0x2024;
        Command.GET_CUSTOM_STAMP = 0x2025;
        Command.RESTART_CAMERA = 0x2026;
        Command.MOTION_DET = 0;
        Command.PARKING_RECORDING_TIMER = 0x2028;
        Command.ENTER_PARKING_MODE_TIMER = 0x2029;
        Command.VOICE_NOTIFICATION = 9221;
        Command.INTERIOR_CAMERA_MIRROR = 9219;
        Command.REAR_CAMERA_MIRROR = 9220;

        Command.WIFI_STATION_CONFIGURATION = 0xBD8;
        Command.PARKING_RECORDING_GEOFENCING = 0;

        // The three dual candidates come from separate getList calls on the same array, so
        // reference checks can still tell them apart even though their items match.
        VideoResolution_Single = getList(context, R.array.video_resolution_a139pro);
        VideoResolution_Dual = getList(context, R.array.video_resolution_a139pro_dual);
        VideoResolution_Dual_InCar_Lens =  getList(context, R.array.video_resolution_a139pro_dual);
        VideoResolution_Dual_Rear_Lens =  getList(context, R.array.video_resolution_a139pro_dual);
        VideoResolution_Triple = getList(context, R.array.video_resolution_a139pro_triple);

        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a139pro);
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a139pro);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a139pro);
        G_SENSOR = getList(context, R.array.g_sensor_a139pro_v1_2);
        BITRATE = getList(context, R.array.bitrate_a139pro);
        BOOT_DELAY = getList(context, R.array.boot_delay_a139pro);
        PARKING_MODE = getList(context, R.array.parking_mode_a139pro);
        TIME_ZONE = getList(context, R.array.time_zone_a139pro);
        BEEP_SOUND = getList(context, R.array.beep_a139pro);
        SPEED_UNIT = getList(context, R.array.speed_unit_a139pro);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a139pro);

        FREQUENCY = getList(context, R.array.frequency_a129_pro);
        DISPLAY_MODE = getList(context, R.array.display_mode_a139pro);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a139pro);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a139pro);


        IR_CAMERA_COLOR = getList(context, R.array.ir_color_a139pro);
        DATE_FORMAT = getList(context, R.array.date_format_a139pro);
        WIFI_CHANNEL = getList(context, R.array.wifi_channel_a139pro);
        PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a139pro);
        ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_a139pro);

        // Default language list; the 1.1 block below replaces it, so only versions below 1.1 keep
        // it.
        LANGUAGE = getList(context, R.array.language_a139pro_1_7);

        VOICE_NOTIFICATION_VOLUME = getList(context, R.array.voice_notification_volume_a139pro);
        HDR = getList(context, R.array.hdr_a139pro_1_7);
        VIDEO_CYCLIC_1MIN = getList(context, R.array.video_cyclic_a339_1min);


        if (versionCode >= 1.1) {

            LED_STATUS_IN_NORMAL_RECORDING = getList(context, R.array.led_status_in_normal_recording_a139pro_v1_1);
            LED_STATUS_IN_PARKING_RECORDING = getList(context, R.array.led_status_in_parking_recording_a139pro_v1_1);
            LANGUAGE = getList(context, R.array.language_a139pro_1_1);
        }
        // From 1.2 the button-function lists and their Command fields are set; the lists stay null
        // below.
        if(versionCode >= 1.2){
            Command.BLUETOOTH_MIC_BUTTON = 9313;
            Command.BLUETOOTH_ACTION_BUTTON = 9314;
            BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context,R.array.bluetooth_button_function_mic_a139pro_v1_2);
            BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context,R.array.bluetooth_button_function_action_a139pro_v1_2);
        }
    }

    /**
     * Sets its Command table with INTERIOR and REAR rotate and mirror values the other way round
     * from init_A139; the P, PT, S and U block below writes them back to the init_A139 pairing.
     * Later steps branch on prefix tests in which A229P and A229PT are separate while
     * QUASALOR_A229 covers every variant.
     */
    private void init_A229(Context context, double versionCode) {
        Command.BLANK_CHAR_REPLACE = "*";


        Command.MOVIE_BITRATE = 0x2008;
        Command.WIFI_CHANNEL = 0x2009;
        Command.LIVE_VIDEO_SOURCE = 0x200A;
        Command.IR_LED = 0x200B;
        Command.PARKING_G_SENSOR = 0x200C;
        Command.PARKING_MODE = 0x200D;
        Command.TIME_LAPSE_RECORDING = 0x200E;
        Command.PARKING_MOTION_DETECTION = 0x200F;
        Command.GPS = 0x2010;
        Command.GPS_INFO_STAMP = 0x2012;
        Command.SPEED_UNIT = 0x2011;
        Command.DATE_FORMAT = 0x2013;
        Command.TIME_ZONE = 0x2014;
        Command.CAMERA_MODEL_STAMP = 0x2015;
        Command.BEEP_SOUND = 0x2016;
        Command.FREQUENCY = 0x2017;
        Command.CAR_NUMBER = 0x201A;
        Command.CUSTOM_TEXT_STAMP = 0x201B;
        Command.MOVIE_EXPOSURE = 0x201C;
        Command.MOVIE_EV_INTERIOR = 0x201C;
        Command.MOVIE_EV_REAR = 0x201C;
        Command.MICROPHONE = 0x201D;
        Command.MOVIE_RESOLUTION = 0x201E;
        Command.BOOT_DELAY = 0x201F;
        Command.FRONT_IMAGE_ROTATE = 0x2020;
        Command.INTERIOR_IMAGE_ROTATE = 0x2022;
        Command.REAR_IMAGE_ROTATE = 0x2021;
        Command.GET_CAR_NUMBER = 0x2024;
        Command.GET_CUSTOM_STAMP = 0x2025;
        Command.RESTART_CAMERA = 0x2026;
        Command.MOTION_DET = 0;
        Command.PARKING_RECORDING_TIMER = 0x2028;
        Command.ENTER_PARKING_MODE_TIMER = 0x2029;
        Command.VOICE_NOTIFICATION = 9221;
        Command.INTERIOR_CAMERA_MIRROR = 9220;
        Command.REAR_CAMERA_MIRROR = 9219;
        Command.WIFI_STATION_CONFIGURATION = 0xBD8;
        Command.PARKING_RECORDING_GEOFENCING = 0x202A;
        // QUASALOR_A229P excludes PT firmware, so each variant is named separately in these tests.
        if (isDevice("QUASALOR_A229P") || isDevice("QUASALOR_A229PT") || isDevice("QUASALOR_A229S") || isDevice("QUASALOR_A229U")) {
            // LENSES_NUMBER is set only for these variants; SCREEN_SAVER is set here for them and,
            // for other A229 firmware, only from 1.2 further down.
            Command.LENSES_NUMBER = 0x2044;
            Command.SCREEN_SAVER = 0x203A;
            Command.REAR_IMAGE_ROTATE = 0x2022;
            Command.REAR_CAMERA_MIRROR = 9220;
            Command.INTERIOR_IMAGE_ROTATE = 0x2021;
            Command.INTERIOR_CAMERA_MIRROR = 9219;
            Command.VOICE_CONTROL = 9227;
            SCREEN_SAVER = getList(context, R.array.screen_saver_a229_v1_2);
            // These LED lists are replaced from 1.2 by the general version block further down,
            // which runs later; a P firmware at 1.2 or later therefore ends with the
            // led_status_*_a229_v1_2 lists.
            LED_STATUS_IN_NORMAL_RECORDING = getList(context, R.array.setting_led_status_in_normal_recording_a229);
            LED_STATUS_IN_PARKING_RECORDING = getList(context, R.array.setting_led_status_in_parking_recording_a229);

            // U passes at any version; P, PT and S need 1.3. PT at 1.3 or later passes too and so
            // gets the interior-camera setting here; below 1.3 only the PT block below applies to
            // it.
            if(versionCode >= 1.3 || isDevice("QUASALOR_A229U")) {
                Command.PARKING_HDR = 9320;
                Command.TIME_FORMAT = 9321;
                TIME_FORMAT = getList(context, R.array.video_time_format_a229_P_S_1_3);
                Command.FRONT_CAMERA_HDR = 9318;
                Command.REAR_CAMERA_HDR = 9319;
                Command.INTERIOR_CAMERA = 9322;
                Command.DAYLIGHT_SAVING = 9323;
                INTERIOR_CAMERA = getList(context, R.array.interior_camera_a229_p_s_1_3);
                DAYLIGHT_SAVING = getList(context, R.array.daylight_saving_a229_p_s_1_3);
            }

            // A229PT is excluded by isDevice("QUASALOR_A229P"), so it needs its own block. It gets
            // the time-format, daylight-saving and HDR codes, but not the interior-camera setting.
            if(isDevice("QUASALOR_A229PT")){
                Command.TIME_FORMAT = 9321;
                TIME_FORMAT = getList(context, R.array.video_time_format_a229_P_S_1_3);
                Command.DAYLIGHT_SAVING = 9323;
                DAYLIGHT_SAVING = getList(context, R.array.daylight_saving_a229_p_s_1_3);

                Command.PARKING_HDR = 9320;
                Command.FRONT_CAMERA_HDR = 9318;
                Command.REAR_CAMERA_HDR = 9319;

            }
        }


        VIDEO_CYCLIC_1MIN = getList(context, R.array.video_cyclic_a339_1min);
        STAMP_COLOR = getList(context, R.array.stamp_text_color);

        // && binds tighter than ||, so this reads ((P or S) and version 1.2 or later) or U or PT.
        // S at 1.1 fails; U and PT pass at any version.
        if ((isDevice("QUASALOR_A229P") || isDevice("QUASALOR_A229S")) && versionCode >= 1.2 || isDevice("QUASALOR_A229U") || isDevice("QUASALOR_A229PT")) {
            Command.FORMAT_REMINDER = 9312;
            Command.HDR_STAMP = 9311;
            Command.PARKING_GPS = 9225;
        }
        // isDevice("QUASALOR_A229") matches every A229 variant by prefix, so any A229 firmware at 1.2
        // or later takes this first branch. The two else-if branches are reached only below 1.2.
        // All three branches write the same two codes.
        if(isDevice("QUASALOR_A229") && versionCode >= 1.2){
            Command.BLUETOOTH_MIC_BUTTON = 9313;
            Command.BLUETOOTH_ACTION_BUTTON = 9314;
        }else if(isDevice("QUASALOR_A229U") || ((isDevice("QUASALOR_A229P") || isDevice("QUASALOR_A229S")) && versionCode >= 1.3)){
            Command.BLUETOOTH_MIC_BUTTON = 9313;
            Command.BLUETOOTH_ACTION_BUTTON = 9314;
        }else if(isDevice("QUASALOR_A229PT")){
            Command.BLUETOOTH_MIC_BUTTON = 9313;
            Command.BLUETOOTH_ACTION_BUTTON = 9314;
        }

        // The JP check comes before the variant checks. "QUASALOR_A229_JP" firmware takes this branch
        // and loads only the single and dual lists.
        if (isDevice("QUASALOR_A229_JP")) {
            VideoResolution_Single = getList(context, R.array.video_resolution_a229_jp);
            VideoResolution_Dual = getList(context, R.array.video_resolution_a229_jp_dual);
        } else {
            // P and PT share this branch; PT takes the 1_3 lists at any version, P only from 1.3.
            // These variant branches fill the front-inter, front-rear, single and triple
            // candidates but not VideoResolution_Dual, which keeps any value from an earlier init.
            if (isDevice("QUASALOR_A229P") || isDevice("QUASALOR_A229PT")) {
                if (versionCode >= 1.3 || isDevice("QUASALOR_A229PT")) {
                    VideoResolution_Single = getList(context, R.array.video_resolution_a229_p_single_1_3);
                    VideoResolution_Dual_Front_Inter_Lens = getList(context, R.array.video_resolution_a229_p_dual_front_inter_1_3);
                    VideoResolution_Triple = getList(context, R.array.video_resolution_a229_p_triple_1_3);
                    VideoResolution_Dual_Front_Rear_Lens = getList(context, R.array.video_resolution_a229_p_dual_front_rear_1_3);
                }else {
                    VideoResolution_Single = getList(context, R.array.video_resolution_a229_p_single);
                    VideoResolution_Dual_Front_Inter_Lens = getList(context, R.array.video_resolution_a229_p_dual_front_inter);
                    VideoResolution_Triple = getList(context, R.array.video_resolution_a229_p_triple);
                    VideoResolution_Dual_Front_Rear_Lens = getList(context, R.array.video_resolution_a229_p_dual_front_rear);
                }
                HDR = getList(context, R.array.hdr_a139_1_7);

            } else if (isDevice("QUASALOR_A229S")) {
                if (versionCode >= 1.3) {
                    VideoResolution_Single = getList(context, R.array.video_resolution_a229_s_single_1_3);
                    VideoResolution_Dual_Front_Inter_Lens = getList(context, R.array.video_resolution_a229_s_dual_front_inter_1_3);
                    VideoResolution_Triple = getList(context, R.array.video_resolution_a229_s_triple_1_3);
                    VideoResolution_Dual_Front_Rear_Lens = getList(context, R.array.video_resolution_a229_s_dual_front_rear_1_3);
                } else {
                    VideoResolution_Single = getList(context, R.array.video_resolution_a229_s_single);
                    VideoResolution_Dual_Front_Inter_Lens = getList(context, R.array.video_resolution_a229_s_dual_front_inter);
                    VideoResolution_Triple = getList(context, R.array.video_resolution_a229_s_triple);
                    VideoResolution_Dual_Front_Rear_Lens = getList(context, R.array.video_resolution_a229_s_dual_front_rear);
                }
                HDR = getList(context, R.array.hdr_a139_1_7);

            } else if (isDevice("QUASALOR_A229U")) {
                VideoResolution_Single = getList(context, R.array.video_resolution_a229_u_single_1_3);
                VideoResolution_Dual_Front_Inter_Lens = getList(context, R.array.video_resolution_a229_u_dual_front_inter_1_3);
                VideoResolution_Triple = getList(context, R.array.video_resolution_a229_u_triple_1_3);
                VideoResolution_Dual_Front_Rear_Lens = getList(context, R.array.video_resolution_a229_u_dual_front_rear_1_3);
                HDR = getList(context, R.array.hdr_a139_1_7);
            } else {
                // Firmware matching no variant and not A229_JP sets only the single and dual
                // candidates, with the v1_1 lists from 1.1.
                if (versionCode >= 1.1) {
                    VideoResolution_Single = getList(context, R.array.video_resolution_a229_v1_1);
                    VideoResolution_Dual = getList(context, R.array.video_resolution_a229_dual_v1_1);
                } else {
                    VideoResolution_Single = getList(context, R.array.video_resolution_a229);
                    VideoResolution_Dual = getList(context, R.array.video_resolution_a229_dual);
                }

            }
        }


        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a229);

        if (isDevice("QUASALOR_A229P") || isDevice("QUASALOR_A229PT") || isDevice("QUASALOR_A229U")) {
            VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a229_p);

        } else if (isDevice("QUASALOR_A229S")) {
            VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a229_s);
        } else {
            VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a229);
        }

        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a229);

        // Every variant ends with the v1_1 sensor list whatever its version, because the test
        // below overwrites this choice; other A229 firmware below 1.1 keeps the base list.
        if (versionCode >= 1.1) {
            G_SENSOR = getList(context, R.array.g_sensor_a229_v1_1);
        } else {
            G_SENSOR = getList(context, R.array.g_sensor_a229);
        }
        if (isDevice("QUASALOR_A229U") || isDevice("QUASALOR_A229P")|| isDevice("QUASALOR_A229PT")|| isDevice("QUASALOR_A229S")) {
            G_SENSOR = getList(context, R.array.g_sensor_a229_v1_1);
        }
        BITRATE = getList(context, R.array.bitrate_a229);
        BOOT_DELAY = getList(context, R.array.boot_delay_a229);
        if (isDevice("QUASALOR_A229U") || isDevice("QUASALOR_A229P")|| isDevice("QUASALOR_A229PT")|| isDevice("QUASALOR_A229S")) {
            // Compares the dotted version string with "1.3.1" and treats only the results 0 and 1
            // as reaching it. U and PT take the 1_3_1 list at any version; P and S take it only
            // when their version reaches 1.3.1, otherwise the older setting-option list.
            int compareVersions = QuasalorCameraKit.compareVersions(QuasalorCameraKit.getFirmwareVersionString(firmware), "1.3.1");
            if (isDevice("QUASALOR_A229U") || (isDevice("QUASALOR_A229P") && (compareVersions == 0 || compareVersions == 1)) || (isDevice("QUASALOR_A229S") && (compareVersions == 0 || compareVersions == 1)) || isDevice("QUASALOR_A229PT")) {
                PARKING_MODE = getList(context, R.array.parking_mode_setting_option_a229_1_3_1);
            } else {
                PARKING_MODE = getList(context, R.array.parking_mode_setting_option_a229);
            }
        } else {
            PARKING_MODE = getList(context, R.array.parking_mode_a229);
        }
        TIME_ZONE = getList(context, R.array.time_zone_a229);


        BEEP_SOUND = getList(context, R.array.beep_a229);
        SPEED_UNIT = getList(context, R.array.speed_unit_a229);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a229);

        FREQUENCY = getList(context, R.array.frequency_a229);
        DISPLAY_MODE = getList(context, R.array.display_mode_a229);
        // Only P, PT, U and S fill display-mode candidates. Other A229 firmware leaves them as an
        // earlier init left them, and setA229DisplayMode would copy those into DISPLAY_MODE.
        if (isDevice("QUASALOR_A229P") || isDevice("QUASALOR_A229PT") || isDevice("QUASALOR_A229U")) {
            displayModeOption_Single = getList(context, R.array.display_model_a229_single_p);
            if(isDevice("QUASALOR_A229PT")){
                displayModeOption_Dual_front_rear = getList(context, R.array.display_model_a229_dual_front_rear_pt);
                displayModeOption_Triple = getList(context, R.array.display_model_a229_triple_pt);
                displayModeOption_Dual_front_inter = getList(context, R.array.display_model_a229_dual_front_inter_pt);
            }else {
                displayModeOption_Dual_front_rear = getList(context, R.array.display_model_a229_dual_front_rear_p);
                displayModeOption_Triple = getList(context, R.array.display_model_a229_triple_p);
                displayModeOption_Dual_front_inter = getList(context, R.array.display_model_a229_dual_front_inter_p);
            }

        } else if (isDevice("QUASALOR_A229S")) {
            displayModeOption_Single = getList(context, R.array.display_model_a229_single_s);
            displayModeOption_Dual_front_rear = getList(context, R.array.display_model_a229_dual_front_rear_s);
            displayModeOption_Dual_front_inter = getList(context, R.array.display_model_a229_dual_front_inter_s);
            displayModeOption_Triple = getList(context, R.array.display_model_a229_triple_s);
        }


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a229);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a229);


        IR_CAMERA_COLOR = getList(context, R.array.ir_color_a229);
        DATE_FORMAT = getList(context, R.array.date_format_a229);
        WIFI_CHANNEL = getList(context, R.array.wifi_channel_a229);
        PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a229);
        ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_a229);
        // Runs after the variant block, so from 1.2 its LED and screen-saver lists replace the
        // ones that block loaded; the language list chosen here is in turn replaced for variants
        // just below.
        if (versionCode >= 1.2) {
            LANGUAGE = getList(context, R.array.language_a229_v1_2);
            Command.WIFI_STATION_CONFIGURATION = 0xBD8;
            Command.SCREEN_SAVER = 0x203A;
            SCREEN_SAVER = getList(context, R.array.screen_saver_a229_v1_2);
            LED_STATUS_IN_NORMAL_RECORDING = getList(context, R.array.led_status_in_normal_recording_a229_v1_2);
            LED_STATUS_IN_PARKING_RECORDING = getList(context, R.array.led_status_in_parking_recording_a229_v1_2);
        } else {
            LANGUAGE = getList(context, R.array.language_a229);
        }
        if(isDevice("QUASALOR_A229U") || isDevice("QUASALOR_A229P") || isDevice("QUASALOR_A229PT") || isDevice("QUASALOR_A229S")){
            LANGUAGE = getList(context, R.array.language_a229P);
        }

        VOICE_NOTIFICATION_VOLUME = getList(context, R.array.voice_notification_volume_a229);

        // Every A229 firmware first gets these lists. The variant block below replaces them for P,
        // S at 1.3 or later and for U and PT at any version, so P at 1.2 keeps them.
        if(isDevice("QUASALOR_A229")){
            BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context,R.array.bluetooth_button_function_mic_a129_pro);
            BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context,R.array.bluetooth_button_function_action_a129_pro);
        }

        if (isDevice("QUASALOR_A229U") || isDevice("QUASALOR_A229P") || isDevice("QUASALOR_A229PT") || isDevice("QUASALOR_A229S")) {

            if (versionCode >= 1.2 || isDevice("QUASALOR_A229U")) {
                FORMAT_REMINDER = getList(context, R.array.format_reminder_a229);
            }

            Log.d("hyh", "dsjgfsydfg " + versionCode);
            if(versionCode >= 1.3 || isDevice("QUASALOR_A229U")){

                // Here the test is strictly below 1.3.1: P or S firmware whose version compares
                // below it gets the a229_pro lists; otherwise, and for U always, the 1_3_1 lists.
                if(QuasalorCameraKit.compareVersions(QuasalorCameraKit.getFirmwareVersionString(firmware), "1.3.1") < 0 && !isDevice("QUASALOR_A229U")){
                    BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context, R.array.bluetooth_button_function_mic_a229_pro);
                    BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context, R.array.bluetooth_button_function_action_a229_pro);
                }else{
                    BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context, R.array.bluetooth_button_function_mic_a229_pro_1_3_1);
                    BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context, R.array.bluetooth_button_function_action_a229_pro_1_3_1);
                }
            }
            // PT gets the 1_3_1 lists at any version, overriding whatever the block above chose.
            if(isDevice("QUASALOR_A229PT")){
                BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context, R.array.bluetooth_button_function_mic_a229_pro_1_3_1);
                BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context, R.array.bluetooth_button_function_action_a229_pro_1_3_1);
            }
        }
    }


    /**
     * Every Command field here except INTERIOR_CAMERA is set without any version or variant test.
     * isDevice's special case keeps QUASALOR_A329T from matching A329TC firmware, so TC is named
     * alongside T in each variant test below.
     */
    private void init_A339(Context context, double versionCode) {
        Command.BLANK_CHAR_REPLACE = "*";


        Command.MOVIE_BITRATE = 0x2008;
        Command.WIFI_CHANNEL = 0x2009;
        Command.LIVE_VIDEO_SOURCE = 0x200A;
        Command.IR_LED = 0x200B;
        Command.PARKING_G_SENSOR = 0x200C;
        Command.PARKING_MODE = 0x200D;
        Command.TIME_LAPSE_RECORDING = 0x200E;
        Command.PARKING_MOTION_DETECTION = 0x200F;
        Command.GPS = 0x2010;
        Command.GPS_INFO_STAMP = 0x2012;
        Command.SPEED_UNIT = 0x2011;
        Command.DATE_FORMAT = 0x2013;
        Command.TIME_ZONE = 0x2014;
        Command.CAMERA_MODEL_STAMP = 0x2015;
        Command.BEEP_SOUND = 0x2016;
        Command.FREQUENCY = 0x2017;
        Command.CAR_NUMBER = 0x201A;
        Command.CUSTOM_TEXT_STAMP = 0x201B;
        Command.MOVIE_EXPOSURE = 0x201C;
        Command.MOVIE_EV_INTERIOR = 0x201C;
        Command.MOVIE_EV_REAR = 0x201C;
        Command.MICROPHONE = 0x201D;
        Command.MOVIE_RESOLUTION = 0x201E;
        Command.BOOT_DELAY = 0x201F;
        Command.FRONT_IMAGE_ROTATE = 0x2020;
        Command.GET_CAR_NUMBER = 0x2024;
        Command.GET_CUSTOM_STAMP = 0x2025;
        Command.RESTART_CAMERA = 0x2026;
        Command.MOTION_DET = 0;
        Command.PARKING_RECORDING_TIMER = 0x2028;
        Command.ENTER_PARKING_MODE_TIMER = 0x2029;
        Command.VOICE_NOTIFICATION = 9221;
        Command.INTERIOR_CAMERA_MIRROR = 9220;
        Command.REAR_CAMERA_MIRROR = 9219;
        Command.INTERIOR_IMAGE_ROTATE = 0x2022;
        Command.REAR_IMAGE_ROTATE = 0x2021;
        Command.WIFI_STATION_CONFIGURATION = 0xBD8;
        Command.PARKING_RECORDING_GEOFENCING = 0x202A;
        Command.STORAGE_TYPE = 9327;
        Command.LENSES_NUMBER = 0x2044;
        Command.SCREEN_SAVER = 0x203A;
        Command.VOICE_CONTROL = 9227;
        Command.SSD_CARD = 9326;
        Command.VIDEO_STORAGE = 9315;
        Command.MANAGE_SSD_STORAGE = 9316;
        Command.FORMAT_REMINDER = 9312;
        Command.HDR_STAMP = 9311;
        Command.PARKING_GPS = 9225;
        Command.BLUETOOTH_MIC_BUTTON = 9313;
        Command.BLUETOOTH_ACTION_BUTTON = 9314;
        Command.PARKING_HDR = 9320;
        Command.DAYLIGHT_SAVING = 9323;
        Command.TIME_FORMAT = 9321;
        Command.FRONT_CAMERA_HDR = 9318;
        Command.REAR_CAMERA_HDR = 9319;
        Command.INTERIOR_CAMERA_HDR = 9333;
        Command.HDMI_OSD = 9325;


        DAYLIGHT_SAVING = getList(context, R.array.daylight_saving_a339);
        SCREEN_SAVER = getList(context, R.array.screen_saver_a339);
        LED_STATUS_IN_NORMAL_RECORDING = getList(context, R.array.setting_led_status_in_normal_recording_a339);
        LED_STATUS_IN_PARKING_RECORDING = getList(context, R.array.setting_led_status_in_parking_recording_a339);
        LED_STATUS_RECORDING_REAR = getList(context, R.array.setting_led_status_recording_rear_a339);
        LED_STATUS_RECORDING_FRONT_TELE = getList(context, R.array.setting_led_status_recording_rear_a339);

        // Firmware matching no A329 variant keeps these two candidates; the variant block below
        // replaces the single one and adds the inter and triple candidates.
        VideoResolution_Single = getList(context, R.array.video_resolution_a339_single);
        VideoResolution_Dual_Front_Rear_Lens = getList(context, R.array.video_resolution_a339_dual_front_rear);

        HDR = getList(context, R.array.hdr_a139_1_7);

        TIME_FORMAT = getList(context, R.array.video_time_format_a339);



        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_a339);

        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_a339);
        VIDEO_CYCLIC_1MIN = getList(context, R.array.video_cyclic_a339_1min);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_a339);
        G_SENSOR = getList(context, R.array.g_sensor_a339);
        STAMP_COLOR = getList(context, R.array.stamp_text_color);

        BITRATE = getList(context, R.array.bitrate_a339);

        BOOT_DELAY = getList(context, R.array.boot_delay_a339);
        // Only these variants get the no-ACC parking list that setA329AccConect swaps in; for
        // other A329 firmware PARKING_MODE_NO_ACC stays null.
        if(isDevice("QUASALOR_A329T") || isDevice("QUASALOR_A329S") || isDevice("QUASALOR_A329TC") || isDevice("QUASALOR_A329WW")){
            PARKING_MODE = getList(context, R.array.parking_mode_setting_option_a339_t);
            PARKING_MODE_NO_ACC = getList(context, R.array.parking_mode_setting_option_a339_t_no_acc);
            HYBRID_PARKING_RECORDINGE = getList(context, R.array.hybrid_parking_recordinge_setting_option_a339_t);
        } else {
            PARKING_MODE = getList(context, R.array.parking_mode_setting_option_a339);
        }
        TIME_ZONE = getList(context, R.array.time_zone_a339);
        BEEP_SOUND = getList(context, R.array.beep_a339);
        SPEED_UNIT = getList(context, R.array.speed_unit_a339);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_a339);
        FREQUENCY = getList(context, R.array.frequency_a339);
        DISPLAY_MODE = getList(context, R.array.display_mode_a339);

        // Defaults for firmware matching no variant; the variant block overrides both. The
        // dual-front-inter and triple display lists are not set for that firmware, and for T and
        // WW they are set only in the storage block further down.
        displayModeOption_Single = getList(context, R.array.display_model_a339_single);
        displayModeOption_Dual_front_rear = getList(context, R.array.display_mode_a339);
        if(isDevice("QUASALOR_A329S") || isDevice("QUASALOR_A329TC") || isDevice("QUASALOR_A329T") || isDevice("QUASALOR_A329WW")){
            displayModeOption_Single = getList(context, R.array.display_model_a229_single_s);
            if(isDevice("QUASALOR_A329WW")){
                displayModeOption_Dual_front_rear = getList(context, R.array.display_model_a329_dual_front_rear_ww);
            } else if(isDevice("QUASALOR_A329TC")){
                displayModeOption_Dual_front_rear = getList(context, R.array.display_model_a229_dual_front_rear_tc);
            }else {
                displayModeOption_Dual_front_rear = getList(context, R.array.display_model_a229_dual_front_rear_s);
            }

            if(isDevice("QUASALOR_A329S")){
                displayModeOption_Dual_front_inter = getList(context, R.array.display_model_a229_dual_front_inter_s);
                displayModeOption_Triple = getList(context, R.array.display_model_a229_triple_s);
            } else if(isDevice("QUASALOR_A329TC")){
                displayModeOption_Dual_front_inter = getList(context, R.array.display_model_a229_dual_front_inter_s);
                displayModeOption_Triple = getList(context, R.array.display_model_a229_triple_tc);
            }

            // Multiplex candidates by variant: WW and T each have their own inter and triple
            // lists, TC has its own triple list, and S falls to the last branch.
            if(isDevice("QUASALOR_A329T") || isDevice("QUASALOR_A329WW")){
                if(isDevice("QUASALOR_A329WW")){
                    multiplexVideo_Dual_front_inter = getList(context, R.array.multiplex_video_a329_ww_dual_front_inter);
                    multiplexVideo_Triple = getList(context, R.array.multiplex_video_a329_ww_triple);
                } else {
                    multiplexVideo_Dual_front_inter = getList(context, R.array.multiplex_video_a329_t_dual_front_inter);
                    multiplexVideo_Triple = getList(context, R.array.multiplex_video_a329_t_triple);
                }

            } else if(isDevice("QUASALOR_A329TC")){
                multiplexVideo_Dual_front_inter = getList(context, R.array.multiplex_video_a329_s_dual_front_inter);
                multiplexVideo_Triple = getList(context, R.array.multiplex_video_a329_triple_tc);
            } else {
                multiplexVideo_Dual_front_inter = getList(context, R.array.multiplex_video_a329_s_dual_front_inter);
                multiplexVideo_Triple = getList(context, R.array.multiplex_video_a329_s_triple);
            }
            // The single multiplex list comes from the same resource for all four variants.
            multiplexVideo_Single = getList(context, R.array.multiplex_video_a329_t_single);
            if(isDevice("QUASALOR_A329WW")){
                multiplexVideo_Dual_front_rear = getList(context, R.array.multiplex_video_a329_ww_dual_front_rear);
            } else if(isDevice("QUASALOR_A329TC")){
                multiplexVideo_Dual_front_rear = getList(context, R.array.multiplex_video_a329_dual_front_rear_tc);
            } else {
                multiplexVideo_Dual_front_rear = getList(context, R.array.multiplex_video_a329_t_dual_front_rear);
            }


            VideoResolution_Single = getList(context, R.array.video_resolution_a329_s_single);
            VideoResolution_Triple = getList(context, R.array.video_resolution_a329_s_triple);
            if(!isDevice("QUASALOR_A329T") && !isDevice("QUASALOR_A329S") && !isDevice("QUASALOR_A329TC") && !isDevice("QUASALOR_A329WW")){
                VideoResolution_Dual_Front_Inter_Lens = getList(context, R.array.video_resolution_a329_s_dual_front_inter);
                VideoResolution_Dual_Front_Rear_Lens = getList(context, R.array.video_resolution_a329_s_dual_front_rear);
            } else {
                VideoResolution_Dual_Front_Inter_Lens = getList(context, R.array.video_resolution_a329_t_dual_front_inter);
                VideoResolution_Dual_Front_Rear_Lens = getList(context, R.array.video_resolution_a329_t_dual_front_rear);
            }

            // Every variant gets the interior-camera list and its Command field; A329 firmware
            // matching no variant does not.
            Command.INTERIOR_CAMERA = 9322;
            INTERIOR_CAMERA = getList(context, R.array.interior_camera_a229_p_s_1_3);

            // All four variants pass this test, so each loads the storage and battery lists; only
            // T and WW set their inter and triple display lists here, S and TC having set theirs
            // above.
            if(isDevice("QUASALOR_A329T") || isDevice("QUASALOR_A329S") || isDevice("QUASALOR_A329TC") || isDevice("QUASALOR_A329WW")){
                PARKING_FILES_STORAGE_LIST = getList(context, R.array.parking_files_storage_a329t);
                BATTERY_CUT_OFF_TIME_LIST = getList(context, R.array.battery_cut_off_time_a329t);
                BATTERY_CUT_OFF_VOLTAGE_LIST = getList(context, R.array.battery_cut_off_voltag_a329t);
                if(isDevice("QUASALOR_A329T")){
                    displayModeOption_Dual_front_inter = getList(context, R.array.display_model_a329_dual_front_inter_t);
                    displayModeOption_Triple = getList(context, R.array.display_model_a329_triple_t);
                } else if(isDevice("QUASALOR_A329WW")) {
                    displayModeOption_Dual_front_inter = getList(context, R.array.display_model_a329_dual_front_inter_ww);
                    displayModeOption_Triple = getList(context, R.array.display_model_a329_triple_ww);
                }
            }
        }

        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_a339);
        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_a339);

        IR_CAMERA_COLOR = getList(context, R.array.ir_color_a339);
        DATE_FORMAT = getList(context, R.array.date_format_a339);
        WIFI_CHANNEL = getList(context, R.array.wifi_channel_a339);
        PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_a339);
        ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_a339);
        LANGUAGE = getList(context, R.array.language_a339);

        VOICE_NOTIFICATION_VOLUME = getList(context, R.array.voice_notification_volume_a339);
        FORMAT_REMINDER = getList(context, R.array.format_reminder_a339);

        // Version 1.0 and above take the V1_0 lists and lower versions the base lists, so both
        // button-function lists are always non-null for this model.
        if(versionCode >= 1.0){
            BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context,R.array.bluetooth_button_function_mic_a339_V1_0);
            BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context,R.array.bluetooth_button_function_action_a339_V1_0);
        }else {
            BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context, R.array.bluetooth_button_function_mic_a339);
            BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context, R.array.bluetooth_button_function_action_a339);
        }
        VIDEO_STORAGE = getList(context, R.array.video_storage_a339);
        MANAGE_SSD_STORAGE = getList(context, R.array.manage_ssd_storage_a339);
    }

    /**
     * Serves both the WM1 and BM1 prefixes. It sets Command.IR_CAMERA_COLOR to -1, which stays in
     * place and is the value later inits in the same process copy when they assign IR_LED from it.
     */
    private void init_BM1(Context context, double versionCode) {
        Command.BLANK_CHAR_REPLACE = "*";


        Command.MOVIE_BITRATE = 0x2008;
        Command.WIFI_CHANNEL = 0x2009;
        Command.LIVE_VIDEO_SOURCE = 0x200A;
        Command.IR_LED = 0x200B;
        Command.PARKING_G_SENSOR = 0x200C;
        Command.PARKING_MODE = 0x200D;
        Command.TIME_LAPSE_RECORDING = 0x200E;
        Command.PARKING_MOTION_DETECTION = 0x200F;
        Command.GPS = 0x2010;
        Command.GPS_INFO_STAMP = 0x2012;
        Command.SPEED_UNIT = 0x2011;
        Command.DATE_FORMAT = 0x2013;
        Command.TIME_ZONE = 0x2014;
        Command.CAMERA_MODEL_STAMP = 0x2015;
        Command.BEEP_SOUND = 0x2016;
        Command.FREQUENCY = 0x2017;
        Command.CAR_NUMBER = 0x201A;
        Command.CUSTOM_TEXT_STAMP = 0x201B;
        Command.MOVIE_EXPOSURE = 0x201C;
        Command.MOVIE_EV_INTERIOR = 0x201C;
        Command.MOVIE_EV_REAR = 0x201C;
        Command.MICROPHONE = 0x201D;
        Command.MOVIE_RESOLUTION = 0x201E;
        Command.BOOT_DELAY = 0x201F;
        Command.FRONT_IMAGE_ROTATE = 0x2020;
        Command.INTERIOR_IMAGE_ROTATE = 0x2022;
        Command.REAR_IMAGE_ROTATE = 0x2021;
        Command.GET_CAR_NUMBER = 0x2024;
        Command.GET_CUSTOM_STAMP = 0x2025;
        Command.RESTART_CAMERA = 0x2026;
        Command.MOTION_DET = 0;
        Command.PARKING_RECORDING_TIMER = 0x2028;
        Command.ENTER_PARKING_MODE_TIMER = 0x2029;
        Command.VOICE_NOTIFICATION = 9221;
        Command.INTERIOR_CAMERA_MIRROR = 9220;
        Command.FONT_CAMERA_MIRROR = 9218;
        Command.WIFI_STATION_CONFIGURATION = 0xBD8;
        Command.PARKING_RECORDING_GEOFENCING = 0x202A;

        Command.IR_CAMERA_COLOR = -1;

        VIDEO_RESOLUTION = getList(context, R.array.video_resolution_bm1);
        // The single candidate and VIDEO_RESOLUTION are one object, so getCameraLensStatus returns
        // 1 and setA139Resolution(1) reselects the same list.
        VideoResolution_Single = VIDEO_RESOLUTION;

        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_bm1);
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_bm1);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_bm1);
        G_SENSOR = getList(context, R.array.g_sensor_bm1);
        BITRATE = getList(context, R.array.bitrate_bm1);
        BOOT_DELAY = getList(context, R.array.boot_delay_bm1);
        PARKING_MODE = getList(context, R.array.parking_mode_bm1);
        TIME_ZONE = getList(context, R.array.time_zone_bm1);
        BEEP_SOUND = getList(context, R.array.beep_bm1);
        SPEED_UNIT = getList(context, R.array.speed_unit_bm1);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_bm1);

        FREQUENCY = getList(context, R.array.frequency_bm1);
        DISPLAY_MODE = getList(context, R.array.display_mode_bm1);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_bm1);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_bm1);


        IR_CAMERA_COLOR = getList(context, R.array.ir_color_bm1);
        DATE_FORMAT = getList(context, R.array.date_format_bm1);
        WIFI_CHANNEL = getList(context, R.array.wifi_channel_bm1);
        PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_bm1);
        ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_bm1);

        LANGUAGE = getList(context, R.array.language_bm1);


        Command.PARKING_RECORDING_GEOFENCING = 0;


        VOICE_NOTIFICATION_VOLUME = getList(context, R.array.voice_notification_volume_bm1);


        // The LED status lists are loaded only from 1.1.
        if (versionCode >= 1.1) {

            LED_STATUS_IN_NORMAL_RECORDING = getList(context, R.array.led_status_in_normal_recording_bm1);
            LED_STATUS_IN_PARKING_RECORDING = getList(context, R.array.led_status_in_parking_recording_bm1);

        }
    }


    /**
     * Same Command table shape as init_BM1, but WIFI_STATION_CONFIGURATION is written as 0 and
     * VOICE_CONTROL is added.
     */
    private void init_VS1(Context context, double versionCode) {
        Command.BLANK_CHAR_REPLACE = "*";


        Command.MOVIE_BITRATE = 0x2008;
        Command.WIFI_CHANNEL = 0x2009;
        Command.LIVE_VIDEO_SOURCE = 0x200A;
        Command.IR_LED = 0x200B;
        Command.PARKING_G_SENSOR = 0x200C;
        Command.PARKING_MODE = 0x200D;
        Command.TIME_LAPSE_RECORDING = 0x200E;
        Command.PARKING_MOTION_DETECTION = 0x200F;
        Command.GPS = 0x2010;
        Command.GPS_INFO_STAMP = 0x2012;
        Command.SPEED_UNIT = 0x2011;
        Command.DATE_FORMAT = 0x2013;
        Command.TIME_ZONE = 0x2014;
        Command.CAMERA_MODEL_STAMP = 0x2015;
        Command.BEEP_SOUND = 0x2016;
        Command.FREQUENCY = 0x2017;
        Command.CAR_NUMBER = 0x201A;
        Command.CUSTOM_TEXT_STAMP = 0x201B;
        Command.MOVIE_EXPOSURE = 0x201C;
        Command.MOVIE_EV_INTERIOR = 0x201C;
        Command.MOVIE_EV_REAR = 0x201C;
        Command.MICROPHONE = 0x201D;
        Command.MOVIE_RESOLUTION = 0x201E;
        Command.BOOT_DELAY = 0x201F;
        Command.FRONT_IMAGE_ROTATE = 0x2020;
        Command.INTERIOR_IMAGE_ROTATE = 0x2022;
        Command.REAR_IMAGE_ROTATE = 0x2021;
        Command.GET_CAR_NUMBER = 0x2024;
        Command.GET_CUSTOM_STAMP = 0x2025;
        Command.RESTART_CAMERA = 0x2026;
        Command.MOTION_DET = 0;
        Command.PARKING_RECORDING_TIMER = 0x2028;
        Command.ENTER_PARKING_MODE_TIMER = 0x2029;
        Command.VOICE_NOTIFICATION = 9221;
        Command.INTERIOR_CAMERA_MIRROR = 9220;
        Command.FONT_CAMERA_MIRROR = 9218;
        Command.WIFI_STATION_CONFIGURATION = 0;
        Command.PARKING_RECORDING_GEOFENCING = 0x202A;

        Command.IR_CAMERA_COLOR = -1;
        Command.VOICE_CONTROL = 9227;

        // The button Command fields here and the button-function lists further down both start at
        // 1.1.
        if(versionCode>=1.1){
            Command.BLUETOOTH_MIC_BUTTON = 9313;
            Command.BLUETOOTH_ACTION_BUTTON = 9314;
        }

        VideoResolution_Single = getList(context, R.array.video_resolution_vs1);

        if (versionCode >= 1.1) {
            VideoResolution_Single = getList(context, R.array.video_resolution_vs1_v1_1);
        }

        // Assigned after the version choice, so VIDEO_RESOLUTION is the same object as whichever
        // single list won: at 1.1 the v1_1 list.
        VIDEO_RESOLUTION = VideoResolution_Single;

        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_vs1);

        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_vs1);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_vs1);
        G_SENSOR = getList(context, R.array.g_sensor_vs1);
        BITRATE = getList(context, R.array.bitrate_vs1);
        BOOT_DELAY = getList(context, R.array.boot_delay_vs1);
        PARKING_MODE = getList(context, R.array.parking_mode_vs1);
        TIME_ZONE = getList(context, R.array.time_zone_vs1);
        BEEP_SOUND = getList(context, R.array.beep_vs1);
        SPEED_UNIT = getList(context, R.array.speed_unit_vs1);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_vs1);
        FREQUENCY = getList(context, R.array.frequency_vs1);
        DISPLAY_MODE = getList(context, R.array.display_mode_vs1);


        PARKING_G_SENSOR = getList(context, R.array.parking_g_sensor_vs1);

        PARKING_MOTION_DETECTION = getList(context, R.array.parking_motion_detection_vs1);


        IR_CAMERA_COLOR = getList(context, R.array.ir_color_vs1);
        DATE_FORMAT = getList(context, R.array.date_format_vs1);
        WIFI_CHANNEL = getList(context, R.array.wifi_channel_vs1);
        PARKING_RECORDING_TIMER = getList(context, R.array.parking_recording_time_vs1);
        ENTER_PARKING_MODE_TIMER = getList(context, R.array.enter_parking_mode_timer_vs1);

        LANGUAGE = getList(context, R.array.language_vs1);


        Command.PARKING_RECORDING_GEOFENCING = 0;

        HDR = getList(context, R.array.hdr_vs1);

        VOICE_NOTIFICATION_VOLUME = getList(context, R.array.voice_notification_volume_vs1);


        LED_STATUS_IN_NORMAL_RECORDING = getList(context, R.array.led_status_in_normal_recording_vs1);
        LED_STATUS_IN_PARKING_RECORDING = getList(context, R.array.led_status_in_parking_recording_vs1);
        VIDEO_CYCLIC_1MIN = getList(context, R.array.video_cyclic_a339_1min);

        if (versionCode >= 1.1) {
            BLUETOOTH_BUTTON_FUNCTION_MIC = getList(context,R.array.bluetooth_button_function_mic_vs1);
            BLUETOOTH_BUTTON_FUNCTION_ACTION = getList(context,R.array.bluetooth_button_function_action_vs1);
        }
    }

    /**
     * Uses its own Command numbers in the 9970 to 9990 range and loads no parking-sensor, date,
     * HDR or LED lists.
     */
    private void init_T3(Context context) {

        Command.MOVIE_BITRATE = 9972;
        Command.MOVIE_EV_INTERIOR = 9990;
        Command.MOVIE_EV_REAR = 9989;
        Command.PARKING_MODE = 9988;
        Command.TIME_LAPSE_RECORDING = 9987;
        Command.WIFI_CHANNEL = 9986;
        Command.SPEED_UNIT = 9985;
        Command.GPS_INFO_STAMP = 9984;
        Command.TIME_ZONE = 9983;
        Command.CAMERA_MODEL_STAMP = 9982;
        Command.BEEP_SOUND = 9981;
        Command.CAR_NUMBER = 9980;
        Command.CUSTOM_TEXT_STAMP = 9979;
        Command.REAR_CAMERA_MIRROR = 9978;
        Command.BOOT_DELAY = 9977;
        Command.IR_LED = 9976;
        Command.FREQUENCY = 9975;
        Command.SCREEN_SAVER = 9974;
        Command.GPS = 9973;
        Command.GET_CAR_NUMBER = 9971;
        Command.GET_CUSTOM_STAMP = 9970;

        VideoResolution_Dual = getList(context, R.array.video_resolution_t3_dual);
        VideoResolution_Triple = getList(context, R.array.video_resolution_t3_triple);

        // Starts on the dual candidate; setT3Triple later switches between the dual and triple
        // candidates.
        VIDEO_RESOLUTION = VideoResolution_Dual;

        BITRATE = getList(context, R.array.bitrate_t3);
        DISPLAY_MODE = getList(context, R.array.display_mode_t3);
        EXPOSURE_VALUE = getList(context, R.array.exposure_value_t3);
        VIDEO_CYCLIC = getList(context, R.array.video_cyclic_t3);
        G_SENSOR = getList(context, R.array.g_sensor_t3);
        PARKING_MODE = getList(context, R.array.parking_mode_t3);
        TIME_LAPSE_RECORDING = getList(context, R.array.time_lapse_recording_t3);
        WIFI_CHANNEL = getList(context, R.array.wifi_channel_t3);
        SPEED_UNIT = getList(context, R.array.speed_unit_t3);
        GPS_INFO_STAMP = getList(context, R.array.gps_info_stamp_t3);
        TIME_ZONE = getList(context, R.array.time_zone_t3);
        BOOT_DELAY = getList(context, R.array.boot_delay_t3);
        LANGUAGE = getList(context, R.array.language_t3);
        FREQUENCY = getList(context, R.array.frequency_t3);
        SCREEN_SAVER = getList(context, R.array.screen_saver_t3);
    }


    /**
     * Copies the resource string array into a new ArrayList on every call. Arrays.asList alone
     * would be fixed-size, so the copy is what lets initA119MINI2 append entries and init swap
     * them; it also means two calls with the same id give equal but distinct lists.
     */
    private List<String> getList(Context context, int id) {
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(id)));

    }

    /**
     * True selects the triple candidate, false the dual one. Either may be null if the last init
     * did not fill it, and then VIDEO_RESOLUTION becomes null; no other list changes.
     */
    public void setT3Triple(boolean isTriple) {
        Log.e("HYH", "dfugdyiugdhuyghu 5 " + mCameraType);
        if (isTriple) {
            VIDEO_RESOLUTION = VideoResolution_Triple;

        } else {
            VIDEO_RESOLUTION = VideoResolution_Dual;
        }
    }

    /**
     * Only false has an effect: PARKING_MODE becomes the no-ACC list, which is null for A329
     * firmware outside the T, S, TC and WW variants. Passing true does not bring back the earlier
     * list; only the next init does.
     */
    public void setA329AccConect(boolean isConect){
        if(!isConect){
            PARKING_MODE = PARKING_MODE_NO_ACC;
        }
    }

    /**
     * 1 selects the dual candidate; 0, 2 or any other value selects the single one.
     */
    public void setA129PlusRearStatus(int rearStatus) {
        Log.e("HYH", "dfugdyiugdhuyghu 4 " + mCameraType);
        if (rearStatus == 1) {
            VIDEO_RESOLUTION = VideoResolution_Dual;
        } else {
            VIDEO_RESOLUTION = VideoResolution_Single;
        }
    }

    /**
     * Maps a position on the active resolution list to the index used by the camera, or -1 when no
     * single candidate was loaded. A129Plus-prefixed firmware, JP included, returns the position
     * unchanged. Otherwise, with five single entries and the dual list active, position 2 becomes
     * 7. The test is by reference, so a VIDEO_RESOLUTION loaded by its own getList call counts as
     * not single even with identical items.
     */
    public int getA129ResolutionIndexForPosition(int position) {
        // Dual-lens positions follow the single-lens entries in the camera's index
        if (VideoResolution_Single == null) {
            return -1;
        }
        if (isDevice("A129Plus")) {
            return position;
        } else {
            if (VIDEO_RESOLUTION == VideoResolution_Single) {
                return position;
            } else {
                return position + VideoResolution_Single.size();
            }
        }
    }

    /**
     * Prefixes the position with 1 when the single candidate is active and with 2 for any other
     * list: position 3 on the dual list gives "2,3". If VIDEO_RESOLUTION and the single candidate
     * are both null they compare equal and the prefix is 1.
     */
    public String getA229ResolutionIndexForPosition(int position) {
        if (VIDEO_RESOLUTION == VideoResolution_Single) {
            return "1,"+position;
        } else {
            return "2,"+ position;
        }
    }

    /**
     * Inverse of getA129ResolutionIndexForPosition that also switches VIDEO_RESOLUTION. With five
     * single entries, index 7 selects the dual list and returns 2, while index 3 selects the
     * single list and returns 3. A129Plus firmware returns the index without touching
     * VIDEO_RESOLUTION, and -1 comes back with no change when no single candidate exists.
     */
    public int setA129ResolutionPositionForIndex(int index) {
        Log.e("HYH", "dfugdyiugdhuyghu 3 " + mCameraType);
        // Indexes past the single-lens entries select the dual-lens list
        if (VideoResolution_Single == null) {
            return -1;
        }
        if (isDevice("A129Plus")) {
            return index;
        } else {
            if (index >= VideoResolution_Single.size()) {
                VIDEO_RESOLUTION = VideoResolution_Dual;
                return index - VideoResolution_Single.size();
            } else {
                VIDEO_RESOLUTION = VideoResolution_Single;
                return index;
            }
        }
    }

    /**
     * 3 selects the triple candidate, 2 the dual one, and every other value, 0 and negatives
     * included, the single one. The chosen field may be null.
     */
    public void setA139Resolution(int lensCount) {
        Log.e("HYH", "dfugdyiugdhuyghu 2 " + mCameraType);
        if (lensCount == 3) {
            VIDEO_RESOLUTION = VideoResolution_Triple;

            Log.e("HYH", "hasdgjfsvtfsgdfj 3 "+VIDEO_RESOLUTION );
        } else if (lensCount == 2) {
            VIDEO_RESOLUTION = VideoResolution_Dual;
        } else {
            VIDEO_RESOLUTION = VideoResolution_Single;
        }
    }

    /**
     * Always stores the number, which getCameraLensStatus returns for A139 and A139Pro firmware
     * while a dual list is active. When QuasalorCameraKit reports an A229U, A229P, A229PT, A229S
     * or A339 device it also updates mCameraType, but VIDEO_RESOLUTION changes only when
     * setA229PResolution runs afterwards.
     */
    public void setA139ProLensesNumber(int lensesNumber) {
        lensesNumberType = lensesNumber;
        if(QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA339()){
            setA229PLensesNumber(lensesNumber);
        }
    }

    /**
     * -1 until setA139ProLensesNumber runs; the value survives later init calls.
     */
    public int getA139ProLensesNumber() {
        return lensesNumberType;
    }

    /**
     * Reference checks in the order triple, then dual; anything else counts as 1, including null
     * and the front-inter or front-rear candidates.
     */
    public int getA139Resolution() {
        if (VIDEO_RESOLUTION == VideoResolution_Triple) {
            return 3;
        } else if (VIDEO_RESOLUTION == VideoResolution_Dual) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Needs both VIDEO_RESOLUTION and the dual candidate to be non-null, so a model whose dual
     * candidate is null reports false even with its triple list active.
     */
    public boolean isSecondCameraPlugged() {
        return VIDEO_RESOLUTION != null && VideoResolution_Dual != null && (VIDEO_RESOLUTION==VideoResolution_Dual ||VIDEO_RESOLUTION==VideoResolution_Triple );
    }

    /**
     * Returns the numbering that setA229PLensesNumber accepts: 1 single, 2 front-inter, 3 dual or
     * front-rear, 4 triple. Single is checked first, so when candidates share one object, as after
     * init_T130, the answer is 1. When QuasalorCameraKit reports A139 or A139Pro firmware, a dual
     * list returns the stored lens number instead, -1 if never set.
     */
    public int getCameraLensStatus() {
        if (VIDEO_RESOLUTION == VideoResolution_Single) {
            return 1;
        } else if (VIDEO_RESOLUTION == VideoResolution_Dual_Front_Inter_Lens) {
            return 2;
        } else if (VIDEO_RESOLUTION == VideoResolution_Dual || VIDEO_RESOLUTION == VideoResolution_Dual_Front_Rear_Lens) {
            if(QuasalorCameraKit.isDeviceA139Pro() || QuasalorCameraKit.isDeviceA139()){
               return getA139ProLensesNumber();
            }
            return 3;
        } else if (VIDEO_RESOLUTION == VideoResolution_Triple) {
            return 4;
        } else {
            return 1;
        }
    }

    /**
     * Converts the 1-to-4 status numbering into a CAMERA_TYPE value: 2 gives 1, 3 gives 2, 4 gives
     * 3, and 1, 0, -1 or any other value gives single. It only records the type;
     * setA229PResolution applies it.
     */
    public void setA229PLensesNumber(int status) {
        LogUtils.d("123->", "dfugdyiugdhuyghu 0  setA229PLensesNumber  status=" + status);
        switch (status) {
            case 2:
                mCameraType = CAMERA_TYPE_DOUBLE_FRONT_INTER;
                break;
            case 3:
                mCameraType = CAMERA_TYPE_DOUBLE_FRONT_REAR;
                break;
            case 4:
                mCameraType = CAMERA_TYPE_THIRD;
                break;
            default:
                mCameraType = CAMERA_TYPE_SINGLE;
                break;

        }
    }

    /**
     * Returns the CAMERA_TYPE value, 0 to 3, not the status number that was passed in: after
     * setA229PLensesNumber(3) this gives 2.
     */
    public int getA229PLensesNumber() {
        LogUtils.d("123->", "dfugdyiugdhuyghu -1  getA229PLensesNumber  mCameraType=" + mCameraType);
        if(QuasalorCameraKit.isDeviceA339() && mCameraType == CAMERA_TYPE_DOUBLE_FRONT_REAR) {
            return CAMERA_TYPE_DOUBLE_FRONT_REAR;
        }
        return mCameraType;
    }


    /**
     * Points VIDEO_RESOLUTION at the candidate for mCameraType and then aligns DISPLAY_MODE and
     * MULTIPLEX_VIDEO through setA229DisplayMode. The A229 variant branches and init_A339 fill the
     * front-inter and front-rear candidates rather than VideoResolution_Dual, so this is how those
     * models select a multi-lens list; a candidate the last init skipped may be null or left from
     * an earlier model.
     */
    public void setA229PResolution() {
        Log.e("HYH", "dfugdyiugdhuyghu 1 " + mCameraType);
        switch (mCameraType) {
            case CAMERA_TYPE_SINGLE:
                VIDEO_RESOLUTION = VideoResolution_Single;
                break;
            case CAMERA_TYPE_DOUBLE_FRONT_INTER:
                VIDEO_RESOLUTION = VideoResolution_Dual_Front_Inter_Lens;
                break;
            case CAMERA_TYPE_DOUBLE_FRONT_REAR:
                VIDEO_RESOLUTION = VideoResolution_Dual_Front_Rear_Lens;
                break;
            case CAMERA_TYPE_THIRD:
                VIDEO_RESOLUTION = VideoResolution_Triple;
                break;
        }
        Log.e("HYH", "hasdgjfsvtfsgdfj 2 " + VIDEO_RESOLUTION);
        setA229DisplayMode();
    }

    /**
     * Replaces the per-model DISPLAY_MODE loaded in init with the candidate for the current
     * configuration, and sets MULTIPLEX_VIDEO the same way; a candidate the last init did not fill
     * leaves the public field null or holding an earlier model's list.
     */
    private void setA229DisplayMode() {
        switch (mCameraType) {
            case CAMERA_TYPE_SINGLE:
                DISPLAY_MODE = displayModeOption_Single;
                MULTIPLEX_VIDEO = multiplexVideo_Single;
                break;
            case CAMERA_TYPE_DOUBLE_FRONT_INTER:
                DISPLAY_MODE = displayModeOption_Dual_front_inter;
                MULTIPLEX_VIDEO = multiplexVideo_Dual_front_inter;
                break;
            case CAMERA_TYPE_DOUBLE_FRONT_REAR:
                DISPLAY_MODE = displayModeOption_Dual_front_rear;
                MULTIPLEX_VIDEO = multiplexVideo_Dual_front_rear;
                break;
            case CAMERA_TYPE_THIRD:
                DISPLAY_MODE = displayModeOption_Triple;
                MULTIPLEX_VIDEO = multiplexVideo_Triple;
                break;
        }
        Log.e("HYH", "dgfysdufgsyf 5  ="+mCameraType + "  =" + DISPLAY_MODE );

    }




    /**
     * Sets every public static list to null so the next initializer starts empty. It leaves
     * firmware, the private candidate lists, mCameraType, lensesNumberType and every Command field
     * as they were.
     */
    private void reset() {
        VIDEO_RESOLUTION = null;
        VIDEO_CYCLIC = null;
        TIME_LAPSE_RECORDING = null;
        EXPOSURE_VALUE = null;
        G_SENSOR = null;
        BITRATE = null;
        TIME_ZONE = null;
        BOOT_DELAY = null;
        PARKING_MODE = null;
        IMAGE_ROTATE = null;
        BEEP_SOUND = null;
        SPEED_UNIT = null;
        GPS_INFO_STAMP = null;
        SCREEN_SAVER = null;
        FREQUENCY = null;
        DISPLAY_MODE = null;
        Log.e("HYH","dgfysdufgsyf 2  ="+ DISPLAY_MODE );
        TV_FORMAT = null;
        LANGUAGE = null;
        VOICE_NOTIFICATION_VOLUME = null;
        REMOTE_BUTTON_ACTION = null;
        AUTO_POWER_OFF = null;


        PARKING_G_SENSOR = null;
        PARKING_MOTION_DETECTION = null;
        IR_CAMERA_COLOR = null;
        DATE_FORMAT = null;
        WIFI_CHANNEL = null;
        MICROPHONE = null;
        PARKING_RECORDING_TIMER = null;
        ENTER_PARKING_MODE_TIMER = null;

        HDR = null;


        LED_STATUS_IN_NORMAL_RECORDING = null;
        LED_STATUS_IN_PARKING_RECORDING = null;
        RESOLUTION_FRAMES = null;
        STAMP_COLOR = null;
        VIDEO_CYCLIC_1MIN = null;
        HYBRID_PARKING_RECORDINGE = null;
        RECORDING_AUDIO_VOLUME = null;
        BLUETOOTH_BUTTON_FUNCTION_MIC = null;
        BLUETOOTH_BUTTON_FUNCTION_ACTION = null;
        FORMAT_REMINDER = null;
        DISABLE_GPS = null;
        TIME_FORMAT = null;
        DAYLIGHT_SAVING = null;
        INTERIOR_CAMERA = null;
        MULTIPLEX_VIDEO = null;
        LED_STATUS_RECORDING_REAR = null;
        LED_STATUS_RECORDING_FRONT_TELE = null;
        MANAGE_SSD_STORAGE = null;
        VIDEO_STORAGE = null;
        PARKING_FILES_STORAGE_LIST = null;
        BATTERY_CUT_OFF_TIME_LIST = null;
        BATTERY_CUT_OFF_VOLTAGE_LIST = null;
        PARKING_MODE_NO_ACC = null;

    }
}
