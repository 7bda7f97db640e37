package com.quasalor.wr1.activity;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.data.SettingOptions;
import com.quasalor.wr1.GpsLocationActivityMixin;
import com.quasalor.wr1.R;
import com.quasalor.wr1.callback.CommandCallBackWithToast;
import com.quasalor.wr1.callback.Listener;
import com.quasalor.wr1.data.SettingData;
import com.quasalor.wr1.databinding.ActivitySettingBinding;
import com.quasalor.wr1.utils.DialogUtil;

/**
 * Settings screen. Every tappable row is routed through onNoFastClick, and this class also listens
 * for switch changes on its toggle rows.
 */
public class SettingActivity extends GpsLocationActivityMixin implements CompoundButton.OnCheckedChangeListener {
    private ActivitySettingBinding binding;
    private SettingData settings;

    /**
     * Routes each tapped setting row to its option list, time picker, dialog or action.
     */
    @Override
    public void onNoFastClick(View v) {
        if (v == binding.titleBar.titleLeft) {
            onBackPressed();
        } else if (v == binding.settingRecordingAudioVolume.itemRoot) {
            showOptionsList(binding.settingRecordingAudioVolume, SettingOptions.RECORDING_AUDIO_VOLUME, 2007);
        } else if (v == binding.settingVideoResolution.itemRoot) {
            showOptionsList(binding.settingVideoResolution, SettingOptions.VIDEO_RESOLUTION, Command.MOVIE_RESOLUTION);
        } else if (v == binding.settingResolutionFrames.itemRoot) {
            showOptionsList(binding.settingResolutionFrames, SettingOptions.RESOLUTION_FRAMES, Command.RESOLUTION_FRAMES);
        } else if (v == binding.settingVideoCyclic.itemRoot) {
            if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro() || QuasalorCameraKit.isDeviceVS1() || QuasalorCameraKit.isDeviceA139Pro()) {
                // On the listed models, an active privacy-mode switch narrows the loop-recording
                // choices to the VIDEO_CYCLIC_1MIN list. Every other case, including all other
                // models, gets the full VIDEO_CYCLIC list.
                if (binding.settingPrivacyMode.rightSwitch.isChecked()) {
                    showOptionsList(binding.settingVideoCyclic, SettingOptions.VIDEO_CYCLIC_1MIN, 2003);
                } else
                    showOptionsList(binding.settingVideoCyclic, SettingOptions.VIDEO_CYCLIC, 2003);

            } else {
                showOptionsList(binding.settingVideoCyclic, SettingOptions.VIDEO_CYCLIC, 2003);
            }
        } else if (v == binding.settingTimeLapseRecording.itemRoot) {
            // While isParkingModeOpen() is true, tapping the time-lapse row does nothing.
            if (isParkingModeOpen()) return;
            showOptionsList(binding.settingTimeLapseRecording, SettingOptions.TIME_LAPSE_RECORDING, Command.TIME_LAPSE_RECORDING);
        } else if (v == binding.settingVideoExposureValueFront.itemRoot) {
            showOptionsList(binding.settingVideoExposureValueFront, SettingOptions.EXPOSURE_VALUE, Command.MOVIE_EXPOSURE);
        } else if (v == binding.settingVideoExposureValueInterior.itemRoot) {
            showOptionsList(binding.settingVideoExposureValueInterior, SettingOptions.EXPOSURE_VALUE, Command.MOVIE_EV_INTERIOR);
        } else if (v == binding.settingVideoExposureValueRear.itemRoot) {
            showOptionsList(binding.settingVideoExposureValueRear, SettingOptions.EXPOSURE_VALUE, Command.MOVIE_EV_REAR);
        } else if (v == binding.settingVideoWdr.itemRoot) {
            showOptionsList(binding.settingVideoWdr, SettingOptions.HDR, Command.MOVIE_WDR);
        } else if (v == binding.settingVideoHdrTime.itemRoot) {
            // The HDR time picker opens only when the HDR entry at index 2 is selected, either in
            // the row's shown text or in the stored front-camera value. indexOf gives -1 for text
            // not in the list, so any other value leaves the tap with no effect.
            if (SettingOptions.HDR.indexOf(binding.settingVideoWdr.rightText.getText().toString())==2 || SettingOptions.HDR.indexOf(settings.getFrontCameraHdr())==2){
                showTimePick(binding.settingVideoHdrTime,Command.HDR_TIME);
            }
        } else if (v == binding.settingVideoGSensor.itemRoot) {
            showOptionsList(binding.settingVideoGSensor, SettingOptions.G_SENSOR, 2011);
        } else if (v == binding.settingParkingFilesStorage.itemRoot) {
            showOptionsList(binding.settingParkingFilesStorage, SettingOptions.PARKING_FILES_STORAGE_LIST, Command.PARKING_FILES_STORAGE);
        } else if (v == binding.settingMultiplexVideo.itemRoot) {
            showOptionsList(binding.settingMultiplexVideo, SettingOptions.MULTIPLEX_VIDEO, Command.MULTIPLEX_VIDEO);
        } else if (v == binding.settingVideoStampColor.itemRoot) {
            showOptionsList(binding.settingVideoStampColor, SettingOptions.STAMP_COLOR, 9331);
        } else if (v == binding.settingVideoBitrate.itemRoot) {
            showOptionsList(binding.settingVideoBitrate, SettingOptions.BITRATE, Command.MOVIE_BITRATE);
        } else if (v == binding.settingTimeZone.itemRoot) {
            showOptionsList(binding.settingTimeZone, SettingOptions.TIME_ZONE, Command.TIME_ZONE);
        } else if (v == binding.settingCameraDate.itemRoot) {
            DialogUtil.showDialogSetDate(this);
        } else if (v == binding.settingBootDelay.itemRoot) {
            showOptionsList(binding.settingBootDelay, SettingOptions.BOOT_DELAY, Command.BOOT_DELAY);
        } else if (v == binding.settingIrCameraColor.itemRoot) {
            showOptionsList(binding.settingIrCameraColor, SettingOptions.IR_CAMERA_COLOR, Command.IR_CAMERA_COLOR);
        } else if (v == binding.settingIrLed.itemRoot) {
            showOptionsList(binding.settingIrLed, SettingOptions.IR_CAMERA_COLOR, Command.IR_LED);
        } else if (v == binding.settingLedStatus.itemRoot) {
            // On A339 models other than A329WW, a dialog first asks which LED to set. Its callback
            // returns the chosen command id as a decimal string, which selects both the option
            // list and the command. Integer.parseInt throws on non-numeric text, and an id outside
            // 9224, 9329 and 9336 shows nothing. All other models go straight to the
            // normal-recording list with 9224.
            if (QuasalorCameraKit.isDeviceA339() && !QuasalorCameraKit.isDeviceA329WW()) {
                DialogUtil.showDialogLEDContraol(this, settings.getStatusLED(), settings.getStatusLEDRear(), settings.getStatusLEDFrontTele(), false, new Listener() {
                    @Override
                    public void onBack(String backString) {
                        if (Integer.parseInt(backString) == 9224) {
                            showOptionsList(binding.settingLedStatus, SettingOptions.LED_STATUS_IN_NORMAL_RECORDING, Integer.parseInt(backString));
                        } else if (Integer.parseInt(backString) == 9329) {
                            showOptionsList(binding.settingLedStatus, SettingOptions.LED_STATUS_RECORDING_REAR, Integer.parseInt(backString));
                        }else if (Integer.parseInt(backString) == 9336) {
                            showOptionsList(binding.settingLedStatus, SettingOptions.LED_STATUS_RECORDING_FRONT_TELE, Integer.parseInt(backString));
                        }
                    }
                });
            } else {
                showOptionsList(binding.settingLedStatus, SettingOptions.LED_STATUS_IN_NORMAL_RECORDING, 9224);
            }
        } else if (v == binding.settingLedStatusInParkingRecording.itemRoot) {
            // This is the parking-mode counterpart of the LED dialog above. Here the accepted ids
            // are 9226, 9337 and 9338, and any other id is ignored.
            if (QuasalorCameraKit.isDeviceA339() && !QuasalorCameraKit.isDeviceA329WW()) {
                DialogUtil.showDialogLEDContraol(this, settings.getStatusLEDInParking(), settings.getStatusLEDInParkingRear(), settings.getStatusLEDParkingFrontTele(), true, new Listener() {
                    @Override
                    public void onBack(String backString) {
                        if (Integer.parseInt(backString) == 9226) {
                            showOptionsList(binding.settingLedStatusInParkingRecording, SettingOptions.LED_STATUS_IN_PARKING_RECORDING, Integer.parseInt(backString));
                        } else if (Integer.parseInt(backString) == 9337) {
                            showOptionsList(binding.settingLedStatusInParkingRecording, SettingOptions.LED_STATUS_RECORDING_REAR, Integer.parseInt(backString));
                        } else if (Integer.parseInt(backString) == 9338) {
                            showOptionsList(binding.settingLedStatusInParkingRecording, SettingOptions.LED_STATUS_RECORDING_FRONT_TELE, Integer.parseInt(backString));
                        }
                    }
                });
            } else {
                showOptionsList(binding.settingLedStatusInParkingRecording, SettingOptions.LED_STATUS_IN_PARKING_RECORDING, 9226);
            }
        } else if (v == binding.settingParkingMode.itemRoot) {
            showOptionsList(binding.settingParkingMode, SettingOptions.PARKING_MODE, Command.PARKING_MODE);
        } else if (v == binding.settingParkingRecordingTimer.itemRoot) {
            showOptionsList(binding.settingParkingRecordingTimer, SettingOptions.PARKING_RECORDING_TIMER, Command.PARKING_RECORDING_TIMER);
        } else if (v == binding.settingEnterParkingModeTimer.itemRoot) {
            showOptionsList(binding.settingEnterParkingModeTimer, SettingOptions.ENTER_PARKING_MODE_TIMER, Command.ENTER_PARKING_MODE_TIMER);
        } else if (v == binding.settingParkingGSensor.itemRoot) {
            showOptionsList(binding.settingParkingGSensor, SettingOptions.PARKING_G_SENSOR, Command.PARKING_G_SENSOR);
        } else if (v == binding.settingParkingMotionDetection.itemRoot) {
            showOptionsList(binding.settingParkingMotionDetection, SettingOptions.PARKING_MOTION_DETECTION, Command.PARKING_MOTION_DETECTION);
        } else if (v == binding.settingImageRotate.itemRoot) {
            showOptionsList(binding.settingImageRotate, SettingOptions.IMAGE_ROTATE, Command.IMAGE_ROTATE);
        } else if (v == binding.settingBeep.itemRoot) {
            showOptionsList(binding.settingBeep, SettingOptions.BEEP_SOUND, Command.BEEP_SOUND);
        } else if (v == binding.settingDisplayMode.itemRoot) {
            showOptionsList(binding.settingDisplayMode, SettingOptions.DISPLAY_MODE, Command.LIVE_VIDEO_SOURCE);
        } else if (v == binding.settingSpeedUnit.itemRoot) {
            showOptionsList(binding.settingSpeedUnit, SettingOptions.SPEED_UNIT, Command.SPEED_UNIT);
        } else if (v == binding.settingGpsInfoStamp.itemRoot) {
            showOptionsList(binding.settingGpsInfoStamp, SettingOptions.GPS_INFO_STAMP, Command.GPS_INFO_STAMP);
        } else if (v == binding.settingScreenSaver.itemRoot) {
            showOptionsList(binding.settingScreenSaver, SettingOptions.SCREEN_SAVER, Command.SCREEN_SAVER);
        } else if (v == binding.settingFrequency.itemRoot) {
            showOptionsList(binding.settingFrequency, SettingOptions.FREQUENCY, Command.FREQUENCY);
        } else if (v == binding.settingTvFormat.itemRoot) {
            showOptionsList(binding.settingTvFormat, SettingOptions.TV_FORMAT, 3009);
        } else if (v == binding.settingAutoPowerOff.itemRoot) {
            showOptionsList(binding.settingAutoPowerOff, SettingOptions.AUTO_POWER_OFF, 3007);
        } else if (v == binding.settingLanguage.itemRoot) {
            showOptionsList(binding.settingLanguage, SettingOptions.LANGUAGE, 3008);
        } else if (v == binding.settingVoiceNotificationVolume.itemRoot) {
            showOptionsList(binding.settingVoiceNotificationVolume, SettingOptions.VOICE_NOTIFICATION_VOLUME, Command.VOICE_NOTIFICATION_VOLUME);
        } else if (v == binding.settingMicrophone.itemRoot) {
            showOptionsList(binding.settingMicrophone, SettingOptions.MICROPHONE, Command.MICROPHONE);
        } else if (v == binding.settingWifiChannel.itemRoot) {
            showOptionsList(binding.settingWifiChannel, SettingOptions.WIFI_CHANNEL, Command.WIFI_CHANNEL);
        } else if (v == binding.settingDateFormat.itemRoot) {
            showOptionsList(binding.settingDateFormat, SettingOptions.DATE_FORMAT, Command.DATE_FORMAT);
        } else if (v == binding.settingFormatReminder.itemRoot) {
            showOptionsList(binding.settingFormatReminder, SettingOptions.FORMAT_REMINDER, Command.FORMAT_REMINDER);
        } else if (v == binding.settingTimeFormat.itemRoot) {
            showOptionsList(binding.settingTimeFormat, SettingOptions.TIME_FORMAT, Command.TIME_FORMAT);
        } else if (v == binding.settingInteriorCamera.itemRoot) {
            showOptionsList(binding.settingInteriorCamera, SettingOptions.INTERIOR_CAMERA, Command.INTERIOR_CAMERA);
        } else if (v == binding.settingDaylightSaving.itemRoot) {
            showOptionsList(binding.settingDaylightSaving, SettingOptions.DAYLIGHT_SAVING, Command.DAYLIGHT_SAVING);
        } else if (v == binding.settingDisableGpsInParkingMode2.itemRoot) {
            showOptionsList(binding.settingDisableGpsInParkingMode2, SettingOptions.DISABLE_GPS, Command.DISABLE_GPS);
        }  else if (v == binding.settingBluetoothButtonFunction.itemRoot) {
            DialogUtil.showDialogBluetoothFunction(this, settings.getBleMicButton(), settings.getBleActionButton(), new Listener() {
                @Override
                public void onBack(String backString) {

                    // The returned id decides which button's option list opens. Ids other than the
                    // action and mic button commands are ignored.
                    if (Integer.parseInt(backString) == Command.BLUETOOTH_ACTION_BUTTON) {
                        showOptionsList(binding.settingBluetoothButtonFunction, SettingOptions.BLUETOOTH_BUTTON_FUNCTION_ACTION, Integer.parseInt(backString));
                    } else if (Integer.parseInt(backString) == Command.BLUETOOTH_MIC_BUTTON) {
                        showOptionsList(binding.settingBluetoothButtonFunction, SettingOptions.BLUETOOTH_BUTTON_FUNCTION_MIC, Integer.parseInt(backString));
                    }
                }
            });
        } else if (v == binding.settingVehicleBatteryProtection.itemRoot) {
            DialogUtil.showDialogVehicleBatteryProtection(this, settings.getBatteryCutOffTime(), settings.getBatteryCutOffVoltage(), new Listener() {
                @Override
                public void onBack(String backString) {

                    // The cut-off time can always be edited. The cut-off voltage list opens only
                    // when settings report voltage support; otherwise a long toast explains why
                    // and nothing is sent.
                    if (Integer.parseInt(backString) == Command.BATTERY_CUT_OFF_TIME) {
                        showOptionsList(binding.settingVehicleBatteryProtection, SettingOptions.BATTERY_CUT_OFF_TIME_LIST, Integer.parseInt(backString));
                    } else if (Integer.parseInt(backString) == Command.BATTERY_CUT_OFF_VOLTAGE) {
                        Log.d("TAG", "klsdgfhudskjhfsdf 333: "+settings.getHaveVoltage());
                        if (!settings.getHaveVoltage()){
                            Toast.makeText(SettingActivity.this, getText(R.string.text_no_bluetooth_hardwire_kits), Toast.LENGTH_LONG).show();

                        }else
                        showOptionsList(binding.settingVehicleBatteryProtection, SettingOptions.BATTERY_CUT_OFF_VOLTAGE_LIST, Integer.parseInt(backString));
                    }
                }
            });
        } else if (v == binding.settingManageSsdStorage.itemRoot) {
            DialogUtil.showDialogManageSSDStorage(this, settings.getBackupMicroSDCardFiles(),settings.getDeleteExternalSSDFiles(), new Listener() {
                @Override
                public void onBack(String backString) {
                    Log.d("hyh","hasjrfduasjfgy "+backString+"  "+settings.isHasTFCard());
                    // A backup needs a TF card, so "backup" without one stops here with a toast
                    // and leaves the row tag untouched.
                    if (backString.equals("backup")&&!settings.isHasTFCard()){
                        Toast.makeText(getApplicationContext(), R.string.no_file, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The chosen sub-action is kept as the row's tag before the option list opens,
                    // so it is still available after an option is picked.
                    binding.settingManageSsdStorage.getRoot().setTag(backString);
                    // The storage option list needs an SSD. Without one, both remaining branches
                    // show the same no_file toast.
                    if (settings.isHasSSD())
                        showOptionsList(binding.settingManageSsdStorage, SettingOptions.MANAGE_SSD_STORAGE, Command.MANAGE_SSD_STORAGE);
                    else if (settings.isHasTFCard()){
                        Toast.makeText(getApplicationContext(), R.string.no_file, Toast.LENGTH_SHORT).show();
                    }else{
                        Toast.makeText(getApplicationContext(),R.string.no_file,Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else if (v == binding.settingVideoStorage.itemRoot) {
            showOptionsList(binding.settingVideoStorage, SettingOptions.VIDEO_STORAGE, Command.VIDEO_STORAGE);
        } else if (v == binding.settingVoiceCommand.itemRoot) {
            // These models supply their voice-command list from the camera. A failed request is
            // ignored, so no dialog appears.
            if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceVS1()) {
                QuasalorCameraKit.getVoiceControlInfo(this, new CommandCallBack<String>() {
                    @Override
                    public void onSuccess(String data, int cmdId) {
                        DialogUtil.showDialogCenterMessage(SettingActivity.this, getString(R.string.voice_command), data);
                    }

                    @Override
                    public void onError(Exception e, int cmdId) {

                    }
                });
            } else {
                // The command list is separated by ASCII or full-width semicolons; show one per line
                String string = getString(R.string.voice_command_content);
                StringBuilder stringBuilder = new StringBuilder();
                String[] split;
                // The ASCII semicolon is tried first. A string with both kinds is split only on
                // ASCII ones, and a string with neither becomes a single line.
                if (string.contains(";")) {
                    split = string.split(";");
                } else {
                    split = string.split("；");
                }
                for (String s : split) {
                    stringBuilder.append(s).append("\n");
                }
                // This drops the newline appended after the last entry. For example, "a;b" builds
                // "a\nb\n" and shows "a\nb".
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                DialogUtil.showDialogCenterMessage(SettingActivity.this, getString(R.string.voice_command), stringBuilder.toString());
            }
        } else if (v == binding.settingFormatMemory.itemRoot) {
            // The SD card / SSD chooser appears only on A339 with both media present. Item index 0
            // is the SD card and 1 is the SSD, matching the order of the setItems array.
            if (QuasalorCameraKit.isDeviceA339() && settings.isHasSSD() && settings.isHasTFCard()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(new String[]{getString(R.string.format_memory_sdcard), getString(R.string.setting_txt_ssd)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 1) {
                            // The SSD status is checked before its format dialog opens. A status
                            // value of -1 shows the insert-disk toast instead of formatting.
                            QuasalorCameraKit.getSSDTFCardStatus(new CommandCallBackWithToast(SettingActivity.this) {
                                @Override
                                public void onSuccess(CommonResponse response, int cmdId) {
                                    if (response.getValue() != -1L) {
                                        DialogUtil.showDialogFormatCard(SettingActivity.this, true, new Listener() {
                                            @Override
                                            public void onBack(String backString) {
                                                // After an SSD format, the SSD free space is fetched
                                                // again so the shown figure matches.
                                                getSSDCardFreeSpace();
                                            }
                                        });
                                    } else {
                                        Toast.makeText(getApplicationContext(), R.string.text_sure_insert_external_hard_disk, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                        } else if (which == 0) {
                            // which is 0 in this branch, so the flag is false and the SD-card
                            // variant of the format dialog opens.
                            DialogUtil.showDialogFormatCard(SettingActivity.this, which == 1, new Listener() {
                                @Override
                                public void onBack(String backString) {
                                    getSDCardFreeSpace();
                                }
                            });
                        }
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.create().show();
            } else {
                // With a single path, the TF card takes precedence when both media are present.
                // With neither present, the tap does nothing.
                if (settings.isHasTFCard()) {
                    DialogUtil.showDialogFormatCard(this, false, new Listener() {
                        @Override
                        public void onBack(String backString) {
                            getSDCardFreeSpace();
                        }
                    });
                } else if (settings.isHasSSD()) {
                    DialogUtil.showDialogFormatCard(this, true, new Listener() {
                        @Override
                        public void onBack(String backString) {
                            getSSDCardFreeSpace();
                        }
                    });
                }
            }
        } else if (v == binding.settingResetSetting.itemRoot || v == binding.settingResetSettingA229.itemRoot) {
            // Both reset rows share this handler, and the camera restarts only after the reset
            // dialog reports back.
            DialogUtil.showDialogResetSetting(SettingActivity.this, new Listener() {
                @Override
                public void onBack(String backString) {
                    restartCamera();
                }
            });
        } else if (v == binding.settingWifiName.itemRoot) {
            // The new name is shown on the row before the camera restarts. The current shown name
            // is passed in as the starting value.
            DialogUtil.showDialogWifiNameSetting(this, binding.settingWifiName.rightText.getText().toString(), new Listener() {
                @Override
                public void onBack(String backString) {
                    binding.settingWifiName.rightText.setText(backString);
                    restartCamera();
                }
            });
        } else if (v == binding.settingWifiPassword.itemRoot) {
            // If the text view carries a tag, that tag string is passed as the current password
            // instead of the shown text. The text view itself is handed to the dialog so it can
            // update it.
            DialogUtil.showDialogWifiPasswordSetting(this, binding.settingWifiPassword.rightText.getTag() != null ? (String) binding.settingWifiPassword.rightText.getTag() : binding.settingWifiPassword.rightText.getText().toString(), binding.settingWifiPassword.rightText);
        } else if (v == binding.settingCustomTextStamp.itemRoot) {
            // Only the shown text is updated here; the dialog receives the current text as its
            // starting value.
            DialogUtil.showDialogCustomTextSetting(this, binding.settingCustomTextStamp.rightText.getText().toString(), new Listener() {
                @Override
                public void onBack(String backString) {
                    binding.settingCustomTextStamp.rightText.setText(backString);
                }
            });
        } else if (v == binding.settingCarNumber.itemRoot) {
            DialogUtil.showDialogCarNumberSetting(this, binding.settingCarNumber.rightText.getText().toString(), new Listener() {
                @Override
                public void onBack(String backString) {
                    binding.settingCarNumber.rightText.setText(backString);
                }
            });
        } else if (v == binding.settingWifiStation.itemRoot) {
            DialogUtil.showDialogWifiStationSetting(this, new Listener() {
                @Override
                public void onBack(String backString) {
                    // Only MT1 acts on the station-mode confirmation; on every other model it
                    // returns without sending anything.
                    if (!QuasalorCameraKit.isDeviceMT1()) {
                        return;
                    }
                    QuasalorCameraKit.setWiFiStationMode(new CommandCallBackWithToast(SettingActivity.this) {
                        @Override
                        public void onSuccess(CommonResponse data, int cmdId) {
                            // Wi-Fi is reconnected only after the station-mode command succeeds. A
                            // failure is left to the toast callback.
                            QuasalorCameraKit.reConnectWiFi(new CommandCallBackWithToast(SettingActivity.this));
                        }
                    });
                }
            });
        }
    }

}
