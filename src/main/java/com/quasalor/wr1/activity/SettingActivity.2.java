package com.quasalor.wr1.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.SettingOptions;
import com.quasalor.wr1.GpsLocationActivityMixin;
import com.quasalor.wr1.R;
import com.quasalor.wr1.data.SettingData;
import com.quasalor.wr1.databinding.ActivitySettingBinding;
import com.quasalor.wr1.utils.SharedPreferencesUtils;
import com.quasalor.wr1.utils.ToolUtil;

/**
 * Settings screen for the connected camera. It implements OnCheckedChangeListener, so switch rows
 * can report their changes back to this activity.
 */
public class SettingActivity extends GpsLocationActivityMixin implements CompoundButton.OnCheckedChangeListener {

    private ActivitySettingBinding binding;
    private SettingData settings;

    /**
     * Fills each settings row from the given settings, choosing the rows and their kind
     * by camera model and firmware version.
     */
    private void initViewAndSetting(SettingData settings) {
        // Kept in a field because this method, and anything that runs after it, reads the values
        // through this.settings instead of the parameter.
        this.settings = settings;

        initItem(binding.settingVideoResolution, getString(R.string.video_resolution), this.settings.getVideoResolution());
        initItem(binding.settingResolutionFrames, getString(R.string.resolution_frames), this.settings.getResolutionFrames());
        initItem(binding.settingVideoCyclic, getString(R.string.cyclic_recording), this.settings.getCyclicRecording());
        if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro()) {
            initItem(binding.settingRecordingAudioVolume, getString(R.string.recording_audio_volume), this.settings.getIsRecordingAudio());
        } else {
            initItemSwitch(binding.settingRecordingAudio, getString(R.string.recording_audio), this.settings.getIsRecordingAudio());
        }
        initItem(binding.settingMicrophone, getString(R.string.microphone), this.settings.getMicrophone());
        Log.d("123->","getTimeLapseRecording="+this.settings.getTimeLapseRecording());
        if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC()) {
            initItemSwitch(binding.settingInteriorCamFisheyeMode, getString(R.string.interior_cam_fisheye_mode), this.settings.getInteriorCamFisheyeMode());
        }
        initItem(binding.settingTimeLapseRecording, getString(R.string.time_lapse_recording), this.settings.getTimeLapseRecording());
        if (QuasalorCameraKit.isDeviceBM1() || QuasalorCameraKit.isDeviceA119Mini() || QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro() || QuasalorCameraKit.isDeviceVS1()) {
            initItem(binding.settingVideoExposureValueFront, getString(R.string.exposure_value_none), this.settings.getExposureValue());
        } else {
            initItem(binding.settingVideoExposureValueFront, getString(R.string.exposure_value), this.settings.getExposureValue());
            // Only the A339 skips the interior and rear exposure rows here. The model checks after
            // the first term change the result only for a device that is also an A339.
            if (!QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA229U()) {
                if (QuasalorCameraKit.isDeviceA329S()) {
                    initItem(binding.settingVideoExposureValueInterior, getString(R.string.exposure_value_interior), this.settings.getInteriorExposureValue());
                }

                if (!QuasalorCameraKit.isDeviceA229PT() && !QuasalorCameraKit.isDeviceA339()) {

                    initItem(binding.settingVideoExposureValueInterior, getString(R.string.exposure_value_interior), this.settings.getInteriorExposureValue());
                }
                if (!QuasalorCameraKit.isDeviceA329TC() && !QuasalorCameraKit.isDeviceA229PT()) {
                    initItem(binding.settingVideoExposureValueRear, getString(R.string.exposure_value_rear), this.settings.getRearExposureValue());
                } else {
                    initItem(binding.settingVideoExposureValueRear, getString(R.string.exposure_value_front_tele), this.settings.getRearExposureValue());
                }
            }
            // For A329T and A329WW, these calls run after the block above and set the interior and
            // rear exposure rows again with camera-specific labels. Keep this block after that
            // one.
            if (QuasalorCameraKit.isDeviceA329T()) {
                initItem(binding.settingVideoExposureValueInterior, getString(R.string.exposure_value_front_tele), this.settings.getInteriorExposureValue());
                initItem(binding.settingVideoExposureValueRear, getString(R.string.exposure_value_rear), this.settings.getRearExposureValue());
            } else if (QuasalorCameraKit.isDeviceA329WW()) {
                initItem(binding.settingVideoExposureValueInterior, getString(R.string.exposure_value_exterior_cam_2), this.settings.getInteriorExposureValue());
                initItem(binding.settingVideoExposureValueRear, getString(R.string.exposure_value_exterior_cam_1), this.settings.getRearExposureValue());
            }
        }
        if (QuasalorCameraKit.isDeviceA139Pro() || QuasalorCameraKit.isDeviceA139()) {
            initItem(binding.settingVideoWdr, getString(R.string.hdr), this.settings.getWDR());
            initItem(binding.settingVideoHdrTime, getString(R.string.auto_hdr_time), this.settings.getHDRTime());
        } else if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() ||
                QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
            // Firmware versions are compared as numbers. Firmware 1.3 or later, or an A339 or
            // A229U at any version, gets an HDR row with an empty value. Older A229P, A229PT and
            // A229S firmware shows the stored WDR value.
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
                // Firmware 1.5 or later labels the switch HDR, and older firmware labels it WDR.
                // The setting read is the same getWDR() value either way.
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
            // Any model not matched above gets a single WDR switch and no HDR time row.
            initItemSwitch(binding.settingVideoWdr, getString(R.string.wdr), this.settings.getWDR());
        }

        initItemSwitch(binding.settingHdmiOsd, getString(R.string.video_out_osd), this.settings.getHdmiOSD());
        if (QuasalorCameraKit.isDeviceMT1()) {
            initItemSwitch(binding.settingDisableRearCamera, getString(R.string.disable_rear_camera), this.settings.getDisableRearCamera());
        }
        initVideoMotionDetection(this.settings.getVideoMotionDetect());
        initItem(binding.settingVideoGSensor, getString(R.string.g_sensor), this.settings.getVideoGSensor());
        initItemSwitch(binding.settingVideoDateStamp, getString(R.string.date_stamp), this.settings.getDateStamp());

        // Only the A229U, A229P, A229PT, A339 and A229S get a stamp text colour row.
        if (QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P()
                || QuasalorCameraKit.isDeviceA229PT()|| QuasalorCameraKit.isDeviceA229S()) {
            initItem(binding.settingVideoStampColor, getString(R.string.sett_stamp_text_color), this.settings.getStampColor());
        }
        // This condition and the one before settingLogoStamp further down are exact opposites.
        // Every model therefore shows the logo stamp switch in exactly one of the two rows.
        if (!QuasalorCameraKit.isDeviceA229U() && !QuasalorCameraKit.isDeviceA229P() && !QuasalorCameraKit.isDeviceA229PT()
                && !QuasalorCameraKit.isDeviceA339() && !QuasalorCameraKit.isDeviceA229S() && !QuasalorCameraKit.isDeviceVS1()) {
            initItemSwitch(binding.settingVideoLogoStamp, getString(R.string.logo_stamp), this.settings.getLogoStamp());
        }
        initItem(binding.settingVideoBitrate, getString(R.string.bitrate), this.settings.getBitrate());

        // The Bluetooth button row appears per model, and several models need a minimum firmware.
        // For example, an A229 needs 1.2 or later and an A129_Pro needs 2.9 or later. The row gets
        // an empty value.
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
        // Only the A339 gets the SSD storage row. It also gets the SSD free space row further
        // down.
        if (QuasalorCameraKit.isDeviceA339()) {
            initItem(binding.settingManageSsdStorage, getString(R.string.manage_ssd_storage), "");
        }
        initItem(binding.settingWifiChannel, getString(R.string.wifi_channel), this.settings.getWifiChannel());
        initItem(binding.settingTimeZone, getString(R.string.time_zone), this.settings.getTimeZone());
        initItem(binding.settingCameraDate, getString(R.string.camera_date), "");
        initItem(binding.settingDateFormat, getString(R.string.camera_date_format), this.settings.getDateFormat());
        initItem(binding.settingBootDelay, getString(R.string.boot_delay), this.settings.getBootDelay());
        // The T130 has no IR camera colour row.
        if (!QuasalorCameraKit.isDeviceT130()) {
            initItem(binding.settingIrCameraColor, getString(R.string.ir_camera_color), this.settings.getIrCameraColor());
        }
        if (!QuasalorCameraKit.isDeviceBM1() && !QuasalorCameraKit.isDeviceA329T()
                && !QuasalorCameraKit.isDeviceA329WW()
                && !QuasalorCameraKit.isDeviceA229PT()) {
            initItem(binding.settingIrLed, getString(R.string.ir_led), this.settings.getIrLED());
        }
        // An A329WW enters this branch but sets no interior camera row. An A229PT also gets none,
        // because the else-if excludes it.
        if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329WW()) {
            if (QuasalorCameraKit.isDeviceA329T()) {
                initItem(binding.settingInteriorCamera, getString(R.string.front_tele_camera), this.settings.getInteriorCamera());
            }
        } else if (!QuasalorCameraKit.isDeviceA229PT()) {
            initItem(binding.settingInteriorCamera, getString(R.string.interior_camera), this.settings.getInteriorCamera());
        }
        initItem(binding.settingDaylightSaving, getString(R.string.daylight_saving), this.settings.getDaylightSaving());
        if (QuasalorCameraKit.isDeviceA119Mini2()) {
            initItemSwitch(binding.settingLedStatus, getString(R.string.led_switch), this.settings.getStatusLED());
        }
        // LED status rows come from several separate model checks, each with its own firmware
        // minimum. For example, an A139 needs firmware 1.8 or later and an A139Pro needs 1.1 or
        // later. Models matched by none of them get no LED status rows from these blocks.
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
        // && binds tighter than ||. A BM1 needs firmware 1.1 or later, and a VS1 matches at any
        // version.
        if (QuasalorCameraKit.isDeviceBM1() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.1 || QuasalorCameraKit.isDeviceVS1()) {
            initItem(binding.settingLedStatus, getString(R.string.led_status), this.settings.getStatusLED());
            initItem(binding.settingLedStatusInParkingRecording, getString(R.string.led_status_in_parking_recording), this.settings.getStatusLEDInParking());
        }
        if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT() ||
                QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
            // The A339 gets both LED rows with an empty value instead of the stored LED states.
            if (QuasalorCameraKit.isDeviceA339()) {
                initItem(binding.settingLedStatus, getString(R.string.led_status), "");
                initItem(binding.settingLedStatusInParkingRecording, getString(R.string.led_status_in_parking_recording), "");
            } else {
                initItem(binding.settingLedStatus, getString(R.string.led_status), this.settings.getStatusLED());
                initItem(binding.settingLedStatusInParkingRecording, getString(R.string.led_status_in_parking_recording), this.settings.getStatusLEDInParking());
            }
        }
        if (QuasalorCameraKit.isDeviceA329T() || QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC() || QuasalorCameraKit.isDeviceA329WW()) {
            initItem(binding.settingVehicleBatteryProtection, getString(R.string.vehicle_battery_protection), "");
        }
        initItem(binding.settingParkingMode, getString(R.string.parking_mode), this.settings.getParkingMode());
        if (QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro()) {
            initItem(binding.settingDisableGpsInParkingMode2, getString(R.string.disable_gps_in_parking_mode_2), this.settings.getDisableGps());
        }
        // The A329 family has no parking recording timer row. It gets the vehicle battery
        // protection row above instead.
        if (!QuasalorCameraKit.isDeviceA329T() && !QuasalorCameraKit.isDeviceA329S()
                && !QuasalorCameraKit.isDeviceA329TC() && !QuasalorCameraKit.isDeviceA329WW()) {
            initItem(binding.settingParkingRecordingTimer, getString(R.string.parking_recording_timer), this.settings.getParkingRecordingTimer());
        }
        initItem(binding.settingEnterParkingModeTimer, getString(R.string.enter_parking_mode_timer), this.settings.getEnterParkingModeTimer());
        initItem(binding.settingParkingGSensor, getString(R.string.parking_g_sensor), this.settings.getParkingGsensor());
        initItem(binding.settingParkingMotionDetection, getString(R.string.parking_motion_detection), this.settings.getParkingMotionDetection());
        initItemSwitch(binding.settingParkingGps, getString(R.string.parking_gps), this.settings.getParkingGps());
        initItemSwitch(binding.settingParkingHdr, getString(R.string.parking_hdr), this.settings.getParkingHdr());
        initItem(binding.settingTimeFormat, getString(R.string.time_format), this.settings.getTimeFormat());
        if (QuasalorCameraKit.isDeviceT130() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2) {
            initItemSwitch(binding.settingDisableGpsInParkingMode, getString(R.string.disable_gps_in_parking_mode), this.settings.getDisableGPSInParkingMode());
        }
        if (!QuasalorCameraKit.isDeviceBM1() && !QuasalorCameraKit.isDeviceVS1()) {
            initItemSwitch(binding.settingFrontCameraMirror, getString(R.string.front_camera_mirror), this.settings.getFrontCameraMirror());
        }else{
            initItemSwitch(binding.settingFrontCameraMirror, getString(R.string.image_mirror), this.settings.getFrontCameraMirror());
        }
        // The A339 has no interior camera mirror row. The A229PT labels this row as the rear
        // camera mirror.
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
        // On the A229PT, the rear camera mirror row holds the front tele camera mirror.
        if(QuasalorCameraKit.isDeviceA229PT()){
            initItemSwitch(binding.settingRearCameraMirror, getString(R.string.front_tele_camera_mirror), this.settings.getRearCameraMirror());
        }else{
            initItemSwitch(binding.settingRearCameraMirror, getString(R.string.rear_camera_mirror), this.settings.getRearCameraMirror());
        }
        // For the A329S and A329TC, this block sets both mirror rows again after the generic
        // labels above. The rear row becomes the interior mirror, and the interior row becomes the
        // front tele mirror on the TC and the rear mirror on the S.
        if(QuasalorCameraKit.isDeviceA329S()||QuasalorCameraKit.isDeviceA329TC()){
            initItemSwitch(binding.settingRearCameraMirror, getString(R.string.interior_camera_mirror), this.settings.getRearCameraMirror());
            if(QuasalorCameraKit.isDeviceA329TC()){
                initItemSwitch(binding.settingInteriorCameraMirror, getString(R.string.front_tele_camera_mirror), this.settings.getInteriorCameraMirror());
            }else{
                initItemSwitch(binding.settingInteriorCameraMirror, getString(R.string.rear_camera_mirror), this.settings.getInteriorCameraMirror());
            }
        }
        // The A329TC is excluded so that the labels chosen in the block above stay in place. This
        // block then relabels the mirror rows for the A329T and A329WW.
        if((QuasalorCameraKit.isDeviceA329T()&&!QuasalorCameraKit.isDeviceA329TC())||QuasalorCameraKit.isDeviceA329WW()){
            if(QuasalorCameraKit.isDeviceA329T()){
                initItemSwitch(binding.settingRearCameraMirror, getString(R.string.front_tele_camera_mirror), this.settings.getRearCameraMirror());
                initItemSwitch(binding.settingInteriorCameraMirror, getString(R.string.rear_camera_mirror), this.settings.getInteriorCameraMirror());
            }else{//WW
                initItemSwitch(binding.settingRearCameraMirror, getString(R.string.exterior_cam_2_mirror), this.settings.getRearCameraMirror());
                initItemSwitch(binding.settingInteriorCameraMirror, getString(R.string.exterior_cam_1_mirror), this.settings.getInteriorCameraMirror());
            }

        }
        // A119 models use the rear mirror row as their single image mirror switch, set after every
        // other label for that row.
        if(QuasalorCameraKit.isDeviceA119Mini()||QuasalorCameraKit.isDeviceA119Mini2()||QuasalorCameraKit.isDeviceA119mPro()) {
            initItemSwitch(binding.settingRearCameraMirror, getString(R.string.image_mirror), this.settings.getRearCameraMirror());
        }

        Log.d("TAG", "initViewAndSetting: olsdhjidsjsdiogjj "+SettingOptions.IMAGE_ROTATE);
        // A null IMAGE_ROTATE shows image rotation as an on/off switch. Otherwise it is a row with
        // a value. BEEP_SOUND below follows the same rule.
        if (SettingOptions.IMAGE_ROTATE == null) {
            initItemSwitch(binding.settingImageRotate, getString(R.string.image_rotate), this.settings.getImageRotation());
        } else {
            initItem(binding.settingImageRotate, getString(R.string.image_rotate), this.settings.getImageRotation());
        }
        // The BM1 and VS1 use the generic image rotate label for the front rotate row. The A339
        // and A229PT get no front rotate row.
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
        // Same relabelling as the mirror rows. The A329S and A329TC set both rotate rows again
        // after the generic labels above, so this block must stay after them.
        if(QuasalorCameraKit.isDeviceA329S()||QuasalorCameraKit.isDeviceA329TC()){
            initItemSwitch(binding.settingRearImageRotate, getString(R.string.interior_image_rotate), this.settings.getRearImageRotation());
            if(QuasalorCameraKit.isDeviceA329TC()){
                initItemSwitch(binding.settingInteriorImageRotate, getString(R.string.front_tele_image_rotate), this.settings.getInteriorImageRotation());
            }else{
                initItemSwitch(binding.settingInteriorImageRotate, getString(R.string.rear_image_rotate), this.settings.getInteriorImageRotation());
            }
        }
        // The A329T and A329WW overwrite the rear and interior rotate labels last. The interior
        // row is set before the rear row on the A329WW, and the order has no effect on the result.
        if(QuasalorCameraKit.isDeviceA329T()||QuasalorCameraKit.isDeviceA329WW()){
            if(QuasalorCameraKit.isDeviceA329T()){
                initItemSwitch(binding.settingRearImageRotate, getString(R.string.front_tele_image_rotate), this.settings.getRearImageRotation());
                initItemSwitch(binding.settingInteriorImageRotate, getString(R.string.rear_image_rotate), this.settings.getInteriorImageRotation());
            }else{//WW
                initItemSwitch(binding.settingInteriorImageRotate, getString(R.string.exterior_cam_1_rotate), this.settings.getInteriorImageRotation());
                initItemSwitch(binding.settingRearImageRotate, getString(R.string.exterior_cam_2_image_rotate), this.settings.getRearImageRotation());
            }
        }
        if (SettingOptions.BEEP_SOUND == null) {
            initItemSwitch(binding.settingBeep, getString(R.string.beep), this.settings.getBeep());
        } else {
            initItem(binding.settingBeep, getString(R.string.beep), this.settings.getBeep());
        }
        initItemSwitch(binding.settingVoiceNotification, getString(R.string.voice_notification), this.settings.getVoiceBroadcast());
        // A VS1 also matches the A229-family block below, which sets these two rows again and adds
        // the voice notification volume row.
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
        // For these models, the privacy mode row is hidden when the camera language equals the
        // literal "简体中文". getLanguage() is only called when a model matches, so it must not be
        // null for those models.
        if (((QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229PT() ||
                QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceVS1())|| (QuasalorCameraKit.isDeviceA119Mini2() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 2.1)
                || QuasalorCameraKit.isDeviceA119mPro()) && !this.settings.getLanguage().equals("简体中文")) {
            initItemSwitch(binding.settingPrivacyMode, getString(R.string.privacy_mode), this.settings.getPrivacyMode());
        }
        // The A229P, A229S and A139Pro show privacy mode whatever the camera language.
        if (QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229S() || QuasalorCameraKit.isDeviceA139Pro()) {
            initItemSwitch(binding.settingPrivacyMode, getString(R.string.privacy_mode), this.settings.getPrivacyMode());
        }
        // The A129P_AR gets no GPS, speed unit or GPS stamp rows.
        if (!QuasalorCameraKit.isDeviceA129P_AR()) {
            initItemSwitch(binding.settingGps, getString(R.string.gps), this.settings.getGps());
            initItem(binding.settingSpeedUnit, getString(R.string.speed_unit), this.settings.getSpeedUnit());
            initItem(binding.settingGpsInfoStamp, getString(R.string.gps_info_stamp), this.settings.getGpsInfoStamp());
        }
        initItemSwitch(binding.settingCameraModelStamp, getString(R.string.camera_model), this.settings.getCameraModeStamp());
        // Logo stamp rows for the models excluded from settingVideoLogoStamp above.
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
        // The TV format row is hidden only on an A229 with firmware 1.2 or later.
        if (!QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) < 1.2)
            initItem(binding.settingTvFormat, getString(R.string.tv_format), this.settings.getTvFormat());
        // The A139 models and T130 label the language row as the voice notification language. An
        // A139 shows it only on firmware 1.1 or later. The BM1 gets no language row at all.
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
        // The A229-family models and A339 are excluded here. They get their reset row in
        // settingResetSettingA229 below, so each model shows exactly one reset row.
        if (!QuasalorCameraKit.isDeviceA229U() && !QuasalorCameraKit.isDeviceA229P() && !QuasalorCameraKit.isDeviceA229PT() &&
                !QuasalorCameraKit.isDeviceA339() && !QuasalorCameraKit.isDeviceA229S()) {
            initItem(binding.settingResetSetting, getString(R.string.reset_setting), "");
        }
        initItem(binding.settingWifiName, getString(R.string.wifi_name), "");
        initItem(binding.settingWifiPassword, getString(R.string.wifi_password), "");
        // The Wi-Fi station row shows when WIFI_STATION_CONFIGURATION is non-zero, except on a
        // BM1. A229 (firmware 1.2 or later), A129_Pro_W, A119Mini2 (firmware 2.1 or later) and
        // A119mPro show it whatever that value is.
        if ((Command.WIFI_STATION_CONFIGURATION != 0 && !QuasalorCameraKit.isDeviceBM1())
                || (QuasalorCameraKit.isDeviceA229() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 1.2)
                || QuasalorCameraKit.isDeviceA129_Pro_W()
                || (QuasalorCameraKit.isDeviceA119Mini2() && QuasalorCameraKit.getFirmwareVersionCode(SettingOptions.getInstance().getFirmware()) >= 2.1)
                || QuasalorCameraKit.isDeviceA119mPro()) {
            initItem(binding.settingWifiStation, getString(R.string.wifi_station), "");
        }
        // When the flag is set, both the custom text and car number rows are hidden. The MT1 shows
        // the same two rows under site number and camera number labels.
        if (!QuasalorCameraKit.isHideCustomTextAndCarNumberSetting()) {
            if (QuasalorCameraKit.isDeviceMT1()) {
                initItem(binding.settingCustomTextStamp, getString(R.string.site_number), "");
                initItem(binding.settingCarNumber, getString(R.string.camera_number), "");
            } else {
                initItem(binding.settingCustomTextStamp, getString(R.string.custom_text_stamp), "");
                initItem(binding.settingCarNumber, getString(R.string.car_number), "");
            }
        }

        // Free space starts as "0" and has no arrow on the right.
        initItemNoDrawableRight(binding.settingFreeSpace, getString(R.string.camera_free_space), "0");
        if (QuasalorCameraKit.isDeviceA339()) {
            initItemNoDrawableRight(binding.settingSsdFreeSpace, getString(R.string.ssd_free_space), "0");
        }
        if (QuasalorCameraKit.isDeviceA229U() || QuasalorCameraKit.isDeviceA229P() || QuasalorCameraKit.isDeviceA229PT()
                || QuasalorCameraKit.isDeviceA339() || QuasalorCameraKit.isDeviceA229S()) {
            initItem(binding.settingResetSettingA229, getString(R.string.reset_setting), "");
        }
        initItemNoDrawableRight(binding.appVersion, getString(R.string.app_version), ToolUtil.getAppVersion(this));
        // The firmware string is read from preferences with an empty default. When it is empty, no
        // line break is added and max lines stay unchanged. The replace calls below leave an empty
        // string as it is.
        String strFirmwareVersion = (String) SharedPreferencesUtils.get(this, "firmware_version", "");
        if (!TextUtils.isEmpty(strFirmwareVersion)){
            // Puts the rear camera's firmware on a second line. For example, "1.0 Rear:2.0"
            // becomes "1.0\nRear:2.0", which is why the value is allowed two lines.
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

        // Runs last, after every row has been set up.
        getWifiNameAndPassword();
    }

}
