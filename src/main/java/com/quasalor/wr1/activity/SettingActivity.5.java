package com.quasalor.wr1.activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.data.SettingOptions;
import com.quasalor.camkit.utils.A119mini2;
import com.quasalor.camkit.utils.A229PT;
import com.quasalor.camkit.utils.A329TC;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.GpsLocationActivityMixin;
import com.quasalor.wr1.R;
import com.quasalor.wr1.callback.AlertCallBack;
import com.quasalor.wr1.callback.CommandCallBackWithToast;
import com.quasalor.wr1.callback.Listener;
import com.quasalor.wr1.data.SettingData;
import com.quasalor.wr1.databinding.ActivitySettingBinding;
import com.quasalor.wr1.databinding.ItemSettingBinding;
import com.quasalor.wr1.ui.HDRTimePickerDialog;
import com.quasalor.wr1.ui.SelectDialog;
import com.quasalor.wr1.utils.DevicesUtil;
import com.quasalor.wr1.utils.DialogUtil;
import com.quasalor.wr1.utils.TimeRangeChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Settings screen for the connected camera. Rows come from the ActivitySettingBinding and are
 * filled from the cached SettingData. Picking an option turns the picked index into the value the
 * current model expects, and a row's text changes only after the camera reports success.
 */
public class SettingActivity extends GpsLocationActivityMixin implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the wall-clock time in milliseconds at which a movie resolution change was last
     * prepared. It is public and static, so the value stays valid after this activity instance is
     * gone.
     */
    public static long EXECUTE_TIME;

    private ActivitySettingBinding binding;
    private SettingData settings;
    private AlertDialog mDialog;
    private Runnable queryRunnable;
    /**
     * Drives queryRunnable while an SSD backup or delete is running. The progress dialog's dismiss
     * listener removes the runnable from this handler, which stops the polling.
     */
    private final Handler mHandler;

    /**
     * The "restarting, reconnect" alert appears only when the camera accepts the restart. An
     * error, or a response that is not a success, shows nothing.
     */
    private void restartCamera() {
        QuasalorCameraKit.restartCamera(new CommandCallBack<CommonResponse>() {
            @Override
            public void onSuccess(CommonResponse commonResponse, int i) {
                if (commonResponse.isSuccess()) {
                    DialogUtil.showAlertDialog(SettingActivity.this, SettingActivity.this.getString(R.string.restarting_wait_reconnect));
                }
            }

            @Override
            public void onError(Exception exception, int i) {

            }

        });
    }

    /**
     * The picker starts from the row's current label and value. The row text is replaced only when
     * the camera confirms the change. After that, the A329 variants reload the whole settings
     * snapshot; other models keep the cached one.
     */
    private void showTimePick(ItemSettingBinding item, int settingCommand) {
        HDRTimePickerDialog.show(this, item.leftText.getText().toString(), item.rightText.getText().toString(), new HDRTimePickerDialog.PickCallBackListener() {
            @Override
            public void onPickBack(String value) {
                QuasalorCameraKit.setSingleSetting(settingCommand, value, new CommandCallBackWithToast(SettingActivity.this) {
                    @Override
                    public void onSuccess(CommonResponse commonResponse, int i) {
                        super.onSuccess(commonResponse, i);
                        if (commonResponse.isSuccess()) {
                            item.rightText.setText(value);
                            if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) {
                                getSettingData();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the option list for one row, picks the title and the preselected value, and shows a
     * picker. The picked index is then rewritten into whatever the current model expects for
     * settingCommand and sent. A null or empty list returns at once and shows nothing.
     */
    private void showOptionsList(ItemSettingBinding item, List<String> list, final int settingCommand) {
        Log.d("TAG", "showOptionsList: " + settingCommand);
        if (list == null || list.isEmpty()) return;

        List<String> oplist = new ArrayList<>();

        Log.d("TAG", "showOptionsList:   getWDR=" + settings.getWDR());


        // This is the WDR row's text as shown on screen. Only the first branch below reads it.
        String text = this.binding.settingVideoWdr.rightText.getText().toString();
        int index = 0;
        // Hides 60 fps entries from the resolution list. This happens when HDR has exactly three
        // options, the WDR row shows any option but the first, and no front camera HDR value is
        // cached. The match is a case-insensitive substring test for "60fps" or "p60".
        if (settingCommand == Command.MOVIE_RESOLUTION && SettingOptions.HDR != null && SettingOptions.HDR.size() == 3 && SettingOptions.HDR.indexOf(text) != 0 && (settings.getFrontCameraHdr() == null || settings.getFrontCameraHdr().isEmpty())) {
            Log.d("TAG", "showOptionsList:   没有FrontCameraHdr ");
            while (index < list.size()) {
                if (!list.get(index).toLowerCase().contains("60fps") && !list.get(index).toLowerCase().contains("p60")) {
                    oplist.add(list.get(index));
                }
                index++;
            }
        } else if (settingCommand == Command.MOVIE_RESOLUTION && SettingOptions.HDR != null && SettingOptions.HDR.size() == 3 && settings.getFrontCameraHdr() != null && !settings.getFrontCameraHdr().isEmpty() && SettingOptions.HDR.indexOf(settings.getFrontCameraHdr()) != 0) {
            Log.d("TAG", "showOptionsList:   有FrontCameraHdr " + SettingOptions.HDR);

            // On the A329 variants, when front HDR is set to the third option, 60 fps entries are
            // hidden only while the current time is inside the configured HDR time range. Outside
            // that range the full list is offered. Any other HDR value, and every other model,
            // always hides them.
            boolean isA329TInRange = false;
            if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW()) {
                if (Objects.equals(settings.getFrontCameraHdr(), SettingOptions.HDR.get(2))) {
                    isA329TInRange = TimeRangeChecker.isCurrentTimeInRange(settings.getHDRTime());
                    Log.d("HYH", "dsguifydsufgsdygfyd " + settings.getHDRTime());
                } else {
                    isA329TInRange = true;
                }
            } else {
                isA329TInRange = true;
            }
            if (isA329TInRange) {
                while (index < list.size()) {
                    if (!list.get(index).toLowerCase().contains("60fps") && !list.get(index).toLowerCase().contains("p60")) {
                        oplist.add(list.get(index));
                    }
                    index++;
                }
            } else {
                oplist.addAll(list);
            }
        } else if (settingCommand == Command.PARKING_FILES_STORAGE) {
            String storage = this.binding.settingVideoStorage.rightText.getText().toString();
            List<String> temp = new ArrayList<>(list);
            if (!this.settings.isHasTFCard()) {
                temp.remove(getString(R.string.setting_txt_micro_sd_card));
            }
            if (!this.settings.isHasSSD()) {
                temp.remove(getString(R.string.setting_txt_external_ssd));
            }
            String parkingMode = this.binding.settingParkingMode.rightText.getText().toString();
            if (DevicesUtil.removeSSD(this, parkingMode)) {
                temp.remove(getString(R.string.setting_txt_external_ssd));
            }
            // When video storage is the microSD card, parking files may not go to the external SSD
            // either.
            if (SettingOptions.VIDEO_STORAGE != null && SettingOptions.VIDEO_STORAGE.contains(storage) && temp.contains(getString(R.string.setting_txt_external_ssd)) && storage.equals(getString(R.string.setting_txt_micro_sd_card))) {
                temp.remove(getString(R.string.setting_txt_external_ssd));
            }
            // If no storage target is left, a toast asks for a card and no picker appears.
            if (temp.isEmpty()) {
                Toast.makeText(this, getText(R.string.text_sure_insert_sdcard), Toast.LENGTH_SHORT).show();
                return;
            } else {
                oplist.addAll(temp);
            }
        } else {
            oplist.addAll(list);
        }


        // The title defaults to the row's label. The commands below either share a row with other
        // settings or need a model-specific name.
        String title = item.leftText.getText().toString();
        if (settingCommand == Command.BLUETOOTH_MIC_BUTTON) {
            title = getString(R.string.mic_button);
        } else if (settingCommand == Command.BLUETOOTH_ACTION_BUTTON) {
            title = getString(R.string.action_button);
        }
        if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) {
            if (settingCommand == Command.BATTERY_CUT_OFF_TIME) {
                title = getString(R.string.cut_off_time);
            } else if (settingCommand == Command.BATTERY_CUT_OFF_VOLTAGE) {
                title = getString(R.string.cut_off_voltage);
            }
        }
        // Command ids 9224/9226, 9329/9337 and 9336/9338 are titled in pairs. Which camera name a
        // pair gets depends on the A329 variant. An A329WW keeps the row label for all of them.
        if (QuasalorCameraKit.isDeviceA339() && !QuasalorCameraKit.isDeviceA329WW()) {
            if (settingCommand == 9224 || settingCommand == 9226) {
                title = getString(R.string.front_cam_led);
            } else if (settingCommand == 9329 || settingCommand == 9337) {
                if (QuasalorCameraKit.isDeviceA329TC()) {
                    title = getString(R.string.front_tele_cam_led);
                } else {
                    title = getString(R.string.rear_cam_led);
                }
            } else if (settingCommand == 9336 || settingCommand == 9338) {
                if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC()) {
                    title = getString(R.string.internal_tele_cam_led);
                }
                if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) {
                    title = getString(R.string.front_tele_cam_led);
                }
            }
        }

        // valueStr decides which entry is preselected. It defaults to the row's shown text. The
        // commands listed below do not show their own value in the row, so their current value is
        // read from the settings snapshot instead. On a BM1, 9224 and 9226 keep the row text.
        String valueStr = item.rightText.getText().toString();
        if (settingCommand == Command.BLUETOOTH_MIC_BUTTON) {
            valueStr = settings.getBleMicButton();
        } else if (settingCommand == Command.BLUETOOTH_ACTION_BUTTON) {
            valueStr = settings.getBleActionButton();
        } else if (settingCommand == Command.FRONT_CAMERA_HDR) {
            valueStr = settings.getFrontCameraHdr();
        } else if (settingCommand == Command.REAR_CAMERA_HDR) {
            valueStr = settings.getRearCameraHdr();
        } else if (settingCommand == Command.INTERIOR_CAMERA_HDR) {
            valueStr = settings.getInteriorCameraHdr();
        } else if (settingCommand == 9224 && !QuasalorCameraKit.isDeviceBM1()) {
            valueStr = settings.getStatusLED();
        } else if (settingCommand == 9226 && !QuasalorCameraKit.isDeviceBM1()) {
            valueStr = settings.getStatusLEDInParking();
        } else if (settingCommand == 9329) {
            valueStr = settings.getStatusLEDRear();
        } else if (settingCommand == 9337) {
            valueStr = settings.getStatusLEDInParkingRear();
        } else if (settingCommand == 9336) {
            valueStr = settings.getStatusLEDFrontTele();
        } else if (settingCommand == 9338) {
            valueStr = settings.getStatusLEDParkingFrontTele();
        } else if (settingCommand == 9341) {
            valueStr = settings.getHybridParkingRecording();
            Log.d("HYH", "sdiutfgs7ifty7fg " + valueStr);
        } else if (settingCommand == Command.BATTERY_CUT_OFF_TIME) {
            if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW()) {
                valueStr = settings.getBatteryCutOffTime();
            }
        } else if (settingCommand == Command.BATTERY_CUT_OFF_VOLTAGE) {
            if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW()) {
                valueStr = settings.getBatteryCutOffVoltage();
            }
        }

        Log.d("TAG", "showOptionsList: kdsghbudsgusdg  " + settingCommand + "  " + valueStr);

        // On these models WDR opens a two-level menu: first a camera, then that camera's HDR
        // options. The A229P/S firmware test compares the parsed version number against 1.3.
        if (settingCommand == Command.MOVIE_WDR && (QuasalorCameraKit.isDeviceA229U() || ((QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229S()) && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.3) || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229PT())) {

            // The position of each camera label is what comes back from the first-level menu.
            // list3 always holds the front, rear and interior values in that order, even when
            // fewer cameras are labelled.
            List<String> list2 = new ArrayList<>();
            list2.add(getString(R.string.display_mode_front_camera));
            if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA339()) {
                if (QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA229PT()) {
                    list2.add(getString(R.string.display_mode_front_tele_camera));
                } else {
                    list2.add(getString(R.string.display_mode_rear_camera));
                }
            } else if (QuasalorCameraKit.isDeviceA329WW()) {
                list2.add(getString(R.string.display_mode_exterior_cam_1));
            }
            if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) {
                if (QuasalorCameraKit.isDeviceA329T()) {
                    list2.add(getString(R.string.display_mode_front_tele_camera));
                } else if (QuasalorCameraKit.isDeviceA329WW()) {
                    list2.add(getString(R.string.display_mode_exterior_cam_2));
                }
            } else if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC()) {
                list2.add(getString(R.string.display_mode_interior_camera));
            }
            List<String> list3 = new ArrayList<>();
            list3.add(this.settings.getFrontCameraHdr());
            list3.add(this.settings.getRearCameraHdr());
            list3.add(this.settings.getInteriorCameraHdr());

            DialogUtil.showDialogSecondMenu(this, title, list2, list3, new Listener() {
                @Override
                public void onBack(String value) {

                    // The returned position "0", "1" or "2" selects the front, rear or interior
                    // HDR command. Any other string leaves a139 at 0, and that 0 is passed on as
                    // the command.
                    int a139 = 0;
                    if (value.equals("0")) {
                        a139 = Command.FRONT_CAMERA_HDR;
                    } else if (value.equals("1")) {
                        a139 = Command.REAR_CAMERA_HDR;
                    } else if (value.equals("2")) {
                        a139 = Command.INTERIOR_CAMERA_HDR;
                    }

                    // Rear and interior cameras are offered HDR without its third option unless
                    // the front camera already uses that option. The remove(2) call removes by
                    // position, not by value.
                    if ((a139 == Command.REAR_CAMERA_HDR || a139 == Command.INTERIOR_CAMERA_HDR) && SettingOptions.HDR.indexOf(settings.getFrontCameraHdr()) != 2) {
                        List<String> list = new ArrayList<>();
                        list.addAll(SettingOptions.HDR);
                        list.remove(2);
                        showOptionsList(SettingActivity.this.binding.settingVideoWdr, list, a139);
                    } else {
                        showOptionsList(SettingActivity.this.binding.settingVideoWdr, SettingOptions.HDR, a139);
                    }


                }
            });
            // Returning here keeps the single-level picker below from also opening.
            return;

        }

        // The row root's tag is "backup" or "delete" for the SSD management rows. It picks the
        // title here and, for the A339, the action sent further down.
        String actionValue = (String) item.getRoot().getTag();
        if (settingCommand == Command.MANAGE_SSD_STORAGE && actionValue != null) {
            if (actionValue.equals("backup")) {
                title = getString(R.string.text_backup_micro_sd_card_files);
            } else if (actionValue.equals("delete")) {
                title = getString(R.string.text_delete_external_ssd_files);
            }
        }

        Log.d("123->", "asfishauifasghufasljfopf=" + "   11");
        // The dialog shows the filtered oplist and also receives the full list. The preselection
        // is the index of valueStr within oplist.
        SelectDialog.show2(SettingActivity.this, title, oplist, list, oplist.indexOf(valueStr), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i2, int i3, View view) {
                // With only one option there is nothing to change, so the selection is ignored and
                // nothing is sent.
                if (list.size() == 1) return;
                int idx = i;
                // The picked position reads its label from the full list. The same position, as
                // idx, is the starting point for every per-model translation below.
                String value = list.get(idx);
                Log.d("123->", "selected=" + value);
                Log.d("123->", "asfishauifasghufasljfopf=" + "  22  " + value);


                // For these models the value may be built as a comma-separated string. If params
                // stays empty, the code falls through to the integer sends below with idx
                // unchanged.
                if (QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceT130() || QuasalorCameraKit.isDeviceA139Pro() || QuasalorCameraKit.isDeviceBM1() || QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.isDeviceVS1() || QuasalorCameraKit.isDeviceA339()) {
                    String params = "";
                    if (settingCommand == Command.MOVIE_RESOLUTION) {
                        EXECUTE_TIME = System.currentTimeMillis();
                        int resolution = SettingOptions.getInstance().getA139Resolution();
                        // A139 Pro with resolution 1 or 2: picked 0→3, 1→4, 2→0, 3→1. With
                        // resolution 3: 0→3, 1→4, 2→0, and any higher index is kept.
                        if (QuasalorCameraKit.isDeviceA139Pro() && (resolution == 1 || resolution == 2)) {
                            if (idx != 0) {
                                if (idx == 1) {
                                    idx = 4;
                                } else if (idx == 2) {
                                    idx = 0;
                                } else if (idx == 3) {
                                    idx = 1;
                                }
                            } else {
                                idx = 3;
                            }
                        }
                        if (QuasalorCameraKit.isDeviceA139Pro() && resolution == 3) {
                            if (idx != 0) {
                                if (idx == 1) {
                                    idx = 4;
                                } else if (idx == 2) {
                                    idx = 0;
                                }
                            } else {
                                idx = 3;
                            }
                        }


                        // T130 and A139 models take the lens count from getA139Resolution; every
                        // other model takes it from getA229PLensesNumber.
                        int lensesNumber;
                        if (QuasalorCameraKit.isDeviceT130()) {
                            lensesNumber = SettingOptions.getInstance().getA139Resolution();
                        } else if (QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceA139Pro()) {
                            lensesNumber = SettingOptions.getInstance().getA139Resolution();
                        } else {
                            lensesNumber = SettingOptions.getInstance().getA229PLensesNumber();
                        }
                        LogUtils.d("123->", "dfugdyiugdhuyghu -2  lens=" + lensesNumber);

                        // The A229PT table is tried first, and -1 means it has no entry. In that
                        // case the per-model map may replace the lens count and the index. A key
                        // that is missing from the map keeps the current value.
                        if (QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT()) {
                            int newIdx = A229PT.getVideoResolutionIndex(idx, settingCommand);
                            if (newIdx != -1) {
                                idx = newIdx;
                            } else {
                                Map<String, Integer> optionsMap = getOptionToA229P(idx, lensesNumber);
                                Integer num2 = optionsMap.get("_lenses_number");
                                if (num2 == null) {
                                    num2 = lensesNumber;
                                }
                                lensesNumber = num2;
                                Integer num = optionsMap.get("_option_str");
                                if (num == null) {
                                    num = idx;
                                }
                                idx = num;
                                Log.e("HYH", "fsgyustgfsygfysd  " + idx);
                            }
                        } else if (QuasalorCameraKit.isDeviceA229S()) {
                            Map<String, Integer> optionsMap = getOptionToA229S(idx, lensesNumber);
                            Integer num3 = optionsMap.get("_lenses_number");
                            if (num3 == null) {
                                num3 = lensesNumber;
                            }
                            lensesNumber = num3;
                            Integer num4 = optionsMap.get("_option_str");
                            if (num4 == null) {
                                num4 = idx;
                            }
                            idx = num4;
                        } else if (QuasalorCameraKit.isDeviceA229U()) {
                            Map<String, Integer> optionsMap = getOptionToA229U(idx, lensesNumber);
                            Integer num5 = optionsMap.get("_lenses_number");
                            if (num5 == null) {
                                num5 = lensesNumber;
                            }
                            lensesNumber = num5;
                            Integer num6 = optionsMap.get("_option_str");
                            if (num6 == null) {
                                num6 = idx;
                            }
                            idx = num6;
                        } else if (QuasalorCameraKit.isDeviceA339()) {
                            Map<String, Integer> optionsMap;
                            if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) {
                                optionsMap = getOptionToA329TAndS(idx, lensesNumber);
                            } else {
                                optionsMap = getOptionToA329(idx, lensesNumber);
                            }
                            Integer num7 = optionsMap.get("_lenses_number");
                            if (num7 == null) {
                                num7 = lensesNumber;
                            }
                            lensesNumber = num7;
                            Log.d("HYH", "dfghduygusf8yhsdgusdh " + optionsMap);
                            Integer num8 = optionsMap.get("_option_str");
                            if (num8 == null) {
                                num8 = idx;
                            }
                            idx = num8;
                        }
                        // VS1 firmware 1.1 or later: picked 1 is sent as 3, picked 2 as 1, and
                        // every other index is kept.
                        if (QuasalorCameraKit.isDeviceVS1() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1) {
                            if (idx != 1) {
                                if (idx == 2) {
                                    idx = 1;
                                }
                            } else {
                                idx = 3;
                            }
                        }
                        // For example, 2 lenses and index 3 give "2,3". An A229PT replaces this
                        // with its own encoding of idx.
                        params = lensesNumber + "," + idx;
                        if (QuasalorCameraKit.isDeviceA229PT()) {
                            params = A229PT.sendValue(idx);
                        }
                    }
                    // With two lenses, index 1 becomes 2. params stays empty for this command, so
                    // the adjusted idx is sent by the integer path further down.
                    if (settingCommand == Command.MULTIPLEX_VIDEO) {
                        if (SettingOptions.getInstance().getA229PLensesNumber() == 2) {
                            if (idx == 1) {
                                idx = 2;
                            }
                        }
                    }
                    // Exposure for all cameras is sent in one string. The other cameras' positions
                    // come from their cached values via indexOf, which gives -1 when a cached
                    // value is not in the list. An A339 sends only two positions, front then rear.
                    // The cached value for the edited camera is updated as soon as the string is
                    // built.
                    if (settingCommand == Command.MOVIE_EXPOSURE || settingCommand == Command.MOVIE_EV_INTERIOR || settingCommand == Command.MOVIE_EV_REAR) {
                        if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
                            int index0 = list.indexOf(settings.getExposureValue());
                            int index1 = list.indexOf(settings.getInteriorExposureValue());
                            int index2 = list.indexOf(settings.getRearExposureValue());
                            if (item == binding.settingVideoExposureValueFront) {
                                params = idx + "," + index1 + "," + index2;
                                settings.setExposureValue(value);
                                if (QuasalorCameraKit.isDeviceA339()) {
                                    params = idx + "," + index2;
                                }
                            } else if (item == binding.settingVideoExposureValueRear) {
                                params = index0 + "," + index1 + "," + idx;
                                settings.setRearExposureValue(value);
                                if (QuasalorCameraKit.isDeviceA339()) {
                                    params = index0 + "," + idx;
                                }
                            } else {
                                params = index0 + "," + idx + "," + index2;
                                settings.setInteriorExposureValue(value);
                            }
                        } else if (QuasalorCameraKit.isDeviceA229()) {
                            int index0 = list.indexOf(settings.getExposureValue());
                            int index1 = list.indexOf(settings.getRearExposureValue());
                            int index2 = list.indexOf(settings.getInteriorExposureValue());
                            if (item == binding.settingVideoExposureValueFront) {
                                params = idx + "," + index1 + "," + index2;
                                settings.setExposureValue(value);
                            } else if (item == binding.settingVideoExposureValueRear) {
                                params = index0 + "," + idx + "," + index2;
                                settings.setInteriorExposureValue(value);
                            } else {
                                params = index0 + "," + index1 + "," + idx;
                                settings.setRearExposureValue(value);
                            }
                        } else {
                            int index0 = list.indexOf(settings.getExposureValue());
                            int index1 = list.indexOf(settings.getInteriorExposureValue());
                            int index2 = list.indexOf(settings.getRearExposureValue());
                            if (item == binding.settingVideoExposureValueFront) {
                                params = idx + "," + index1 + "," + index2;
                                settings.setExposureValue(value);
                            } else if (item == binding.settingVideoExposureValueInterior) {
                                params = index0 + "," + idx + "," + index2;
                                settings.setInteriorExposureValue(value);
                            } else {
                                params = index0 + "," + index1 + "," + idx;
                                settings.setRearExposureValue(value);
                            }
                        }
                    }




                    // A non-empty string is sent as is and ends the handling, so none of the
                    // integer paths below run for it.
                    if (!TextUtils.isEmpty(params)) {
                        QuasalorCameraKit.setSingleSetting(settingCommand, params, new CommandCallBackWithToast(SettingActivity.this) {
                            @Override
                            public void onSuccess(final CommonResponse commonResponse, int i) {
                                super.onSuccess(commonResponse, i);
                                Log.d("123->", "asfishauifasghufasljfopf=" + "  33  " + value);
                                if (commonResponse.isSuccess()) {
                                    item.rightText.setText(value);
                                }
                            }
                        });
                        return;
                    }
                }


                // Default value for the LED branches below. Each of them overwrites it before
                // sending.
                int navalue = 1;
                // T130: picked 0→15, 1→0, 2→1, and anything else →15.
                if (QuasalorCameraKit.isDeviceT130() && (settingCommand == 9224 || settingCommand == 9226)) {
                    if (idx == 0) {
                        navalue = 15;
                    } else if (idx == 1) {
                        navalue = 0;
                    } else if (idx == 2) {
                        navalue = 1;
                    } else {
                        navalue = 15;
                    }
                    sendSetting(settingCommand, navalue, new CommandCallBackWithToast(SettingActivity.this) {
                        @Override
                        public void onSuccess(CommonResponse commonResponse, int i) {
                            super.onSuccess(commonResponse, i);
                            if (commonResponse.isSuccess()) {
                                item.rightText.setText(value);
                            }
                        }
                    });
                    return;
                }

                //BM1
                if ((QuasalorCameraKit.isDeviceBM1() || QuasalorCameraKit.isDeviceVS1()) && (settingCommand == 9224 || settingCommand == 9226)) {
                    if (idx == 0) {
                        navalue = 0;
                    } else if (idx == 1) {
                        navalue = 7;
                    } else if (idx == 2) {
                        navalue = 1;
                    } else {
                        navalue = 0;
                    }
                    sendSetting(settingCommand, navalue, new CommandCallBackWithToast(SettingActivity.this) {
                        @Override
                        public void onSuccess(CommonResponse commonResponse, int i) {
                            super.onSuccess(commonResponse, i);
                            if (commonResponse.isSuccess()) {
                                item.rightText.setText(value);
                            }
                        }
                    });
                    return;
                }

                // Index 15 is sent as 18. Every other index is sent unchanged.
                if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro()) {
                    if (settingCommand == 3008) {
                        navalue = idx == 15 ? 18 : idx;
                        sendSetting(settingCommand, navalue, new CommandCallBackWithToast(SettingActivity.this) {
                            @Override
                            public void onSuccess(CommonResponse commonResponse, int i) {
                                super.onSuccess(commonResponse, i);
                                if (commonResponse.isSuccess()) {
                                    item.rightText.setText(value);
                                }
                            }
                        });
                        return;
                    }
                }

                // The A119mini2 table wins when it has an entry. Otherwise the index is shifted by
                // one, so picked 0 is sent as 1.
                if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro() || QuasalorCameraKit.isDeviceA119Mini()) {
                    if (settingCommand == Command.SCREEN_SAVER) {
                        int realValue = A119mini2.getScreenSaverSettingValue(settingCommand, idx);
                        if (realValue != -1) {
                            navalue = realValue;
                        } else {
                            navalue = idx + 1;
                        }
                        sendSetting(settingCommand, navalue, new CommandCallBackWithToast(SettingActivity.this) {
                            @Override
                            public void onSuccess(CommonResponse commonResponse, int i) {
                                super.onSuccess(commonResponse, i);
                                if (commonResponse.isSuccess()) {
                                    item.rightText.setText(value);
                                }
                            }
                        });
                        return;
                    }
                }

                // Plain A229 on firmware 1.1 or later: the index is shifted down by one, so the
                // first entry is sent as -1.
                if (QuasalorCameraKit.isDeviceA229() && settingCommand == 2011) {
                    if (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1) {
                        if (!QuasalorCameraKit.isDeviceA229P() && !QuasalorCameraKit.isDeviceA229PT() && !QuasalorCameraKit.isDeviceA229U() && !QuasalorCameraKit.isDeviceA229S()) {
                            sendSetting(settingCommand, idx - 1, new CommandCallBackWithToast(SettingActivity.this) {
                                @Override
                                public void onSuccess(CommonResponse commonResponse, int i) {
                                    super.onSuccess(commonResponse, i);
                                    if (commonResponse.isSuccess()) {
                                        item.rightText.setText(value);
                                    }
                                }
                            });
                            return;
                        }
                    }
                }

                // Plain A229 on firmware 1.2 or later: picked 0 is sent as 2. Older firmware
                // reaches the same +2 shift further down.
                if (QuasalorCameraKit.isDeviceA229() && settingCommand == Command.SCREEN_SAVER) {
                    if (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2) {
                        if (!QuasalorCameraKit.isDeviceA229P() && !QuasalorCameraKit.isDeviceA229PT() && !QuasalorCameraKit.isDeviceA229U()) {
                            sendSetting(settingCommand, idx + 2, new CommandCallBackWithToast(SettingActivity.this) {
                                @Override
                                public void onSuccess(CommonResponse commonResponse, int i) {
                                    super.onSuccess(commonResponse, i);
                                    if (commonResponse.isSuccess()) {
                                        item.rightText.setText(value);
                                    }
                                }
                            });
                            return;
                        }
                    }
                }


                // && binds tighter than ||, so this reads as (A139 on firmware 1.8 or later) or
                // (A139 Pro on firmware 1.1 or later). Mapping: 0→0, 1→15, 2→1, and anything else
                // →0.
                if (settingCommand == 9224 || settingCommand == 9226) {
                    if (QuasalorCameraKit.isDeviceA139() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.8 || QuasalorCameraKit.isDeviceA139Pro() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1) {
                        if (idx == 0) {
                            navalue = 0;
                        } else if (idx == 1) {
                            navalue = 15;
                        } else if (idx == 2) {
                            navalue = 1;
                        } else {
                            navalue = 0;
                        }
                        sendSetting(settingCommand, navalue, new CommandCallBackWithToast(SettingActivity.this) {
                            @Override
                            public void onSuccess(CommonResponse commonResponse, int i) {
                                super.onSuccess(commonResponse, i);
                                if (commonResponse.isSuccess()) {
                                    item.rightText.setText(value);
                                }
                            }
                        });
                        return;
                    }
                }
                if ((QuasalorCameraKit.isDeviceA119Mini() || QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro() || QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) && settingCommand == Command.WIFI_CHANNEL) {
                    // changing the Wi-Fi channel requires the camera to restart
                    final int setValue = idx;
                    // Nothing is sent until the user confirms. Cancel leaves both the camera and
                    // the row unchanged. On success the raw picked index is sent, and the restart
                    // result is ignored.
                    DialogUtil.showAlertDialog(SettingActivity.this, getString(R.string.restarting_wait_reconnect), new AlertCallBack() {
                        @Override
                        public void confirm() {
                            QuasalorCameraKit.setSingleSetting(settingCommand, setValue, new CommandCallBackWithToast(SettingActivity.this) {
                                @Override
                                public void onSuccess(CommonResponse commonResponse, int i) {
                                    super.onSuccess(commonResponse, i);
                                    if (commonResponse.isSuccess()) {
                                        item.rightText.setText(value);
                                        onParkingModeOpened(i, value);
                                        QuasalorCameraKit.restartCamera(new CommandCallBack<CommonResponse>() {
                                            @Override
                                            public void onError(Exception e, int i) {

                                            }

                                            @Override
                                            public void onSuccess(CommonResponse commonResponse, int i) {

                                            }
                                        });
                                    }
                                }
                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    return;
                }

                // Screen saver index is offset by two, so picked 0 is sent as 2.
                if ((QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.isDeviceA339()) && settingCommand == Command.SCREEN_SAVER) {
                    idx += 2;
                }

                // Command 2003 is offset by one on these models, so picked 0 is sent as 1.
                if ((QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) && settingCommand == 2003) {
                    idx += 1;
                }

                if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
                    if (settingCommand == Command.PARKING_G_SENSOR) {
                        // Picked 1→2, 2→3, and everything else, including 0, →1.
                        switch (String.valueOf(idx)) {
                            case "1":
                                idx = 2;
                                break;
                            case "2":
                                idx = 3;
                                break;
                            default:
                                idx = 1;
                                break;
                        }
                    }
                }
                // Live source order depends on the lens count. With one lens on an A329T or
                // A329WW, picked 0 is sent as 3 and picked 3 as 1. A329S and A329TC get 2→1 with
                // three lenses and the same 0→3, 3→1 swap with one lens.
                if (settingCommand == Command.LIVE_VIDEO_SOURCE) {
                    if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) {
                        if (SettingOptions.getInstance().getA229PLensesNumber() == 1) { // 后置获单镜头
                            if (idx == 0) {
                                idx = 3;
                            } else if (idx == 3) {
                                idx = 1;
                            }
                        }
                    }
                    if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC()) {
                        if (SettingOptions.getInstance().getA229PLensesNumber() == 3) { // 三镜头，顺序特殊处理
                            if (idx == 2) {
                                idx = 1;
                            }
                        } else if (SettingOptions.getInstance().getA229PLensesNumber() == 1) { // 单镜头，顺序特殊处理
                            if (idx == 0) {
                                idx = 3;
                            } else if (idx == 3) {
                                idx = 1;
                            }
                        }
                    }
                }

                // A229 live source. Two lenses: 0→3, 1→4, 2→0, 3→2. One lens: 0→3, 1→4, 2→0, 3→1.
                // Three lenses: 0→5, 1→0, 2→1, 3→2. Other counts keep idx.
                if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229S()) {
                    if (settingCommand == Command.LIVE_VIDEO_SOURCE) {
                        int cnt = SettingOptions.getInstance().getA229PLensesNumber();
                        if (cnt == 2) { //前后
                            if (idx == 0) {
                                idx = 3;
                            } else if (idx == 1) {
                                idx = 4;
                            } else if (idx == 2) {
                                idx = 0;
                            } else if (idx == 3) {
                                idx = 2;
                            }
                        } else if (cnt == 1) { //后
                            if (idx == 0) {
                                idx = 3;
                            } else if (idx == 1) {
                                idx = 4;
                            } else if (idx == 2) {
                                idx = 0;
                            } else if (idx == 3) {
                                idx = 1;
                            }
                        } else if (cnt == 3) {
                            if (idx == 0) {
                                idx = 5;
                            } else if (idx == 1) {
                                idx = 0;
                            } else if (idx == 2) {
                                idx = 1;
                            } else if (idx == 3) {
                                idx = 2;
                            }
                        }
                    }
                }


                // On the A329 variants this runs for every command. Whenever the picked label
                // equals one of these display mode strings, idx is replaced by that mode's camera
                // id, and any other label keeps idx.
                if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW()) {
                    if (Objects.equals(value, getString(R.string.display_mode_front_overlaid))) {
                        idx = 4;
                    } else if (Objects.equals(value, getString(R.string.display_mode_rear_overlaid)) || Objects.equals(value, getString(R.string.display_mode_exterior_cam_1_overlaid))) {
                        idx = 3;
                    } else if (Objects.equals(value, getString(R.string.display_mode_front_camera))) {
                        idx = 0;
                    } else if (Objects.equals(value, getString(R.string.display_mode_rear_camera)) || Objects.equals(value, getString(R.string.display_mode_exterior_cam_1))) {
                        idx = 2;
                    } else if (Objects.equals(value, getString(R.string.display_mode_front_tele_camera)) || Objects.equals(value, getString(R.string.display_mode_exterior_cam_2))) {
                        idx = A329TC.getLongFocusCameraId(value, SettingActivity.this, 1);
                    } else if (Objects.equals(value, getString(R.string.display_mode_all_camera))) {
                        idx = 5;
                    } else if (Objects.equals(value, getString(R.string.display_mode_telephoto_overlaid))) {
                        idx = A329TC.getLongFocusCameraSmallId(value, SettingActivity.this, idx);
                    }

                }
                // On an A339, SSD management always returns here. Without a tag nothing is sent.
                // With a tag, a non-cancelable progress dialog shows current/total and starts the
                // query loop, and dismissing the dialog stops the loop. Backup and delete clear
                // each other in the cached settings.
                if (QuasalorCameraKit.isDeviceA339()) {
                    if (settingCommand == Command.MANAGE_SSD_STORAGE) {

                        String tag = (String) item.getRoot().getTag();
                        if (tag != null) {
                            QuasalorCameraKit.setManageSSDStorage(settingCommand, tag, idx, new CommandCallBack<CommonResponse>() {
                                @Override
                                public void onSuccess(CommonResponse commonResponse, int i) {
                                    if (commonResponse.isSuccess()) {
                                        if (tag.equals("backup")) {
                                            settings.setBackupMicroSDCardFiles(value);
                                            settings.setDeleteExternalSSDFiles(null);
                                            mDialog = new AlertDialog.Builder(SettingActivity.this)
                                                    .setTitle(getString(R.string.in_the_backup_file))
                                                    .setMessage(commonResponse.getCurNum() + "/" + commonResponse.getTotalNum())
                                                    .setCancelable(false)
                                                    .setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i1) {
                                                            QuasalorCameraKit.cancelManageSSDStorage(new CommandCallBack<CommonResponse>() {
                                                                @Override
                                                                public void onSuccess(CommonResponse commonResponse, int i2) {

                                                                }

                                                                @Override
                                                                public void onError(Exception e, int i2) {

                                                                }
                                                            });
                                                        }
                                                    })
                                                    .show();

                                            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    mHandler.removeCallbacks(queryRunnable);
                                                }
                                            });
                                            startQueryLoop();
                                        } else {
                                            settings.setBackupMicroSDCardFiles(null);
                                            settings.setDeleteExternalSSDFiles(value);
                                            mDialog = new AlertDialog.Builder(SettingActivity.this)
                                                    .setTitle(getString(R.string.delete_from_the_file))
                                                    .setMessage(commonResponse.getCurNum() + "/" + commonResponse.getTotalNum())
                                                    .setCancelable(false)
                                                    .setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialogInterface, int i1) {
                                                            QuasalorCameraKit.cancelManageSSDStorage(new CommandCallBack<CommonResponse>() {
                                                                @Override
                                                                public void onSuccess(CommonResponse commonResponse, int i2) {

                                                                }

                                                                @Override
                                                                public void onError(Exception e, int i2) {

                                                                }
                                                            });
                                                        }
                                                    })
                                                    .show();

                                            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    mHandler.removeCallbacks(queryRunnable);
                                                }
                                            });

                                            startQueryLoop();
                                        }
                                    } else {
                                        Toast.makeText(SettingActivity.this, commonResponse.getError(), Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onError(Exception e, int i) {
                                    Toast.makeText(SettingActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                        return;
                    }
                }

                // Index 1 needs an SSD and index 0 needs a microSD card. If the medium is missing,
                // a toast is shown and nothing is sent.
                if (settingCommand == Command.VIDEO_STORAGE) {
                    if (!settings.isHasSSD() && idx == 1) {
                        Toast.makeText(getApplicationContext(), R.string.text_sure_insert_external_hard_disk, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!settings.isHasTFCard() && idx == 0) {
                        Toast.makeText(getApplicationContext(), R.string.text_sure_insert_sdcard, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final int type = idx;
                    sendSetting(settingCommand, idx, new CommandCallBackWithToast(SettingActivity.this) {
                        @Override
                        public void onSuccess(CommonResponse commonResponse, int i) {
                            super.onSuccess(commonResponse, i);
                            if (commonResponse.isSuccess()) {

                                item.rightText.setText(value);
                                // On the A329 variants, choosing the microSD card for video also
                                // updates the parking files row to show the same value.
                                if (type == 0 && (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW())) {
                                    binding.settingParkingFilesStorage.rightText.setText(value);
                                }
                            }
                        }
                    });
                    return;
                }
                // On the A329 variants, parking index 1 does not send anything directly. It first
                // checks three things: battery protection must not be both continuous recording
                // and off, a microSD card must be present, and parking files must not be stored on
                // the SSD. It then opens the 9341 submenu. Index 2 checks only the card and the
                // SSD.
                if (settingCommand == Command.PARKING_MODE && (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW())) {
                    if (idx == 1) {
                        Log.d("HYH", "dfjfgsbydfgtsdyug  " + settings.getBatteryCutOffTime() + "  " + settings.getBatteryCutOffVoltage());
                        if (settings.getBatteryCutOffTime().contentEquals(getText(R.string.text_continuous_recording)) && settings.getBatteryCutOffVoltage().contentEquals(getText(R.string.setting_txt_off_off))){
                            Toast.makeText(SettingActivity.this,getText(R.string.text_pls_set_batteryProtection),Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (!settings.isHasTFCard()) {
                            new AlertDialog.Builder(SettingActivity.this).setMessage(getText(R.string.text_pls_enter_sdcard_2)).setPositiveButton(getText(R.string.ok), null).show();
                            return;
                        }
                        CharSequence oldValue = binding.settingParkingFilesStorage.rightText.getText();
                        if (oldValue.equals(getText(R.string.setting_txt_external_ssd))) {
                            new AlertDialog.Builder(SettingActivity.this).setMessage(getText(R.string.text_pls_enter_sdcard)).setPositiveButton(getText(R.string.ok), null).show();
                            return;
                        }
                        showOptionsList(binding.settingParkingMode, SettingOptions.HYBRID_PARKING_RECORDINGE, 9341);
                        return;
                    } else if (idx == 2) {
                        if (!settings.isHasTFCard()) {
                            new AlertDialog.Builder(SettingActivity.this).setMessage(getText(R.string.text_pls_enter_sdcard_2)).setPositiveButton(getText(R.string.ok), null).show();
                            return;
                        }
                        CharSequence oldValue = binding.settingParkingFilesStorage.rightText.getText();
                        if (oldValue.equals(getText(R.string.setting_txt_external_ssd)) && settings.isHasTFCard()) {
                            new AlertDialog.Builder(SettingActivity.this).setMessage(getText(R.string.text_pls_enter_sdcard)).setPositiveButton(getText(R.string.ok), null).show();
                            return;
                        }
                    }
                }
                // Picking from the 9341 submenu first sets parking mode to 1 with no callback. The
                // 9341 value is then sent right after, without waiting for that reply.
                if (settingCommand == 9341) {
                    QuasalorCameraKit.setSingleSetting(Command.PARKING_MODE, 1, null);
                }

                // A229PT.isHDR commands, and 8232 on an A339, always update their row on success.
                // On an A339 the listed commands do not update their row, because it shows another
                // value, and 9341 puts a fixed time-lapse label in its row. On other models only
                // the Bluetooth button and HDR commands leave the row text unchanged.
                final int finalCommand = settingCommand;
                sendSetting(settingCommand, idx, new CommandCallBackWithToast(SettingActivity.this) {
                    @Override
                    public void onSuccess(CommonResponse commonResponse, int i) {
                        super.onSuccess(commonResponse, i);
                        if (commonResponse.isSuccess()) {

                            if (A229PT.isHDR(finalCommand)) {
                                item.rightText.setText(value);
                            }
                            if (QuasalorCameraKit.isDeviceA339()) {
                                Log.d("TAG", "onSuccess: dfkllhgudjfklgd  " + finalCommand + "  " + value);
                                if ((finalCommand == 8232) && QuasalorCameraKit.isDeviceA339()) {
                                    item.rightText.setText(value);
                                }
                                if (finalCommand != Command.BLUETOOTH_ACTION_BUTTON && finalCommand != Command.BLUETOOTH_MIC_BUTTON && finalCommand != Command.FRONT_CAMERA_HDR && finalCommand != Command.REAR_CAMERA_HDR && finalCommand != Command.INTERIOR_CAMERA_HDR && finalCommand != 9224 && finalCommand != 9226 && finalCommand != 9329 && finalCommand != 9337 && finalCommand != 9336 && finalCommand != 9338 && finalCommand != Command.BATTERY_CUT_OFF_VOLTAGE && finalCommand != Command.BATTERY_CUT_OFF_TIME) {
                                    if (finalCommand == 9341) {
                                        item.rightText.setText(getString(R.string.setting_time_lapse_recording_02));
                                    } else {
                                        item.rightText.setText(value);
                                    }
                                }
                            } else if ((finalCommand != Command.BLUETOOTH_ACTION_BUTTON && finalCommand != Command.BLUETOOTH_MIC_BUTTON) && finalCommand != Command.FRONT_CAMERA_HDR && finalCommand != Command.REAR_CAMERA_HDR && finalCommand != Command.INTERIOR_CAMERA_HDR) {
                                item.rightText.setText(value);
                            }
                            onParkingModeOpened(i, value);
                        }
                    }
                });
            }
        });
    }

}
