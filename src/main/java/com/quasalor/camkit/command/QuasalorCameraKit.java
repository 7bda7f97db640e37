/*
 * Static facade an app uses to drive a networked dash camera. Each public command method builds a
 * fresh command object with a numeric command code and an optional int, string or key-value
 * parameter, sends it, and reports back through the supplied CommandCallBack. Model checks all
 * delegate to the SettingOptions singleton, so init must run first to give it the context and
 * camera address; the event socket is opened and closed separately through SocketManager. Several
 * helpers rewrite the MOVIE_RESOLUTION entry of a settings map between camera-side indices and the
 * positions a UI uses. The rest parse firmware strings into comparable version values.
 */
package com.quasalor.camkit.command;

import android.content.Context;
import android.text.TextUtils;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CameraFileModel;
import com.quasalor.camkit.data.CarNumber;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.data.CustomStamp;
import com.quasalor.camkit.data.SettingOptions;
import com.quasalor.camkit.data.StreamUrlData;
import com.quasalor.camkit.data.SwitchCameraResponse;
import com.quasalor.camkit.data.WifiData;
import com.quasalor.camkit.listener.NotifyStatusListener;
import com.quasalor.camkit.socket.SocketManager;
import com.quasalor.camkit.utils.LogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no instance state; every member is static, and shared state lives in SettingOptions,
 * SocketManager and LogUtils.
 */
public class QuasalorCameraKit {
    /**
     * need call before
     */
    public static boolean init(Context context, String ip) {
        // Returns whatever SettingOptions reports from its own init; the model and firmware checks
        // below read that singleton, so they depend on this having been called.
        return SettingOptions.getInstance().init(context, ip);
    }

    /**
     * register wifi event listener
     */
    public static void setWifiEventListener(NotifyStatusListener wifiEventListener) {
        // SocketManager handles opening the event connection entirely; the listener passed here
        // receives its status notifications.
        SocketManager.getInstance().createConnect(wifiEventListener);
    }

    /**
     * disconnect wifi event listener
     */
    public static void stopWifiEventListener() {
        // Pairs with setWifiEventListener by disconnecting the same SocketManager singleton.
        SocketManager.getInstance().disconnect();
    }

    /**
     * print log
     */
    public static void printLog() {
        // Turns on a process-wide flag; nothing in this class turns it back off.
        LogUtils.isPrintLog = true;
    }

    /**
     * 是否隐藏自定义文字、车牌号设置
     */
    public static boolean isHideCustomTextAndCarNumberSetting() {
        // True only for the model checked by isDeviceWR1 when the parsed firmware number is below
        // 1.7. Because getFirmwareVersionCode yields 0 when it cannot parse, an unreadable
        // firmware string on that model also hides the settings.
        return isDeviceWR1() && getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) < 1.7;
    }

    public static void setT3Resolution(Map<Integer, String> allStatusMap) {

        // The raw index is read before the map entry is overwritten, because the triple flag below
        // depends on the camera-side value, not the rewritten one.
        int MOVIE_RESOLUTION = getResolutionIndex(allStatusMap);

        // Collapses the camera index to a two-entry choice: 25 becomes "1", and anything else
        // becomes "0", including -1 for a missing or unparsable entry.
        if (MOVIE_RESOLUTION == 25) {
            allStatusMap.put(Command.MOVIE_RESOLUTION, "1");
        } else {
            allStatusMap.put(Command.MOVIE_RESOLUTION, "0");
        }
        // With a raw index of 26 the map still gets "0", but the triple flag is set to true.
        SettingOptions.getInstance().setT3Triple(MOVIE_RESOLUTION == 26);
    }

    public static void setA329AccConnectState(boolean isAccConnect) {
        SettingOptions.getInstance().setA329AccConect(isAccConnect);
    }

    public static void setA129PlusRearStatus(int RearStatus) {
        // The rear status is stored only when the model check passes; on other models the call
        // does nothing.
        if (isDeviceA129Plus()) {
            SettingOptions.getInstance().setA129PlusRearStatus(RearStatus);
        }
    }

    /**
     * 转换为旧的分辨率索引给UI使用
     */
    public static void setA129Duo(Map<Integer, String> allStatusMap) {

        // A missing or non-numeric entry arrives here as -1 and is still passed to SettingOptions
        // for mapping.
        int MOVIE_RESOLUTION_OLD = getResolutionIndex(allStatusMap);

        int MOVIE_RESOLUTION_NEW = SettingOptions.getInstance().setA129ResolutionPositionForIndex(MOVIE_RESOLUTION_OLD);

        // The map value is replaced in place, so callers see the converted index in the same map
        // they passed.
        allStatusMap.put(Command.MOVIE_RESOLUTION, "" + MOVIE_RESOLUTION_NEW);
    }

    /*-------------------------------判断是什么摄像头start-------------------------------*/

    public static boolean isDeviceA129Plus() {
        // Each check below passes a fixed identifier string to SettingOptions.isDevice; how the
        // match is made is decided there.
        return SettingOptions.getInstance().isDevice("A129Plus");
    }

    public static boolean isDeviceA129PlusEMMC() {
        // Requires both the model check and the storage check in SettingOptions to pass.
        return isDeviceA129Plus() && SettingOptions.getInstance().isDeviceEMMC();
    }

    public static boolean isDeviceA119Mini() {
        return SettingOptions.getInstance().isDeviceA119MiniContain();
    }

    public static boolean isDeviceA119Mini2() {
        return SettingOptions.getInstance().isDeviceA119Mini2Contain();
    }

    public static boolean isDeviceA119mPro() {
        return SettingOptions.getInstance().isDeviceA119MProContain();
    }

    public static boolean isDeviceT3() {
        return SettingOptions.getInstance().isDevice("Zenfox_T3");
    }

    public static boolean isDeviceA139() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A139");
    }

    public static boolean isDeviceA139Pro() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A139P");
    }

    public static boolean isDeviceA229() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A229");
    }

    public static boolean isDeviceA229P() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A229P");
    }

    public static boolean isDeviceA229PT() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A229PT");
    }
    public static boolean isDeviceA229S() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A229S");
    }

    public static boolean isDeviceA229U() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A229U");
    }

    public static boolean isDeviceBM1() {
        // Either of two identifiers counts as the same device family here.
        return SettingOptions.getInstance().isDevice("QUASALOR_WM1") || SettingOptions.getInstance().isDevice("QUASALOR_BM1");
    }

    public static boolean isDeviceVS1() {
        return SettingOptions.getInstance().isDevice("QUASALOR_VS1");
    }

    public static boolean isDeviceA339() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A329");
    }

    public static boolean isDeviceA329S() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A329S");
    }

    public static boolean isDeviceA329T() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A329T");
    }

    public static boolean isDeviceA329WW() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A329WW");
    }

    public static boolean isDeviceA329TC() {
        return SettingOptions.getInstance().isDevice("QUASALOR_A329TC");
    }

    public static boolean isDeviceT130() {
        return SettingOptions.getInstance().isDevice("QUASALOR_T130");
    }

    public static boolean isDeviceMT1() {
        // Same pattern: either identifier makes this true.
        return SettingOptions.getInstance().isDevice("MT1_") || SettingOptions.getInstance().isDevice("GCS");
    }

    // kuro = nexar
    public static boolean isDeviceKuro() {
        return SettingOptions.getInstance().isDevice("Nexar");
    }

    public static boolean isDeviceWR1() {
        return SettingOptions.getInstance().isDevice("QUASALOR_WR1");
    }

    public static boolean isDeviceA129_Pro() {
        return SettingOptions.getInstance().isDevice("A129Pro") || SettingOptions.getInstance().isDevice("PDRM");
    }

    public static boolean isDeviceA129P_AR() {
        return SettingOptions.getInstance().isDevice("A129Plus_AR_V");
    }


    public static boolean isDeviceA129_Pro_W() {
        return SettingOptions.getInstance().isDevice("A129Pro-W");
    }

    public static boolean isDeviceA129() {
        // Uses isDevice, while isA129Device below calls a separate SettingOptions method with the
        // same string, so the two can give different answers.
        return SettingOptions.getInstance().isDevice("A129");
    }

    public static boolean isA129Device() {
        return SettingOptions.getInstance().isA129Device("A129");
    }
    /*--------------------------------判断是什么摄像头 end--------------------------------*/

    /*--------------------------------通过分辨率索引，得到旧UI的下标---------------------------*/

    public static int getA129ProResolutionIndex(int position_new) {
        // On the model checked by isDeviceA129Plus the position is already the camera index and is
        // returned unchanged; other models map it through SettingOptions.
        if (isDeviceA129Plus()) {
            return position_new;
        }
        return SettingOptions.getInstance().getA129ResolutionIndexForPosition(position_new);
    }

    public static String getA229ProResolutionIndex(int position_new) {
        return SettingOptions.getInstance().getA229ResolutionIndexForPosition(position_new);
    }

    public static int getKuroResolutionIndex(int position) {
        // Maps UI positions 0 to 3 onto camera indices 5, 8, 9 and 11. Any other position, or a
        // call on another model, yields 0. This is the inverse of renewKuroResolutionIndex.
        if (SettingOptions.getInstance().isDevice("Nexar")) {
            if (position == 0) {
                return 5;
            } else if (position == 1) {
                return 8;
            } else if (position == 2) {
                return 9;
            } else if (position == 3) {
                return 11;
            }
        }
        return 0;
    }

    public static void renewKuroResolutionIndex(Map<Integer, String> allSettingStatue) {
        if (isDeviceKuro()) {
            int MOVIE_RESOLUTION = getResolutionIndex(allSettingStatue);

            // Values other than the four known indices pass through unchanged, so 7 stays 7. A
            // missing entry yields -1 and is written back as "-1".
            int newIndex = MOVIE_RESOLUTION;
            if (MOVIE_RESOLUTION == 5) {
                newIndex = 0;
            } else if (MOVIE_RESOLUTION == 8) {
                newIndex = 1;
            } else if (MOVIE_RESOLUTION == 9) {
                newIndex = 2;
            } else if (MOVIE_RESOLUTION == 11) {
                newIndex = 3;
            }
            // Runs only on the model checked by isDeviceKuro; otherwise the map is left untouched.
            allSettingStatue.put(Command.MOVIE_RESOLUTION, "" + newIndex);
        }
    }

    private static int getResolutionIndex(Map<Integer, String> allStatusMap) {
        // Command.MOVIE_RESOLUTION is the Integer key and values are stored as strings, so the
        // index has to be parsed.
        String resolutionStr = allStatusMap.get(Command.MOVIE_RESOLUTION);
        if (resolutionStr != null) {
            try {
                return Integer.parseInt(resolutionStr);
            } catch (Exception exception) {
                LogUtils.d("------>", exception.getMessage());
            }
        }
        // -1 signals both a missing entry and a parse failure, and the callers above treat it as
        // an ordinary index.
        return -1;
    }
    /*-------------------------------------end--------------------------------------------*/

    public static double getFirmwareVersionCode(String firmware) {
        // Upper-casing makes the ".V"/"_V" search and the B/T suffix check case-insensitive.
        String version = firmware.toUpperCase();
        if (version.endsWith("B")) {
            version = version.replace("B", "");
        } else if (version.endsWith("T")) {
            version = version.replace("T", "");
        }

        // The last ".V" wins; "_V" is tried only when no ".V" exists.
        int mbegin = version.lastIndexOf(".V");
        if (mbegin == -1) {
            mbegin = version.lastIndexOf("_V");
        }
        double versionCode = 0;
        try {
            // Reads exactly three characters after the marker as a double. Example: "xyz_V1.72"
            // becomes "XYZ_V1.72", "_V" is at 3, substring(5, 8) is "1.7", and the result is 1.7.
            // If the substring is out of range or not a number, the exception is logged and 0 is
            // returned.
            versionCode = Double.parseDouble(version.substring(mbegin + 2, mbegin + 5));
            LogUtils.d("VersionCode", "" + versionCode);
            return versionCode;
        } catch (Exception exception) {
            LogUtils.d("getFirmwareVersionCode", "Exception" + exception.getMessage());
        }
        return versionCode;
    }

    public static int compareVersions(String version1, String version2) {
        // Splits on literal dots and compares segment by segment as integers, padding the shorter
        // version with zeros.
        String[] arr1 = version1.split("\\.");
        String[] arr2 = version2.split("\\.");

        int maxLength = Math.max(arr1.length, arr2.length);
        for (int i = 0; i < maxLength; i++) {
            // A non-numeric segment throws NumberFormatException out of this method; nothing here
            // catches it.
            int num1 = (i < arr1.length) ? Integer.parseInt(arr1[i]) : 0;
            int num2 = (i < arr2.length) ? Integer.parseInt(arr2[i]) : 0;

            if (num1 != num2) {
                // Returns the difference, not just a sign: "1.10" against "1.9" gives 1, "1.2"
                // against "1.5" gives -3, and "1.0" against "1" gives 0.
                return num1 - num2;
            }
        }
        return 0;
    }

    public static String getFirmwareVersionString(String firmware) {
        // Null or empty input returns "0.0" rather than throwing, unlike the other firmware
        // parsers here.
        if (firmware == null || firmware.isEmpty()) {
            LogUtils.d("getFirmwareVersion", "Firmware string is null or empty");
            return "0.0";
        }

        // Unlike getFirmwareVersionCode, this keeps every numeric segment and removes at most one
        // trailing B or T.
        String version = firmware.toUpperCase();

        // Clean suffixes
        version = version.replaceAll("[BT]$", "");

        // Look for .V or _V followed by version numbers
        Pattern pattern = Pattern.compile("(?:\\.V|_V)(\\d+(\\.\\d+)*)");
        Matcher matcher = pattern.matcher(version);

        // find() takes the first marker from the left. Example: "xyz_V1.7.2T" becomes "XYZ_V1.7.2"
        // and group 1 is "1.7.2". A string with no marker followed by a digit returns "0.0".
        if (matcher.find()) {
            String matchedVersion = matcher.group(1);
            LogUtils.d("FirmwareVersion", "Extracted version: " + matchedVersion);
            return matchedVersion;
        } else {
            LogUtils.d("getFirmwareVersion", "No valid version found");
            return "0.0";
        }
    }


    public static String getFirmwareVersionCodeNew(String firmware) {
        String version = firmware.toUpperCase();
        if (version.endsWith("B")) {
            version = version.replace("B", "");
        } else if (version.endsWith("T")) {
            version = version.replace("T", "");
        }
        String versionCode = "0";
        // The version runs from just after the last ".V" up to the last dot; when "_V" is used
        // instead, it runs up to the last underscore.
        int mbegin = version.lastIndexOf(".V");
        int mend = version.lastIndexOf(".");
        if (mbegin == -1) {
            mbegin = version.lastIndexOf("_V");
            mend = version.lastIndexOf("_");
        }
        try {
            // Example: "XYZ.V1.7.2" has ".V" at 3 and its last dot at 8, giving "1.7". When the
            // end index falls before the start, substring throws and "0" is returned.
            versionCode = version.substring(mbegin + 2, mend);
            LogUtils.d("VersionCode", "" + versionCode);
            return versionCode;
        } catch (Exception exception) {
            LogUtils.d("getFirmwareVersionCode", "Exception" + exception.getMessage());
        }
        return versionCode;
    }

    public static String getFileNameWithUrl(String url) {
        // Returns everything after the last slash. With no slash, lastIndexOf gives -1 and the
        // whole string comes back; a trailing slash gives an empty string.
        int sindex = url.lastIndexOf("/");
        return url.substring(sindex + 1);
    }

    public static String getCameraTypeAccordingUrl(String url) {
        String type = "";
        // Matching is exact string equality against fixed addresses; any other value, including
        // null, falls to the last branch.
        if (TextUtils.equals(url, "https://www.camera-vendor.example/download/firmware/A129/filedesc.xml")) {
            type = "A129: ";
        } else if (TextUtils.equals(url, "https://www.camera-vendor.example/download/firmware/A129IR/filedesc.xml")) {
            type = "A129_IR: ";
        } else if (TextUtils.equals(url, "https://www.camera-vendor.example/download/firmware/A129P/filedesc.xml")) {
            type = "A129Pro: ";
        } else if (TextUtils.equals(url, "https://www.camera-vendor.example/download/firmware/A129PIR/filedesc.xml")) {
            type = "A129Pro_IR: ";
        } else if (TextUtils.equals(url, "http://www.camera-vendor.example/download/firmware/MT1/filedesc.xml")) {
            type = "MT1: ";
        }else if (TextUtils.equals(url,"https://www.camera-vendor.example/download/firmware/A229Pro/filedesc.xml")){
            type = "A229Pro: ";
        }else if (TextUtils.equals(url,"https://www.camera-vendor.example/download/firmware/A229Plus/filedesc.xml")){
            type = "A229Plus: ";
        }else {
            type = "unknown camera：";
        }
        return type;
    }

    public static void setDidiSoundEnable(boolean isOpen) {
        // Only two groups of models get a command; for any other model nothing is sent. No
        // callback is passed, so the outcome is not reported.
        if (isDeviceA119Mini() || isDeviceA119Mini2() || isDeviceA119mPro()) {
            // The parameter is inverted: enabling sends 0 and disabling sends 1.
            int soundParam = isOpen ? 0 : 1;

            sendCommandWithParam(9450, soundParam, null);
        } else if (isDeviceT130() || isDeviceA139() || isDeviceA229() || isDeviceA339() || isDeviceBM1() || isDeviceVS1()) {
            // This group uses two separate command codes instead of a parameter.
            int cmd = isOpen ? 9223 : 9222;
            sendCommand(cmd, null);
        }
    }

    private static void sendCommandWithParam(int cmd, int param, CommandCallBack<CommonResponse> commandCallBack) {
        // Every helper builds a new command object per call, so no request state is reused between
        // calls.
        new CommonCommand(cmd, param, commandCallBack).send();
    }

    private static void sendCommandWithStr(int cmd, String param, CommandCallBack<CommonResponse> commandCallBack) {
        new CommonCommand(cmd, param, commandCallBack).send();
    }

    private static void sendCommandWithParamsMap(int cmd, Map<String, String> paramsMap, CommandCallBack<CommonResponse> commandCallBack) {
        new CommonCommand(cmd, paramsMap, commandCallBack).send();
    }

    private static void sendCommand(int cmd, CommandCallBack<CommonResponse> commandCallBack) {
        new CommonCommand(cmd, commandCallBack).send();
    }

    private static void sendSwitchCameraCommand(int cmd, CommandCallBack<SwitchCameraResponse> commandCallBack) {
        new SwitchCameraCommand(cmd, commandCallBack).send();
    }

    private static void sendCommand(int cmd, CommandCallBack<CommonResponse> commandCallBack, int timeOutSec) {
        // Same as sendCommand above, but passes a timeout to send; the parameter name gives it in
        // seconds.
        new CommonCommand(cmd, commandCallBack).send(timeOutSec);
    }
    // All request

    /**
     * 设置某一个属性
     */
    public static void setSingleSetting(int cmd, int param, CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithParam(cmd, param, commandCallBack);
    }

    public static void setSingleSetting(int cmd, String param, CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithStr(cmd, param, commandCallBack);
    }

    /**
     * 心跳
     */
    public static void heartBeat(CommandCallBack<CommonResponse> commandCallBack) {
        // Sent with a 3 second timeout so a missing reply is reported quickly.
        sendCommand(3016, commandCallBack, 3);
    }

    /**
     * 删除上个用户的所有连接
     */
    public static void removeLastUser(CommandCallBack<CommonResponse> commandCallBack) {
        // Uses the same short 3 second timeout as the heartbeat.
        sendCommand(3023, commandCallBack, 3);
    }

    /**
     * 获取固件版本
     */
    public static void getFirmwareVersion(CommandCallBack<CommonResponse> commandCallBack) {
        // Gets 15 seconds, longer than the heartbeat, before timing out.
        sendCommand(3012, commandCallBack, 15);
    }

    /*--------------------------获取实时取景地址---------------------------*/
    public static void getLiveViewUrl(CommandCallBack<StreamUrlData> commandCallBack) {
        // StreamUrlCommand parses the reply into StreamUrlData instead of a CommonResponse.
        new StreamUrlCommand(2019, commandCallBack).send();
    }
    /*--------------------------------------------------------------*/

    /**
     * 打开实时取流
     */
    public static void startLiveView(CommandCallBack<CommonResponse> commandCallBack) {
        // startLiveView and stopLiveView share one command code and differ only in the 1/0
        // parameter.
        sendCommandWithParam(2015, 1, commandCallBack);
    }

    /**
     * 关闭实时取流
     */
    public static void stopLiveView(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithParam(2015, 0, commandCallBack);
    }

    public static void changeToVideoMode(CommandCallBack<CommonResponse> commandCallBack) {
        // Video mode is parameter 1 and playback mode is parameter 2 of the same command.
        sendCommandWithParam(3001, 1, commandCallBack);
    }

    public static void changeToPlayBackMode(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithParam(3001, 2, commandCallBack);
    }

    public static void changeToPlayBackMode2(CommandCallBack<CommonResponse> commandCallBack) {
        // The first attempt uses a 10 second timeout; on error it retries once through
        // sendCommandWithParam with the default send. Only the retry's error reaches the caller,
        // and commandCallBack must not be null because both paths call it.
        new CommonCommand(3001, 2, new CommandCallBack<CommonResponse>() {
            @Override
            public void onError(Exception exception, int requestCode) {
                sendCommandWithParam(3001, 2, new CommandCallBack<CommonResponse>() {
                    @Override
                    public void onError(Exception exception, int requestCode) {
                        commandCallBack.onError(exception, requestCode);
                    }

                    @Override
                    public void onSuccess(CommonResponse data, int requestCode) {
                        commandCallBack.onSuccess(data, requestCode);
                    }
                });
            }

            @Override
            public void onSuccess(CommonResponse commonResponse, int requestCode) {
                commandCallBack.onSuccess(commonResponse, requestCode);
            }
        }).send(10);
    }

    /**
     * SD卡是否正在处理图片或者视频 false：正在处理 true：处理完毕
     */
    public static void getCardStatus(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommand(3024, commandCallBack);
    }

    /**
     * -------------------SSD存储管理设置-------------------------------
     */
    public static void setManageSSDStorage(int cmd, String str, int time, CommandCallBack<CommonResponse> commandCallBack) {
        Map<String, String> paramsMap = new HashMap<>();
        // The parameters go as a string map: the action under "str" and the time, converted to a
        // string, under "time".
        paramsMap.put("str", str);
        paramsMap.put("time", String.valueOf(time));

        sendCommandWithParamsMap(cmd, paramsMap, commandCallBack);
    }

    public static void queryManageSSDStorage(CommandCallBack<CommonResponse> commandCallBack) {

        Map<String, String> paramsMap = new HashMap<>();
        // Query and cancel share command 9316 and differ only in the "str" value.
        paramsMap.put("str", "querry");
        sendCommandWithParamsMap(9316, paramsMap, commandCallBack);
    }

    public static void cancelManageSSDStorage(CommandCallBack<CommonResponse> commandCallBack) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("str", "cancel");
        sendCommandWithParamsMap(9316, paramsMap, commandCallBack);
    }


    /**
     * 格式化
     */
    public static void formatMemory(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithParam(3010, 1, commandCallBack);
    }

    /*--------------------------获取所有设置项---------------------------*/
    public static void getAllSettingStatus(CommandCallBack<HashMap<Integer, String>> commandCallBack) {
        // The callback receives a map keyed by Integer codes with string values, the same shape
        // the resolution helpers above rewrite.
        new AllSettingStatusCommand(3014, commandCallBack).send();
    }

    public static void getHDRTimeCurrentValue(CommandCallBack<String> commandCallBack) {
        // The four getters below each use a command class that parses the reply into a String or,
        // for lenses, an Integer.
        new SettingStringValueCommand(Command.HDR_TIME_GET, commandCallBack).send();
    }


    public static void getAccState(CommandCallBack<String> commandCallBack) {
        new SettingStringValueCommand(Command.ACC_STATE, commandCallBack).send();
    }

    public static void getVoltageValues(CommandCallBack<String> commandCallBack) {
        new SettingStringValueCommand(Command.VOLTAGE_VALUES, commandCallBack).send();
    }

    public static void getLensesNumber(CommandCallBack<Integer> commandCallBack) {
        new SettingLensNumberValueCommand(Command.LENSES_NUMBER, commandCallBack).send();
    }
    /*--------------------------------------------------------------*/

    /**
     * 停止录像
     */
    public static void stopRecording(CommandCallBack<CommonResponse> commandCallBack) {
        // stopRecording and startRecording share code 2001 and differ only in the 0/1 parameter.
        sendCommandWithParam(2001, 0, commandCallBack);
    }

    /**
     * 开始录像
     */
    public static void startRecording(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithParam(2001, 1, commandCallBack);
    }

    /**
     * 设置日期
     */
    public static void setDate(String date, CommandCallBack<CommonResponse> commandCallBack) {
        // The date string is sent as given; its format is left to the caller, as is the time
        // string below.
        sendCommandWithStr(3005, date, commandCallBack);
    }

    /**
     * 设置时间
     */
    public static void setTime(String time, CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithStr(3006, time, commandCallBack);
    }


    public static void resetSetting(CommandCallBack<CommonResponse> commandCallBack) {

        sendCommand(3011, commandCallBack);
    }

    /**
     * 设置wifi名称
     */
    public static void setWifiName(String wifiName, CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithStr(3003, wifiName, commandCallBack);
    }

    /**
     * 设置wif密码
     */
    public static void setWifiPwd(String pwd, CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithStr(3004, pwd, commandCallBack);
    }


    /*----------------------------ota升级----------------------------*/

    /**
     * -------------------OTA升级（of9310）-------------------------------
     */
    public static void getOTAFile(CommandCallBack<CommonResponse> commandCallBack) {
        // OTA steps share command 9310: first the "ready" string, then a map with "start" and the
        // file's md5.
        sendCommandWithStr(9310, "ready", commandCallBack);
    }

    public static void setOTAMd5(String md5, CommandCallBack<CommonResponse> commandCallBack) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("str", "start");
        paramsMap.put("md5", md5);
        sendCommandWithParamsMap(9310, paramsMap, commandCallBack);
    }

    /*------------------------------------------------------------*/

    /**
     * 设置站点模式的wifi名称和密码
     *
     * @param wifiName 显示出来的名字，需要计算是否有特殊字符要不要转义
     * @param password 密码
     */
    public static void setStationModeWifiNameAndPassword(String wifiName, String password, CommandCallBack<CommonResponse> commandCallBack) {
        // Spaces in the name are replaced only when a replacement string is configured and the
        // name is non-empty.
        if (!Command.BLANK_CHAR_REPLACE.isEmpty() && !TextUtils.isEmpty(wifiName)) {
            wifiName = wifiName.replace(" ", Command.BLANK_CHAR_REPLACE);
        }
        // Name and password travel as one string joined by a colon.
        sendCommandWithStr(Command.WIFI_STATION_CONFIGURATION, wifiName + ":" + password, commandCallBack);
    }

    /**
     * 获取sd卡剩余空间
     */
    public static void getCardFreeSpace(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommand(3017, commandCallBack);
    }

    /**
     * 获取wifi名称和密码
     */
    public static void getWifiNameAndPassword(CommandCallBack<WifiData> commandCallBack) {
        // WifiNameAndPasswordCommand parses the reply into WifiData rather than a CommonResponse.
        new WifiNameAndPasswordCommand(3029, commandCallBack).send();
    }

    /**
     * 获取文件夹里的文件列表
     */
    public static void getFileList(CommandCallBack<List<CameraFileModel>> commandCallBack) {
        // Sent with a 100 second timeout, far above the other commands.
        new FileListCommand(3015, commandCallBack).send(100);
    }

    /**
     * 删除单个文件
     *
     */
    public static void deleteOneFile(String path, CommandCallBack<CommonResponse> commandCallBack) {
        // The path is sent as the string parameter.
        sendCommandWithStr(4003, path, commandCallBack);
    }

    /**
     * 删除sd卡中所有的文件
     *
     */
    public static void deleteAllFile(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommand(4004, commandCallBack);
    }

    /**
     * 重启相机
     *
     *
     */
    public static void restartCamera(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommand(Command.RESTART_CAMERA, commandCallBack);
    }

    /**
     * 重新连接相机wifi
     *
     *
     */
    public static void reConnectWiFi(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommand(3018, commandCallBack);
    }

    /**
     * wiFi模式：站点模式
     *
     *
     */
    public static void setWiFiStationMode(CommandCallBack<CommonResponse> commandCallBack) {
        // Only station mode, parameter 1, is exposed here.
        sendCommandWithParam(Command.SET_NETWORK_MODE, 1, commandCallBack);
    }

    /**
     * 获取车牌号
     */
    public static void getCarNumber(CommandCallBack<CarNumber> commandCallBack) {
        // CarNumberCommand and CustomStampCommand parse replies into their own data types; the
        // setters below send plain strings.
        new CarNumberCommand(Command.GET_CAR_NUMBER, commandCallBack).send();
    }

    /**
     * 获取时间自定义文字
     */
    public static void getCustomStamp(CommandCallBack<CustomStamp> commandCallBack) {
        new CustomStampCommand(Command.GET_CUSTOM_STAMP, commandCallBack).send();
    }

    /**
     * 设置车牌号
     */
    public static void setCarNumber(String carNumber, CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithStr(Command.CAR_NUMBER, carNumber, commandCallBack);
    }

    /**
     * 设置时间自定义文字
     */
    public static void setCustomTextStamp(String customText, CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithStr(Command.CUSTOM_TEXT_STAMP, customText, commandCallBack);
    }
    /*------------------------------end------------------------------------*/


    /**
     * 设置存储方式为外置SD卡
     *
     *
     */
    public static void setAccessSDCardStorage(CommandCallBack<CommonResponse> commandCallBack) {
        // Pairs with setAccessInternalStorage: both use Command.STORAGE_TYPE, with 1 here and 0
        // there.
        sendCommandWithParam(Command.STORAGE_TYPE, 1, commandCallBack);
    }

    /**
     * 获取后摄传感器状态
     *
     */
    public static void getRearCameraStatus(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommand(Command.GET_SENSOR_STATUS, commandCallBack);
    }

    /**
     * 获取SSD 卡状态
     *
     */
    public static void getSSDTFCardStatus(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommand(9326, commandCallBack);
    }

    /**
     * 格式化SSD
     *
     *
     *
     */
    public static void formatSSD(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommand(9317, commandCallBack);
    }

    /**
     * 设置存储方式为内置卡
     *
     *
     */
    public static void setAccessInternalStorage(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithParam(Command.STORAGE_TYPE, 0, commandCallBack);
    }

    public static void getWiFiDirectKey(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommand(9482, commandCallBack);
    }

    public static void connectWiFiDirectWithKey(String key, CommandCallBack<CommonResponse> commandCallBack) {
        // The key is sent as a plain string parameter.
        sendCommandWithStr(9483, key, commandCallBack);
    }

    /**
     * 截取快照
     *
     *
     */
    public static void takeSnapshot(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommand(2017, commandCallBack);
    }

    /**
     * 获取GPS信号强度
     *
     */
    public static void getGPSSignal(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommand(8058, commandCallBack);
    }

    public static void test(CommandCallBack<CommonResponse> commandCallBack) {
        sendCommandWithParam(8088, 0, commandCallBack);
    }

    public static void getSwitchCamera(int commandId, CommandCallBack<SwitchCameraResponse> commandCallBack) {
        // The commandId value is used as the command number itself.
        sendSwitchCameraCommand(commandId, commandCallBack);
    }

    public static void getVoiceControlInfo(Context context, CommandCallBack<String> commandCallBack) {
        // Needs a Context, unlike the other commands, and returns a String.
        new VoiceControlInfoCommand(context, 9228, commandCallBack).send();
    }

    public static void setA229PResolution() {
        // Delegates entirely to SettingOptions, which holds the result.
        SettingOptions.getInstance().setA229PResolution();
    }
}
