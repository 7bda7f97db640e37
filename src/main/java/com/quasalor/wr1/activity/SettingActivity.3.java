package com.quasalor.wr1.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.wr1.GpsLocationActivityMixin;
import com.quasalor.wr1.R;
import com.quasalor.wr1.callback.CommandCallBackWithToast;
import com.quasalor.wr1.callback.Listener;
import com.quasalor.wr1.data.SettingData;
import com.quasalor.wr1.databinding.ActivitySettingBinding;
import com.quasalor.wr1.databinding.ItemSettingBinding;
import com.quasalor.wr1.utils.DialogUtil;
import java.util.Objects;

public class SettingActivity extends GpsLocationActivityMixin implements CompoundButton.OnCheckedChangeListener {
    private ActivitySettingBinding binding;
    private SettingData settings;
    private ProgressDialog mLoadingDialog;


    private void initItem(ItemSettingBinding rootView, String title, String value) {
        initItem(rootView, title, value, false, true);
    }

    private void initItemNoDrawableRight(ItemSettingBinding rootView, String title, String value) {
        initItem(rootView, title, value, false, false);
    }

    private void initItemSwitch(ItemSettingBinding rootView, String title, String value) {
        initItem(rootView, title, value, true, false);
    }

    private void initItem(ItemSettingBinding rootView, String title, String value, boolean isSwitch, boolean drawableRight) {
        // A null value leaves the row untouched, so it keeps the visibility it has in the layout.
        if (value == null) {
            return;
        }
        rootView.itemRoot.setVisibility(View.VISIBLE);
        rootView.leftText.setText(title);
        if (isSwitch) {
            Log.d("TAG", "ASFASFAGSFSDGF initItem: " + title + "   " + value);
            rootView.rightSwitch.setVisibility(View.VISIBLE);
            // The listener is removed while the initial state is applied, so filling the screen
            // does not send commands to the camera.
            rootView.rightSwitch.setOnCheckedChangeListener(null);
            rootView.rightSwitch.setChecked(SettingData.isOn(value));
            rootView.rightSwitch.setOnCheckedChangeListener(this);
        } else {
            rootView.rightText.setVisibility(View.VISIBLE);
            rootView.rightText.setText(value);
            if (drawableRight) {
                rootView.itemRoot.setClickable(true);
                rootView.itemRoot.setOnClickListener(this);
                rootView.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.right_icon), null);
            }
        }
    }

    public static void startSettingActivity(Context context, SettingData settings) {
        Intent intent = new Intent(context, SettingActivity.class);
        // SettingData travels as an intent extra under the "settings" key.
        intent.putExtra("settings", settings);
        context.startActivity(intent);
    }

    public static void startSettingActivityForResult(Activity activity, SettingData settings, int settingResult) {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("settings", settings);
        activity.startActivityForResult(intent, settingResult);
    }


    @Override
    protected void onGetGpsLocationStart() {
        super.onGetGpsLocationStart();
        // The dialog is created once and reused for later location requests.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            // It can't be dismissed by back or outside touch. The Cancel button is the only way
            // out, and it also stops the location request.
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelRequestGpsLocation();
                            dialog.cancel();
                        }
                    });
        }

        mLoadingDialog.show();
    }

    @Override
    protected void onGetGpsLocationComplete(Location location) {
        super.onGetGpsLocationComplete(location);
        System.out.println("======Location:" + location);

        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
        }

        // With no location, the geofencing switch goes back off and an error is shown instead of
        // sending a setting.
        if (location != null) {
            sendSettingGeofencing(location);
        } else {
            updateGeofencingSwitch(false);
            showDialog(getString(R.string.error));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener is detached first, so the reverting setChecked calls below do not re-enter
        // this method and send another command. Every path that finishes here must reattach it, or
        // the switch stops sending settings.
        buttonView.setOnCheckedChangeListener(null);
        // Privacy mode can't be turned on without a TF card. The switch is forced back off and no
        // command is sent.
        if (!settings.isHasTFCard() && buttonView == binding.settingPrivacyMode.rightSwitch) {
            Toast.makeText(this, getText(R.string.only_be_used_card_records), Toast.LENGTH_SHORT).show();
            buttonView.setChecked(false);
            buttonView.setOnCheckedChangeListener(this);
            return;
        }
        // This compares against the storage row's displayed text, so it depends on that row
        // showing exactly the external SSD string.
        if (buttonView == binding.settingPrivacyMode.rightSwitch && binding.settingVideoStorage.rightText.getText().toString().equals(getString(R.string.setting_txt_external_ssd))) {
            Toast.makeText(this, getText(R.string.only_be_used_card_records), Toast.LENGTH_SHORT).show();
            buttonView.setChecked(false);
            buttonView.setOnCheckedChangeListener(this);
            return;
        }

        int command = -1;
        if (buttonView == binding.settingRecordingAudio.rightSwitch)
            command = 2007;
        else if (buttonView == binding.settingVideoWdr.rightSwitch)
            command = Command.MOVIE_WDR;
        else if (buttonView == binding.settingInteriorCamFisheyeMode.rightSwitch)
            command = 9339;
        else if (buttonView == binding.settingDisableRearCamera.rightSwitch)
            command = Command.DISABLE_REAR_CAMERA;
        else if (buttonView == binding.settingVideoMotionDetection.rightSwitch) {
            // Motion detection is refused while parking mode is open, and the switch is reset to
            // off.
            if (isParkingModeOpen()) {
                buttonView.setChecked(false);
                buttonView.setOnCheckedChangeListener(this);
                return;
            }
            command = Command.MOTION_DET;
        } else if (buttonView == binding.settingVideoDateStamp.rightSwitch)
            command = Command.MOVIE_DATE_PRINT;
        else if (buttonView == binding.settingVideoLogoStamp.rightSwitch) {
            command = 9229;
        } else if (buttonView == binding.settingImageRotate.rightSwitch)
            command = Command.IMAGE_ROTATE;
        else if (buttonView == binding.settingBeep.rightSwitch)
            command = Command.BEEP_SOUND;
        else if (buttonView == binding.settingVoiceNotification.rightSwitch)
            command = Command.VOICE_NOTIFICATION;
        else if (buttonView == binding.settingVoiceControl.rightSwitch) {
            // Voice control uses a different command on these device models than on all others.
            if (QuasalorCameraKit.isDeviceVS1() || QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P()
                    || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
                command = 9227;
            } else {
                command = 9453;
            }
        } else if (buttonView == binding.settingGps.rightSwitch)
            command = Command.GPS;
        else if (buttonView == binding.settingPrivacyMode.rightSwitch)
            command = Command.PRIVACY_MODE;
        else if (buttonView == binding.settingCameraModelStamp.rightSwitch)
            command = Command.CAMERA_MODEL_STAMP;
        else if (buttonView == binding.settingLogoStamp.rightSwitch)
            command = Command.LOGO_STAMP;
        else if (buttonView == binding.settingInteriorCameraMirror.rightSwitch)
            command = Command.INTERIOR_CAMERA_MIRROR;
        else if (buttonView == binding.settingRearCameraMirror.rightSwitch)
            command = Command.REAR_CAMERA_MIRROR;
        else if (buttonView == binding.settingFrontCameraMirror.rightSwitch)
            command = Command.FONT_CAMERA_MIRROR;
        else if (buttonView == binding.settingDisableGpsInParkingMode.rightSwitch) {
            command = 9225;
        }
        else if (buttonView == binding.settingFrontImageRotate.rightSwitch) {
            command = Command.FRONT_IMAGE_ROTATE;
        }
        else if (buttonView == binding.settingInteriorImageRotate.rightSwitch) {
            command = Command.INTERIOR_IMAGE_ROTATE;
        }
        else if (buttonView == binding.settingRearImageRotate.rightSwitch) {
            command = Command.REAR_IMAGE_ROTATE;
        }
        else if (buttonView == binding.settingHdrStamp.rightSwitch) {
            command = Command.HDR_STAMP;
        }
        else if (buttonView == binding.settingParkingGps.rightSwitch) {
            command = Command.PARKING_GPS;
        }
        else if (buttonView == binding.settingParkingHdr.rightSwitch) {
            command = Command.PARKING_HDR;
        }
        else if (buttonView == binding.settingHdmiOsd.rightSwitch) {
            command = Command.HDMI_OSD;
        }
        else if (buttonView == binding.settingParkingGeofencing.rightSwitch) {
            command = Command.PARKING_RECORDING_GEOFENCING;
            // Turning geofencing on needs a location first. The command is sent later from
            // onGetGpsLocationComplete, and the listener is restored by updateGeofencingSwitch.
            if (isChecked) {
                requestGpsLocation();
            } else {
                sendSettingGeofencing(null);
            }
            return;
        }
        if (buttonView == binding.settingLedStatus.rightSwitch){
            if (QuasalorCameraKit.isDeviceA119Mini2())
                command = 9414;
        }
        Log.e("HYH","usdgfysdufgys " + command);
        // Turning privacy mode on goes through a confirmation dialog. Turning it off goes straight
        // to sendSetting below.
        if (buttonView == binding.settingPrivacyMode.rightSwitch && isChecked) {
            int finalCommand = command;
            DialogUtil.showDialogFormatCardPrivacyMode(SettingActivity.this, false, new Listener() {
                @Override
                public void onBack(String data) {
                    Log.d("hyh","dghdgdhsg " + data);
                    // A "cancel" result puts the switch back off. Any other result continues with
                    // the free space check.
                    if (Objects.equals(data, "cancel")){
                        buttonView.setChecked(false);
                        buttonView.setOnCheckedChangeListener(SettingActivity.this);
                    }else {
                        getSDCardFreeSpacePrivacyMode(finalCommand, isChecked, buttonView);
                    }
                }
            });
        } else {
            // The value is 1 for on and 0 for off.
            sendSetting(command, isChecked ? 1 : 0, new CommandCallBackWithToast(this) {
                @Override
                public void onError(Exception e, int flag) {
                    super.onError(e, flag);
                    // On error the switch returns to its previous state before the listener is
                    // restored, so the revert sends nothing.
                    buttonView.setChecked(!isChecked);
                    buttonView.setOnCheckedChangeListener(SettingActivity.this);
                }

                @Override
                public void onSuccess(CommonResponse response, int flag) {
                    super.onSuccess(response, flag);
                    // A reply that arrives but reports failure is also reverted.
                    if (!response.isSuccess()) {
                        buttonView.setChecked(!isChecked);
                    }
                    Log.e("HYH","safhasgvbfayhsfb " + buttonView.isChecked() + "  " + flag );
                    buttonView.setOnCheckedChangeListener(SettingActivity.this);
                }
            });
        }
    }

    /**
     * This also reattaches the listener removed in onCheckedChanged.
     */
    private void updateGeofencingSwitch(boolean enable) {
        Switch geofencingSwitch = binding.settingParkingGeofencing.rightSwitch;
        geofencingSwitch.setChecked(enable);
        geofencingSwitch.setOnCheckedChangeListener(this);
    }

    private void sendSettingGeofencing(Location location) {
        showDialog(getString(R.string.setting));

        boolean enable = location != null;
        int command = Command.PARKING_RECORDING_GEOFENCING;

        // "0,0,0,0" is the value sent to disable geofencing.
        String val = "0,0,0,0";
        if (enable) {
            // longitude, latitude, then two fixed values
            val = String.format("%s,%s,0.008983,0.009405", location.getLongitude(), location.getLatitude());
        }
        QuasalorCameraKit.setSingleSetting(command, val, new CommandCallBackWithToast(this) {
            @Override
            public void onError(Exception e, int flag) {
                super.onError(e, flag);
                // On failure the switch is set opposite to the requested state.
                updateGeofencingSwitch(!enable);
            }

            @Override
            public void onSuccess(CommonResponse response, int flag) {
                super.onSuccess(response, flag);
                if (!response.isSuccess()) {
                    updateGeofencingSwitch(!enable);
                }
            }
        });
    }

}
