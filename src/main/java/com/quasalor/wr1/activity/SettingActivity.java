/*
 * Shows and edits the settings of a connected camera through the camera kit. initView switches the
 * kit sound off with setDidiSoundEnable and stops live view. getSettingData then loads a
 * SettingData, and initViewAndSetting turns it into rows chosen by model and firmware, followed by
 * an asynchronous chain that fills the Wi-Fi, free-space, car-number and custom-stamp rows. Switch
 * rows send 1 or 0 through onCheckedChanged; tapped rows go through onNoFastClick to
 * showOptionsList, which turns the chosen list position into the value each model expects before
 * sending it. Accepted changes are mirrored into the cached settings, and a main-thread handler
 * polls the camera while an SSD backup or delete runs.
 */
package com.quasalor.wr1.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.quasalor.camkit.callback.CommandCallBack;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CarNumber;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.data.CustomStamp;
import com.quasalor.camkit.data.SettingOptions;
import com.quasalor.camkit.data.WifiData;
import com.quasalor.camkit.utils.A119mini2;
import com.quasalor.camkit.utils.A229PT;
import com.quasalor.camkit.utils.A329TC;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.GpsLocationActivityMixin;
import com.quasalor.wr1.R;
import com.quasalor.wr1.callback.AlertCallBack;
import com.quasalor.wr1.callback.CmdCallBack;
import com.quasalor.wr1.callback.CommandCallBackWithToast;
import com.quasalor.wr1.callback.Listener;
import com.quasalor.wr1.data.SettingData;
import com.quasalor.wr1.databinding.ActivitySettingBinding;
import com.quasalor.wr1.databinding.ItemSettingBinding;
import com.quasalor.wr1.ui.HDRTimePickerDialog;
import com.quasalor.wr1.ui.SelectDialog;
import com.quasalor.wr1.utils.DevicesUtil;
import com.quasalor.wr1.utils.DialogUtil;
import com.quasalor.wr1.utils.SettingUtil;
import com.quasalor.wr1.utils.SharedPreferencesUtils;
import com.quasalor.wr1.utils.TimeRangeChecker;
import com.quasalor.wr1.utils.ToolUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements the switch listener itself. initItem hands this activity to every switch row and to
 * every clickable text row's root, and onNoFastClick, an override, tells tapped rows apart by
 * comparing the view with each row's itemRoot.
 */
public class SettingActivity extends GpsLocationActivityMixin implements CompoundButton.OnCheckedChangeListener {
    /**
     * Data-binding root inflated in setContentView. Every setting row is an ItemSettingBinding
     * field of it, and the handlers identify rows and switches by reference against these fields.
     */
    private ActivitySettingBinding binding;
    /**
     * Same string as the extra key under which the two start methods pass their SettingData.
     */
    private static final String SETTING_DATA = "settings";
    /**
     * Same key that getWifiNameAndPassword reads from shared preferences to decide whether the
     * Wi-Fi password is shown in clear or masked.
     */
    public static final String SP_SHOW_PASSWORD = "show_password";
    /**
     * Cache of the camera's settings. It is replaced on every successful getSettingData and
     * changed in place by updateCachedSetting and by the exposure, SSD and free-space paths. It is
     * assigned before any row gets a listener, so the switch and click handlers that read it only
     * run once it holds a value.
     */
    private SettingData settings;
    /**
     * Created on the first GPS request and reused afterwards. It closes only through its Cancel
     * button or through onGetGpsLocationComplete.
     */
    private ProgressDialog mLoadingDialog;
    /**
     * Progress dialog for an SSD backup or delete. queryRunnable rewrites its message with
     * progress and closes it when the camera reports completion. Its dismiss listener removes
     * pending polls, so closing it for any reason ends the loop.
     */
    private AlertDialog mDialog;
    /**
     * Set to the current time in milliseconds each time a resolution change goes through the
     * index-mapped path of showOptionsList.
     */
    public static long EXECUTE_TIME;
    /**
     * Same text as the literal key "_lenses_number" that the getOptionTo methods write and the
     * selection callback reads; both sides use the literal rather than this field.
     */
    private final String MAP_KEY_LENSES_NUMBER = "_lenses_number";
    /**
     * Same text as the literal key "_option_str" that holds the mapped option code in the maps
     * returned by the getOptionTo methods.
     */
    private final String MAP_KEY_OPTION = "_option_str";
    /**
     * Main-looper handler for SSD progress polling and its delayed dismiss. onDestroy clears
     * everything posted to it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One poll of SSD backup or delete progress. Only the success callback schedules the next run,
     * one second later, so at most one query is outstanding at a time, and polling stops by itself
     * on an error or a refused response.
     */
    private Runnable queryRunnable = new Runnable() {
        @Override
        public void run() {
            QuasalorCameraKit.queryManageSSDStorage(new CommandCallBack<CommonResponse>() {
                @Override
                public void onError(Exception e, int id) {
                    // A failed query closes the progress dialog, which also cancels polling
                    // through its dismiss listener, and then shows the exception text.
                    if (mDialog != null) {
                        mDialog.dismiss();
                    }
                    Toast.makeText(SettingActivity.this, e.toString(), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onSuccess(CommonResponse bean, int id) {
                    if (bean.isSuccess()) {
                        // Status 0 or 2 ends the loop: no new run is posted and the dialog closes
                        // 600 ms later. Any other status counts as still running and schedules
                        // another poll.
                        if (bean.getDevStatus() == 0 || bean.getDevStatus() == 2) {
                            // 执行完成
                            if (mDialog != null) {
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mDialog.dismiss();
                                    }
                                }, 600);
                            }
                        } else {
                            if (mDialog != null) {
                                // A total of zero or less shows the no-file text. Otherwise the
                                // message is the current and total count; for example, 3 of 10
                                // files gives "3/10".
                                if (bean.getTotalNum() <= 0) {
                                    mDialog.setMessage(getString(R.string.no_file));
                                } else {
                                    mDialog.setMessage(bean.getCurNum() + "/" + bean.getTotalNum());
                                }
                            }
                            // Poll again until the device reports completion
                            mHandler.postDelayed(queryRunnable, 1000);
                        }
                    } else {
                        // A refused query closes the dialog, which stops polling, and shows the
                        // camera's error text.
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                        Toast.makeText(SettingActivity.this, bean.getError(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    };

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    public void initTitle() {
        binding.titleBar.titleName.setText(getString(R.string.setting_title));
        // onNoFastClick treats a tap on this left title button as back.
        binding.titleBar.titleLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // Off while this screen is open; onDestroy turns it back on.
        QuasalorCameraKit.setDidiSoundEnable(false);
        // Live view is stopped before any settings are requested. getSettingData runs from
        // onSuccess without checking the response's success flag, while an error leaves every row
        // unfilled.
        QuasalorCameraKit.stopLiveView(new CommandCallBackWithToast(this) {
            @Override
            public void onSuccess(CommonResponse bean, int id) {
                getSettingData();
            }
        });
    }

    /**
     * Fetches the full settings and rebuilds the rows. It also runs after changes that affect
     * other settings: interior camera, HDR time on A329 models, and front HDR on A329 models.
     * Because initItem never hides a row, rows shown on an earlier pass stay visible after a
     * reload.
     */
    private void getSettingData() {
        SettingUtil.getSettingData(new CommandCallBack<SettingData>() {
            @Override
            public void onSuccess(SettingData bean, int id) {
                // The progress dialog is closed on both outcomes before the rows are filled or the
                // error is shown.
                dismissDialog();
                initViewAndSetting(bean);
            }

            @Override
            public void onError(Exception e, int id) {
                dismissDialog();
                Toast.makeText(SettingActivity.this, e.toString(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops pending SSD progress polls and the delayed dismiss so that none of them runs after
        // the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
        // Restores the kit sound that initView turned off.
        QuasalorCameraKit.setDidiSoundEnable(true);
    }

    /**
     * Skipped for isDeviceA119mPro and isDeviceA119Mini2, so those models never get this row from
     * here. updateCachedSetting calls it with OFF to reset the switch display after a parking mode
     * change.
     */
    private void initVideoMotionDetection(String mdStatus) {
        if (!QuasalorCameraKit.isDeviceA119mPro() && !QuasalorCameraKit.isDeviceA119Mini2()) {
            initItemSwitch(binding.settingVideoMotionDetection, getString(R.string.motion_detection), mdStatus);
        }
    }

    /**
     * Fills each settings row from the given settings, choosing the rows and their kind
     * by camera model and firmware version.
     */
    private void initViewAndSetting(SettingData settings) {
        // Stored first because the listeners attached by initItem below read this field.
        this.settings = settings;

        // Every row goes through initItem. A null value leaves the row as the layout or an earlier
        // pass left it, while any non-null value, including an empty one, makes it visible. Rows
        // given an empty value are action rows whose text is filled later or that open a dialog.
        initItem(binding.settingVideoResolution, getString(R.string.video_resolution), this.settings.getVideoResolution());
        initItem(binding.settingResolutionFrames, getString(R.string.resolution_frames), this.settings.getResolutionFrames());
        initItem(binding.settingVideoCyclic, getString(R.string.cyclic_recording), this.settings.getCyclicRecording());
        // These two models get a volume list row fed by the same getter; the others get an on/off
        // switch. Both forms send command 2007.
        if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro()) {
            initItem(binding.settingRecordingAudioVolume, getString(R.string.recording_audio_volume), this.settings.getIsRecordingAudio());
        } else {
            initItemSwitch(binding.settingRecordingAudio, getString(R.string.recording_audio), this.settings.getIsRecordingAudio());
        }
        initItem(binding.settingMicrophone, getString(R.string.microphone), this.settings.getMicrophone());
        Log.d("123->","getTimeLapseRecording="+this.settings.getTimeLapseRecording());
        // Fisheye mode is a switch only on the two A329 variants checked here; onCheckedChanged
        // sends command 9339 for it.
        if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC()) {
            initItemSwitch(binding.settingInteriorCamFisheyeMode, getString(R.string.interior_cam_fisheye_mode), this.settings.getInteriorCamFisheyeMode());
        }
        initItem(binding.settingTimeLapseRecording, getString(R.string.time_lapse_recording), this.settings.getTimeLapseRecording());
        // These models show one exposure row under a label that names no camera. The rest label
        // the front row and may add interior and rear rows below.
        if (QuasalorCameraKit.isDeviceBM1() || QuasalorCameraKit.isDeviceA119Mini() || QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro() || QuasalorCameraKit.isDeviceVS1()) {
            initItem(binding.settingVideoExposureValueFront, getString(R.string.exposure_value_none), this.settings.getExposureValue());
        } else {
            initItem(binding.settingVideoExposureValueFront, getString(R.string.exposure_value), this.settings.getExposureValue());
            // When several calls below target the same row, the last one to run sets its title and
            // value. The isDeviceA329T and isDeviceA329WW block that follows therefore decides
            // those labels whenever it runs.
            if (!QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA229U()) {
                if (QuasalorCameraKit.isDeviceA329S()) {
                    initItem(binding.settingVideoExposureValueInterior, getString(R.string.exposure_value_interior), this.settings.getInteriorExposureValue());
                }

                if (!QuasalorCameraKit.isDeviceA229PT() && !QuasalorCameraKit.isDeviceA339()) {

                    initItem(binding.settingVideoExposureValueInterior, getString(R.string.exposure_value_interior), this.settings.getInteriorExposureValue());
                }
                // Models matched by isDeviceA329TC or isDeviceA229PT show the rear exposure value
                // under the front-tele label; the value still comes from getRearExposureValue and
                // is sent as MOVIE_EV_REAR.
                if (!QuasalorCameraKit.isDeviceA329TC() && !QuasalorCameraKit.isDeviceA229PT()) {
                    initItem(binding.settingVideoExposureValueRear, getString(R.string.exposure_value_rear), this.settings.getRearExposureValue());
                } else {
                    initItem(binding.settingVideoExposureValueRear, getString(R.string.exposure_value_front_tele), this.settings.getRearExposureValue());
                }
            }
            if (QuasalorCameraKit.isDeviceA329T()) {
                initItem(binding.settingVideoExposureValueInterior, getString(R.string.exposure_value_front_tele), this.settings.getInteriorExposureValue());
                initItem(binding.settingVideoExposureValueRear, getString(R.string.exposure_value_rear), this.settings.getRearExposureValue());
            } else if (QuasalorCameraKit.isDeviceA329WW()) {
                initItem(binding.settingVideoExposureValueInterior, getString(R.string.exposure_value_exterior_cam_2), this.settings.getInteriorExposureValue());
                initItem(binding.settingVideoExposureValueRear, getString(R.string.exposure_value_exterior_cam_1), this.settings.getRearExposureValue());
            }
        }
        // The WDR row is either an HDR option list, which onNoFastClick sends as MOVIE_WDR with a
        // position, or a switch, which onCheckedChanged sends as MOVIE_WDR with 1 or 0. Most list
        // branches also add the HDR time row.
        if (QuasalorCameraKit.isDeviceA139Pro() || QuasalorCameraKit.isDeviceA139()) {
            initItem(binding.settingVideoWdr, getString(R.string.hdr), this.settings.getWDR());
            initItem(binding.settingVideoHdrTime, getString(R.string.auto_hdr_time), this.settings.getHDRTime());
        } else if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() ||
                QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
            // The row gets an empty value here because, on these models and firmware, tapping it
            // opens the per-camera HDR menu in showOptionsList rather than one list with a current
            // value.
            if (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.3 ||
                    QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229U()) {
                initItem(binding.settingVideoWdr, getString(R.string.hdr), "");
            } else {
                initItem(binding.settingVideoWdr, getString(R.string.hdr), this.settings.getWDR());
            }
            initItem(binding.settingVideoHdrTime, getString(R.string.auto_hdr_time), this.settings.getHDRTime());
        } else if (QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.isDeviceBM1()) {
            if (QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.isDeviceBM1() ||
                    QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) < 1.7) {
                // Firmware 1.5 or later labels the switch HDR and older firmware labels it WDR;
                // the command sent is the same.
                if (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.5) {
                    initItemSwitch(binding.settingVideoWdr, getString(R.string.hdr), this.settings.getWDR());
                } else {
                    initItemSwitch(binding.settingVideoWdr, getString(R.string.wdr), this.settings.getWDR());
                }
            } else {
                initItem(binding.settingVideoWdr, getString(R.string.hdr), this.settings.getWDR());
                initItem(binding.settingVideoHdrTime, getString(R.string.hdr_time), this.settings.getHDRTime());
            }
        } else if (QuasalorCameraKit.isDeviceVS1()) {
            initItem(binding.settingVideoWdr, getString(R.string.hdr), this.settings.getWDR());
            initItem(binding.settingVideoHdrTime, getString(R.string.auto_hdr_time), this.settings.getHDRTime());
        } else if ((QuasalorCameraKit.isDeviceA119Mini() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1) ||
                QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro()) {
            initItem(binding.settingVideoWdr, getString(R.string.hdr), this.settings.getWDR());
            initItem(binding.settingVideoHdrTime, getString(R.string.auto_hdr_time), this.settings.getHDRTime());
        } else if (QuasalorCameraKit.isDeviceA129Plus() &&
                QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.9) {
            initItem(binding.settingVideoWdr, getString(R.string.hdr), this.settings.getWDR());
            initItem(binding.settingVideoHdrTime, getString(R.string.auto_hdr_time), this.settings.getHDRTime());
        } else {
            initItemSwitch(binding.settingVideoWdr, getString(R.string.wdr), this.settings.getWDR());
        }

        initItemSwitch(binding.settingHdmiOsd, getString(R.string.video_out_osd), this.settings.getHdmiOSD());
        if (QuasalorCameraKit.isDeviceMT1()) {
            initItemSwitch(binding.settingDisableRearCamera, getString(R.string.disable_rear_camera), this.settings.getDisableRearCamera());
        }
        initVideoMotionDetection(this.settings.getVideoMotionDetect());
        initItem(binding.settingVideoGSensor, getString(R.string.g_sensor), this.settings.getVideoGSensor());
        initItemSwitch(binding.settingVideoDateStamp, getString(R.string.date_stamp), this.settings.getDateStamp());

        // The stamp colour list is offered only on these five models and sends command 9331.
        if (QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P()
                || QuasalorCameraKit.isDeviceA229PT()|| QuasalorCameraKit.isDeviceA229S()) {
            initItem(binding.settingVideoStampColor, getString(R.string.sett_stamp_text_color), this.settings.getStampColor());
        }
        // The logo stamp appears in one of two rows: here for models outside this list, sent as
        // command 9229, and further down as settingLogoStamp for the listed models, sent as
        // Command.LOGO_STAMP.
        if (!QuasalorCameraKit.isDeviceA229U() && !QuasalorCameraKit.isDeviceA229P() && !QuasalorCameraKit.isDeviceA229PT()
                && !QuasalorCameraKit.isDeviceA339() && !QuasalorCameraKit.isDeviceA229S() && !QuasalorCameraKit.isDeviceVS1()) {
            initItemSwitch(binding.settingVideoLogoStamp, getString(R.string.logo_stamp), this.settings.getLogoStamp());
        }
        initItem(binding.settingVideoBitrate, getString(R.string.bitrate), this.settings.getBitrate());

        // The Bluetooth button row has an empty value because a tap first asks which button to
        // set; showOptionsList then reads that button's current value from the cache.
        if (QuasalorCameraKit.isDeviceA229U()
                || ((QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229S()) && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.3)
                || (QuasalorCameraKit.isDeviceVS1() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1)
                || QuasalorCameraKit.isDeviceA339()
                || (QuasalorCameraKit.isDeviceA139() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.9)
                || (QuasalorCameraKit.isDeviceA139Pro() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2)
                || (QuasalorCameraKit.isDeviceA119Mini2() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 2.1) || QuasalorCameraKit.isDeviceA119mPro()
                || (QuasalorCameraKit.isDeviceA129_Pro() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 2.9)
                || (QuasalorCameraKit.isDeviceA229() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2)
                || (QuasalorCameraKit.isDeviceA129Plus() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 2.0)
                ||( QuasalorCameraKit.isA129Device() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 2.5)
                || QuasalorCameraKit.isDeviceA229PT())
            initItem(binding.settingBluetoothButtonFunction, getString(R.string.bluetooth_button_function), "");

        initItem(binding.settingVideoStorage, getString(R.string.video_storage), this.settings.getVideoStorage());
        // Only isDeviceA339 models get the SSD management row, which opens the backup-or-delete
        // dialog.
        if (QuasalorCameraKit.isDeviceA339()) {
            initItem(binding.settingManageSsdStorage, getString(R.string.manage_ssd_storage), "");
        }
        initItem(binding.settingWifiChannel, getString(R.string.wifi_channel), this.settings.getWifiChannel());
        initItem(binding.settingTimeZone, getString(R.string.time_zone), this.settings.getTimeZone());
        // The camera date row shows no value; a tap opens the set-date dialog.
        initItem(binding.settingCameraDate, getString(R.string.camera_date), "");
        initItem(binding.settingDateFormat, getString(R.string.camera_date_format), this.settings.getDateFormat());
        initItem(binding.settingBootDelay, getString(R.string.boot_delay), this.settings.getBootDelay());
        if (!QuasalorCameraKit.isDeviceT130()) {
            initItem(binding.settingIrCameraColor, getString(R.string.ir_camera_color), this.settings.getIrCameraColor());
        }
        if (!QuasalorCameraKit.isDeviceBM1() && !QuasalorCameraKit.isDeviceA329T()
                && !QuasalorCameraKit.isDeviceA329WW()
                && !QuasalorCameraKit.isDeviceA229PT()) {
            initItem(binding.settingIrLed, getString(R.string.ir_led), this.settings.getIrLED());
        }
        // isDeviceA329WW gets no interior-camera row, isDeviceA329T gets it under the front-tele
        // label, and isDeviceA229PT gets none.
        if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) {
            if (QuasalorCameraKit.isDeviceA329T()) {
                initItem(binding.settingInteriorCamera, getString(R.string.front_tele_camera), this.settings.getInteriorCamera());
            }
        } else if (!QuasalorCameraKit.isDeviceA229PT()) {
            initItem(binding.settingInteriorCamera, getString(R.string.interior_camera), this.settings.getInteriorCamera());
        }
        initItem(binding.settingDaylightSaving, getString(R.string.daylight_saving), this.settings.getDaylightSaving());
        if (QuasalorCameraKit.isDeviceA119Mini2()) {
            // On isDeviceA119Mini2 the LED row is a switch, which onCheckedChanged sends as
            // command 9414.
            initItemSwitch(binding.settingLedStatus, getString(R.string.led_switch), this.settings.getStatusLED());
        }
        // From here on, several model and firmware checks show both LED rows as option lists. On a
        // model that matches more than one block, the last matching block sets the text.
        if ((QuasalorCameraKit.isDeviceT130() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2)) {
            Log.d("123->","getStatusLED="+this.settings.getStatusLED());
            initItem(binding.settingLedStatus, getString(R.string.led_status), this.settings.getStatusLED());
            initItem(binding.settingLedStatusInParkingRecording, getString(R.string.led_status_in_parking_recording), this.settings.getStatusLEDInParking());
        }
        if ((QuasalorCameraKit.isDeviceA139() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.8) || (QuasalorCameraKit.isDeviceA139Pro() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1)) {
            Log.d("123->","getStatusLED="+this.settings.getStatusLED());
            initItem(binding.settingLedStatus, getString(R.string.led_status), this.settings.getStatusLED());
            initItem(binding.settingLedStatusInParkingRecording, getString(R.string.led_status_in_parking_recording), this.settings.getStatusLEDInParking());
        }
        if ((QuasalorCameraKit.isDeviceA229() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2)) {
            initItem(binding.settingLedStatus, getString(R.string.led_status), this.settings.getStatusLED());
            initItem(binding.settingLedStatusInParkingRecording, getString(R.string.led_status_in_parking_recording), this.settings.getStatusLEDInParking());
        }
        if (QuasalorCameraKit.isDeviceBM1() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1 || QuasalorCameraKit.isDeviceVS1()) {
            initItem(binding.settingLedStatus, getString(R.string.led_status), this.settings.getStatusLED());
            initItem(binding.settingLedStatusInParkingRecording, getString(R.string.led_status_in_parking_recording), this.settings.getStatusLEDInParking());
        }
        if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() ||
                QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
            // isDeviceA339 models show the LED rows empty because each tap first asks which
            // camera's LED to change, and the current values come from the cache.
            if (QuasalorCameraKit.isDeviceA339()) {
                initItem(binding.settingLedStatus, getString(R.string.led_status), "");
                initItem(binding.settingLedStatusInParkingRecording, getString(R.string.led_status_in_parking_recording), "");
            } else {
                initItem(binding.settingLedStatus, getString(R.string.led_status), this.settings.getStatusLED());
                initItem(binding.settingLedStatusInParkingRecording, getString(R.string.led_status_in_parking_recording), this.settings.getStatusLEDInParking());
            }
        }
        if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW()) {
            // The battery protection row shows no value; cut-off time and voltage are picked in a
            // dialog, and their current values are read from the cache.
            initItem(binding.settingVehicleBatteryProtection, getString(R.string.vehicle_battery_protection), "");
        }
        initItem(binding.settingParkingMode, getString(R.string.parking_mode), this.settings.getParkingMode());
        if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro()) {
            initItem(binding.settingDisableGpsInParkingMode2, getString(R.string.disable_gps_in_parking_mode_2), this.settings.getDisableGps());
        }
        if (!QuasalorCameraKit.isDeviceA329T() && !QuasalorCameraKit.isDeviceA329S()
                && !QuasalorCameraKit.isDeviceA329TC() && !QuasalorCameraKit.isDeviceA329WW()) {
            initItem(binding.settingParkingRecordingTimer, getString(R.string.parking_recording_timer), this.settings.getParkingRecordingTimer());
        }
        initItem(binding.settingEnterParkingModeTimer, getString(R.string.enter_parking_mode_timer), this.settings.getEnterParkingModeTimer());
        initItem(binding.settingParkingGSensor, getString(R.string.parking_g_sensor), this.settings.getParkingGsensor());
        initItem(binding.settingParkingMotionDetection, getString(R.string.parking_motion_detection), this.settings.getParkingMotionDetection());
        initItemSwitch(binding.settingParkingGps, getString(R.string.parking_gps), this.settings.getParkingGps());
        initItemSwitch(binding.settingParkingHdr, getString(R.string.parking_hdr), this.settings.getParkingHdr());
        // Parking geofencing is joined like the other switch rows, where the camera's settings hold a value for it;
        // "0,0,0,0" (what sendSettingGeofencing sends to turn it off) or "0" reads as off.
        String geofencing = this.settings.getSetMap().get(Command.PARKING_RECORDING_GEOFENCING);
        // A missing key gives null, so this call does not make the geofencing row visible.
        initItemSwitch(binding.settingParkingGeofencing, getString(R.string.parking_geofencing),
                geofencing == null ? null : geofencing.matches("[0,]*") ? SettingData.OFF : SettingData.ON);
        initItem(binding.settingTimeFormat, getString(R.string.time_format), this.settings.getTimeFormat());
        if (QuasalorCameraKit.isDeviceT130() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2) {
            initItemSwitch(binding.settingDisableGpsInParkingMode, getString(R.string.disable_gps_in_parking_mode), this.settings.getDisableGPSInParkingMode());
        }
        // BM1 and VS1 label the front mirror switch as a plain image mirror; other models name the
        // front camera.
        if (!QuasalorCameraKit.isDeviceBM1() && !QuasalorCameraKit.isDeviceVS1()) {
            initItemSwitch(binding.settingFrontCameraMirror, getString(R.string.front_camera_mirror), this.settings.getFrontCameraMirror());
        }else{
            initItemSwitch(binding.settingFrontCameraMirror, getString(R.string.image_mirror), this.settings.getFrontCameraMirror());
        }
        if (!QuasalorCameraKit.isDeviceA339()){
            if(QuasalorCameraKit.isDeviceA229PT()){
                initItemSwitch(binding.settingInteriorCameraMirror, getString(R.string.rear_camera_mirror), this.settings.getInteriorCameraMirror());
            }else{
                initItemSwitch(binding.settingInteriorCameraMirror, getString(R.string.interior_camera_mirror), this.settings.getInteriorCameraMirror());
            }
        }
        if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) {
            initItem(binding.settingMultiplexVideo, getString(R.string.multiplex_video_sett), this.settings.getMultiplexVideo());
        }
        initItem(binding.settingParkingFilesStorage, getString(R.string.parking_files_storage), this.settings.getParkingFilesStorage());
        if(QuasalorCameraKit.isDeviceA229PT()){
            initItemSwitch(binding.settingRearCameraMirror, getString(R.string.front_tele_camera_mirror), this.settings.getRearCameraMirror());
        }else{
            initItemSwitch(binding.settingRearCameraMirror, getString(R.string.rear_camera_mirror), this.settings.getRearCameraMirror());
        }
        // For A329S and A329TC the rear and interior mirror switches are relabelled after the
        // generic calls above, so the rear switch carries the interior label here. The command
        // sent still follows the switch, not its label.
        if(QuasalorCameraKit.isDeviceA329S()||QuasalorCameraKit.isDeviceA329TC()){
            initItemSwitch(binding.settingRearCameraMirror, getString(R.string.interior_camera_mirror), this.settings.getRearCameraMirror());
            if(QuasalorCameraKit.isDeviceA329TC()){
                initItemSwitch(binding.settingInteriorCameraMirror, getString(R.string.front_tele_camera_mirror), this.settings.getInteriorCameraMirror());
            }else{
                initItemSwitch(binding.settingInteriorCameraMirror, getString(R.string.rear_camera_mirror), this.settings.getInteriorCameraMirror());
            }
        }
        if((QuasalorCameraKit.isDeviceA329T()&&!QuasalorCameraKit.isDeviceA329TC())||QuasalorCameraKit.isDeviceA329WW()){
            if(QuasalorCameraKit.isDeviceA329T()){
                initItemSwitch(binding.settingRearCameraMirror, getString(R.string.front_tele_camera_mirror), this.settings.getRearCameraMirror());
                initItemSwitch(binding.settingInteriorCameraMirror, getString(R.string.rear_camera_mirror), this.settings.getInteriorCameraMirror());
            }else{//WW
                initItemSwitch(binding.settingRearCameraMirror, getString(R.string.exterior_cam_2_mirror), this.settings.getRearCameraMirror());
                initItemSwitch(binding.settingInteriorCameraMirror, getString(R.string.exterior_cam_1_mirror), this.settings.getInteriorCameraMirror());
            }

        }
        // The A119 models reuse the rear mirror switch as their single image mirror, so it sends
        // Command.REAR_CAMERA_MIRROR.
        if(QuasalorCameraKit.isDeviceA119Mini()||QuasalorCameraKit.isDeviceA119Mini2()||QuasalorCameraKit.isDeviceA119mPro()) {
            initItemSwitch(binding.settingRearCameraMirror, getString(R.string.image_mirror), this.settings.getRearCameraMirror());
        }

        Log.d("TAG", "initViewAndSetting: olsdhjidsjsdiogjj "+SettingOptions.IMAGE_ROTATE);
        // The row kind follows whether an image-rotate option list exists. Without one the row is
        // a switch sending 1 or 0; with one it is a list row sending the chosen position.
        if (SettingOptions.IMAGE_ROTATE == null) {
            initItemSwitch(binding.settingImageRotate, getString(R.string.image_rotate), this.settings.getImageRotation());
        } else {
            initItem(binding.settingImageRotate, getString(R.string.image_rotate), this.settings.getImageRotation());
        }
        if (QuasalorCameraKit.isDeviceBM1() || QuasalorCameraKit.isDeviceVS1()) {
            initItemSwitch(binding.settingFrontImageRotate, getString(R.string.image_rotate), this.settings.getFrontImageRotation());
        } else if(!QuasalorCameraKit.isDeviceA339()&&!QuasalorCameraKit.isDeviceA229PT()){
            initItemSwitch(binding.settingFrontImageRotate, getString(R.string.front_image_rotate), this.settings.getFrontImageRotation());
        }

        if(!QuasalorCameraKit.isDeviceA339()){
            if(QuasalorCameraKit.isDeviceA229PT()){
                initItemSwitch(binding.settingInteriorImageRotate, getString(R.string.rear_image_rotate), this.settings.getInteriorImageRotation());
            }else{
                initItemSwitch(binding.settingInteriorImageRotate, getString(R.string.interior_image_rotate), this.settings.getInteriorImageRotation());
            }
        }
        if(QuasalorCameraKit.isDeviceA229PT()){
            initItemSwitch(binding.settingRearImageRotate, getString(R.string.front_tele_image_rotate), this.settings.getRearImageRotation());
        }else{
            initItemSwitch(binding.settingRearImageRotate, getString(R.string.rear_image_rotate), this.settings.getRearImageRotation());
        }
        // Same relabelling as for the mirror switches; each switch keeps sending its own rotate
        // command whatever its label says.
        if(QuasalorCameraKit.isDeviceA329S()||QuasalorCameraKit.isDeviceA329TC()){
            initItemSwitch(binding.settingRearImageRotate, getString(R.string.interior_image_rotate), this.settings.getRearImageRotation());
            if(QuasalorCameraKit.isDeviceA329TC()){
                initItemSwitch(binding.settingInteriorImageRotate, getString(R.string.front_tele_image_rotate), this.settings.getInteriorImageRotation());
            }else{
                initItemSwitch(binding.settingInteriorImageRotate, getString(R.string.rear_image_rotate), this.settings.getInteriorImageRotation());
            }
        }
        if(QuasalorCameraKit.isDeviceA329T()||QuasalorCameraKit.isDeviceA329WW()){
            if(QuasalorCameraKit.isDeviceA329T()){
                initItemSwitch(binding.settingRearImageRotate, getString(R.string.front_tele_image_rotate), this.settings.getRearImageRotation());
                initItemSwitch(binding.settingInteriorImageRotate, getString(R.string.rear_image_rotate), this.settings.getInteriorImageRotation());
            }else{//WW
                initItemSwitch(binding.settingInteriorImageRotate, getString(R.string.exterior_cam_1_rotate), this.settings.getInteriorImageRotation());
                initItemSwitch(binding.settingRearImageRotate, getString(R.string.exterior_cam_2_image_rotate), this.settings.getRearImageRotation());
            }
        }
        // The beep row follows the same rule as image rotate: a switch when no BEEP_SOUND option
        // list exists, a list row otherwise.
        if (SettingOptions.BEEP_SOUND == null) {
            initItemSwitch(binding.settingBeep, getString(R.string.beep), this.settings.getBeep());
        } else {
            initItem(binding.settingBeep, getString(R.string.beep), this.settings.getBeep());
        }
        initItemSwitch(binding.settingVoiceNotification, getString(R.string.voice_notification), this.settings.getVoiceBroadcast());
        // Voice control may be set up by more than one of these blocks for the same model, for
        // example VS1 here and again two blocks below. Repeated calls only reset the same title
        // and value.
        if (QuasalorCameraKit.isDeviceVS1()) {
            initItemSwitch(binding.settingVoiceControl, getString(R.string.voice_control), this.settings.getVoiceControl());
            initItem(binding.settingVoiceCommand, getString(R.string.voice_command), "");
        }

        if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro()) {
            initItemSwitch(binding.settingVoiceControl, getString(R.string.voice_control), this.settings.getVoiceControl());
            initItem(binding.settingVoiceCommand, getString(R.string.voice_command), "");
            initItem(binding.settingVoiceNotificationVolume, getString(R.string.voice_notification_volume), this.settings.getVoiceNotificationVolume());
        }
        if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() ||
                QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceVS1()) {
            initItemSwitch(binding.settingVoiceControl, getString(R.string.voice_control), this.settings.getVoiceControl());
            initItem(binding.settingVoiceCommand, getString(R.string.voice_command), "");
            initItem(binding.settingVoiceNotificationVolume, getString(R.string.voice_notification_volume), this.settings.getVoiceNotificationVolume());
        }
        initItem(binding.settingAutoPowerOff, getString(R.string.auto_power_off), this.settings.getAutoPowerOff());
        if (!QuasalorCameraKit.isDeviceBM1()) {
            initItem(binding.settingDisplayMode, getString(R.string.display_mode), this.settings.getDisplayMode());
        }
        // On these models privacy mode is hidden when the camera's language equals the literal
        // tested here. The next block shows it for its own three models whatever the language.
        // getLanguage is dereferenced only when the model part of the condition holds.
        if (((QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229PT() ||
                QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceVS1())|| (QuasalorCameraKit.isDeviceA119Mini2() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 2.1)
                || QuasalorCameraKit.isDeviceA119mPro()) && !this.settings.getLanguage().equals("简体中文")) {
            initItemSwitch(binding.settingPrivacyMode, getString(R.string.privacy_mode), this.settings.getPrivacyMode());
        }
        if (QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA139Pro()) {
            initItemSwitch(binding.settingPrivacyMode, getString(R.string.privacy_mode), this.settings.getPrivacyMode());
        }
        // isDeviceA129P_AR models get no GPS switch, speed unit or GPS stamp rows.
        if (!QuasalorCameraKit.isDeviceA129P_AR()) {
            initItemSwitch(binding.settingGps, getString(R.string.gps), this.settings.getGps());
            initItem(binding.settingSpeedUnit, getString(R.string.speed_unit), this.settings.getSpeedUnit());
            initItem(binding.settingGpsInfoStamp, getString(R.string.gps_info_stamp), this.settings.getGpsInfoStamp());
        }
        initItemSwitch(binding.settingCameraModelStamp, getString(R.string.camera_model), this.settings.getCameraModeStamp());
        if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() ||
                QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceVS1()) {
            initItemSwitch(binding.settingLogoStamp, getString(R.string.logo_stamp), this.settings.getLogoStamp());
        }
        if (QuasalorCameraKit.isDeviceA339()) {
            initItemSwitch(binding.settingHdrStamp, getString(R.string.hdr_stamp), this.settings.getHdrStamp());
        } else {
            initItemSwitch(binding.settingHdrStamp, getString(R.string.hdr_stamp2), this.settings.getHdrStamp());
        }
        initItem(binding.settingScreenSaver, getString(R.string.screen_saver), this.settings.getScreenSaver());
        initItem(binding.settingFrequency, getString(R.string.frequency), this.settings.getLightFrequency());
        // The TV format row is shown unless the model is A229 with firmware 1.2 or later.
        if (!QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) < 1.2)
            initItem(binding.settingTvFormat, getString(R.string.tv_format), this.settings.getTvFormat());
        // Language and voice volume rows vary by model. A139 needs firmware 1.1 for both, and here
        // that version is read through SettingOptions rather than getFirmwareVersionCode.
        if (QuasalorCameraKit.isDeviceA139Pro()) {
            initItem(binding.settingLanguage, getString(R.string.voice_notification_language), this.settings.getLanguage());
            initItem(binding.settingVoiceNotificationVolume, getString(R.string.voice_notification_volume), this.settings.getVoiceNotificationVolume());
        } else if (QuasalorCameraKit.isDeviceA139()) {
            if (SettingOptions.getInstance().getFirmwareVersionCode() >= 1.1) {
                initItem(binding.settingLanguage, getString(R.string.voice_notification_language), this.settings.getLanguage());
                initItem(binding.settingVoiceNotificationVolume, getString(R.string.voice_notification_volume), this.settings.getVoiceNotificationVolume());
            }
        } else if (QuasalorCameraKit.isDeviceT130()) {
            initItem(binding.settingLanguage, getString(R.string.voice_notification_language), this.settings.getLanguage());
        } else if (QuasalorCameraKit.isDeviceBM1()) {
            initItem(binding.settingVoiceNotificationVolume, getString(R.string.voice_notification_volume), this.settings.getVoiceNotificationVolume());
        } else if (QuasalorCameraKit.isDeviceA229()) {
            initItem(binding.settingLanguage, getString(R.string.language), this.settings.getLanguage());
            initItem(binding.settingVoiceNotificationVolume, getString(R.string.voice_notification_volume), this.settings.getVoiceNotificationVolume());
        } else {
            initItem(binding.settingLanguage, getString(R.string.language), this.settings.getLanguage());
        }
        initItem(binding.settingFormatMemory, getString(R.string.format_memory), "");
        initItem(binding.settingFormatReminder, getString(R.string.format_reminder), this.settings.getFormatReminder());
        // Two reset rows exist: this one for models outside the A229 variant list and
        // settingResetSettingA229 further down for those inside it. onNoFastClick handles both the
        // same way.
        if (!QuasalorCameraKit.isDeviceA229U() && !QuasalorCameraKit.isDeviceA229P() && !QuasalorCameraKit.isDeviceA229PT() &&
                !QuasalorCameraKit.isDeviceA339() && !QuasalorCameraKit.isDeviceA229S()) {
            initItem(binding.settingResetSetting, getString(R.string.reset_setting), "");
        }
        initItem(binding.settingWifiName, getString(R.string.wifi_name), "");
        initItem(binding.settingWifiPassword, getString(R.string.wifi_password), "");
        // Wi-Fi station is offered when Command.WIFI_STATION_CONFIGURATION is non-zero on non-BM1
        // models, or for the listed model and firmware combinations.
        if ((Command.WIFI_STATION_CONFIGURATION != 0 && !QuasalorCameraKit.isDeviceBM1())
                || (QuasalorCameraKit.isDeviceA229() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2)
                || QuasalorCameraKit.isDeviceA129_Pro_W()
                || (QuasalorCameraKit.isDeviceA119Mini2() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 2.1)
                || QuasalorCameraKit.isDeviceA119mPro()) {
            initItem(binding.settingWifiStation, getString(R.string.wifi_station), "");
        }
        // MT1 models relabel the custom text and car number rows. getCustomStamp and getCarNumber
        // fill their values later in the fill chain.
        if (!QuasalorCameraKit.isHideCustomTextAndCarNumberSetting()) {
            if (QuasalorCameraKit.isDeviceMT1()) {
                initItem(binding.settingCustomTextStamp, getString(R.string.site_number), "");
                initItem(binding.settingCarNumber, getString(R.string.camera_number), "");
            } else {
                initItem(binding.settingCustomTextStamp, getString(R.string.custom_text_stamp), "");
                initItem(binding.settingCarNumber, getString(R.string.car_number), "");
            }
        }

        // Free space starts at "0" with no arrow and no click handler. getSDCardFreeSpace later
        // replaces the text or hides the row.
        initItemNoDrawableRight(binding.settingFreeSpace, getString(R.string.camera_free_space), "0");
        if (QuasalorCameraKit.isDeviceA339()) {
            initItemNoDrawableRight(binding.settingSsdFreeSpace, getString(R.string.ssd_free_space), "0");
        }
        if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT()
                || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
            initItem(binding.settingResetSettingA229, getString(R.string.reset_setting), "");
        }
        initItemNoDrawableRight(binding.appVersion, getString(R.string.app_version), ToolUtil.getAppVersion(this));
        // The firmware string comes from shared preferences, not from settings. A " Rear:" part
        // moves to a second line, so "X Rear:Y" becomes "X" above "Rear:Y", and the row allows two
        // lines for it.
        String strFirmwareVersion = (String) SharedPreferencesUtils.get(this, "firmware_version", "");
        if (!TextUtils.isEmpty(strFirmwareVersion)){
            strFirmwareVersion = strFirmwareVersion.replace(" Rear:", "\nRear:");
            binding.firmwareVersion.rightText.setMaxLines(2);
        }

        // Removes every occurrence of the model prefix, including one after "Rear:". For example,
        // "QUASALOR_A229P_1.0" becomes "1.0". The A229PT prefix does not contain "QUASALOR_A229P_", so
        // each model strips only its own prefix.
        if (QuasalorCameraKit.isDeviceA229P()) {
            strFirmwareVersion = strFirmwareVersion.replace("QUASALOR_A229P_", "");
        }
        if(QuasalorCameraKit.isDeviceA229PT()){
            strFirmwareVersion = strFirmwareVersion.replace("QUASALOR_A229PT_", "");
        }
        if (QuasalorCameraKit.isDeviceA229S()) {
            strFirmwareVersion = strFirmwareVersion.replace("QUASALOR_A229S_", "");
        }
        if (QuasalorCameraKit.isDeviceA229U()) {
            strFirmwareVersion = strFirmwareVersion.replace("QUASALOR_A229U_", "");
        }
        initItemNoDrawableRight(binding.firmwareVersion, getString(R.string.firmware_version), strFirmwareVersion);

        // Starts the chain that fills the remaining rows: Wi-Fi name and password, then SD free
        // space (plus SSD free space on isDeviceA339), then car number, then custom stamp. Each
        // later step starts only from the earlier step's success callback.
        getWifiNameAndPassword();
    }

    /**
     * Text row with a right arrow; a tap on it reaches onNoFastClick.
     */
    private void initItem(ItemSettingBinding rootView, String title, String value) {
        initItem(rootView, title, value, false, true);
    }

    /**
     * Read-only text row: made visible, but given no arrow and no click handler.
     */
    private void initItemNoDrawableRight(ItemSettingBinding rootView, String title, String value) {
        initItem(rootView, title, value, false, false);
    }

    /**
     * Switch row; its text part is not made visible by this call.
     */
    private void initItemSwitch(ItemSettingBinding rootView, String title, String value) {
        initItem(rootView, title, value, true, false);
    }

    /**
     * Shared row setup. A null value returns before anything changes. For a switch, the listener
     * is removed while setChecked applies SettingData.isOn(value) and is attached again
     * afterwards, so filling or reloading rows never sends a command. For text, drawableRight
     * makes the row clickable with this activity as listener; other text rows get no listener
     * here.
     */
    private void initItem(ItemSettingBinding rootView, String title, String value, boolean isSwitch, boolean drawableRight) {
        if (value == null) {
            return;
        }
        rootView.itemRoot.setVisibility(View.VISIBLE);
        rootView.leftText.setText(title);
        if (isSwitch) {
            Log.d("TAG", "ASFASFAGSFSDGF initItem: " + title + "   " + value);
            rootView.rightSwitch.setVisibility(View.VISIBLE);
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

    /**
     * Puts settings under the "settings" extra key, the same string as SETTING_DATA, and starts
     * the screen.
     */
    public static void startSettingActivity(Context context, SettingData settings) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("settings", settings);
        context.startActivity(intent);
    }

    /**
     * Same as startSettingActivity but for a result; onBackPressed sets
     * LiveViewActivity.CODE_BACK_TO_LIVE as the result code.
     */
    public static void startSettingActivityForResult(Activity activity, SettingData settings, int settingResult) {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("settings", settings);
        activity.startActivityForResult(intent, settingResult);
    }


    /**
     * Called when the GPS request started by requestGpsLocation begins. The dialog cannot be
     * dismissed by back or outside taps; its Cancel button stops the request and closes it.
     */
    @Override
    protected void onGetGpsLocationStart() {
        super.onGetGpsLocationStart();
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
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

    /**
     * Result of the GPS request made for geofencing. A fix sends the location to the camera. No
     * fix turns the switch back off, re-attaches its listener and shows an error dialog.
     */
    @Override
    protected void onGetGpsLocationComplete(Location location) {
        super.onGetGpsLocationComplete(location);
        System.out.println("======Location:" + location);

        if (mLoadingDialog != null) {
            mLoadingDialog.cancel();
        }

        if (location != null) {
            sendSettingGeofencing(location);
        } else {
            // The geofencing switch still has its listener removed from onCheckedChanged, so
            // putting it back off sends nothing.
            updateGeofencingSwitch(false);
            showDialog(getString(R.string.error));
        }
    }

    /**
     * Handles every switch row. The listener is removed first so that a rollback setChecked below
     * cannot re-enter this method. The refusal paths put it back directly, the send paths put it
     * back in their callbacks, and geofencing leaves that to updateGeofencingSwitch.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        buttonView.setOnCheckedChangeListener(null);
        // Privacy mode needs a TF card. Without one the switch goes back off and nothing is sent;
        // turning it off in that state also just leaves it off.
        if (!settings.isHasTFCard() && buttonView == binding.settingPrivacyMode.rightSwitch) {
            Toast.makeText(this, getText(R.string.only_be_used_card_records), Toast.LENGTH_SHORT).show();
            buttonView.setChecked(false);
            buttonView.setOnCheckedChangeListener(this);
            return;
        }
        // The comparison uses the storage row's displayed text, so privacy mode is refused while
        // that row shows the external-SSD label.
        if (buttonView == binding.settingPrivacyMode.rightSwitch && binding.settingVideoStorage.rightText.getText().toString().equals(getString(R.string.setting_txt_external_ssd))) {
            Toast.makeText(this, getText(R.string.only_be_used_card_records), Toast.LENGTH_SHORT).show();
            buttonView.setChecked(false);
            buttonView.setOnCheckedChangeListener(this);
            return;
        }

        // Command id for the switch, chosen below by comparing buttonView with each row's switch.
        // Several switches use raw numbers such as 2007, 9339, 9229 or 9225 instead of Command
        // constants.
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
            // Motion detection cannot change while parking mode is set to anything but its first
            // option. isParkingModeOpen shows the warning, and the switch goes back off.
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
            // Voice control uses command 9227 on these six models and 9453 on every other model.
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
            // Geofencing sends a location instead of 1 or 0. Turning it on asks for a GPS fix
            // first; turning it off calls sendSettingGeofencing with null straight away, which
            // sends "0,0,0,0".
            command = Command.PARKING_RECORDING_GEOFENCING;
            if (isChecked) {
                requestGpsLocation();
            } else {
                sendSettingGeofencing(null);
            }
            return;
        }
        // Only isDeviceA119Mini2 shows the LED row as a switch, so only there does this branch set
        // a command.
        if (buttonView == binding.settingLedStatus.rightSwitch){
            if (QuasalorCameraKit.isDeviceA119Mini2())
                command = 9414;
        }
        Log.e("HYH","usdgfysdufgys " + command);
        // Turning privacy mode on asks for confirmation in a format-card dialog first; turning it
        // off goes through the generic send below.
        if (buttonView == binding.settingPrivacyMode.rightSwitch && isChecked) {
            int finalCommand = command;
            DialogUtil.showDialogFormatCardPrivacyMode(SettingActivity.this, false, new Listener() {
                @Override
                public void onBack(String data) {
                    Log.d("hyh","dghdgdhsg " + data);
                    // A "cancel" result puts the switch back off. Any other result sends the switch
                    // to the camera.
                    if (Objects.equals(data, "cancel")){
                        buttonView.setChecked(false);
                        buttonView.setOnCheckedChangeListener(SettingActivity.this);
                    }else {
                        sendPrivacyModeSwitch(finalCommand, isChecked, buttonView);
                    }
                }
            });
        } else {
            // Generic send of 1 or 0. On an error or a refused response the switch is flipped back
            // while its listener is still removed, so the rollback sends nothing; the listener is
            // re-attached last. For example, turning GPS on when the camera refuses leaves the
            // switch off.
            sendSetting(command, isChecked ? 1 : 0, new CommandCallBackWithToast(this) {
                @Override
                public void onError(Exception e, int flag) {
                    super.onError(e, flag);
                    buttonView.setChecked(!isChecked);
                    buttonView.setOnCheckedChangeListener(SettingActivity.this);
                }

                @Override
                public void onSuccess(CommonResponse response, int flag) {
                    super.onSuccess(response, flag);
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
     * Sets the geofencing switch without triggering onCheckedChanged, which already removed this
     * listener, and then attaches the listener again.
     */
    private void updateGeofencingSwitch(boolean enable) {
        Switch geofencingSwitch = binding.settingParkingGeofencing.rightSwitch;
        geofencingSwitch.setChecked(enable);
        geofencingSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Sends the geofencing value: a location turns it on, and null turns it off with "0,0,0,0". On
     * an error or a refused response the switch shows the opposite of what was requested.
     */
    private void sendSettingGeofencing(Location location) {
        showDialog(getString(R.string.setting));

        boolean enable = location != null;
        int command = Command.PARKING_RECORDING_GEOFENCING;

        String val = "0,0,0,0";
        // When enabled, %s formats each coordinate with Double.toString, so the value always uses
        // a decimal point whatever the locale; longitude 121.5 and latitude 31.2 give
        // "121.5,31.2,0.008983,0.009405".
        if (enable) {
            // longitude, latitude, then two fixed values
            val = String.format("%s,%s,0.008983,0.009405", location.getLongitude(), location.getLatitude());
        }
        QuasalorCameraKit.setSingleSetting(command, val, new CommandCallBackWithToast(this) {
            @Override
            public void onError(Exception e, int flag) {
                super.onError(e, flag);
                updateGeofencingSwitch(!enable);
            }

            @Override
            public void onSuccess(CommonResponse response, int flag) {
                super.onSuccess(response, flag);
                // The listener goes back on after an accepted change too, so the switch sends
                // later changes; a refused change flips the switch back.
                updateGeofencingSwitch(response.isSuccess() ? enable : !enable);
            }
        });
    }

    /**
     * Routes each tapped setting row to its option list, time picker, dialog or action.
     */
    @Override
    public void onNoFastClick(View v) {
        if (v == binding.titleBar.titleLeft) {
            onBackPressed();
        } else if (v == binding.settingRecordingAudioVolume.itemRoot) {
            // Recording volume uses command 2007, the same id the recording-audio switch sends on
            // other models.
            showOptionsList(binding.settingRecordingAudioVolume, SettingOptions.RECORDING_AUDIO_VOLUME, 2007);
        } else if (v == binding.settingVideoResolution.itemRoot) {
            showOptionsList(binding.settingVideoResolution, SettingOptions.VIDEO_RESOLUTION, Command.MOVIE_RESOLUTION);
        } else if (v == binding.settingResolutionFrames.itemRoot) {
            showOptionsList(binding.settingResolutionFrames, SettingOptions.RESOLUTION_FRAMES, Command.RESOLUTION_FRAMES);
        } else if (v == binding.settingVideoCyclic.itemRoot) {
            // On these models, while the privacy switch is on, loop recording offers the
            // VIDEO_CYCLIC_1MIN list instead of the full one; command 2003 is used in both cases.
            if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro() || QuasalorCameraKit.isDeviceVS1() || QuasalorCameraKit.isDeviceA139Pro()) {
                if (binding.settingPrivacyMode.rightSwitch.isChecked()) {
                    showOptionsList(binding.settingVideoCyclic, SettingOptions.VIDEO_CYCLIC_1MIN, 2003);
                } else
                    showOptionsList(binding.settingVideoCyclic, SettingOptions.VIDEO_CYCLIC, 2003);

            } else {
                showOptionsList(binding.settingVideoCyclic, SettingOptions.VIDEO_CYCLIC, 2003);
            }
        } else if (v == binding.settingTimeLapseRecording.itemRoot) {
            // Time-lapse is locked while parking mode is on; isParkingModeOpen shows the warning.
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
            // The HDR time picker opens only when the WDR row text or the cached front HDR value
            // is the third HDR option (index 2); any other tap does nothing.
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
            // The IR LED row is offered the IR camera colour option list but sends Command.IR_LED.
            showOptionsList(binding.settingIrLed, SettingOptions.IR_CAMERA_COLOR, Command.IR_LED);
        } else if (v == binding.settingLedStatus.itemRoot) {
            // On isDeviceA339 models other than isDeviceA329WW, a tap first asks which camera's
            // LED to change. The dialog returns that camera's command as a number string, which
            // selects the option list. Any other number opens nothing, and a non-numeric string
            // throws on parseInt.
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
            // Parking counterpart of the LED chooser: 9226, 9337 and 9338 open the parking, rear
            // and front-tele LED lists with that number as the command.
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
            // Display mode sends Command.LIVE_VIDEO_SOURCE; in showOptionsList the chosen position
            // is remapped by model and lens count before sending.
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
            // TV format, auto power off and language use raw ids 3009, 3007 and 3008. sendSetting
            // remaps 3008 for A139 through a language index helper, and showOptionsList
            // special-cases it for the A119 models.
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
            // The Bluetooth dialog returns the chosen button's command id as a string; the action
            // or mic list then opens with that id as its command.
            DialogUtil.showDialogBluetoothFunction(this, settings.getBleMicButton(), settings.getBleActionButton(), new Listener() {
                @Override
                public void onBack(String backString) {

                    if (Integer.parseInt(backString) == Command.BLUETOOTH_ACTION_BUTTON) {
                        showOptionsList(binding.settingBluetoothButtonFunction, SettingOptions.BLUETOOTH_BUTTON_FUNCTION_ACTION, Integer.parseInt(backString));
                    } else if (Integer.parseInt(backString) == Command.BLUETOOTH_MIC_BUTTON) {
                        showOptionsList(binding.settingBluetoothButtonFunction, SettingOptions.BLUETOOTH_BUTTON_FUNCTION_MIC, Integer.parseInt(backString));
                    }
                }
            });
        } else if (v == binding.settingVehicleBatteryProtection.itemRoot) {
            // Cut-off time always opens its list. Cut-off voltage opens only when getHaveVoltage
            // is true; otherwise a toast is shown instead.
            DialogUtil.showDialogVehicleBatteryProtection(this, settings.getBatteryCutOffTime(), settings.getBatteryCutOffVoltage(), new Listener() {
                @Override
                public void onBack(String backString) {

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
            // Backup needs a TF card. The action string is stored as the row's tag, where
            // showOptionsList reads it for the title and the selection callback reads it for the
            // request. The list opens only when an SSD is present; otherwise a no-file toast
            // appears.
            DialogUtil.showDialogManageSSDStorage(this, settings.getBackupMicroSDCardFiles(),settings.getDeleteExternalSSDFiles(), new Listener() {
                @Override
                public void onBack(String backString) {
                    Log.d("hyh","hasjrfduasjfgy "+backString+"  "+settings.isHasTFCard());
                    if (backString.equals("backup")&&!settings.isHasTFCard()){
                        Toast.makeText(getApplicationContext(), R.string.no_file, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    binding.settingManageSsdStorage.getRoot().setTag(backString);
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
            // These models fetch the voice command text from the camera, and an error there leaves
            // the tap without a dialog. Other models build the text from a string resource.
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
                // The text is split on ASCII semicolons if any exist, otherwise on full-width
                // ones, then joined one entry per line with the trailing newline removed, so
                // "a;b;c" becomes three lines.
                if (string.contains(";")) {
                    split = string.split(";");
                } else {
                    split = string.split("；");
                }
                for (String s : split) {
                    stringBuilder.append(s).append("\n");
                }
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                DialogUtil.showDialogCenterMessage(SettingActivity.this, getString(R.string.voice_command), stringBuilder.toString());
            }
        } else if (v == binding.settingFormatMemory.itemRoot) {
            // When an isDeviceA339 model has both an SSD and a TF card, the user picks which to
            // format: position 1 means the SSD and position 0 the SD card.
            if (QuasalorCameraKit.isDeviceA339() && settings.isHasSSD() && settings.isHasTFCard()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(new String[]{getString(R.string.format_memory_sdcard), getString(R.string.setting_txt_ssd)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 1) {
                            // The SSD status is queried again first. A value of -1 means no SSD is
                            // inserted and only a toast appears; otherwise the format dialog
                            // opens, and its callback refreshes the SSD free-space row.
                            QuasalorCameraKit.getSSDTFCardStatus(new CommandCallBackWithToast(SettingActivity.this) {
                                @Override
                                public void onSuccess(CommonResponse response, int cmdId) {
                                    if (response.getValue() != -1L) {
                                        DialogUtil.showDialogFormatCard(SettingActivity.this, true, new Listener() {
                                            @Override
                                            public void onBack(String backString) {
                                                getSSDCardFreeSpace();
                                            }
                                        });
                                    } else {
                                        Toast.makeText(getApplicationContext(), R.string.text_sure_insert_external_hard_disk, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });

                        } else if (which == 0) {
                            // which is 0 here, so the dialog formats the SD card; refreshing its
                            // free space afterwards also re-reads the car number and custom stamp.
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
                // With only one medium, the TF card is checked before the SSD; with neither, the
                // tap does nothing.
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
            // Both reset rows share this handler; the dialog's callback restarts the camera.
            DialogUtil.showDialogResetSetting(SettingActivity.this, new Listener() {
                @Override
                public void onBack(String backString) {
                    restartCamera();
                }
            });
        } else if (v == binding.settingWifiName.itemRoot) {
            // The dialog starts from the current name. The new name is shown at once, and the
            // camera is restarted.
            DialogUtil.showDialogWifiNameSetting(this, binding.settingWifiName.rightText.getText().toString(), new Listener() {
                @Override
                public void onBack(String backString) {
                    binding.settingWifiName.rightText.setText(backString);
                    restartCamera();
                }
            });
        } else if (v == binding.settingWifiPassword.itemRoot) {
            // The password dialog gets the real password kept in the row's tag rather than the
            // masked dots, falling back to the visible text when no tag is set. It receives the
            // TextView itself to update.
            DialogUtil.showDialogWifiPasswordSetting(this, binding.settingWifiPassword.rightText.getTag() != null ? (String) binding.settingWifiPassword.rightText.getTag() : binding.settingWifiPassword.rightText.getText().toString(), binding.settingWifiPassword.rightText);
        } else if (v == binding.settingCustomTextStamp.itemRoot) {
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
            // Only MT1 models act on the dialog's result: they switch the camera to station mode
            // and, on success, reconnect Wi-Fi.
            DialogUtil.showDialogWifiStationSetting(this, new Listener() {
                @Override
                public void onBack(String backString) {
                    if (!QuasalorCameraKit.isDeviceMT1()) {
                        return;
                    }
                    QuasalorCameraKit.setWiFiStationMode(new CommandCallBackWithToast(SettingActivity.this) {
                        @Override
                        public void onSuccess(CommonResponse data, int cmdId) {
                            QuasalorCameraKit.reConnectWiFi(new CommandCallBackWithToast(SettingActivity.this));
                        }
                    });
                }
            });
        }
    }

    /**
     * Asks the camera to restart and, if it accepts, shows the wait-and-reconnect message; errors
     * are ignored.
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
     * Opens the HDR time picker with the row's title and current text and sends the picked string
     * as it is through setSingleSetting. The row text changes only after the camera accepts, and
     * A329 models then reload all settings through getSettingData.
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
     * Opens a row's option list and sends the choice. It builds the visible list, picks the title
     * and current value, may route HDR through a per-camera menu, and on selection turns the
     * chosen position into the value each model and command expects. Accepted changes update the
     * row, and on the numeric path also the cache. It calls itself for the HDR submenu and for
     * hybrid parking.
     */
    private void showOptionsList(ItemSettingBinding item, List<String> list, final int settingCommand) {
        Log.d("TAG", "showOptionsList: " + settingCommand);
        // A null or empty option list means the row has no choices, so nothing opens.
        if (list == null || list.isEmpty()) return;

        List<String> oplist = new ArrayList<>();

        Log.d("TAG", "showOptionsList:   getWDR=" + settings.getWDR());


        String text = this.binding.settingVideoWdr.rightText.getText().toString();
        int index = 0;
        // For resolution while HDR is on, entries naming 60 fps, matched case-insensitively on
        // "60fps" or "p60", are dropped. The HDR list must have three entries, the WDR row text
        // must not be its first entry, and no front HDR value may be cached. WDR text missing from
        // the list gives -1, which also counts as not first.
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

            // With a cached front HDR other than the first option, 60 fps entries are dropped too.
            // On A329 models whose front HDR is the third option, they are dropped only while the
            // current time lies inside the cached HDR time range; otherwise the full list is kept.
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
            // Parking storage choices: the SD entry goes without a TF card. The SSD entry goes
            // without an SSD, when DevicesUtil.removeSSD refuses it for the current parking-mode
            // text, or when video storage shows the micro SD label. With nothing left, a toast
            // appears instead of a list.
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
            if (SettingOptions.VIDEO_STORAGE != null && SettingOptions.VIDEO_STORAGE.contains(storage) && temp.contains(getString(R.string.setting_txt_external_ssd)) && storage.equals(getString(R.string.setting_txt_micro_sd_card))) {
                temp.remove(getString(R.string.setting_txt_external_ssd));
            }
            if (temp.isEmpty()) {
                Toast.makeText(this, getText(R.string.text_sure_insert_sdcard), Toast.LENGTH_SHORT).show();
                return;
            } else {
                oplist.addAll(temp);
            }
        } else {
            oplist.addAll(list);
        }


        // The title normally comes from the row label. Bluetooth, battery protection and LED
        // commands get their own titles below because those rows serve several settings.
        String title = item.leftText.getText().toString();
        if (settingCommand == Command.BLUETOOTH_MIC_BUTTON) {
            title = getString(R.string.mic_button);
        } else if (settingCommand == Command.BLUETOOTH_ACTION_BUTTON) {
            title = getString(R.string.action_button);
        }
        // The same four A329 models as updateCachedSetting.
        if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW()) {
            if (settingCommand == Command.BATTERY_CUT_OFF_TIME) {
                title = getString(R.string.cut_off_time);
            } else if (settingCommand == Command.BATTERY_CUT_OFF_VOLTAGE) {
                title = getString(R.string.cut_off_voltage);
            }
        }
        // LED titles name the camera by command: 9224 and 9226 give the front label, 9329 and 9337
        // the rear or, on isDeviceA329TC, the front-tele label, and 9336 and 9338 a tele label
        // chosen by model.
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

        // The current value, which decides the preselected position, comes from the row text. For
        // settings whose row is shared or shown empty it is read from the cache instead. A value
        // not in the visible list gives position -1.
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

        // On these models MOVIE_WDR opens a camera chooser instead of a single list; the chosen
        // camera's HDR command then calls this method again with the HDR list.
        if (settingCommand == Command.MOVIE_WDR && (QuasalorCameraKit.isDeviceA229U() || ((QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229S()) && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.3) || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229PT())) {

            List<String> list2 = new ArrayList<>();
            // list2 names the cameras in order: front, then rear, front-tele or exterior cam 1,
            // then an optional third camera by model. list3 holds the cached HDR values in the
            // same front, rear, interior order.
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
                    // HDR command. Any other string leaves hdrCommand at 0, and that 0 is passed on as
                    // the command.
                    int hdrCommand = 0;
                    if (value.equals("0")) {
                        hdrCommand = Command.FRONT_CAMERA_HDR;
                    } else if (value.equals("1")) {
                        hdrCommand = Command.REAR_CAMERA_HDR;
                    } else if (value.equals("2")) {
                        hdrCommand = Command.INTERIOR_CAMERA_HDR;
                    }

                    // Rear and interior cameras lose the third HDR option unless the front camera
                    // uses it. For example, with front HDR at index 0, choosing the rear camera
                    // offers only the first two options.
                    if ((hdrCommand == Command.REAR_CAMERA_HDR || hdrCommand == Command.INTERIOR_CAMERA_HDR) && SettingOptions.HDR.indexOf(settings.getFrontCameraHdr()) != 2) {
                        List<String> list = new ArrayList<>();
                        list.addAll(SettingOptions.HDR);
                        list.remove(2);
                        showOptionsList(SettingActivity.this.binding.settingVideoWdr, list, hdrCommand);
                    } else {
                        showOptionsList(SettingActivity.this.binding.settingVideoWdr, SettingOptions.HDR, hdrCommand);
                    }


                }
            });
            return;

        }

        // Tag set by the SSD management dialog; it picks the backup or delete title here and the
        // request in the selection callback.
        String actionValue = (String) item.getRoot().getTag();
        if (settingCommand == Command.MANAGE_SSD_STORAGE && actionValue != null) {
            if (actionValue.equals("backup")) {
                title = getString(R.string.text_backup_micro_sd_card_files);
            } else if (actionValue.equals("delete")) {
                title = getString(R.string.text_delete_external_ssd_files);
            }
        }

        Log.d("123->", "asfishauifasghufasljfopf=" + "   11");
        // show2 gets the visible list, the full list and the preselected position. The callback
        // reads the chosen value from the full list at position i, and idx starts from that
        // position before the remapping below.
        SelectDialog.show2(SettingActivity.this, title, oplist, list, oplist.indexOf(valueStr), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i2, int i3, View view) {
                // A list with a single option accepts no change.
                if (list.size() == 1) return;
                int idx = i;
                String value = list.get(idx);
                Log.d("123->", "selected=" + value);
                Log.d("123->", "asfishauifasghufasljfopf=" + "  22  " + value);


                // Index-mapped path for these models. Resolution and exposure build a string value
                // and return after sending it. Other commands leave params empty and fall through
                // to the numeric path below, keeping any change made to idx here.
                if (QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceT130() || QuasalorCameraKit.isDeviceA139Pro() || QuasalorCameraKit.isDeviceBM1() || QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.isDeviceVS1() || QuasalorCameraKit.isDeviceA339()) {
                    String params = "";
                    if (settingCommand == Command.MOVIE_RESOLUTION) {
                        EXECUTE_TIME = System.currentTimeMillis();
                        int resolution = SettingOptions.getInstance().getA139Resolution();
                        // A139Pro in resolution mode 1 or 2 reorders positions 0→3, 1→4, 2→0, 3→1;
                        // in mode 3 it maps 0→3, 1→4, 2→0. Higher positions pass through
                        // unchanged.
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


                        // The lens count in the value comes from getA139Resolution for T130 and
                        // A139 models and from getA229PLensesNumber for all others.
                        int lensesNumber;
                        if (QuasalorCameraKit.isDeviceT130()) {
                            lensesNumber = SettingOptions.getInstance().getA139Resolution();
                        } else if (QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceA139Pro()) {
                            lensesNumber = SettingOptions.getInstance().getA139Resolution();
                        } else {
                            lensesNumber = SettingOptions.getInstance().getA229PLensesNumber();
                        }
                        LogUtils.d("123->", "dfugdyiugdhuyghu -2  lens=" + lensesNumber);

                        // A229P and A229PT try A229PT.getVideoResolutionIndex first. -1 means no
                        // match there, so getOptionToA229P supplies both the lens count and the
                        // code. The null checks fall back to the unmapped values, though the
                        // mapping methods here always fill both keys.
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
                        // VS1 with firmware 1.1 or later maps position 1→3 and 2→1; other
                        // positions are unchanged.
                        if (QuasalorCameraKit.isDeviceVS1() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1) {
                            if (idx != 1) {
                                if (idx == 2) {
                                    idx = 1;
                                }
                            } else {
                                idx = 3;
                            }
                        }
                        // The resolution value is the lens count and the code joined by a comma,
                        // so two lenses and code 4 give "2,4". A229PT replaces it with
                        // A229PT.sendValue(idx).
                        params = lensesNumber + "," + idx;
                        if (QuasalorCameraKit.isDeviceA229PT()) {
                            params = A229PT.sendValue(idx);
                        }
                    }
                    // With two lenses, multiplex position 1 is sent as 2. params stays empty, so
                    // this changed idx reaches the numeric path below.
                    if (settingCommand == Command.MULTIPLEX_VIDEO) {
                        if (SettingOptions.getInstance().getA229PLensesNumber() == 2) {
                            if (idx == 1) {
                                idx = 2;
                            }
                        }
                    }
                    // Exposure is sent for all cameras at once: the edited camera uses the new
                    // position, and the others use their cached values' positions in list (-1 if
                    // absent). The cache is updated before sending, whatever the reply.
                    if (settingCommand == Command.MOVIE_EXPOSURE || settingCommand == Command.MOVIE_EV_INTERIOR || settingCommand == Command.MOVIE_EV_REAR) {
                        if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
                            int index0 = list.indexOf(settings.getExposureValue());
                            int index1 = list.indexOf(settings.getInteriorExposureValue());
                            int index2 = list.indexOf(settings.getRearExposureValue());
                            if (item == binding.settingVideoExposureValueFront) {
                                // The order is front, interior, rear. A new front position 5 with
                                // interior cached at 3 and rear at 2 gives "5,3,2"; on
                                // isDeviceA339 only front and rear are sent, giving "5,2".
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
                                // On these models any row other than front or rear is treated as
                                // the interior row.
                                params = index0 + "," + idx + "," + index2;
                                settings.setInteriorExposureValue(value);
                            }
                        } else if (QuasalorCameraKit.isDeviceA229()) {
                            int index0 = list.indexOf(settings.getExposureValue());
                            int index1 = list.indexOf(settings.getRearExposureValue());
                            int index2 = list.indexOf(settings.getInteriorExposureValue());
                            if (item == binding.settingVideoExposureValueFront) {
                                // With rear cached at position 1 and interior at 4, a new front
                                // position 2 gives "2,1,4".
                                params = idx + "," + index1 + "," + index2;
                                settings.setExposureValue(value);
                            } else if (item == binding.settingVideoExposureValueRear) {
                                // The A229 order is front, rear, interior; each value is cached in its own camera's slot.
                                params = index0 + "," + idx + "," + index2;
                                settings.setRearExposureValue(value);
                            } else {
                                params = index0 + "," + index1 + "," + idx;
                                settings.setInteriorExposureValue(value);
                            }
                        } else {
                            // Other models use front, interior, rear order, with the rear row as
                            // the remaining case.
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




                    // A non-empty string value is sent as it is, and the row text changes only on
                    // acceptance. Returning here skips the numeric path, and the cache is not
                    // updated on this path.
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


                // Numeric path. Each model-specific block below sends its own value and returns;
                // the rest fall through to the generic send at the end, with idx adjusted on the
                // way.
                int deviceValue = 1;
                // T130 LED positions map to device values 0→15, 1→0, 2→1, and anything else →15.
                if (QuasalorCameraKit.isDeviceT130() && (settingCommand == 9224 || settingCommand == 9226)) {
                    if (idx == 0) {
                        deviceValue = 15;
                    } else if (idx == 1) {
                        deviceValue = 0;
                    } else if (idx == 2) {
                        deviceValue = 1;
                    } else {
                        deviceValue = 15;
                    }
                    sendSetting(settingCommand, deviceValue, new CommandCallBackWithToast(SettingActivity.this) {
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
                        deviceValue = 0;
                    } else if (idx == 1) {
                        deviceValue = 7;
                    } else if (idx == 2) {
                        deviceValue = 1;
                    } else {
                        deviceValue = 0;
                    }
                    sendSetting(settingCommand, deviceValue, new CommandCallBackWithToast(SettingActivity.this) {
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

                if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro()) {
                    // Language on these A119 models sends the position unchanged, except 15, which
                    // is sent as 18.
                    if (settingCommand == 3008) {
                        deviceValue = idx == 15 ? 18 : idx;
                        sendSetting(settingCommand, deviceValue, new CommandCallBackWithToast(SettingActivity.this) {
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

                if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro() || QuasalorCameraKit.isDeviceA119Mini()) {
                    if (settingCommand == Command.SCREEN_SAVER) {
                        // Screen saver on A119 models takes its value from
                        // A119mini2.getScreenSaverSettingValue. -1 from there means no entry, and
                        // the position plus one is sent instead, so position 2 sends 3.
                        int realValue = A119mini2.getScreenSaverSettingValue(settingCommand, idx);
                        if (realValue != -1) {
                            deviceValue = realValue;
                        } else {
                            deviceValue = idx + 1;
                        }
                        sendSetting(settingCommand, deviceValue, new CommandCallBackWithToast(SettingActivity.this) {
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

                // Command 2011 on a plain A229 with firmware 1.1 or later sends the position minus
                // one: position 0 sends -1 and position 3 sends 2.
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

                // Screen saver on a plain A229 with firmware 1.2 or later sends the position plus
                // two, so position 0 sends 2.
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


                if (settingCommand == 9224 || settingCommand == 9226) {
                    // On A139 with firmware 1.8 or later and A139Pro with 1.1 or later, LED
                    // positions map 0→0, 1→15, 2→1, and anything else →0.
                    if (QuasalorCameraKit.isDeviceA139() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.8 || QuasalorCameraKit.isDeviceA139Pro() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1) {
                        if (idx == 0) {
                            deviceValue = 0;
                        } else if (idx == 1) {
                            deviceValue = 15;
                        } else if (idx == 2) {
                            deviceValue = 1;
                        } else {
                            deviceValue = 0;
                        }
                        sendSetting(settingCommand, deviceValue, new CommandCallBackWithToast(SettingActivity.this) {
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
                // Wi-Fi channel changes ask for confirmation first, and cancelling leaves the row
                // and the camera unchanged. On confirm the position is sent; if it is accepted,
                // the row and cache are updated and the camera restarts, and the restart's outcome
                // is ignored.
                if ((QuasalorCameraKit.isDeviceA119Mini() || QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro() || QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) && settingCommand == Command.WIFI_CHANNEL) {
                    // changing the Wi-Fi channel requires the camera to restart
                    final int setValue = idx;
                    DialogUtil.showAlertDialog(SettingActivity.this, getString(R.string.restarting_wait_reconnect), new AlertCallBack() {
                        @Override
                        public void confirm() {
                            QuasalorCameraKit.setSingleSetting(settingCommand, setValue, new CommandCallBackWithToast(SettingActivity.this) {
                                @Override
                                public void onSuccess(CommonResponse commonResponse, int i) {
                                    super.onSuccess(commonResponse, i);
                                    if (commonResponse.isSuccess()) {
                                        item.rightText.setText(value);
                                        // The cache update is keyed on the id the callback
                                        // reports, not on settingCommand.
                                        updateCachedSetting(i, value);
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

                // Screen saver on the A229 and A339 families sends the position plus two; a plain
                // A229 with firmware 1.2 or later has already returned above.
                if ((QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.isDeviceA339()) && settingCommand == Command.SCREEN_SAVER) {
                    idx += 2;
                }

                // Loop recording (command 2003) on these models sends the position plus one, so
                // position 0 sends 1.
                if ((QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) && settingCommand == 2003) {
                    idx += 1;
                }

                if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
                    // Parking G-sensor positions 1 and 2 become 2 and 3; any other position, 0
                    // included, becomes 1.
                    if (settingCommand == Command.PARKING_G_SENSOR) {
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
                // Display-mode remaps for A329 models by lens count: one lens maps 0→3 and 3→1;
                // A329S and A329TC with three lenses map 2→1.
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

                if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229S()) {
                    if (settingCommand == Command.LIVE_VIDEO_SOURCE) {
                        // Display-mode tables for the A229 variants by lens count: two lenses map
                        // 0→3, 1→4, 2→0, 3→2; one lens maps 0→3, 1→4, 2→0, 3→1; three lenses map
                        // 0→5, 1→0, 2→1, 3→2. Other counts or positions pass through.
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


                // On A329 models the chosen label, not its position, decides idx for display-mode
                // labels, and the check applies to any command whose value matches one of them.
                // Tele labels take their id from the A329TC helpers.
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
                // SSD management on isDeviceA339: the row tag holds the action, and the request
                // carries the tag and the position. Without a tag nothing is sent, and the method
                // returns here in both cases.
                if (QuasalorCameraKit.isDeviceA339()) {
                    if (settingCommand == Command.MANAGE_SSD_STORAGE) {

                        String tag = (String) item.getRoot().getTag();
                        if (tag != null) {
                            QuasalorCameraKit.setManageSSDStorage(settingCommand, tag, idx, new CommandCallBack<CommonResponse>() {
                                @Override
                                public void onSuccess(CommonResponse commonResponse, int i) {
                                    if (commonResponse.isSuccess()) {
                                        if (tag.equals("backup")) {
                                            // Backup and delete exclude each other in the cache:
                                            // setting one clears the other.
                                            settings.setBackupMicroSDCardFiles(value);
                                            settings.setDeleteExternalSSDFiles(null);
                                            // The progress dialog cannot be cancelled by back. Its
                                            // only button asks the camera to cancel and, as a
                                            // dialog button, also closes it, which stops polling
                                            // through the dismiss listener. Its first message is
                                            // the count from the start reply.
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
                                            // Polling starts right after the dialog is shown;
                                            // queryRunnable keeps updating mDialog until
                                            // completion or dismissal.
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

                // Video storage position 1 needs an SSD and position 0 a TF card; a missing medium
                // shows a toast and sends nothing. On A329 models choosing position 0 also copies
                // the label into the parking storage row.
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
                                if (type == 0 && (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW())) {
                                    binding.settingParkingFilesStorage.rightText.setText(value);
                                }
                            }
                        }
                    });
                    return;
                }
                // Parking mode on A329 models. Position 1 needs battery protection set, a TF card,
                // and parking storage not on the SSD; it then opens the hybrid parking list (9341)
                // instead of sending. Position 2 needs a TF card and parking storage not on the
                // SSD.
                if (settingCommand == Command.PARKING_MODE && (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW())) {
                    if (idx == 1) {
                        Log.d("HYH", "dfjfgsbydfgtsdyug  " + settings.getBatteryCutOffTime() + "  " + settings.getBatteryCutOffVoltage());
                        // Battery protection counts as unset when the cached cut-off time equals
                        // the continuous-recording label and the cached voltage equals the off-off
                        // label at the same time.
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
                // Choosing a hybrid option first sets parking mode to 1 without waiting for a
                // reply, then sends 9341 with the position in the generic send below.
                if (settingCommand == 9341) {
                    QuasalorCameraKit.setSingleSetting(Command.PARKING_MODE, 1, null);
                }

                final int finalCommand = settingCommand;
                // Generic numeric send. On acceptance the row text is updated except for settings
                // kept in shared rows (Bluetooth, per-camera HDR, and on isDeviceA339 the LED and
                // battery ones); hybrid parking shows a fixed label on isDeviceA339.
                // updateCachedSetting then stores the value.
                sendSetting(settingCommand, idx, new CommandCallBackWithToast(SettingActivity.this) {
                    @Override
                    public void onSuccess(CommonResponse commonResponse, int i) {
                        super.onSuccess(commonResponse, i);
                        if (commonResponse.isSuccess()) {

                            // A229PT.isHDR decides on its own whether this command's row text is
                            // updated, before the model checks below.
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
                            updateCachedSetting(i, value);
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs the first poll at once; later polls are scheduled by queryRunnable itself.
     */
    private void startQueryLoop() {
        mHandler.post(queryRunnable);
    }


    // Maps a setting index for the given lens mode to the lens count and camera option code.
    private Map<String, Integer> getOptionToA329(int option, int cameraType){
        Map<String, Integer> map = new HashMap<>();
        // Both branches use the same index table (0→0, 1→4, 2→1, 3→5, 4→2, 5→3). Only the lens
        // count differs: 2 for cameraType 2 and 1 otherwise. An edit to one table must be copied
        // to the other.
        if (cameraType == 2) {
            int lenNumber = 2;
            int optionInt = 5;
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 0;
                    break;

                case "1":
                    optionInt = 4;
                    break;

                case "2":
                    optionInt = 1;
                    break;

                case "3":
                    optionInt = 5;
                    break;

                case "4":
                    optionInt = 2;
                    break;

                case "5":
                    optionInt = 3;
                    break;
                // Positions beyond 5 pass through unchanged; for example, 7 stays 7.
                default:
                    optionInt = option;
                    break;
            }
            map.put("_lenses_number", lenNumber);
            map.put("_option_str", optionInt);
            return map;
        } else {
            int lenNumber = 1;
            int optionInt = 5;
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 0;
                    break;

                case "1":
                    optionInt = 4;
                    break;

                case "2":
                    optionInt = 1;
                    break;

                case "3":
                    optionInt = 5;
                    break;

                case "4":
                    optionInt = 2;
                    break;

                case "5":
                    optionInt = 3;
                    break;
                default:
                    optionInt = option;
                    break;
            }
            map.put("_lenses_number", lenNumber);
            map.put("_option_str", optionInt);
            return map;
        }
    }
    /**
     * cameraType 1 and 2 both report two lenses but use different tables. cameraType 3 reports
     * three lenses and maps 0 to 3 to themselves. Any other cameraType falls back to the
     * single-lens table used by getOptionToA329.
     */
    private Map<String, Integer> getOptionToA329TAndS(int option, int cameraType){
        Map<String, Integer> map = new HashMap<>();
        int lenNumber;
        int optionInt;
        // With cameraType 2, positions 0 to 6 map to codes 6, 10, 7, 11, 8, 9 and 12, reported as
        // two lenses.
        if (cameraType == 2) {
            lenNumber = 2;
            optionInt = 0;
            // For example, index 3 gives code 11 with cameraType 2 but 5 with cameraType 1.
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 6;
                    break;
                case "1":
                    optionInt = 10;
                    break;
                case "2":
                    optionInt = 7;
                    break;
                case "3":
                    optionInt = 11;
                    break;
                case "4":
                    optionInt = 8;
                    break;
                case "5":
                    optionInt = 9;
                    break;
                case "6":
                    optionInt = 12;
                    break;
                default:
                    optionInt = option;
                    break;
            }
        } else if (cameraType == 1) {
            // cameraType 1 uses the single-lens order for positions 0 to 5 but reports two lenses
            // and adds 6→13.
            lenNumber = 2;
            optionInt = 5;
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 0;
                    break;
                case "1":
                    optionInt = 4;
                    break;
                case "2":
                    optionInt = 1;
                    break;
                case "3":
                    optionInt = 5;
                    break;
                case "4":
                    optionInt = 2;
                    break;
                case "5":
                    optionInt = 3;
                    break;
                // Index 6 is mapped only for cameraType 1 and 2 (to 13 here, to 12 for cameraType
                // 2). For cameraType 3 or any other cameraType it passes through as 6.
                case "6":
                    optionInt = 13;
                    break;
                default:
                    optionInt = option;
                    break;
            }
        } else if (cameraType == 3) {
            // Three lenses keep positions 0 to 3 as they are, the same as the default case, so any
            // position comes back unchanged.
            lenNumber = 3;
            optionInt = 0;
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 0;
                    break;
                case "1":
                    optionInt = 1;
                    break;
                case "2":
                    optionInt = 2;
                    break;
                case "3":
                    optionInt = 3;
                    break;

                default:
                    optionInt = option;
                    break;
            }
        } else {
            // Any cameraType other than 1 to 3 reports one lens and uses the same order as
            // getOptionToA329.
            lenNumber = 1;
            optionInt = 5;
            switch (String.valueOf(option)) {
                case "0":
                    optionInt = 0;
                    break;
                case "1":
                    optionInt = 4;
                    break;
                case "2":
                    optionInt = 1;
                    break;
                case "3":
                    optionInt = 5;
                    break;
                case "4":
                    optionInt = 2;
                    break;
                case "5":
                    optionInt = 3;
                    break;
                default:
                    optionInt = option;
                    break;
            }
        }
        map.put("_lenses_number", lenNumber);
        map.put("_option_str", optionInt);
        return map;
    }
    /**
     * This table rewrites the option parameter in place, and only positions 0 to 2 have cases, so
     * position 3 or higher comes back unchanged for every cameraType.
     */
    private Map<String, Integer> getOptionToA229U(int option, int cameraType){
        Map<String, Integer> map = new HashMap<>();
        // The initial 3 is overwritten in every branch, so cameraType values outside 1 to 3 report
        // one lens, not three.
        int lenNumber = 3;
        // Unmatched values are passed through unchanged
        if (cameraType == 2) {
            // cameraType 2 maps 0→12, 1→13, 2→7 and reports two lenses.
            lenNumber = 2;
            // For example, index 1 becomes 13 for cameraType 2, 8 for cameraType 1, 9 for
            // cameraType 3 and 3 for any other cameraType.
            switch (String.valueOf(option)) {
                case "0":
                    option = 12;
                    break;
                case "1":
                    option = 13;
                    break;
                case "2":
                    option = 7;
                    break;
            }
        } else if (cameraType == 1) {
            // cameraType 1 maps 0→0, 1→8, 2→2 and reports two lenses.
            lenNumber = 2;
            switch (String.valueOf(option)) {
                case "0":
                    option = 0;
                    break;
                case "1":
                    option = 8;
                    break;
                case "2":
                    option = 2;
                    break;
            }
        } else if(cameraType == 3) {
            // cameraType 3 maps 0→8, 1→9, 2→4 and reports three lenses.
            lenNumber = 3;
            switch (String.valueOf(option)) {
                case "0":
                    option = 8;
                    break;
                case "1":
                    option = 9;
                    break;
                case "2":
                    option = 4;
                    break;
            }
        } else {
            // Other cameraTypes map 0→0, 1→3, 2→2 and report one lens.
            lenNumber = 1;
            switch (String.valueOf(option)) {
                case "0":
                    option = 0;
                    break;
                case "1":
                    option = 3;
                    break;
                case "2":
                    option = 2;
                    break;
            }
        }

        map.put("_lenses_number", lenNumber);
        map.put("_option_str", option);
        return map;
    }

    // The option codes differ between firmware below 1.3 and later versions
    private Map<String, Integer> getOptionToA229P(int option, int cameraType){
        Map<String, Integer> map = new HashMap<>();
        // The firmware version is read once here and selects which set of tables applies.
        double firmwareVersionCode = QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware());
        if (firmwareVersionCode >= 1.3) {
            int lenNumber = 3;
            int optionInt = 0;
            // Newer firmware, cameraType 2 maps 0→4, 1→9, 2→6, 3→7 and reports two lenses.
            if (cameraType == 2) {
                lenNumber = 2;
                optionInt = 7;
                // Newer firmware maps index 3 for every cameraType, and index 4 for cameraType 3
                // only. Under older firmware index 3 passes through unchanged except for
                // cameraType 3, where it becomes 4.
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 4;
                        break;
                    case "1":
                        optionInt = 9;
                        break;
                    case "2":
                        optionInt = 6;
                        break;
                    case "3":
                        optionInt = 7;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else if (cameraType == 1) {
                // Newer firmware, cameraType 1 maps 0→0, 1→8, 2→1, 3→2 and reports two lenses.
                lenNumber = 2;
                optionInt = 0;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 8;
                        break;
                    case "2":
                        optionInt = 1;
                        break;
                    case "3":
                        optionInt = 2;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else if(cameraType == 3) {
                // Newer firmware, cameraType 3 maps 0→0, 1→5, 2→1, 3→2, 4→4 and reports three
                // lenses.
                lenNumber = 3;
                optionInt = 0;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 5;
                        break;
                    case "2":
                        optionInt = 1;
                        break;
                    case "3":
                        optionInt = 2;
                        break;
                    case "4":
                        optionInt = 4;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else {
                // Newer firmware, single-lens table maps 0→0, 1→3, 2→1, 3→2.
                lenNumber = 1;
                optionInt = 0;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 3;
                        break;
                    case "2":
                        optionInt = 1;
                        break;
                    case "3":
                        optionInt = 2;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            }
            map.put("_lenses_number", lenNumber);
            map.put("_option_str", optionInt);
            return map;
        } else {
            // Older firmware tables; every branch below reassigns both locals before they are
            // stored.
            int lenNumber = 1;
            int optionInt = 7;
            if (cameraType == 2) {
                lenNumber = 2;
                optionInt = 7;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 4;
                        break;
                    case "1":
                        optionInt = 6;
                        break;
                    // Position 2 has an empty case, so it keeps the initial 7: with cameraType 2
                    // on older firmware, position 2 sends 7.
                    case "2":
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else if (cameraType == 1) {
                // Older firmware, cameraType 1 keeps positions 0 to 2 as they are and reports two
                // lenses.
                lenNumber = 2;
                optionInt = 0;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 1;
                        break;
                    case "2":
                        optionInt = 2;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else if(cameraType == 3) {
                // Older firmware, cameraType 3 keeps 0 to 2 as they are, maps 3→4 and reports
                // three lenses.
                lenNumber = 3;
                optionInt = 0;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 1;
                        break;
                    case "2":
                        optionInt = 2;
                        break;
                    case "3":
                        optionInt = 4;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            } else {
                optionInt = 0;
                lenNumber = 1;
                switch (String.valueOf(option)) {
                    case "0":
                        optionInt = 0;
                        break;
                    case "1":
                        optionInt = 1;
                        break;
                    case "2":
                        optionInt = 2;
                        break;
                    default:
                        optionInt = option;
                        break;
                }
            }
            map.put("_lenses_number", lenNumber);
            map.put("_option_str", optionInt);
            return map;
        }
    }

    // Maps an option index to the A229S lens count and option value for the given lens configuration
    private Map<String, Integer> getOptionToA229S(int cmd, int cameraType) {
        Map<String, Integer> map = new HashMap<>();

        int lensesNumber;
        int option;

        String optionStr;

        // Worked example: on firmware 1.3 with cameraType 2, cmd 3 gives option 11 and lens count
        // 2. On older firmware, the same cameraType has no entry for 3, so option stays 3.
        if (QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.3) {
            // Newer firmware, three lenses map 0→0, 1→3, 2→2.
            if (cameraType == 3) {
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
            } else if (cameraType == 2) {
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
            } else if (cameraType == 1) {
                // Newer firmware, cameraType 1 maps 0→0, 1→8, 2→1 and reports two lenses.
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
                // Newer firmware, single-lens table maps five positions: 0→2, 1→3, 2→0, 3→4, 4→1.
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
            // Older firmware, three lenses map 0→0 and 1→2; other positions are unchanged.
            if (cameraType == 3) {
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
            } else if (cameraType == 2) {
                // Older firmware, cameraType 2 maps 0→6, 1→3, 2→4.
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
            } else if (cameraType == 1) {
                // Older firmware, cameraType 1 keeps positions 0 and 1 as they are.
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

                // Older firmware, single-lens table maps 0→2, 1→0, 2→1.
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

        map.put("_lenses_number", lensesNumber);
        map.put("_option_str", option);

        return map;
    }

    /**
     * Sends an integer setting after showing the progress dialog. Resolution on A129 models and
     * language (3008) on A139 are first translated through the kit's index helpers; every other
     * value is sent unchanged.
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

    /**
     * Sends the confirmed privacy-mode state. Rollback and listener handling match the generic
     * switch send in onCheckedChanged.
     */
    private void sendPrivacyModeSwitch(int cmdId, boolean isChecked, CompoundButton buttonView) {
        sendSetting(cmdId, isChecked ? 1 : 0, new CommandCallBackWithToast(SettingActivity.this) {
            @Override
            public void onError(Exception e, int requestCode) {
                super.onError(e, requestCode);
                buttonView.setChecked(!isChecked);
                buttonView.setOnCheckedChangeListener(SettingActivity.this);
            }

            @Override
            public void onSuccess(CommonResponse response, int requestCode) {
                super.onSuccess(response, requestCode);
                if (!response.isSuccess()) {
                    buttonView.setChecked(!isChecked);
                }
                // Whenever the device accepted turning the privacy-mode switch on, the loop
                // recording row is set to show 1 min.
                if (buttonView == binding.settingPrivacyMode.rightSwitch) {
                    if (isChecked && response.isSuccess()) {
                        binding.settingVideoCyclic.rightText.setText(R.string.txt_1_min);
                    }
                }
                buttonView.setOnCheckedChangeListener(SettingActivity.this);
            }
        });
    }

    /**
     * Reads SD free space. A positive value marks a TF card present and shows the formatted size;
     * zero or less marks it absent and hides the row. getCarNumber runs after any reply, accepted
     * or not, but not after an error, which ends the fill chain.
     */
    private void getSDCardFreeSpace() {
        QuasalorCameraKit.getCardFreeSpace(new CmdCallBack() {
            @Override
            public void onError(Exception e, int requestCode) {

            }

            @Override
            public void onSuccess(CommonResponse response, int requestCode) {
                if (response.isSuccess()) {
                    if (response.getValue() > 0) {
                        settings.setHasTFCard(true);
                        binding.settingFreeSpace.rightText.setText(ToolUtil.formatFileSize(response.getValue()));
                    } else {
                        settings.setHasTFCard(false);
                        binding.settingFreeSpace.itemRoot.setVisibility(View.GONE);
                    }
                }
                getCarNumber();
            }
        });
    }

    /**
     * Reads the SSD status. Any value other than -1, zero included, marks an SSD present and shows
     * its size; -1 marks it absent and hides the row. Errors are ignored.
     */
    private void getSSDCardFreeSpace() {
        QuasalorCameraKit.getSSDTFCardStatus(new CmdCallBack() {
            @Override
            public void onSuccess(CommonResponse response, int requestCode) {
                if (response.isSuccess()) {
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
                // The password is shown in clear only when the "show_password" preference is true;
                // the real password is always kept in the row tag for the password dialog.
                binding.settingWifiName.rightText.setText(wifi.getName());
                boolean isShowWifiPwd = (boolean) SharedPreferencesUtils.get(SettingActivity.this, "show_password", false);
                if (isShowWifiPwd)
                    binding.settingWifiPassword.rightText.setText(wifi.getPassword());
                else
                    binding.settingWifiPassword.rightText.setText("\u00B7\u00B7\u00B7\u00B7\u00B7\u00B7\u00B7\u00B7"); // Masked password
                binding.settingWifiPassword.rightText.setTag(wifi.getPassword());

                // SD free space continues the fill chain; on isDeviceA339 models the SSD query
                // runs alongside it.
                getSDCardFreeSpace();
                if (QuasalorCameraKit.isDeviceA339())
                    getSSDCardFreeSpace();
            }

            @Override
            public void onError(Exception e, int requestCode) {

            }
        });
    }

    /**
     * Fills the car number row. A null reply or null number stops the chain, so the custom stamp
     * is not fetched either.
     */
    private void getCarNumber() {
        QuasalorCameraKit.getCarNumber(new CommandCallBack<CarNumber>() {
            @Override
            public void onSuccess(CarNumber carNumber, int requestCode) {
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

    /**
     * Last step of the fill chain; a null reply leaves the custom text row as it was.
     */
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

    /**
     * Returns true, after showing a warning, when parking mode is set to anything but the first
     * PARKING_MODE option. A value not in the list gives -1 and also counts as on; an empty value
     * or a missing list counts as off.
     */
    private boolean isParkingModeOpen() {
        if (!TextUtils.isEmpty(settings.getParkingMode()) && SettingOptions.PARKING_MODE != null && SettingOptions.PARKING_MODE.indexOf(settings.getParkingMode()) != 0) {
            DialogUtil.showAlertDialog(this, getString(R.string.parking_mode_warning));
            return true;
        }
        return false;
    }

    /**
     * Mirrors an accepted change into the settings cache and updates rows that depend on it.
     * Commands without a case here are not cached.
     */
    private void updateCachedSetting(int command, String value) {
        Log.d("HYH", "shfvgsydhfgsyudftg  " + command + "  " + value);
        if (Command.PARKING_MODE == command) {
            settings.setParkingMode(value);
            // After a parking mode change, the motion detection switch and the time-lapse row are
            // shown as off without sending anything, and any hybrid parking choice is cleared.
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
            // When the front camera leaves the third HDR option while the rear still has it, the
            // rear falls back to the first option, matching the restriction in the HDR submenu.
            if (SettingOptions.HDR.indexOf(settings.getFrontCameraHdr()) != 2 && SettingOptions.HDR.indexOf(settings.getRearCameraHdr()) == 2) {
                settings.setRearCameraHdr(SettingOptions.HDR.get(0));
            }
            if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) {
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
            // An interior camera change reloads every setting; A229P, A229PT and A229U also reset
            // the display mode row to the front camera label.
            getSettingData();
            if (QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() || QuasalorCameraKit.isDeviceA229U()) {
                binding.settingDisplayMode.rightText.setText(getText(R.string.display_mode_front_camera));
            }
        } else if (command == 9341) {
            settings.setHybridParkingRecording(value);
        } else if (command == Command.BATTERY_CUT_OFF_TIME && (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW())) {
            settings.setBatteryCutOffTime(value);
            // A continuous-recording cut-off time turns parking mode off in both the cache and the
            // row; an off cut-off voltage below does the same.
            if (value.equals(getString(R.string.text_continuous_recording))) {
                settings.setParkingMode(getString(R.string.setting_txt_off));
                binding.settingParkingMode.rightText.setText(getString(R.string.setting_txt_off));
            }
        } else if (command == Command.BATTERY_CUT_OFF_VOLTAGE && (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW())) {
            settings.setBatteryCutOffVoltage(value);
            if (value.equals(getString(R.string.setting_txt_off_off))) {
                settings.setParkingMode(getString(R.string.setting_txt_off));
                binding.settingParkingMode.rightText.setText(getString(R.string.setting_txt_off));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result code is set before super so that a caller that used
        // startSettingActivityForResult receives it.
        setResult(LiveViewActivity.CODE_BACK_TO_LIVE, null);

        super.onBackPressed();
    }
}
