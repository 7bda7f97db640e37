/*
 * Builds a SettingData snapshot of a camera's current settings from the raw key-to-value map that
 * QuasalorCameraKit returns, and reconciles the differences in how each model encodes its values.
 * getSettingData asks for all setting values and, for some models, chains HDR-time and lens-count
 * requests or strips keys first. It then hands the map to initSettings and reports the result
 * through the caller's callback. initSettings unpacks comma-separated compound values, rewrites
 * some map entries in place, and turns each key into a display value through getCurrentSetting
 * (option list by index), getCurrentSwitchStatus (ON/OFF) or getCurrentValue (raw).
 * getCurrentSetting and the getIndexTo helpers translate raw device codes into option-list
 * positions using model checks, firmware version and the lens counts held in the SettingOptions
 * singleton. The static voltageState and Command.PRIVACY_MODE are process-wide state written here
 * and read on later calls.
 */
package com.quasalor.wr1.utils;

import android.text.TextUtils;
import android.util.Log;

import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.SettingOptions;
import com.quasalor.camkit.utils.A119mini2;
import com.quasalor.camkit.utils.A229PT;
import com.quasalor.camkit.utils.A329S;
import com.quasalor.camkit.utils.A329TC;
import com.quasalor.camkit.utils.A329WW;
import com.quasalor.wr1.App;
import com.quasalor.wr1.R;
import com.quasalor.wr1.data.SettingData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Every member is static and the class keeps no instance state; voltageState is the only mutable
 * field declared here, and all calls share it.
 */
public class SettingUtil {
    public static final int FRONT_CAMERA_INDEX = 0;
    public static final int INTER_CAMERA_INDEX = 1;
    public static final int REAR_CAMERA_INDEX = 2;
    public static final int BOTH_INTER_CAMERA_INDEX = 3;
    public static final int BOTH_REAR_CAMERA_INDEX = 3;
    public static final int BOTH_FRONT_CAMERA_INDEX = 4;
    public static final int ALL_CAMERA_INDEX = 5;
    public static final int PARKING_G_SENSOR_LOW_INDEX = 1;
    public static final int PARKING_G_SENSOR_MEDIUM_INDEX = 2;
    public static final int PARKING_G_SENSOR_HIGH_INDEX = 3;

    /**
     * Option-list positions that getCurrentSetting substitutes for the parking G-sensor level on
     * A229-subvariant and A339 devices: raw 2 becomes the medium string, raw 3 the high string,
     * and any other raw value the low string.
     */
    public static final String PARKING_G_SENSOR_OPTION_LOW_INDEX = "0";
    public static final String PARKING_G_SENSOR_OPTION_MEDIUM_INDEX = "1";
    public static final String PARKING_G_SENSOR_OPTION_HIGH_INDEX = "2";
    /**
     * Written only by the getVoltageValues reply in getSettingData. It is true unless the reply is
     * exactly "0", and a null reply also counts as true. initSettings copies it into
     * setHaveVoltage for the A329 variants. Because it is static, initSettings sees the value from
     * the latest reply that has arrived, which may belong to an earlier getSettingData call.
     */
    public static boolean voltageState = false;


    /**
     * Returns at once; all work happens inside the kit's callbacks. On each path the caller's
     * callBack gets either onSuccess with the parsed SettingData or onError with the failing
     * request's exception and request code. Depending on the model, HDR time and sometimes the
     * lens count are fetched before parsing. The A329 ACC and voltage queries run on their own and
     * never reach callBack.
     */
    public static void getSettingData(CommandCallBack<SettingData> callBack) {
        QuasalorCameraKit.getAllSettingStatus(new CommandCallBack<HashMap<Integer, String>>() {
            @Override
            public void onError(Exception e, int requestCode) {
                // A failure of the full status request is passed straight through with its request
                // code, and nothing else is requested in that case, including the A329 ACC and
                // voltage queries.
                callBack.onError(e, requestCode);
            }

            @Override
            public void onSuccess(HashMap<Integer, String> map, int requestCode) {
                Log.d("123->", "getSettingData=" + map.toString());
                // Java's && binds tighter than ||, so each firmware minimum applies only to its
                // own model: A139 needs firmware 1.7 or later and A129Plus needs 1.9 or later,
                // while every other listed model qualifies outright. For example, an A129Plus on
                // 1.8 takes the else branch and is parsed without an HDR_TIME entry.
                if (QuasalorCameraKit.isDeviceA139() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.7
                        || QuasalorCameraKit.isDeviceA139Pro() || QuasalorCameraKit.isDeviceVS1() || QuasalorCameraKit.isDeviceA119Mini() ||
                        QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro() ||
                        (QuasalorCameraKit.isDeviceA129Plus() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.9)
                        || QuasalorCameraKit.isDeviceA229U()
                        || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA339()) {
                    // HDR time is not part of the all-settings map, so it is fetched separately.
                    // The reply is inserted into the same map under Command.HDR_TIME, which
                    // initSettings later reads through getCurrentValue. If this request fails, the
                    // whole call fails and no settings are delivered.
                    QuasalorCameraKit.getHDRTimeCurrentValue(new CommandCallBack<String>() {
                        @Override
                        public void onSuccess(String s, int i) {
                            map.put(Command.HDR_TIME, s);
                            Log.e("HYH", "asufitgassfuy7asgfh " + s);
                            // For these models the lens count is also fetched and stored through
                            // setA139ProLensesNumber before parsing. initSettings reads it back
                            // with getA139ProLensesNumber when it splits A139Pro exposure values.
                            if (QuasalorCameraKit.isDeviceA139Pro() || QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA339()) {
                                QuasalorCameraKit.getLensesNumber(new CommandCallBack<Integer>() {
                                    @Override
                                    public void onError(Exception e, int requestCode) {
                                        // A lens-count failure fails the whole call, even though
                                        // the map and the HDR time were already read.
                                        callBack.onError(e, requestCode);
                                    }

                                    @Override
                                    public void onSuccess(Integer num, int requestCode) {
                                        Log.e("HYH", "dfiu7ugyhdy7u " + num);
                                        // Must run before initSettings on the next line, because
                                        // initSettings reads the stored count synchronously while
                                        // parsing.
                                        SettingOptions.getInstance().setA139ProLensesNumber(num);
                                        callBack.onSuccess(initSettings(map), requestCode);
                                    }
                                });

                            } else {
                                // No lens query for the remaining models; the request code passed
                                // on is the HDR-time request's own.
                                callBack.onSuccess(initSettings(map), i);
                            }
                        }

                        @Override
                        public void onError(Exception e, int requestCode) {
                            callBack.onError(e, requestCode);
                        }
                    });
                } else {
                    // Models outside the HDR group are parsed from the map as received, except
                    // BM1, which first loses a fixed set of keys. Any getter that reads a removed
                    // key returns null, so the matching SettingData setter receives null.
                    if (QuasalorCameraKit.isDeviceBM1()) {
                        map.remove(8201);
                        map.remove(8202);
                        map.remove(8203);
                        map.remove(8221);
                        map.remove(8225);
                        map.remove(8226);
                        map.remove(8235);
                        map.remove(9220);

                        // BM1 firmware below 1.1 also loses 9224 and 9226, the keys the status-LED
                        // blocks in initSettings read. From 1.1 on they are kept and read in the
                        // BM1/VS1 status-LED block.
                        if (QuasalorCameraKit.isDeviceBM1() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) < 1.1) {
                            map.remove(9224);
                            map.remove(9226);
                        }
                        map.remove(9225);
                    } else if (QuasalorCameraKit.isDeviceVS1()) {
                        map.remove(8202);
                        map.remove(8203);
                        map.remove(8221);
                        map.remove(8225);
                        map.remove(8226);
                        map.remove(8235);
                        map.remove(8206);
                        map.remove(9220);
                        map.remove(9224);
                        map.remove(9225);
                        map.remove(9226);
                    }
                    // The request code passed on here is the all-settings request's own.
                    callBack.onSuccess(initSettings(map), requestCode);
                }

                // Runs for the A329 variants whichever branch above was taken. Both replies only
                // update shared state (the kit's ACC flag and voltageState), and their failures
                // are ignored, so neither one changes what callBack receives.
                if (QuasalorCameraKit.isDeviceA329WW() || QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC()) {
                    QuasalorCameraKit.getAccState(new CommandCallBack<String>() {
                        @Override
                        public void onSuccess(String s, int i) {
                            Log.d("HHHYYYHHH", "ASAFASFAFF ACC状态 onSuccess: " + s + "  " + i);
                            // Any reply other than exactly "0", including null, marks ACC as
                            // connected.
                            QuasalorCameraKit.setA329AccConnectState(!Objects.equals(s, "0"));
                        }

                        @Override
                        public void onError(Exception e, int i) {

                        }
                    });

                    QuasalorCameraKit.getVoltageValues(new CommandCallBack<String>() {
                        @Override
                        public void onSuccess(String s, int i) {
                            Log.d("HHHYYYHHH", "ASAFASFAFF 电压状态 onSuccess: " + s + "  " + i);
                            // Uses the same rule as ACC: anything but "0" sets voltageState to
                            // true. When the map was parsed synchronously in the else branch
                            // above, initSettings has already read voltageState before this reply
                            // arrives, so the new value shows up only on a later call.
                            voltageState = !Objects.equals(s, "0");
                        }

                        @Override
                        public void onError(Exception e, int i) {

                        }
                    });
                }
            }
        });
    }


    /**
     * Builds the SettingData from the map and rewrites some entries of that same map in place,
     * such as the MT1 resolution and the compound MOVIE_RESOLUTION value. Model-specific blocks
     * run in a fixed order, and a later block that calls the same setter replaces the earlier
     * value.
     */
    private static SettingData initSettings(Map<Integer, String> map) {

        SettingData settingData = new SettingData();
        settingData.setSetMap(map);
        // Only the A329 variants get a voltage flag; setHaveVoltage is not called for any other
        // model.
        if ((QuasalorCameraKit.isDeviceA329T() ||
                QuasalorCameraKit.isDeviceA329S() ||
                QuasalorCameraKit.isDeviceA329TC() ||
                QuasalorCameraKit.isDeviceA329WW())) {
            settingData.setHaveVoltage(voltageState);
        }

        // Model-specific preprocessing runs before any value is read. A129 models and T3 hand the
        // map to kit helpers, while MT1 forces MOVIE_RESOLUTION to "0", so its resolution reads as
        // the first VIDEO_RESOLUTION option unless A229PT.getVideoResolutionName returns a name
        // first.
        if (QuasalorCameraKit.isDeviceA129() || QuasalorCameraKit.isDeviceA129_Pro()) {
            QuasalorCameraKit.setA129Duo(map);
        } else if (QuasalorCameraKit.isDeviceMT1()) {
            map.put(Command.MOVIE_RESOLUTION, "0");
        } else if (QuasalorCameraKit.isDeviceT3()) {
            QuasalorCameraKit.setT3Resolution(map);
        }


        // For these models MOVIE_RESOLUTION and MOVIE_EXPOSURE arrive as comma-separated compound
        // values and are unpacked here. All other models read separate exposure keys in the else
        // branch below.
        if (QuasalorCameraKit.isDeviceA139() ||
                QuasalorCameraKit.isDeviceA139Pro() ||
                QuasalorCameraKit.isDeviceA229() ||
                QuasalorCameraKit.isDeviceT130() ||
                QuasalorCameraKit.isDeviceBM1() ||
                QuasalorCameraKit.isDeviceVS1() ||
                QuasalorCameraKit.isDeviceA339()) {

            // Expected as "resolutionIndex,frameValue". The resolution index is stored in
            // SettingOptions, and the map entry is replaced by a frame-derived option index, which
            // the later VIDEO_RESOLUTION lookup reads. A value without a comma, such as "2", only
            // records index 2 and leaves the entry as it is.
            String resolutionValue = map.get(Command.MOVIE_RESOLUTION);
            Log.d("123->", "resolutionValue=" + resolutionValue);

            if (resolutionValue != null) {
                String[] split = resolutionValue.split(",");
                if (split.length > 0) {
                    // Integer.parseInt is not guarded here, so a non-numeric first part throws out
                    // of initSettings and into the kit callback that called it.
                    int resolutionValueIndex = Integer.parseInt(split[0]);
                    SettingOptions.getInstance().setA139Resolution(resolutionValueIndex);
                    // The A229 subvariants and A339 also call setA229PResolution, after
                    // setA139Resolution has stored the index.
                    if (QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA339()) {
                        QuasalorCameraKit.setA229PResolution();
                    }

                    if (split.length > 1) {
                        String resolutionFrameValue = split[1];
                        // 分辨率索引 + 帧率值，换算成界面使用的帧率选项
                        if (QuasalorCameraKit.isDeviceA139Pro() && (resolutionValueIndex == 1 || resolutionValueIndex == 2)) {
                            switch (resolutionFrameValue) {
                                case "4":
                                    map.put(Command.MOVIE_RESOLUTION, "1");
                                    break;
                                case "0":
                                    map.put(Command.MOVIE_RESOLUTION, "2");
                                    break;
                                case "1":
                                    map.put(Command.MOVIE_RESOLUTION, "3");
                                    break;

                                case "3":
                                    map.put(Command.MOVIE_RESOLUTION, "0");
                                    break;
                                default:
                                    map.put(Command.MOVIE_RESOLUTION, resolutionFrameValue);
                                    break;
                            }
                        } else if (QuasalorCameraKit.isDeviceA139Pro() && resolutionValueIndex == 3) {
                            switch (resolutionFrameValue) {
                                case "4":
                                    map.put(Command.MOVIE_RESOLUTION, "1");
                                    break;

                                case "0":
                                    map.put(Command.MOVIE_RESOLUTION, "2");
                                    break;

                                case "3":
                                    map.put(Command.MOVIE_RESOLUTION, "0");
                                    break;
                                default:
                                    map.put(Command.MOVIE_RESOLUTION, resolutionFrameValue);
                                    break;
                            }
                        } else {
                            Log.d("HYH", "usafrtaduy6stfgay6suf " + resolutionFrameValue + " " + Command.MOVIE_RESOLUTION);
                            // All other models store the frame part unchanged; for example "5,2"
                            // becomes "2".
                            map.put(Command.MOVIE_RESOLUTION, resolutionFrameValue);
                        }
                    }
                }
            }


            // Exposure arrives as "front[,second[,third]]", and each part is an index into
            // EXPOSURE_VALUE. What the second and third parts mean depends on the model and the
            // lens count, as the branches below show.
            String exposureValues = map.get(Command.MOVIE_EXPOSURE);
            if (exposureValues != null) {
                String[] split = exposureValues.split(",");
                if (split.length > 0) {

                    int exposureValue = Integer.parseInt(split[0]);
                    if (exposureValue >= 0) {
                        // A negative front index leaves the front exposure unset. Otherwise
                        // EXPOSURE_VALUE.get turns the index into a display value; for example, 3
                        // gives its fourth entry.
                        settingData.setExposureValue(SettingOptions.EXPOSURE_VALUE.get(exposureValue));
                    }
                    if (QuasalorCameraKit.isDeviceA139Pro()) {

                        // A139Pro with two parts: the second part is the interior exposure when
                        // the stored lens count is 2, and the rear exposure otherwise. For
                        // example, "3,5" on a two-lens unit sets front to EXPOSURE_VALUE.get(3)
                        // and interior to EXPOSURE_VALUE.get(5).
                        if (split.length == 2) {
                            if (SettingOptions.getInstance().getA139ProLensesNumber() == 2) {
                                int interiorValue = Integer.parseInt(split[1]);
                                if (interiorValue >= 0) {
                                    Log.e("HYH", "sdugfsydifgsy 6");
                                    settingData.setInteriorExposureValue(SettingOptions.EXPOSURE_VALUE.get(interiorValue));
                                }
                            } else {
                                int rearValue = Integer.parseInt(split[1]);
                                if (rearValue >= 0) settingData.setRearExposureValue(SettingOptions.EXPOSURE_VALUE.get(rearValue));
                            }
                        }

                        // With three parts the order is fixed, interior then rear, whatever the
                        // lens count; each is applied only when it is non-negative.
                        if (split.length == 3) {
                            int interiorValue = Integer.parseInt(split[1]);
                            if (interiorValue >= 0) {
                                Log.e("HYH", "sdugfsydifgsy 5");
                                settingData.setInteriorExposureValue(SettingOptions.EXPOSURE_VALUE.get(interiorValue));
                            }

                            int rearValue = Integer.parseInt(split[2]);
                            if (rearValue >= 0) settingData.setRearExposureValue(SettingOptions.EXPOSURE_VALUE.get(rearValue));
                        }

                    } else if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
                        // The A229 subvariants and A339 walk every part by position. Part 0 is
                        // front, set again to the same value as above when it is non-negative.
                        // Part 1 is interior, except on A339 units that are not A329 variants,
                        // where it is rear. Part 2 is rear. Any part beyond the third is parsed
                        // but not assigned.
                        for (int k = 0; k < split.length; k++) {
                            int s = Integer.parseInt(split[k]);
                            String expValue = SettingOptions.EXPOSURE_VALUE.get(s);
                            switch (k) {
                                case 0:
                                    settingData.setExposureValue(expValue);
                                    break;

                                case 1:
                                    //interior
                                    if (QuasalorCameraKit.isDeviceA339() && !(QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S()
                                            || QuasalorCameraKit.isDeviceA329TC()
                                            || QuasalorCameraKit.isDeviceA329WW())) {
                                        settingData.setRearExposureValue(expValue);
                                    } else {
                                        Log.e("HYH", "sdugfsydifgsy 4 " + expValue);
                                        settingData.setInteriorExposureValue(expValue);
                                    }
                                    break;

                                case 2:
                                    settingData.setRearExposureValue(expValue);
                                    break;

                            }
                        }
                    } else if (QuasalorCameraKit.isDeviceA229()) {
                        // Plain A229 uses the opposite order from the fallback branch below: the
                        // second part is rear and the third is interior.
                        if (split.length > 1) {
                            int rearValue = Integer.parseInt(split[1]);
                            if (rearValue >= 0) settingData.setRearExposureValue(SettingOptions.EXPOSURE_VALUE.get(rearValue));
                        }

                        if (split.length > 2) {
                            int interiorValue = Integer.parseInt(split[2]);
                            if (interiorValue >= 0) {
                                Log.e("HYH", "sdugfsydifgsy 3");
                                settingData.setInteriorExposureValue(SettingOptions.EXPOSURE_VALUE.get(interiorValue));
                            }
                        }
                    } else {
                        // Remaining models: the second part is interior and the third is rear,
                        // each applied only when non-negative.
                        if (split.length > 1) {
                            int interiorValue = Integer.parseInt(split[1]);
                            if (interiorValue >= 0) {
                                Log.e("HYH", "sdugfsydifgsy 2");
                                settingData.setInteriorExposureValue(SettingOptions.EXPOSURE_VALUE.get(interiorValue));
                            }
                        }

                        if (split.length > 2) {
                            int rearValue = Integer.parseInt(split[2]);
                            if (rearValue >= 0) settingData.setRearExposureValue(SettingOptions.EXPOSURE_VALUE.get(rearValue));
                        }
                    }
                }
            }
        } else {
            // Models without compound values keep front, interior and rear exposure under separate
            // keys. Each is resolved through getCurrentSetting against EXPOSURE_VALUE, so each is
            // null when its key is missing.
            settingData.setExposureValue(getCurrentSetting(SettingOptions.EXPOSURE_VALUE, map, Command.MOVIE_EXPOSURE));
            Log.e("HYH", "sdugfsydifgsy 1");
            settingData.setInteriorExposureValue(getCurrentSetting(SettingOptions.EXPOSURE_VALUE, map, Command.MOVIE_EV_INTERIOR));
            settingData.setRearExposureValue(getCurrentSetting(SettingOptions.EXPOSURE_VALUE, map, Command.MOVIE_EV_REAR));
        }

// 录制状态
        settingData.setIsRecording(getCurrentSwitchStatus(map, 2016));

// 视频分辨率与帧率
        settingData.setVideoResolution(getCurrentSetting(SettingOptions.VIDEO_RESOLUTION, map, Command.MOVIE_RESOLUTION));
        // Frame rate is read from its own key. For the compound-value models, the frame part has
        // already been moved into the MOVIE_RESOLUTION entry above.
        settingData.setResolutionFrames(getCurrentSetting(SettingOptions.RESOLUTION_FRAMES, map, Command.RESOLUTION_FRAMES));
// 循环录制
        settingData.setCyclicRecording(getCurrentSetting(SettingOptions.VIDEO_CYCLIC, map, 2003));
// 录制时候是否录音
        if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro()) {
            // On A119Mini2 and A119mPro, key 2007 is a multi-level option resolved against
            // RECORDING_AUDIO_VOLUME. On every other model the same key is an on/off switch where
            // only "0" means off.
            settingData.setIsRecordingAudio(getCurrentSetting(SettingOptions.RECORDING_AUDIO_VOLUME, map, 2007));
        } else {
            settingData.setIsRecordingAudio(getCurrentSwitchStatus(map, 2007));
        }
// Interior Cam画面模式
        settingData.setInteriorCamFisheyeMode(getCurrentSwitchStatus(map, 9339));
// 延时摄影录制模式
        settingData.setTimeLapseRecording(getCurrentSetting(SettingOptions.TIME_LAPSE_RECORDING, map, Command.TIME_LAPSE_RECORDING));

// WDR / HDR 模式
        // A139P/A229系列单独判断
        if (QuasalorCameraKit.isDeviceA139Pro()) {
            // List-based HDR plus the HDR time that getSettingData inserted. The branches that
            // follow repeat this same pair for other model and firmware combinations.
            settingData.setWDR(getCurrentSetting(SettingOptions.HDR, map, Command.MOVIE_WDR));
            settingData.setHDRTime(getCurrentValue(map, Command.HDR_TIME));
        } else if ((QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.isDeviceBM1()) && (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.7)) {
            settingData.setWDR(getCurrentSetting(SettingOptions.HDR, map, Command.MOVIE_WDR));
            settingData.setHDRTime(getCurrentValue(map, Command.HDR_TIME));
        } else if ((QuasalorCameraKit.isDeviceA119Mini() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1) ||
                QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro()) {
            settingData.setWDR(getCurrentSetting(SettingOptions.HDR, map, Command.MOVIE_WDR));
            settingData.setHDRTime(getCurrentValue(map, Command.HDR_TIME));
        } else if (QuasalorCameraKit.isDeviceA129Plus() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.9) {
            settingData.setWDR(getCurrentSetting(SettingOptions.HDR, map, Command.MOVIE_WDR));
            settingData.setHDRTime(getCurrentValue(map, Command.HDR_TIME));
        } else if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
            settingData.setWDR(getCurrentSetting(SettingOptions.HDR, map, Command.MOVIE_WDR));
            settingData.setHDRTime(getCurrentValue(map, Command.HDR_TIME));
        } else if (QuasalorCameraKit.isDeviceVS1()) {
            settingData.setWDR(getCurrentSetting(SettingOptions.HDR, map, Command.MOVIE_WDR));
            settingData.setHDRTime(getCurrentValue(map, Command.HDR_TIME));
        } else {
            // Fallback: MOVIE_WDR is read as ON/OFF only, and setHDRTime is not called.
            settingData.setWDR(getCurrentSwitchStatus(map, Command.MOVIE_WDR));

        }

//禁用后置相机
        if (QuasalorCameraKit.isDeviceMT1()) {
            // Only MT1 reads the disable-rear-camera switch; no other model calls this setter.
            settingData.setDisableRearCamera(getCurrentSwitchStatus(map, Command.DISABLE_REAR_CAMERA));
        }
//动态侦测
        settingData.setVideoMotionDetect(getCurrentSwitchStatus(map, Command.MOTION_DET));
// 视频G Sensor感应灵敏度
        settingData.setVideoGSensor(getCurrentSetting(SettingOptions.G_SENSOR, map, 2011));
// 视频水印颜色印戳
        settingData.setStampColor(getCurrentSetting(SettingOptions.STAMP_COLOR, map, 9331));
// 日期印戳
        settingData.setDateStamp(getCurrentSwitchStatus(map, Command.MOVIE_DATE_PRINT));
// 视频Bitrate
        settingData.setBitrate(getCurrentSetting(SettingOptions.BITRATE, map, Command.MOVIE_BITRATE));
//启动延时
        settingData.setBootDelay(getCurrentSetting(SettingOptions.BOOT_DELAY, map, Command.BOOT_DELAY));
        // 停车模式
        settingData.setParkingMode(getCurrentSetting(SettingOptions.PARKING_MODE, map, Command.PARKING_MODE));
        // 禁用GPS
        settingData.setDisableGps(getCurrentSetting(SettingOptions.DISABLE_GPS, map, Command.DISABLE_GPS));

        // IR摄像机色彩
        settingData.setIrCameraColor(getCurrentSetting(SettingOptions.IR_CAMERA_COLOR, map, Command.IR_CAMERA_COLOR));
        // IR LED
        settingData.setIrLED(getCurrentSetting(SettingOptions.IR_CAMERA_COLOR, map, Command.IR_LED));


        // A119Mini2's status LED uses a local two-entry list, so raw "0" reads OFF and "1" reads
        // ON. Any other value falls outside the list and yields null.
        if (QuasalorCameraKit.isDeviceA119Mini2()) {
            // 指示状态灯控制
            List<String> statusLedList = new ArrayList<>();
            statusLedList.add(SettingData.OFF);
            statusLedList.add(SettingData.ON);
            settingData.setStatusLED(getCurrentSetting(statusLedList, map, 9414));
        }

        // Several blocks from here on call setStatusLED and setStatusLEDInParking, and for a
        // device matching more than one block the last match wins. getCurrentSetting remaps the
        // raw 9224 and 9226 codes per model before the list lookup; for example, a T130 reply of
        // "15" becomes index 0. T130 also reads key 9225 as a switch.
        if (QuasalorCameraKit.isDeviceT130() && (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2)) {
            settingData.setStatusLED(getCurrentSetting(SettingOptions.LED_STATUS_IN_NORMAL_RECORDING, map, 9224)); // 正常录制中指示状态灯控制
            settingData.setStatusLEDInParking(getCurrentSetting(SettingOptions.LED_STATUS_IN_PARKING_RECORDING, map, 9226)); // 停车录制中指示状态灯控制
            settingData.setDisableGPSInParkingMode(getCurrentSwitchStatus(map, 9225)); // 停车模式下禁用 GPS
        }

        // Covers A139 from firmware 1.8 and A139Pro from firmware 1.1. getCurrentSetting remaps
        // their raw codes so that "1" reads option 2 and "15" reads option 1.
        if ((QuasalorCameraKit.isDeviceA139() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.8)
                || (QuasalorCameraKit.isDeviceA139Pro() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1)) {
            // 正常录制中指示状态灯控制
            settingData.setStatusLED(getCurrentSetting(SettingOptions.LED_STATUS_IN_NORMAL_RECORDING, map, 9224));
            // 停车录制中指示状态灯控制
            settingData.setStatusLEDInParking(getCurrentSetting(SettingOptions.LED_STATUS_IN_PARKING_RECORDING, map, 9226));
        }


        if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
            // 正常录制中指示状态灯控制
            settingData.setStatusLED(getCurrentSetting(SettingOptions.LED_STATUS_IN_NORMAL_RECORDING, map, 9224));
            // 停车录制中指示状态灯控制
            settingData.setStatusLEDInParking(getCurrentSetting(SettingOptions.LED_STATUS_IN_PARKING_RECORDING, map, 9226));
            // A339 also reads the rear and front-tele LED states for normal and parking recording.
            // The rear pair uses LED_STATUS_RECORDING_REAR and the tele pair
            // LED_STATUS_RECORDING_FRONT_TELE as their option lists.
            if (QuasalorCameraKit.isDeviceA339()) {
                settingData.setStatusLEDRear(getCurrentSetting(SettingOptions.LED_STATUS_RECORDING_REAR, map, 9329));
                settingData.setStatusLEDInParkingRear(getCurrentSetting(SettingOptions.LED_STATUS_RECORDING_REAR, map, 9337));
                settingData.setHybridParkingRecording(getCurrentSetting(SettingOptions.HYBRID_PARKING_RECORDINGE, map, 9341));
                settingData.setStatusLEDFrontTele(getCurrentSetting(SettingOptions.LED_STATUS_RECORDING_FRONT_TELE, map, 9336));
                settingData.setStatusLEDParkingFrontTele(getCurrentSetting(SettingOptions.LED_STATUS_RECORDING_FRONT_TELE, map, 9338));
            }


        }

        // Plain A229 from firmware 1.2 reads the same LED keys with the same lists as the
        // subvariants above.
        if (QuasalorCameraKit.isDeviceA229() && (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2)) {
            // 正常录制中指示状态灯控制
            settingData.setStatusLED(getCurrentSetting(SettingOptions.LED_STATUS_IN_NORMAL_RECORDING, map, 9224));
            // 停车录制中指示状态灯控制
            settingData.setStatusLEDInParking(getCurrentSetting(SettingOptions.LED_STATUS_IN_PARKING_RECORDING, map, 9226));
        }
        // Covers BM1 from firmware 1.1 and VS1. Before the lookup, getCurrentSetting turns their
        // raw "7" into option 1 and raw "1" into option 2.
        if ((QuasalorCameraKit.isDeviceBM1() && (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1)) || QuasalorCameraKit.isDeviceVS1()) {
            // 正常录制中指示状态灯控制
            settingData.setStatusLED(getCurrentSetting(SettingOptions.LED_STATUS_IN_NORMAL_RECORDING, map, 9224));
            // 停车录制中指示状态灯控制
            settingData.setStatusLEDInParking(getCurrentSetting(SettingOptions.LED_STATUS_IN_PARKING_RECORDING, map, 9226));
        }

        // 停车 G Sensor 灵敏度
        settingData.setParkingGsensor(getCurrentSetting(SettingOptions.PARKING_G_SENSOR, map, Command.PARKING_G_SENSOR));
// 停车motion detection 灵敏度
        settingData.setParkingMotionDetection(getCurrentSetting(SettingOptions.PARKING_MOTION_DETECTION, map, Command.PARKING_MOTION_DETECTION));
// 时区设置
        settingData.setTimeZone(getCurrentSetting(SettingOptions.TIME_ZONE, map, Command.TIME_ZONE));
// 画面旋转
        if (SettingOptions.IMAGE_ROTATE == null) {
            // When there is no IMAGE_ROTATE option list, the setting is read as an on/off switch;
            // otherwise it is a list option. This avoids the null that getCurrentSetting returns
            // for a null list.
            settingData.setImageRotation(getCurrentSwitchStatus(map, Command.IMAGE_ROTATE));
        } else {
            settingData.setImageRotation(getCurrentSetting(SettingOptions.IMAGE_ROTATE, map, Command.IMAGE_ROTATE));
        }
        // 前摄像头镜像
        settingData.setFrontCameraMirror(getCurrentSwitchStatus(map, Command.FONT_CAMERA_MIRROR));
        // 内置摄像头镜像
        settingData.setInteriorCameraMirror(getCurrentSwitchStatus(map, Command.INTERIOR_CAMERA_MIRROR));


        // 后摄像头镜像
        settingData.setRearCameraMirror(getCurrentSwitchStatus(map, Command.REAR_CAMERA_MIRROR));

        // beep sound 无选项列表时按开关处理
        if (SettingOptions.BEEP_SOUND == null) {
            // Same null-list rule as for image rotation.
            settingData.setBeep(getCurrentSwitchStatus(map, Command.BEEP_SOUND));
        } else {
            settingData.setBeep(getCurrentSetting(SettingOptions.BEEP_SOUND, map, Command.BEEP_SOUND));
        }

        // 语音播报
        settingData.setVoiceBroadcast(getCurrentSwitchStatus(map, Command.VOICE_NOTIFICATION));
        // 语音控制
        settingData.setVoiceControl(getCurrentSwitchStatus(map, Command.VOICE_CONTROL));
        // VS1 here, and A119Mini2/A119mPro below, read voice control from their own keys. This
        // replaces the value set from VOICE_CONTROL just above, even with null when the key is
        // absent.
        if (QuasalorCameraKit.isDeviceVS1()) {
            settingData.setVoiceControl(getCurrentSwitchStatus(map, 9227));
        }
        if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro()) {
            settingData.setVoiceControl(getCurrentSwitchStatus(map, 9453));
        }
        // 图像源
        settingData.setDisplayMode(getCurrentSetting(SettingOptions.DISPLAY_MODE, map, Command.LIVE_VIDEO_SOURCE));

        Log.e("HYH", "dgfysdufgsyf 4 =" + SettingOptions.DISPLAY_MODE);
        Log.d("hyh", "sdgftasfasdadts " + map);
        // Assigns the static field Command.PRIVACY_MODE. Every later read of that field in the
        // process then uses 9467, including later calls for other devices, and nothing here
        // restores the earlier value.
        if ((QuasalorCameraKit.isDeviceA119Mini2() && (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 2.1)) || QuasalorCameraKit.isDeviceA119mPro()) {
            Command.PRIVACY_MODE = 9467;
        }
// 隐私模式
        settingData.setPrivacyMode(getCurrentSwitchStatus(map, Command.PRIVACY_MODE));


// GPS
        settingData.setGps(getCurrentSwitchStatus(map, Command.GPS));
// Speed Unit
        settingData.setSpeedUnit(getCurrentSetting(SettingOptions.SPEED_UNIT, map, Command.SPEED_UNIT));
// GPS info印戳
        settingData.setGpsInfoStamp(getCurrentSetting(SettingOptions.GPS_INFO_STAMP, map, Command.GPS_INFO_STAMP));
// camera model印戳
        settingData.setCameraModeStamp(getCurrentSwitchStatus(map, Command.CAMERA_MODEL_STAMP));
// logo印戳开关
        settingData.setLogoStamp(getCurrentSwitchStatus(map, Command.LOGO_STAMP));
// 屏幕保护模式
        settingData.setScreenSaver(getCurrentSetting(SettingOptions.SCREEN_SAVER, map, Command.SCREEN_SAVER));
// 语言选择
        settingData.setLanguage(getCurrentSetting(SettingOptions.LANGUAGE, map, 3008));
// 语音通知音量
        settingData.setVoiceNotificationVolume(getCurrentSetting(SettingOptions.VOICE_NOTIFICATION_VOLUME, map, Command.VOICE_NOTIFICATION_VOLUME));
// 抗频闪频率
        settingData.setLightFrequency(getCurrentSetting(SettingOptions.FREQUENCY, map, Command.FREQUENCY));
// 自动关机
        settingData.setAutoPowerOff(getCurrentSetting(SettingOptions.AUTO_POWER_OFF, map, 3007));
// TV格式选择
        settingData.setTvFormat(getCurrentSetting(SettingOptions.TV_FORMAT, map, 3009));
// Wifi channel选择
        settingData.setWifiChannel(getCurrentSetting(SettingOptions.WIFI_CHANNEL, map, Command.WIFI_CHANNEL));
// DateFormat
        settingData.setDateFormat(getCurrentSetting(SettingOptions.DATE_FORMAT, map, Command.DATE_FORMAT));
// Microphone
        settingData.setMicrophone(getCurrentSetting(SettingOptions.MICROPHONE, map, Command.MICROPHONE));
// 前摄像头图像旋转
        if (!QuasalorCameraKit.isDeviceA229U() || !QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT()
                || QuasalorCameraKit.isDeviceA339() && !QuasalorCameraKit.isDeviceA229S()) {
            // Because && binds tighter than ||, the test passes if the device is not A229U, or is
            // not A229P, or is A229PT, or is A339 but not A229S.
            settingData.setFrontImageRotation(getCurrentSwitchStatus(map, Command.FRONT_IMAGE_ROTATE));
        }
// 内置摄像头图像旋转
        settingData.setInteriorImageRotation(getCurrentSwitchStatus(map, Command.INTERIOR_IMAGE_ROTATE));
// 后摄像头图像旋转
        settingData.setRearImageRotation(getCurrentSwitchStatus(map, Command.REAR_IMAGE_ROTATE));
// 停车录制间隔时间
        settingData.setParkingRecordingTimer(getCurrentSetting(SettingOptions.PARKING_RECORDING_TIMER, map, Command.PARKING_RECORDING_TIMER));
// 进入停车模式计时器
        settingData.setEnterParkingModeTimer(getCurrentSetting(SettingOptions.ENTER_PARKING_MODE_TIMER, map, Command.ENTER_PARKING_MODE_TIMER));

        // device.set format Reminder
        settingData.setFormatReminder(getCurrentSetting(SettingOptions.FORMAT_REMINDER, map, Command.FORMAT_REMINDER));
        // HDR印戳
        settingData.setHdrStamp(getCurrentSwitchStatus(map, Command.HDR_STAMP));
        // 停车模式 HDR
        settingData.setParkingHdr(getCurrentSwitchStatus(map, Command.PARKING_HDR));
        // 停车模式 GPS
        settingData.setParkingGps(getCurrentSwitchStatus(map, Command.PARKING_GPS));
// BLE ACTION BUTTON
        Log.e("hyh", "gshdfatusydfaytus  1  " + Command.BLUETOOTH_ACTION_BUTTON);
        // The BLE action and mic buttons are resolved against separate option lists. Both go
        // through getCurrentSetting, so a missing key or a missing list gives null.
        settingData.setBleActionButton(getCurrentSetting(SettingOptions.BLUETOOTH_BUTTON_FUNCTION_ACTION, map, Command.BLUETOOTH_ACTION_BUTTON));
        // Battery cut-off time value
        settingData.setBatteryCutOffTime(getCurrentSetting(SettingOptions.BATTERY_CUT_OFF_TIME_LIST, map, Command.BATTERY_CUT_OFF_TIME));
        // Battery cut-off Voltage value
        settingData.setBatteryCutOffVoltage(getCurrentSetting(SettingOptions.BATTERY_CUT_OFF_VOLTAGE_LIST, map, Command.BATTERY_CUT_OFF_VOLTAGE));
        // BLE MIC BUTTON
        Log.e("hyh", "gshdfatusydfaytus  2  " + Command.BLUETOOTH_MIC_BUTTON);
        settingData.setBleMicButton(getCurrentSetting(SettingOptions.BLUETOOTH_BUTTON_FUNCTION_MIC, map, Command.BLUETOOTH_MIC_BUTTON));

        // 视频存储
        settingData.setVideoStorage(getCurrentSetting(SettingOptions.VIDEO_STORAGE, map, Command.VIDEO_STORAGE));
// 停车模式文件储存
        settingData.setParkingFilesStorage(getCurrentSetting(SettingOptions.PARKING_FILES_STORAGE_LIST, map, Command.PARKING_FILES_STORAGE));
// 时间格式
        settingData.setTimeFormat(getCurrentSetting(SettingOptions.TIME_FORMAT, map, Command.TIME_FORMAT));
// 多路视频
        settingData.setMultiplexVideo(getCurrentSetting(SettingOptions.MULTIPLEX_VIDEO, map, Command.MULTIPLEX_VIDEO));
// front camera HDR
        settingData.setFrontCameraHdr(getCurrentSetting(SettingOptions.HDR, map, Command.FRONT_CAMERA_HDR));
// rear camera HDR
        settingData.setRearCameraHdr(getCurrentSetting(SettingOptions.HDR, map, Command.REAR_CAMERA_HDR));
// interior camera HDR
        settingData.setInteriorCameraHdr(getCurrentSetting(SettingOptions.HDR, map, Command.INTERIOR_CAMERA_HDR));

        // 内置摄像头
        settingData.setInteriorCamera(getCurrentSetting(SettingOptions.INTERIOR_CAMERA, map, Command.INTERIOR_CAMERA));

        settingData.setDaylightSaving(getCurrentSetting(SettingOptions.DAYLIGHT_SAVING, map, Command.DAYLIGHT_SAVING));
        // HDMI OSD 开关
        settingData.setHdmiOSD(getCurrentSwitchStatus(map, Command.HDMI_OSD));
        // A339 reports storage management as "mode,index". A first part of "backup" sets the
        // backup-microSD field, and any other first part sets the delete-SSD field. Both use the
        // two-argument getCurrentSetting, which applies no model remapping; for example,
        // "backup,1" sets the backup field to MANAGE_SSD_STORAGE.get(1).
        if (QuasalorCameraKit.isDeviceA339()) {
            String manageStorage = map.get(Command.MANAGE_SSD_STORAGE);
            if (manageStorage != null) {
                String[] split = manageStorage.split(",");
                if (split[0].equals("backup")) {
                    //backup Micro SD card files
                    settingData.setBackupMicroSDCardFiles(getCurrentSetting(SettingOptions.MANAGE_SSD_STORAGE,split[1]));
                } else {
                    //Delete external SSD files
                    settingData.setDeleteExternalSSDFiles(getCurrentSetting(SettingOptions.MANAGE_SSD_STORAGE,split[1]));
                }
            }
        }

        // VS1 replaces the logo-stamp value read earlier from LOGO_STAMP with the switch under key
        // 9229.
        if (QuasalorCameraKit.isDeviceVS1()) {
            // LOGO印戳
            settingData.setLogoStamp(getCurrentSwitchStatus(map, 9229));
        }

        return settingData;
    }

    /**
     * Plain index lookup used where no model remapping applies; for example, "2" returns
     * list.get(2). A null list, a null or non-numeric value, or an index outside the list all
     * raise an exception that is caught and turned into null.
     */
    private static String getCurrentSetting(List<String> list, String value) {
        try {
            return list.get(Integer.parseInt(value));
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Resolves a map entry to an option string in stages. It fetches the raw value, applies model-
     * and firmware-specific rewrites of s in a fixed order, may return a name directly, and
     * finally uses s as an index into list. Each rewrite block tests commandIndex, so most keys
     * pass through unchanged. Several rewrites call parseInt outside any try, so for those keys a
     * non-numeric value throws out of this method instead of returning null.
     */
    private static String getCurrentSetting(List<String> list, Map<Integer, String> map, int commandIndex) {
        // A null option list returns null before the map is read. The image-rotation and beep
        // callers avoid this case by falling back to the switch form.
        if (list == null) {
            return null;
        }

        String s = map.get(commandIndex);
        if (s == null) {
            return null;
        }

        // MOVIE_RESOLUTION first goes to A229PT.getVideoResolutionName. A non-null name is
        // returned as is and skips every rewrite below; otherwise processing continues with s
        // unchanged.
        if (commandIndex == Command.MOVIE_RESOLUTION) {
            // 视频分辨率
            String videoResolutionName = A229PT.getVideoResolutionName(s, list, commandIndex);
            if (videoResolutionName != null) {
                return videoResolutionName;
            }
        }

        // On A139, every key except the parking-recording timer and time zone passes through
        // getA139LanguageLocalIndex before any other rewrite. The later A139 status-LED remap
        // therefore sees the converted value.
        if (QuasalorCameraKit.isDeviceA139()   // A139兼容处理
                && commandIndex != Command.PARKING_RECORDING_TIMER
                && commandIndex != Command.TIME_ZONE) {
            s = SettingOptions.getInstance().getA139LanguageLocalIndex(s);
        }

        if ((QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro())
                && (commandIndex == 3008)) { //语言
            // Language key 3008 on A119Mini2/A119mPro: raw "18" becomes "15", and every other
            // value is kept.
            switch (s) {
                case "18":
                    s = "15";
                    break;

            }
        }

        if (commandIndex == 9451) {
            System.out.println("hasdgjfsvtfsgdfj  5");
        }

        if ((QuasalorCameraKit.isDeviceBM1() || QuasalorCameraKit.isDeviceVS1())
                && ((commandIndex == 9224) || (commandIndex == 9226))) {//正常录制中指示状态灯控制  停车录制中指示状态灯控制
            // BM1/VS1 LED codes: "7" becomes "1" and "1" becomes "2", while other values such as
            // "0" stay as they are. Each value hits at most one switch arm, so a "7" turned into
            // "1" is not then turned into "2".
            switch (s) {
                case "7":
                    s = "1";
                    break;

                case "1":
                    s = "2";
                    break;
            }
        }

        if (QuasalorCameraKit.isDeviceT130() && ((commandIndex == 9224) || (commandIndex == 9226))) {
            // T130 LED codes: "0" becomes "1", "1" becomes "2", and "15" becomes "0". Because only
            // one arm runs, "0" ends as "1" and does not go on to "2".
            switch (s) {
                case "0":
                    s = "1";
                    break;

                case "1":
                    s = "2";
                    break;

                case "15":
                    s = "0";
                    break;
            }
        }

        // Plain A229 from firmware 1.2, excluding the subvariants, shifts the screen-saver value
        // down by 2; for example, raw "4" reads option 2.
        if (QuasalorCameraKit.isDeviceA229()
                && (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2)
                && !(QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229U())) {

            if (commandIndex == Command.SCREEN_SAVER) {// 屏幕保护模式
                s = String.valueOf(Integer.parseInt(s) - 2);
            }
        }

        // A339 gets the same shift of 2. The subvariant block further down skips A339, so the
        // shift is not applied twice.
        if (QuasalorCameraKit.isDeviceA339()) {
            if (commandIndex == Command.SCREEN_SAVER) {// 屏幕保护模式
                s = String.valueOf(Integer.parseInt(s) - 2);
            }
        }

        // Plain A229 from firmware 1.1 shifts key 2011, which is read into the video G-sensor
        // field, up by 1, so raw "0" reads option 1.
        if (QuasalorCameraKit.isDeviceA229()
                && (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1)
                && !(QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229U())) {
            if (commandIndex == 2011) {
                s = String.valueOf(Integer.parseInt(s) + 1);
            }
        }

        // A119 models: A119mini2.getScreenSaverString may supply the name directly. Otherwise the
        // value is shifted down by 1; for example, "3" reads option 2.
        if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro() || QuasalorCameraKit.isDeviceA119Mini()) {
            if (commandIndex == Command.SCREEN_SAVER) {
                String screenSaver = A119mini2.getScreenSaverString(s, list, commandIndex);
                if (screenSaver != null) {
                    return screenSaver;
                }
                s = String.valueOf(Integer.parseInt(s) - 1);
            }
        }

        if ((commandIndex == 9224) //正常录制中指示状态灯控制
                || (commandIndex == 9226)) {//停车录制中指示状态灯控制
            if ((QuasalorCameraKit.isDeviceA139() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.8)
                    || (QuasalorCameraKit.isDeviceA139Pro() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1)) {
                // "1" becomes "2" and "15" becomes "1", while "0" has its own arm that maps it to
                // itself. On A139, s here is what getA139LanguageLocalIndex returned above.
                switch (s) {
                    case "0":
                        s = "0";
                        break;

                    case "1":
                        s = "2";
                        break;

                    case "15":
                        s = "1";
                        break;

                }
            }
        }
        // For the A229 subvariants and A339, the screen-saver shift runs first (skipped for A339,
        // already handled above). Then an else-if chain on commandIndex picks at most one
        // key-specific remap.
        if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
            if (commandIndex == Command.SCREEN_SAVER) {// 屏幕保护模式
                if (!QuasalorCameraKit.isDeviceA339()) { //A339 已在上面处理
                    s = String.valueOf(Integer.parseInt(s) - 2);
                }
            }

            // With three lenses, raw 5 reads option 0 and raw 0, 1 and 2 read options 1, 2 and 3.
            // With one or two lenses, raw 3 and 4 come first; for example, two lenses with raw 2
            // read option 3. A lens count outside 1 to 3, or an unlisted raw value, leaves s
            // unchanged.
            if (commandIndex == Command.LIVE_VIDEO_SOURCE && !QuasalorCameraKit.isDeviceA339()) {
                // 按镜头数把设备应答的图像源换算成选项索引
                int index = Integer.parseInt(s);

                switch (SettingOptions.getInstance().getA229PLensesNumber()) {
                    case 3:
                        if (index == 5) {
                            s = "0";
                        } else if (index == 0) {
                            s = "1";
                        } else if (index == 1) {
                            s = "2";
                        } else if (index == 2) {
                            s = "3";
                        }
                        break;

                    case 2:
                        if (index == 3) {
                            s = "0";
                        } else if (index == 4) {
                            s = "1";
                        } else if (index == 0) {
                            s = "2";
                        } else if (index == 2) {
                            s = "3";
                        }
                        break;

                    case 1:
                        if (index == 3) {
                            s = "0";
                        } else if (index == 4) {
                            s = "1";
                        } else if (index == 0) {
                            s = "2";
                        } else if (index == 1) {
                            s = "3";
                        }
                        break;
                }
            } else if (commandIndex == 2003) {
                // Key 2003, which is read into the cyclic-recording field, is shifted down by 1,
                // so raw "1" reads option 0.
                s = String.valueOf(Integer.parseInt(s) - 1);
            } else if (commandIndex == Command.PARKING_G_SENSOR) {
                // Raw 2 and 3 map to the medium and high option strings, and every other value,
                // including 0 and 1, maps to the low one.
                int index = Integer.parseInt(s);
                if (index == 2) {
                    s = PARKING_G_SENSOR_OPTION_MEDIUM_INDEX;
                } else if (index == 3) {
                    s = PARKING_G_SENSOR_OPTION_HIGH_INDEX;
                } else {
                    s = PARKING_G_SENSOR_OPTION_LOW_INDEX;
                }

            } else if (commandIndex == Command.MOVIE_RESOLUTION) {

                Log.d("HYH", "sdtuigfu7isd7uytfgiy  3 " + s);
                // Resolution codes are translated per model by the getIndexTo helpers. These
                // depend on the lens count and, for A229P/PT and A229S, on firmware. A339 chooses
                // between the A329-variant table and its own.
                int index = Integer.parseInt(s);
                if (QuasalorCameraKit.isDeviceA229S()) {
                    s = getIndexToA229S(index);

                } else if (QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT()) {
                    s = getIndexToA229P(index);
                } else if (QuasalorCameraKit.isDeviceA229U()) {
                    s = getIndexToA229U(index);

                } else if (QuasalorCameraKit.isDeviceA339()) {
                    Log.d("HYH", "sdtuigfu7isd7uytfgiy  2 " + index);
                    if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW()) {
                        s = getIndexToA339TAndS(index);
                    } else {
                        s = getIndexToA339P(index);
                    }

                } else {
                    s = String.valueOf(index);
                }

            } else if (commandIndex == Command.MULTIPLEX_VIDEO) {
                // Multiplex video is remapped only for the A329 variants; every other device in
                // this group keeps the raw index.
                if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW()) {
                    s = getMultiplexIndexToA339TAndS(Integer.parseInt(s));
                }
            }
        }

        // VS1 from firmware 1.1: raw resolution 3 reads option 1 and raw 1 reads option 2. Other
        // values, including 2, are kept, so 1 and 3 do not simply swap.
        if (commandIndex == Command.MOVIE_RESOLUTION && QuasalorCameraKit.isDeviceVS1() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1) {
            int index = Integer.parseInt(s);
            if (index == 3) {
                s = "1";
            } else if (index == 1) {
                s = "2";
            }
        }


        // For the A329 variants the live video source comes back as a display name from the app's
        // string resources, but only when that name is also an entry of list. If not, processing
        // falls through to the numeric lookup with s unchanged.
        if (commandIndex == Command.LIVE_VIDEO_SOURCE) {
            if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW()) {
                Log.d("HYH", "asuydrasdtyag6d " + s);


                if (Objects.equals(s, "0")) { // front camera
                    if (list.contains(App.getInstance().getString(R.string.display_mode_front_camera))) {
                        return App.getInstance().getString(R.string.display_mode_front_camera);
                    }
                } else if (Objects.equals(s, "1")) {//Tele Camera or Interior Camera
                    // Raw "1" names a different camera per variant: the front tele camera on
                    // A329T, exterior cam 2 on A329WW, and the interior camera on A329S and
                    // A329TC.
                    if (QuasalorCameraKit.isDeviceA329T()) {
                        // Front Tele Camera
                        if (list.contains(App.getInstance().getString(R.string.display_mode_front_tele_camera))) {
                            return App.getInstance().getString(R.string.display_mode_front_tele_camera);
                        }
                    } else if (QuasalorCameraKit.isDeviceA329WW()) {
                        // extern camera 2
                        if (list.contains(App.getInstance().getString(R.string.display_mode_exterior_cam_2))) {
                            return App.getInstance().getString(R.string.display_mode_exterior_cam_2);
                        }
                    } else if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC()) {
                        // interior camera
                        if (list.contains(App.getInstance().getString(R.string.display_mode_interior_camera))) {
                            return App.getInstance().getString(R.string.display_mode_interior_camera);
                        }
                    }
                } else if (Objects.equals(s, "2")) {//rear camera
                    // Raw "2": the A329TC helper is asked first, then the rear-camera name is
                    // tried, and on A329WW the exterior-camera-1 name last.
                    String a329tc = A329TC.getLongFocusCameraName(App.getInstance(), s, list);
                    if (a329tc != null) {
                        return a329tc;
                    }

                    if (list.contains(App.getInstance().getString(R.string.display_mode_rear_camera))) {
                        return App.getInstance().getString(R.string.display_mode_rear_camera);
                    }
                    if (QuasalorCameraKit.isDeviceA329WW() && list.contains(App.getInstance().getString(R.string.display_mode_exterior_cam_1))) {
                        return App.getInstance().getString(R.string.display_mode_exterior_cam_1);
                    }

                } else if (Objects.equals(s, "3")) {  //overlaid
                    // Raw "3": the A329WW, A329TC and A329S helpers are tried in that order, and
                    // the first non-null answer wins. If all return null, the lens count picks the
                    // name: telephoto or interior overlaid for 1, exterior cam 1 overlaid for 2,
                    // and rear overlaid for any other count.
                    String a329ww = A329WW.externalCameraSmallScreenName(App.getInstance(), s, list);
                    if (a329ww != null) {
                        return a329ww;
                    }

                    String a329tc = A329TC.getLongFocusCameraSmallName(App.getInstance(), s, list);
                    if (a329tc != null) {
                        return a329tc;
                    }

                    String a329s = A329S.getLiveVideoSourceName(s, list);
                    if (a329s != null) {
                        return a329s;
                    }


                    if (SettingOptions.getInstance().getA229PLensesNumber() == 1) {
                        if (QuasalorCameraKit.isDeviceA329T()) {
                            // telephoto overlaid
                            if (list.contains(App.getInstance().getString(R.string.display_mode_telephoto_overlaid))) {
                                return App.getInstance().getString(R.string.display_mode_telephoto_overlaid);
                            }
                        } else if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC()) {
                            // interior overlaid
                            if (list.contains(App.getInstance().getString(R.string.display_mode_interior_overlaid))) {
                                return App.getInstance().getString(R.string.display_mode_interior_overlaid);
                            }
                        }
                    } else if (SettingOptions.getInstance().getA229PLensesNumber() == 2) {
                        // exterior cam 1 overlaid
                        if (QuasalorCameraKit.isDeviceA329WW() && list.contains(App.getInstance().getString(R.string.display_mode_exterior_cam_1_overlaid))) {
                            return App.getInstance().getString(R.string.display_mode_exterior_cam_1_overlaid);
                        }
                    } else {
                        // rear overlaid
                        if (list.contains(App.getInstance().getString(R.string.display_mode_rear_overlaid))) {
                            return App.getInstance().getString(R.string.display_mode_rear_overlaid);
                        }
                    }
                } else if (Objects.equals(s, "4")) { // front overlaid
                    // Raw "4" and "5" map to the front-overlaid and all-camera names when those
                    // names are present in list.
                    if (list.contains(App.getInstance().getString(R.string.display_mode_front_overlaid))) {
                        return App.getInstance().getString(R.string.display_mode_front_overlaid);
                    }
                } else if (Objects.equals(s, "5")) { // all cameras
                    if (list.contains(App.getInstance().getString(R.string.display_mode_all_camera))) {
                        return App.getInstance().getString(R.string.display_mode_all_camera);
                    }
                }
            }
        }

        // Final step for every path that did not return a name: s is used as an index into list.
        // An unparseable or out-of-range value gives null; for example, "6" against a five-entry
        // list.
        try {
            return list.get(Integer.parseInt(s));
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Maps a raw resolution code from an A339 that is not an A329 variant to an option index: 0
     * becomes 0, 4 becomes 1, 1 becomes 2, 5 becomes 3, 2 becomes 4 and 3 becomes 5. The two-lens
     * case and the default hold the same table, so the lens count does not change the result. Any
     * unlisted code is returned as its own number.
     */
    private static String getIndexToA339P(int index) {
        String s = String.valueOf(index);
        Log.d("HYH", "sdtuigfu7isd7uytfgiy  1 " + index);
        switch (SettingOptions.getInstance().getA229PLensesNumber()) {
            case 2:
                if (index == 0) {
                    s = "0";
                } else if (index == 4) {
                    s = "1";
                } else if (index == 1) {
                    s = "2";
                } else if (index == 5) {
                    s = "3";
                } else if (index == 2) {
                    s = "4";
                } else if (index == 3) {
                    s = "5";
                }
                break;

            default:
                if (index == 0) {
                    s = "0";
                } else if (index == 4) {
                    s = "1";
                } else if (index == 1) {
                    s = "2";
                } else if (index == 5) {
                    s = "3";
                } else if (index == 2) {
                    s = "4";
                } else if (index == 3) {
                    s = "5";
                }
                break;
        }
        return s;

    }

    /**
     * With two lenses only 0 and 2 are remapped, to "0" and "1"; any other raw value, such as 1,
     * is returned unchanged. For every other lens count, codes 0 to 3 map to themselves, so the
     * result equals the input.
     */
    private static String getMultiplexIndexToA339TAndS(int index) {
        String s = String.valueOf(index);
        Log.d("HYH", "sdtuigfu7isd7uytfgiy  aa  " + index + "   " + SettingOptions.getInstance().getA229PLensesNumber());
        switch (SettingOptions.getInstance().getA229PLensesNumber()) {
            case 2:
                if (index == 0) {
                    s = "0";
                } else if (index == 2) {
                    s = "1";
                }
                break;

            default:
                if (index == 0) {
                    s = "0";
                } else if (index == 1) {
                    s = "1";
                } else if (index == 2) {
                    s = "2";
                } else if (index == 3) {
                    s = "3";
                }
                break;
        }
        return s;
    }


    /**
     * Raw resolution code to option index for the A329 variants. With one lens, codes 0, 4, 1, 5,
     * 2, 3 and 13 become options 0 to 6 in that order. Two lenses use codes 6, 10, 7, 11, 8, 9 and
     * 12 for the same seven options. Three lenses map 0 to 3 onto themselves. Other counts use the
     * one-lens table without 13. Unlisted codes pass through; for example, 13 with two lenses
     * stays "13".
     */
    private static String getIndexToA339TAndS(int index) {
        String s = String.valueOf(index);
        Log.d("HYH", "sdtuigfu7isd7uytfgiy  aa  " + index + "   " + SettingOptions.getInstance().getA229PLensesNumber());
        switch (SettingOptions.getInstance().getA229PLensesNumber()) {
            case 1:
                if (index == 0) {
                    s = "0";
                } else if (index == 4) {
                    s = "1";
                } else if (index == 1) {
                    s = "2";
                } else if (index == 5) {
                    s = "3";
                } else if (index == 2) {
                    s = "4";
                } else if (index == 3) {
                    s = "5";
                } else if (index == 13) {
                    s = "6";
                }
                break;


            case 2:
                if (index == 6) {
                    s = "0";
                } else if (index == 10) {
                    s = "1";
                } else if (index == 7) {
                    s = "2";
                } else if (index == 11) {
                    s = "3";
                } else if (index == 8) {
                    s = "4";
                } else if (index == 9) {
                    s = "5";
                } else if (index == 12) {
                    s = "6";
                }
                break;

            case 3:
                if (index == 0) {
                    s = "0";
                } else if (index == 1) {
                    s = "1";
                } else if (index == 2) {
                    s = "2";
                } else if (index == 3) {
                    s = "3";
                }
                break;

            default:
                if (index == 0) {
                    s = "0";
                } else if (index == 4) {
                    s = "1";
                } else if (index == 1) {
                    s = "2";
                } else if (index == 5) {
                    s = "3";
                } else if (index == 2) {
                    s = "4";
                } else if (index == 3) {
                    s = "5";
                }
                break;
        }
        Log.d("HYH", "sdtuigfu7isd7uytfgiy  aa  " + s);
        return s;
    }

    /**
     * A229U resolution codes. Each lens count has a three-entry table giving options 0, 1 and 2 in
     * order: the default uses 0, 3, 2; one lens 0, 8, 2; two lenses 12, 13, 7; and three lenses 8,
     * 9, 4. Even though the default arm is written first, it runs only when no case matches.
     */
    private static String getIndexToA229U(int index) {
        String s = String.valueOf(index);
        switch (SettingOptions.getInstance().getA229PLensesNumber()) {
            default:
                if (index == 0) {
                    s = "0";
                } else if (index == 3) {
                    s = "1";
                } else if (index == 2) {
                    s = "2";
                }
                break;

            case 1:
                if (index == 0) {
                    s = "0";
                } else if (index == 8) {
                    s = "1";
                } else if (index == 2) {
                    s = "2";
                }
                break;

            case 2:
                if (index == 12) {
                    s = "0";
                } else if (index == 13) {
                    s = "1";
                } else if (index == 7) {
                    s = "2";
                }
                break;

            case 3:
                if (index == 8) {
                    s = "0";
                } else if (index == 9) {
                    s = "1";
                } else if (index == 4) {
                    s = "2";
                }
                break;
        }
        return s;
    }

    /**
     * A229P/A229PT resolution codes, with separate tables for firmware 1.3 and later and for
     * earlier firmware. From 1.3 the codes for options 0 upward are: default 0, 3, 1, 2; one lens
     * 0, 8, 1, 2; two lenses 4, 9, 6, 7; three lenses 0, 5, 1, 2, 4. Before 1.3 the tables are
     * shorter; for example, two lenses map 4, 6 and 7 to options 0, 1 and 2. Unmatched codes are
     * returned unchanged.
     */
    private static String getIndexToA229P(int index) {
        String s = String.valueOf(index);
        if (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.3) {
            switch (SettingOptions.getInstance().getA229PLensesNumber()) {
                default:
                    if (index == 0) {
                        s = "0";
                    } else if (index == 3) {
                        s = "1";
                    } else if (index == 1) {
                        s = "2";
                    } else if (index == 2) {
                        s = "3";
                    }
                    break;

                case 1:
                    if (index == 0) {
                        s = "0";
                    } else if (index == 8) {
                        s = "1";
                    } else if (index == 1) {
                        s = "2";
                    } else if (index == 2) {
                        s = "3";
                    }
                    break;

                case 2:
                    if (index == 4) {
                        s = "0";
                    } else if (index == 9) {
                        s = "1";
                    } else if (index == 6) {
                        s = "2";
                    } else if (index == 7) {
                        s = "3";
                    }
                    break;

                case 3:
                    if (index == 0) {
                        s = "0";
                    } else if (index == 5) {
                        s = "1";
                    } else if (index == 1) {
                        s = "2";
                    } else if (index == 2) {
                        s = "3";
                    } else if (index == 4) {
                        s = "4";
                    }
                    break;
            }
        } else {
            switch (SettingOptions.getInstance().getA229PLensesNumber()) {
                default:
                    if (index == 0) {
                        s = "0";
                    } else if (index == 1) {
                        s = "1";
                    } else if (index == 2) {
                        s = "2";
                    }
                    break;

                case 1:
                    if (index == 0) {
                        s = "0";
                    } else if (index == 1) {
                        s = "1";
                    } else if (index == 2) {
                        s = "2";
                    }
                    break;

                case 2:
                    if (index == 4) {
                        s = "0";
                    } else if (index == 6) {
                        s = "1";
                    } else if (index == 7) {
                        s = "2";
                    }
                    break;

                case 3:
                    if (index == 0) {
                        s = "0";
                    } else if (index == 1) {
                        s = "1";
                    } else if (index == 2) {
                        s = "2";
                    } else if (index == 4) {
                        s = "3";
                    }
                    break;
            }
        }
        return s;
    }

    /**
     * A229S resolution codes, again split at firmware 1.3. Unlike the other helpers, the default
     * lens-count table does not start from raw 0. From 1.3, raw 2 is option 0, 3 is option 1, 0 is
     * option 2, 4 is option 3 and 1 is option 4. Before 1.3, raw 2 is option 0, 0 is option 1 and
     * 1 is option 2; for example, firmware 1.2 with an unmatched lens count and raw 0 reads option
     * 1.
     */
    private static String getIndexToA229S(int index) {
        String s = String.valueOf(index);
        if (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.3) {
            switch (SettingOptions.getInstance().getA229PLensesNumber()) {
                default:
                    if (index == 0) {
                        s = "2";
                    } else if (index == 2) {
                        s = "0";
                    } else if (index == 1) {
                        s = "4";
                    } else if (index == 3) {
                        s = "1";
                    } else if (index == 4) {
                        s = "3";
                    }
                    break;

                case 1:
                    if (index == 0) {
                        s = "0";
                    } else if (index == 8) {
                        s = "1";
                    } else if (index == 1) {
                        s = "2";
                    }
                    break;

                case 2:
                    if (index == 6) {
                        s = "0";
                    } else if (index == 9) {
                        s = "1";
                    } else if (index == 3) {
                        s = "2";
                    } else if (index == 11) {
                        s= "3";
                    } else if (index == 4) {
                        s = "4";
                    }
                    break;

                case 3:
                    if (index == 0) {
                        s = "0";
                    } else if (index == 3) {
                        s = "1";
                    } else if (index == 2) {
                        s = "2";
                    }
                    break;
            }
        } else {
            switch (SettingOptions.getInstance().getA229PLensesNumber()) {
                default:
                    if (index == 0) {
                        s = "1";
                    } else if (index == 2) {
                        s = "0";
                    } else if (index == 1) {
                        s = "2";
                    }
                    break;

                case 1:
                    if (index == 0) {
                        s = "0";
                    } else if (index == 1) {
                        s = "1";
                    }
                    break;

                case 2:
                    if (index == 6) {
                        s = "0";
                    } else if (index == 3) {
                        s = "1";
                    } else if (index == 4) {
                        s = "2";
                    }
                    break;

                case 3:
                    if (index == 0) {
                        s = "0";
                    } else if (index == 2) {
                        s = "1";
                    }
                    break;
            }
        }
        return s;
    }


    /**
     * Returns the raw map value with no translation and no option lookup; initSettings uses it for
     * HDR time. Returns null when the key is absent.
     */
    private static String getCurrentValue(Map<Integer, String> map, int commandIndex) {

        String value = map.get(commandIndex);
        Log.d("HYH", "jkdgyhduifghudg " + commandIndex + "  " + value);
        if (value == null) {
            return null;
        }
        return value;

    }

    /**
     * Only the exact string "0" becomes SettingData.OFF. Any other present value, such as "1" or
     * "2", becomes ON, and an absent key gives null.
     */
    private static String getCurrentSwitchStatus(Map<Integer, String> map, int commandIndex) {

        String value = map.get(commandIndex);
        if (value == null) {
            return null;
        }
        return TextUtils.equals(value, "0") ? SettingData.OFF : SettingData.ON;

    }


}
