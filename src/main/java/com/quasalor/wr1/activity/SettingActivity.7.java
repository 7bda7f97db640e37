package com.quasalor.wr1.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CarNumber;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.data.CustomStamp;
import com.quasalor.camkit.data.SettingOptions;
import com.quasalor.camkit.data.WifiData;
import com.quasalor.wr1.GpsLocationActivityMixin;
import com.quasalor.wr1.R;
import com.quasalor.wr1.callback.CmdCallBack;
import com.quasalor.wr1.callback.CommandCallBackWithToast;
import com.quasalor.wr1.data.SettingData;
import com.quasalor.wr1.databinding.ActivitySettingBinding;
import com.quasalor.wr1.utils.DialogUtil;
import com.quasalor.wr1.utils.SharedPreferencesUtils;
import com.quasalor.wr1.utils.ToolUtil;
import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends GpsLocationActivityMixin implements CompoundButton.OnCheckedChangeListener {

    private ActivitySettingBinding binding;

    private SettingData settings;

    // Maps an option index to the A229S lens count and option value for the given lens configuration
    private Map<String, Integer> getOptionToA229S(int cmd, int position) {
        Map<String, Integer> map = new HashMap<>();

        int lensesNumber;
        int option;

        String optionStr;

        // Worked example: on firmware 1.3 with position 2, cmd 3 gives option 11 and lens count 2.
        // On older firmware, the same position has no entry for 3, so option stays 3.
        if (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.3) {
            if (position == 3) {
                lensesNumber = 3;

                optionStr = String.valueOf(cmd);

                switch (optionStr) {
                    case "0":
                        option = 0;
                        break;
                    case "1":
                        option = 3;
                        break;
                    case "2":
                        option = 2;
                        break;
                    default:
                        option = cmd;
                        break;
                }
            } else if (position == 2) {
                lensesNumber = 2;

                optionStr = String.valueOf(cmd);

                switch (optionStr) {
                    case "0":
                        option = 6;
                        break;
                    case "1":
                        option = 9;
                        break;
                    case "2":
                        option = 3;
                        break;
                    case "3":
                        option = 11;
                        break;
                    case "4":
                        option = 4;
                        break;
                    default:
                        option = cmd;
                        break;
                }
            } else if (position == 1) {
                lensesNumber = 2;

                optionStr = String.valueOf(cmd);

                switch (optionStr) {
                    case "0":
                        option = 0;
                        break;
                    case "1":
                        option = 8;
                        break;
                    case "2":
                        option = 1;
                        break;
                    default:
                        option = cmd;
                        break;
                }
            } else {
                lensesNumber = 1;

                optionStr = String.valueOf(cmd);

                switch (optionStr) {
                    case "0":
                        option = 2;
                        break;
                    case "1":
                        option = 3;
                        break;
                    case "2":
                        option = 0;
                        break;
                    case "3":
                        option = 4;
                        break;
                    case "4":
                        option = 1;
                        break;
                    default:
                        option = cmd;
                        break;
                }
            }
        } else {
            if (position == 3) {
                lensesNumber = 3;

                optionStr = String.valueOf(cmd);

                switch (optionStr) {
                    case "0":
                        option = 0;
                        break;
                    case "1":
                        option = 2;
                        break;
                    default:
                        option = cmd;
                        break;
                }
            } else if (position == 2) {
                lensesNumber = 2;

                optionStr = String.valueOf(cmd);

                switch (optionStr) {
                    case "0":
                        option = 6;
                        break;
                    case "1":
                        option = 3;
                        break;
                    case "2":
                        option = 4;
                        break;
                    default:
                        option = cmd;
                        break;
                }
            } else if (position == 1) {
                lensesNumber = 2;

                optionStr = String.valueOf(cmd);

                switch (optionStr) {
                    case "0":
                        option = 0;
                        break;
                    case "1":
                        option = 1;
                        break;
                    default:
                        option = cmd;
                        break;
                }
            } else {
                lensesNumber = 1;

                optionStr = String.valueOf(cmd);

                switch (optionStr) {
                    case "0":
                        option = 2;
                        break;
                    case "1":
                        option = 0;
                        break;
                    case "2":
                        option = 1;
                        break;
                    default:
                        option = cmd;
                        break;
                }
            }
        }

        // Both values are stored as Integer, including the one under "_option_str". Callers read
        // the two keys as written here.
        map.put("_lenses_number", lensesNumber);
        map.put("_option_str", option);

        return map;
    }

    /**
     * The caller passes the index chosen in the UI. For the two device and command cases below, it
     * is converted to the value the device expects before sending. The progress dialog is shown
     * first, so it also covers that conversion.
     */
    private void sendSetting(int cmdId, int option, CommandCallBack<CommonResponse> callBack) {
        showDialog(getString(R.string.setting));

        if (cmdId == Command.MOVIE_RESOLUTION && QuasalorCameraKit.isDeviceA129()) {
            option = QuasalorCameraKit.getA129ProResolutionIndex(option);
        }

        if (QuasalorCameraKit.isDeviceA139() && cmdId == 3008) {
            option = SettingOptions.getInstance().getA139LanguageIndex(option);
        }

        QuasalorCameraKit.setSingleSetting(cmdId, option, callBack);
    }

    private void getSDCardFreeSpacePrivacyMode(int cmdId, boolean isChecked, CompoundButton buttonView) {
        // The switch's new state is sent as 1 for on and 0 for off.
        sendSetting(cmdId, isChecked ? 1 : 0, new CommandCallBackWithToast(SettingActivity.this) {
            @Override
            public void onError(Exception e, int requestCode) {
                super.onError(e, requestCode);
                // A request that fails restores the switch to its previous state.
                buttonView.setChecked(!isChecked);
                // The listener is attached again only after the revert. Calling setChecked here
                // therefore cannot re-enter onCheckedChanged and send the command a second time.
                buttonView.setOnCheckedChangeListener(SettingActivity.this);
            }

            @Override
            public void onSuccess(CommonResponse response, int requestCode) {
                super.onSuccess(response, requestCode);
                if (!response.isSuccess()) {
                    // The device answered but rejected the change, so the switch is put back the
                    // same way as on error.
                    buttonView.setChecked(!isChecked);
                }
                // Whenever the privacy-mode switch was turned on, the loop recording row is set to
                // show 1 min.
                if (buttonView == binding.settingPrivacyMode.rightSwitch) {
                    if (isChecked) {
                        binding.settingVideoCyclic.rightText.setText(R.string.txt_1_min);
                    }
                }
                buttonView.setOnCheckedChangeListener(SettingActivity.this);
            }
        });
    }

    private void getSDCardFreeSpace() {
        // Settings are loaded as a chain: Wi-Fi, then card space, then car number, then custom
        // stamp. Each step starts the next only from its onSuccess, so an error stops the rest of
        // the chain.
        QuasalorCameraKit.getCardFreeSpace(new CmdCallBack() {
            @Override
            public void onError(Exception e, int requestCode) {

            }

            @Override
            public void onSuccess(CommonResponse response, int requestCode) {
                if (response.isSuccess()) {
                    // A free space above zero counts as a card being present. Zero or a negative
                    // value hides the row.
                    if (response.getValue() > 0) {
                        settings.setHasTFCard(true);
                        binding.settingFreeSpace.rightText.setText(ToolUtil.formatFileSize(response.getValue()));
                    } else {
                        settings.setHasTFCard(false);
                        binding.settingFreeSpace.itemRoot.setVisibility(View.GONE);
                    }
                }
                // This runs even when the response reports failure, so the chain continues to the
                // car number.
                getCarNumber();
            }
        });
    }

    private void getSSDCardFreeSpace() {
        QuasalorCameraKit.getSSDTFCardStatus(new CmdCallBack() {
            @Override
            public void onSuccess(CommonResponse response, int requestCode) {
                if (response.isSuccess()) {
                    // Only -1 means there is no SSD. Any other value, including 0, is shown as
                    // free space.
                    if (response.getValue() != -1) {
                        settings.setHasSSD(true);
                        binding.settingSsdFreeSpace.rightText.setText(ToolUtil.formatFileSize(response.getValue()));
                    } else {
                        settings.setHasSSD(false);
                        binding.settingSsdFreeSpace.itemRoot.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Exception e, int requestCode) {

            }
        });
    }

    private void getWifiNameAndPassword() {
        QuasalorCameraKit.getWifiNameAndPassword(new CommandCallBack<WifiData>() {
            @Override
            public void onSuccess(WifiData wifi, int requestCode) {
                binding.settingWifiName.rightText.setText(wifi.getName());
                // The preference defaults to false, so the password stays masked until it is
                // enabled.
                boolean isShowWifiPwd = (boolean) SharedPreferencesUtils.get(SettingActivity.this, "show_password", false);
                if (isShowWifiPwd)
                    binding.settingWifiPassword.rightText.setText(wifi.getPassword());
                else
                    binding.settingWifiPassword.rightText.setText("\u00B7\u00B7\u00B7\u00B7\u00B7\u00B7\u00B7\u00B7"); // Masked password
                // The real password is kept in the tag, so it can be revealed later without asking
                // the device again.
                binding.settingWifiPassword.rightText.setTag(wifi.getPassword());

                getSDCardFreeSpace();
                // The SSD query runs only on the A339. It starts alongside the card-space step and
                // is not part of the chain.
                if (QuasalorCameraKit.isDeviceA339())
                    getSSDCardFreeSpace();
            }

            @Override
            public void onError(Exception e, int requestCode) {

            }
        });
    }

    private void getCarNumber() {
        QuasalorCameraKit.getCarNumber(new CommandCallBack<CarNumber>() {
            @Override
            public void onSuccess(CarNumber carNumber, int requestCode) {
                // A missing car number ends the chain here, so the custom stamp is not requested.
                if (carNumber == null || carNumber.getCarNO() == null) {
                    return;
                }
                binding.settingCarNumber.rightText.setText(carNumber.getCarNO());
                getCustomStamp();
            }

            @Override
            public void onError(Exception e, int requestCode) {

            }
        });
    }

    private void getCustomStamp() {
        QuasalorCameraKit.getCustomStamp(new CommandCallBack<CustomStamp>() {
            @Override
            public void onSuccess(CustomStamp customStamp, int requestCode) {
                if (customStamp == null || customStamp.getCustomStamp() == null) {
                    return;
                }
                binding.settingCustomTextStamp.rightText.setText(customStamp.getCustomStamp());
            }

            @Override
            public void onError(Exception e, int requestCode) {

            }
        });
    }

    private boolean isParkingModeOpen() {
        // Index 0 of PARKING_MODE counts as off. A value that is not in the list gives -1 and is
        // treated as on. The method returns true when it has shown the warning, telling the caller
        // to stop.
        if (!TextUtils.isEmpty(settings.getParkingMode()) && SettingOptions.PARKING_MODE != null && SettingOptions.PARKING_MODE.indexOf(settings.getParkingMode()) != 0) {
            DialogUtil.showAlertDialog(this, getString(R.string.parking_mode_warning));
            return true;
        }
        return false;
    }

    /**
     * Updates the cached settings after an option has been chosen. Some choices also reset other
     * settings that depend on them.
     */
    private void onParkingModeOpened(int command, String value) {
        Log.d("HYH", "shfvgsydhfgsyudftg  " + command + "  " + value);
        if (Command.PARKING_MODE == command) {
            // Changing the parking mode turns motion detection and time-lapse off and clears the
            // hybrid parking value.
            settings.setParkingMode(value);
            if (Command.MOTION_DET != 0) {
                initVideoMotionDetection(SettingData.OFF);
                initItem(binding.settingTimeLapseRecording, getString(R.string.time_lapse_recording), SettingData.OFF);
            }
            settings.setHybridParkingRecording("");
        } else if (command == Command.BLUETOOTH_ACTION_BUTTON) {
            settings.setBleActionButton(value);
        } else if (command == Command.BLUETOOTH_MIC_BUTTON) {
            settings.setBleMicButton(value);
        } else if (command == Command.FRONT_CAMERA_HDR) {
            settings.setFrontCameraHdr(value);
            // Rear HDR may use option index 2 only while front HDR also uses it. Otherwise rear
            // falls back to option index 0.
            if (SettingOptions.HDR.indexOf(settings.getFrontCameraHdr()) != 2 && SettingOptions.HDR.indexOf(settings.getRearCameraHdr()) == 2) {
                settings.setRearCameraHdr(SettingOptions.HDR.get(0));
            }
            if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) {
                // On these A329 variants, the whole setting list is fetched again after a front
                // HDR change.
                getSettingData();
            }
        } else if (command == Command.REAR_CAMERA_HDR) {
            settings.setRearCameraHdr(value);
        } else if (command == Command.INTERIOR_CAMERA_HDR) {
            settings.setInteriorCameraHdr(value);
        } else if (command == 9224) {
            settings.setStatusLED(value);
        } else if (command == 9226) {
            settings.setStatusLEDInParking(value);
        } else if (command == 9329) {
            settings.setStatusLEDRear(value);
        } else if (command == 9337) {
            settings.setStatusLEDInParkingRear(value);
        } else if (command == 9336) {
            settings.setStatusLEDFrontTele(value);
        } else if (command == 9338) {
            settings.setStatusLEDParkingFrontTele(value);
        } else if (command == Command.INTERIOR_CAMERA) {
            // Switching the interior camera reloads every setting, because other options depend on
            // it.
            getSettingData();
            if (QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229U()) {
                binding.settingDisplayMode.rightText.setText(getText(R.string.display_mode_front_camera));
            }
        } else if (command == 9341) {
            settings.setHybridParkingRecording(value);
        } else if (command == Command.BATTERY_CUT_OFF_TIME && (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW())) {
            settings.setBatteryCutOffTime(value);
            // Choosing continuous recording forces parking mode off, both in the cache and on the
            // row.
            if (value.equals(getString(R.string.text_continuous_recording))) {
                settings.setParkingMode(getString(R.string.setting_txt_off));
                binding.settingParkingMode.rightText.setText(getString(R.string.setting_txt_off));
            }
        } else if (command == Command.BATTERY_CUT_OFF_VOLTAGE && (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW())) {
            settings.setBatteryCutOffVoltage(value);
            // Turning the cut-off voltage off forces parking mode off in the same way as the
            // cut-off time.
            if (value.equals(getString(R.string.setting_txt_off_off))) {
                settings.setParkingMode(getString(R.string.setting_txt_off));
                binding.settingParkingMode.rightText.setText(getString(R.string.setting_txt_off));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed(), which finishes the activity. The caller
        // receives 213 only if it is set first.
        setResult(213, null);

        super.onBackPressed();
    }
}
