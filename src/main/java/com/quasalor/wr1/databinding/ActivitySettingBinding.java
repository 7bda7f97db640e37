/*
 * Holds typed references to the views of the activity_setting layout: one ItemSettingBinding per
 * setting row plus a TitleBarBinding for the header. A concrete subclass hands all of them in once
 * through the protected constructor, and they are exposed as final public fields. Callers get
 * instances from the static inflate or bind factories, not the constructor. The non-deprecated
 * overloads fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take a component explicitly. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_setting, while bind wraps a view tree that already exists.
 */
package com.quasalor.wr1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quasalor.wr1.R;

/**
 * Abstract: instances come from a concrete subclass that the data-binding machinery behind
 * inflateInternal and bind produces, and this class only stores the references it is given.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingBinding appVersion;

  @NonNull
  public final ItemSettingBinding firmwareVersion;

  @NonNull
  public final ItemSettingBinding settingAutoPowerOff;

  @NonNull
  public final ItemSettingBinding settingBeep;

  @NonNull
  public final ItemSettingBinding settingBluetoothButtonFunction;

  @NonNull
  public final ItemSettingBinding settingBootDelay;

  @NonNull
  public final ItemSettingBinding settingCameraDate;

  @NonNull
  public final ItemSettingBinding settingCameraModelStamp;

  @NonNull
  public final ItemSettingBinding settingCarNumber;

  @NonNull
  public final ItemSettingBinding settingCustomTextStamp;

  @NonNull
  public final ItemSettingBinding settingDateFormat;

  @NonNull
  public final ItemSettingBinding settingDaylightSaving;

  @NonNull
  public final ItemSettingBinding settingDisableGpsInParkingMode;

  /**
   * This is a separate row binding from settingDisableGpsInParkingMode, with its own constructor
   * argument; nothing in this class links the two, so anything that keeps them in step happens
   * elsewhere.
   */
  @NonNull
  public final ItemSettingBinding settingDisableGpsInParkingMode2;

  @NonNull
  public final ItemSettingBinding settingDisableRearCamera;

  @NonNull
  public final ItemSettingBinding settingDisplayMode;

  @NonNull
  public final ItemSettingBinding settingEnterParkingModeTimer;

  @NonNull
  public final ItemSettingBinding settingFormatMemory;

  @NonNull
  public final ItemSettingBinding settingFormatReminder;

  @NonNull
  public final ItemSettingBinding settingFreeSpace;

  @NonNull
  public final ItemSettingBinding settingFrequency;

  @NonNull
  public final ItemSettingBinding settingFrontCameraMirror;

  @NonNull
  public final ItemSettingBinding settingFrontImageRotate;

  @NonNull
  public final ItemSettingBinding settingGps;

  @NonNull
  public final ItemSettingBinding settingGpsInfoStamp;

  @NonNull
  public final ItemSettingBinding settingHdmiOsd;

  @NonNull
  public final ItemSettingBinding settingHdrStamp;

  @NonNull
  public final ItemSettingBinding settingImageRotate;

  @NonNull
  public final ItemSettingBinding settingInteriorCamFisheyeMode;

  @NonNull
  public final ItemSettingBinding settingInteriorCamera;

  @NonNull
  public final ItemSettingBinding settingInteriorCameraMirror;

  @NonNull
  public final ItemSettingBinding settingInteriorImageRotate;

  @NonNull
  public final ItemSettingBinding settingIrCameraColor;

  @NonNull
  public final ItemSettingBinding settingIrLed;

  @NonNull
  public final ItemSettingBinding settingLanguage;

  @NonNull
  public final ItemSettingBinding settingLedStatus;

  @NonNull
  public final ItemSettingBinding settingLedStatusInParkingRecording;

  @NonNull
  public final ItemSettingBinding settingLogoStamp;

  @NonNull
  public final ItemSettingBinding settingManageSsdStorage;

  @NonNull
  public final ItemSettingBinding settingMicrophone;

  @NonNull
  public final ItemSettingBinding settingMultiplexVideo;

  @NonNull
  public final ItemSettingBinding settingParkingFilesStorage;

  @NonNull
  public final ItemSettingBinding settingParkingGSensor;

  @NonNull
  public final ItemSettingBinding settingParkingGeofencing;

  @NonNull
  public final ItemSettingBinding settingParkingGps;

  @NonNull
  public final ItemSettingBinding settingParkingHdr;

  @NonNull
  public final ItemSettingBinding settingParkingMode;

  @NonNull
  public final ItemSettingBinding settingParkingMotionDetection;

  @NonNull
  public final ItemSettingBinding settingParkingRecordingTimer;

  @NonNull
  public final ItemSettingBinding settingPrivacyMode;

  @NonNull
  public final ItemSettingBinding settingRearCameraMirror;

  @NonNull
  public final ItemSettingBinding settingRearImageRotate;

  @NonNull
  public final ItemSettingBinding settingRecordingAudio;

  @NonNull
  public final ItemSettingBinding settingRecordingAudioVolume;

  @NonNull
  public final ItemSettingBinding settingResetSetting;

  /**
   * This is its own row binding, kept alongside settingResetSetting; the two are separate objects,
   * and this class gives neither one priority.
   */
  @NonNull
  public final ItemSettingBinding settingResetSettingA229;

  @NonNull
  public final ItemSettingBinding settingResolutionFrames;

  @NonNull
  public final ItemSettingBinding settingScreenSaver;

  @NonNull
  public final ItemSettingBinding settingSpeedUnit;

  @NonNull
  public final ItemSettingBinding settingSsdFreeSpace;

  @NonNull
  public final ItemSettingBinding settingTimeFormat;

  @NonNull
  public final ItemSettingBinding settingTimeLapseRecording;

  @NonNull
  public final ItemSettingBinding settingTimeZone;

  @NonNull
  public final ItemSettingBinding settingTvFormat;

  @NonNull
  public final ItemSettingBinding settingVehicleBatteryProtection;

  @NonNull
  public final ItemSettingBinding settingVideoBitrate;

  @NonNull
  public final ItemSettingBinding settingVideoCyclic;

  @NonNull
  public final ItemSettingBinding settingVideoDateStamp;

  @NonNull
  public final ItemSettingBinding settingVideoExposureValueFront;

  @NonNull
  public final ItemSettingBinding settingVideoExposureValueInterior;

  @NonNull
  public final ItemSettingBinding settingVideoExposureValueRear;

  @NonNull
  public final ItemSettingBinding settingVideoGSensor;

  @NonNull
  public final ItemSettingBinding settingVideoHdrTime;

  @NonNull
  public final ItemSettingBinding settingVideoLogoStamp;

  @NonNull
  public final ItemSettingBinding settingVideoMotionDetection;

  @NonNull
  public final ItemSettingBinding settingVideoResolution;

  @NonNull
  public final ItemSettingBinding settingVideoStampColor;

  @NonNull
  public final ItemSettingBinding settingVideoStorage;

  @NonNull
  public final ItemSettingBinding settingVideoWdr;

  @NonNull
  public final ItemSettingBinding settingVoiceCommand;

  @NonNull
  public final ItemSettingBinding settingVoiceControl;

  @NonNull
  public final ItemSettingBinding settingVoiceNotification;

  @NonNull
  public final ItemSettingBinding settingVoiceNotificationVolume;

  @NonNull
  public final ItemSettingBinding settingWifiChannel;

  @NonNull
  public final ItemSettingBinding settingWifiName;

  @NonNull
  public final ItemSettingBinding settingWifiPassword;

  /**
   * This is the last row in the alphabetical run that the constructor's parameter list repeats in
   * the same order, so keeping that sorting makes a new row easiest to place correctly.
   */
  @NonNull
  public final ItemSettingBinding settingWifiStation;

  /**
   * Unlike the rows, this is a TitleBarBinding and the final constructor argument, so passing it
   * in a row's slot, or a row in its slot, fails to compile.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Every parameter after _localFieldCount is positional and nearly all share the type
   * ItemSettingBinding. A subclass that swaps two of them, for example settingBeep and
   * settingBootDelay, still compiles but exposes each row under the other's name.
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding, the latter being how
   * many observed fields the subclass tracks by index.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingBinding appVersion, ItemSettingBinding firmwareVersion,
      ItemSettingBinding settingAutoPowerOff, ItemSettingBinding settingBeep,
      ItemSettingBinding settingBluetoothButtonFunction, ItemSettingBinding settingBootDelay,
      ItemSettingBinding settingCameraDate, ItemSettingBinding settingCameraModelStamp,
      ItemSettingBinding settingCarNumber, ItemSettingBinding settingCustomTextStamp,
      ItemSettingBinding settingDateFormat, ItemSettingBinding settingDaylightSaving,
      ItemSettingBinding settingDisableGpsInParkingMode,
      ItemSettingBinding settingDisableGpsInParkingMode2,
      ItemSettingBinding settingDisableRearCamera, ItemSettingBinding settingDisplayMode,
      ItemSettingBinding settingEnterParkingModeTimer, ItemSettingBinding settingFormatMemory,
      ItemSettingBinding settingFormatReminder, ItemSettingBinding settingFreeSpace,
      ItemSettingBinding settingFrequency, ItemSettingBinding settingFrontCameraMirror,
      ItemSettingBinding settingFrontImageRotate, ItemSettingBinding settingGps,
      ItemSettingBinding settingGpsInfoStamp, ItemSettingBinding settingHdmiOsd,
      ItemSettingBinding settingHdrStamp, ItemSettingBinding settingImageRotate,
      ItemSettingBinding settingInteriorCamFisheyeMode,
      ItemSettingBinding settingInteriorCamera, ItemSettingBinding settingInteriorCameraMirror,
      ItemSettingBinding settingInteriorImageRotate, ItemSettingBinding settingIrCameraColor,
      ItemSettingBinding settingIrLed, ItemSettingBinding settingLanguage,
      ItemSettingBinding settingLedStatus,
      ItemSettingBinding settingLedStatusInParkingRecording,
      ItemSettingBinding settingLogoStamp, ItemSettingBinding settingManageSsdStorage,
      ItemSettingBinding settingMicrophone, ItemSettingBinding settingMultiplexVideo,
      ItemSettingBinding settingParkingFilesStorage, ItemSettingBinding settingParkingGSensor,
      ItemSettingBinding settingParkingGeofencing, ItemSettingBinding settingParkingGps,
      ItemSettingBinding settingParkingHdr, ItemSettingBinding settingParkingMode,
      ItemSettingBinding settingParkingMotionDetection,
      ItemSettingBinding settingParkingRecordingTimer, ItemSettingBinding settingPrivacyMode,
      ItemSettingBinding settingRearCameraMirror, ItemSettingBinding settingRearImageRotate,
      ItemSettingBinding settingRecordingAudio, ItemSettingBinding settingRecordingAudioVolume,
      ItemSettingBinding settingResetSetting, ItemSettingBinding settingResetSettingA229,
      ItemSettingBinding settingResolutionFrames, ItemSettingBinding settingScreenSaver,
      ItemSettingBinding settingSpeedUnit, ItemSettingBinding settingSsdFreeSpace,
      ItemSettingBinding settingTimeFormat, ItemSettingBinding settingTimeLapseRecording,
      ItemSettingBinding settingTimeZone, ItemSettingBinding settingTvFormat,
      ItemSettingBinding settingVehicleBatteryProtection,
      ItemSettingBinding settingVideoBitrate, ItemSettingBinding settingVideoCyclic,
      ItemSettingBinding settingVideoDateStamp, ItemSettingBinding settingVideoExposureValueFront,
      ItemSettingBinding settingVideoExposureValueInterior,
      ItemSettingBinding settingVideoExposureValueRear, ItemSettingBinding settingVideoGSensor,
      ItemSettingBinding settingVideoHdrTime, ItemSettingBinding settingVideoLogoStamp,
      ItemSettingBinding settingVideoMotionDetection, ItemSettingBinding settingVideoResolution,
      ItemSettingBinding settingVideoStampColor, ItemSettingBinding settingVideoStorage,
      ItemSettingBinding settingVideoWdr, ItemSettingBinding settingVoiceCommand,
      ItemSettingBinding settingVoiceControl, ItemSettingBinding settingVoiceNotification,
      ItemSettingBinding settingVoiceNotificationVolume,
      ItemSettingBinding settingWifiChannel, ItemSettingBinding settingWifiName,
      ItemSettingBinding settingWifiPassword, ItemSettingBinding settingWifiStation,
      TitleBarBinding titleBar) {
    // Java requires the superclass call first; ViewDataBinding keeps the root view that getRoot
    // later returns, keeps the component, and sizes its field-observer table from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain copies, one per same-named parameter; adding a row means a new field, a new
    // parameter in the matching position and a new assignment here.
    this.appVersion = appVersion;
    this.firmwareVersion = firmwareVersion;
    this.settingAutoPowerOff = settingAutoPowerOff;
    this.settingBeep = settingBeep;
    this.settingBluetoothButtonFunction = settingBluetoothButtonFunction;
    this.settingBootDelay = settingBootDelay;
    this.settingCameraDate = settingCameraDate;
    this.settingCameraModelStamp = settingCameraModelStamp;
    this.settingCarNumber = settingCarNumber;
    this.settingCustomTextStamp = settingCustomTextStamp;
    this.settingDateFormat = settingDateFormat;
    this.settingDaylightSaving = settingDaylightSaving;
    this.settingDisableGpsInParkingMode = settingDisableGpsInParkingMode;
    this.settingDisableGpsInParkingMode2 = settingDisableGpsInParkingMode2;
    this.settingDisableRearCamera = settingDisableRearCamera;
    this.settingDisplayMode = settingDisplayMode;
    this.settingEnterParkingModeTimer = settingEnterParkingModeTimer;
    this.settingFormatMemory = settingFormatMemory;
    this.settingFormatReminder = settingFormatReminder;
    this.settingFreeSpace = settingFreeSpace;
    this.settingFrequency = settingFrequency;
    this.settingFrontCameraMirror = settingFrontCameraMirror;
    this.settingFrontImageRotate = settingFrontImageRotate;
    this.settingGps = settingGps;
    this.settingGpsInfoStamp = settingGpsInfoStamp;
    this.settingHdmiOsd = settingHdmiOsd;
    this.settingHdrStamp = settingHdrStamp;
    this.settingImageRotate = settingImageRotate;
    this.settingInteriorCamFisheyeMode = settingInteriorCamFisheyeMode;
    this.settingInteriorCamera = settingInteriorCamera;
    this.settingInteriorCameraMirror = settingInteriorCameraMirror;
    this.settingInteriorImageRotate = settingInteriorImageRotate;
    this.settingIrCameraColor = settingIrCameraColor;
    this.settingIrLed = settingIrLed;
    this.settingLanguage = settingLanguage;
    this.settingLedStatus = settingLedStatus;
    this.settingLedStatusInParkingRecording = settingLedStatusInParkingRecording;
    this.settingLogoStamp = settingLogoStamp;
    this.settingManageSsdStorage = settingManageSsdStorage;
    this.settingMicrophone = settingMicrophone;
    this.settingMultiplexVideo = settingMultiplexVideo;
    this.settingParkingFilesStorage = settingParkingFilesStorage;
    this.settingParkingGSensor = settingParkingGSensor;
    this.settingParkingGeofencing = settingParkingGeofencing;
    this.settingParkingGps = settingParkingGps;
    this.settingParkingHdr = settingParkingHdr;
    this.settingParkingMode = settingParkingMode;
    this.settingParkingMotionDetection = settingParkingMotionDetection;
    this.settingParkingRecordingTimer = settingParkingRecordingTimer;
    this.settingPrivacyMode = settingPrivacyMode;
    this.settingRearCameraMirror = settingRearCameraMirror;
    this.settingRearImageRotate = settingRearImageRotate;
    this.settingRecordingAudio = settingRecordingAudio;
    this.settingRecordingAudioVolume = settingRecordingAudioVolume;
    this.settingResetSetting = settingResetSetting;
    this.settingResetSettingA229 = settingResetSettingA229;
    this.settingResolutionFrames = settingResolutionFrames;
    this.settingScreenSaver = settingScreenSaver;
    this.settingSpeedUnit = settingSpeedUnit;
    this.settingSsdFreeSpace = settingSsdFreeSpace;
    this.settingTimeFormat = settingTimeFormat;
    this.settingTimeLapseRecording = settingTimeLapseRecording;
    this.settingTimeZone = settingTimeZone;
    this.settingTvFormat = settingTvFormat;
    this.settingVehicleBatteryProtection = settingVehicleBatteryProtection;
    this.settingVideoBitrate = settingVideoBitrate;
    this.settingVideoCyclic = settingVideoCyclic;
    this.settingVideoDateStamp = settingVideoDateStamp;
    this.settingVideoExposureValueFront = settingVideoExposureValueFront;
    this.settingVideoExposureValueInterior = settingVideoExposureValueInterior;
    this.settingVideoExposureValueRear = settingVideoExposureValueRear;
    this.settingVideoGSensor = settingVideoGSensor;
    this.settingVideoHdrTime = settingVideoHdrTime;
    this.settingVideoLogoStamp = settingVideoLogoStamp;
    this.settingVideoMotionDetection = settingVideoMotionDetection;
    this.settingVideoResolution = settingVideoResolution;
    this.settingVideoStampColor = settingVideoStampColor;
    this.settingVideoStorage = settingVideoStorage;
    this.settingVideoWdr = settingVideoWdr;
    this.settingVoiceCommand = settingVoiceCommand;
    this.settingVoiceControl = settingVoiceControl;
    this.settingVoiceNotification = settingVoiceNotification;
    this.settingVoiceNotificationVolume = settingVoiceNotificationVolume;
    this.settingWifiChannel = settingWifiChannel;
    this.settingWifiName = settingWifiName;
    this.settingWifiPassword = settingWifiPassword;
    this.settingWifiStation = settingWifiStation;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters. Either way, the returned binding's getRoot is the layout's own root view.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil holds as the default component, which is null unless the
    // application set one, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the layout id is tied to inflation; inflateInternal inflates
    // R.layout.activity_setting and returns the binding created for it, typed through the explicit
    // type argument.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Use this when there is no parent view to inflate against.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Does the same default-component lookup as the three-argument inflate, then forwards to the
    // two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree is attached to nothing and its
    // XML root's layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one; view is expected to be the
   * root of an activity_setting layout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // Forwards with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated 
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's protected static bind with the layout id; the result comes
    // back as a plain ViewDataBinding and is downcast here, so the subclass produced for this
    // layout must extend ActivitySettingBinding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
