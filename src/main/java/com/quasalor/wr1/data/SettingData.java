/*
 * Holds one snapshot of device settings, mostly as strings, plus a few boolean capability flags
 * and an integer-keyed string map. Callers fill it through setters and read it back through
 * getters. No accessor checks, trims or converts a value, so whatever string goes in comes out
 * unchanged, and a setting that was never written reads as null. The static isOn helper turns a
 * stored switch string into a boolean, with ON and OFF as the shared spellings. Because the class
 * is Serializable, a whole instance can be written and restored by Java serialization, and a few
 * accessors also echo their value to the Android log on every call.
 */
package com.quasalor.wr1.data;

import android.util.Log;

import java.io.Serializable;
import java.util.Map;

/**
 * Java serialization writes every non-static field here, including the booleans, all the strings
 * and the map, while ON and OFF are static and are not part of the serialized form. No
 * serialVersionUID is declared, so the runtime derives one from the class shape; adding, removing
 * or retyping a member changes that value, and bytes written before such a change fail to
 * deserialize with an InvalidClassException.
 */
public class SettingData implements Serializable {
    /**
     * ON and OFF are static but not final, so they can be reassigned at run time. isOn reads ON at
     * the moment it is called, while OFF is never consulted by isOn, which tests for "off" itself,
     * ignoring case.
     */
    public static String OFF = "Off";
    public static String ON = "On";

    /**
     * The capability flags start with a storage card assumed present and no SSD, so an instance
     * that is never updated reports hasTFCard true and hasSSD false. haveVoltage further down
     * likewise starts false.
     */
    private boolean hasSSD = false;
    private boolean hasTFCard = true;
    public boolean isHasSSD() {
        return hasSSD;
    }

    public void setHasSSD(boolean hasSSD) {
        this.hasSSD = hasSSD;
    }

    public boolean isHasTFCard() {
        return hasTFCard;
    }

    public void setHasTFCard(boolean hasTFCard) {
        this.hasTFCard = hasTFCard;
    }

    /**
     * Every String setting from here on starts as null except statusLEDFrontTele, so a getter
     * called before its setter returns null. Any code that calls a String method on the result, or
     * passes it to isOn, must check for null first.
     */
    private String hdmiOSD;
    public String getHdmiOSD() {
        return hdmiOSD;
    }
    public void setHdmiOSD(String hdmiOSD) {
        this.hdmiOSD = hdmiOSD;
    }
    private String interiorCamera;
    public String getInteriorCamera() {
        // Both this getter and its setter log the value at error level under the same tag. Each
        // read and write of the interior camera setting therefore shows up in the log in call
        // order, including null before the first set.
        Log.e("XQZ","dfighduigdyhfu7g getInteriorCamera "+interiorCamera);

        return interiorCamera;
    }
    public void setInteriorCamera(String interiorCamera) {
        Log.e("XQZ","dfighduigdyhfu7g setInteriorCamera "+interiorCamera);

        this.interiorCamera = interiorCamera;
    }
    private String daylightSaving;
    public String getDaylightSaving() {
        return daylightSaving;
    }
    public void setDaylightSaving(String daylightSaving) {
        this.daylightSaving = daylightSaving;
    }
    private String frontCameraHdr;
    public String getFrontCameraHdr() {
        return frontCameraHdr;
    }
    public void setFrontCameraHdr(String frontCameraHdr) {
        this.frontCameraHdr = frontCameraHdr;
    }
    private String rearCameraHdr;
    public String getRearCameraHdr() {
        return rearCameraHdr;
    }
    public void setRearCameraHdr(String rearCameraHdr) {
        this.rearCameraHdr = rearCameraHdr;
    }
    private String interiorCameraHdr;
    public String getInteriorCameraHdr() {
        return interiorCameraHdr;
    }
    public void setInteriorCameraHdr(String interiorCameraHdr) {
        this.interiorCameraHdr = interiorCameraHdr;
    }
    private String parkingHdr;
    public String getParkingHdr() {
        return parkingHdr;
    }
    public void setParkingHdr(String parkingHdr) {
        this.parkingHdr = parkingHdr;
    }
    private String parkingFilesStorage;
    public String getParkingFilesStorage() {
        return parkingFilesStorage;
    }
    public void setParkingFilesStorage(String parkingFilesStorage) {
        this.parkingFilesStorage = parkingFilesStorage;
    }
    private String timeFormat;
    public String getTimeFormat() {
        return timeFormat;
    }
    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }
    private String multiplexVideo;
    public String getMultiplexVideo() {
        return multiplexVideo;
    }
    public void setMultiplexVideo(String multiplexVideo) {
        this.multiplexVideo = multiplexVideo;
    }
    private String videoStorage;
    public String getVideoStorage() {
        // The video storage getter and setter log at debug level, marked 1 for reads and 2 for
        // writes. The log then shows the order in which the value was read and replaced.
        Log.d("xqz","jasgfaugf 1 "+videoStorage);
        return videoStorage;
    }
    public void setVideoStorage(String videoStorage) {
        Log.d("xqz","jasgfaugf 2 "+videoStorage);

        this.videoStorage = videoStorage;
    }
    private String backupMicroSDCardFiles;
    public String getBackupMicroSDCardFiles() {
        return backupMicroSDCardFiles;
    }
    public void setBackupMicroSDCardFiles(String backupMicroSDCardFiles) {
        this.backupMicroSDCardFiles = backupMicroSDCardFiles;
    }
    private String deleteExternalSSDFiles;
    public String getDeleteExternalSSDFiles() {
        return deleteExternalSSDFiles;
    }
    public void setDeleteExternalSSDFiles(String deleteExternalSSDFiles) {
        this.deleteExternalSSDFiles = deleteExternalSSDFiles;
    }
    private String hdrStamp;
    public String getHdrStamp() {
        return hdrStamp;
    }
    public void setHdrStamp(String hdrStamp) {
        this.hdrStamp = hdrStamp;
    }
    private String parkingGps;
    public String getParkingGps() {
        return parkingGps;
    }
    public void setParkingGps(String parkingGps) {
        this.parkingGps = parkingGps;
    }
    private String formatReminder;
    public String getFormatReminder() {
        return formatReminder;
    }
    public void setFormatReminder(String formatReminder) {
        this.formatReminder = formatReminder;
    }
    private String bleMicButton;
    public String getBleMicButton() {
        return bleMicButton;
    }
    public void setBleMicButton(String bleMicButton) {
        this.bleMicButton = bleMicButton;
    }
    private String bleActionButton;
    public String getBleActionButton() {
        return bleActionButton;
    }
    public void setBleActionButton(String bleActionButton) {
        this.bleActionButton = bleActionButton;
    }
    /**
     * The cut-off time and voltage are kept as text, and nothing here parses them into numbers, so
     * any unit or format is whatever the caller stored.
     */
    private String batteryCutOffTime;
    public String getBatteryCutOffTime() {
        return batteryCutOffTime;
    }
    public void setBatteryCutOffTime(String batteryCutOffTime) {
        this.batteryCutOffTime = batteryCutOffTime;
    }
    private String batteryCutOffVoltage;
    public String getBatteryCutOffVoltage() {
        return batteryCutOffVoltage;
    }
    public void setBatteryCutOffVoltage(String batteryCutOffVoltage) {
        this.batteryCutOffVoltage = batteryCutOffVoltage;
    }
    /**
     * The setter keeps the caller's map reference and the getter hands that same reference back,
     * so changes made through either side are seen by both and by later readers; the field is null
     * until set. For serialization to succeed, the map instance stored here must itself be
     * serializable, otherwise writing the whole object throws NotSerializableException.
     */
    private Map<Integer,String> setMap;
    public Map<Integer,String> getSetMap() {
        return setMap;
    }
    public void setSetMap(Map<Integer,String> setMap) {
        this.setMap = setMap;
    }
    private String logoStamp;
    public String getLogoStamp() {
        return logoStamp;
    }
    public void setLogoStamp(String logoStamp) {
        this.logoStamp = logoStamp;
    }
    private String disableRearCamera;
    public String getDisableRearCamera() {
        return disableRearCamera;
    }
    public void setDisableRearCamera(String disableRearCamera) {
        this.disableRearCamera = disableRearCamera;
    }
    /**
     * isRecording and isRecordingAudio are Strings, not booleans, despite their getters being
     * named getIsRecording and getIsRecordingAudio. A true/false test on them therefore needs a
     * string comparison such as isOn on a non-null value.
     */
    private String isRecording;
    public String getIsRecording() {
        return isRecording;
    }
    public void setIsRecording(String isRecording) {
        this.isRecording = isRecording;
    }
    private String videoResolution;
    public String getVideoResolution() {
        // Reads and writes of the video resolution are logged at debug level, marked 1 for the
        // getter and 2 for the setter, and the log shows null if nothing was stored yet.
        Log.d("xqz","ihsu98fhafuahf 1   " +videoResolution );

        return videoResolution;
    }
    public void setVideoResolution(String videoResolution) {
        Log.d("xqz","ihsu98fhafuahf 2   " +videoResolution );

        this.videoResolution = videoResolution;
    }
    private String resolutionFrames;
    public String getResolutionFrames() {
        return resolutionFrames;
    }
    public void setResolutionFrames(String resolutionFrames) {
        this.resolutionFrames = resolutionFrames;
    }
    private String cyclicRecording;
    public String getCyclicRecording() {
        return cyclicRecording;
    }
    public void setCyclicRecording(String cyclicRecording) {
        this.cyclicRecording = cyclicRecording;
    }
    private String isRecordingAudio;
    public String getIsRecordingAudio() {
        return isRecordingAudio;
    }
    public void setIsRecordingAudio(String isRecordingAudio) {
        this.isRecordingAudio = isRecordingAudio;
    }
    private String videoMotionDetect;
    public String getVideoMotionDetect() {
        return videoMotionDetect;
    }
    public void setVideoMotionDetect(String videoMotionDetect) {
        this.videoMotionDetect = videoMotionDetect;
    }
    private String videoGSensor;
    public String getVideoGSensor() {
        return videoGSensor;
    }
    public void setVideoGSensor(String videoGSensor) {
        this.videoGSensor = videoGSensor;
    }
    private String stampColor;
    public String getStampColor() {
        return stampColor;
    }
    public void setStampColor(String stampColor) {
        this.stampColor = stampColor;
    }
    /**
     * The front, interior and rear exposure values are held as three independent strings, and
     * setting one does not change the others.
     */
    private String exposureValue;
    public String getExposureValue() {
        return exposureValue;
    }
    public void setExposureValue(String exposureValue) {
        this.exposureValue = exposureValue;
    }
    private String interiorExposureValue;
    public String getInteriorExposureValue() {
        return interiorExposureValue;
    }
    public void setInteriorExposureValue(String interiorExposureValue) {
        this.interiorExposureValue = interiorExposureValue;
    }
    private String rearExposureValue;
    public String getRearExposureValue() {
        return rearExposureValue;
    }
    public void setRearExposureValue(String rearExposureValue) {
        this.rearExposureValue = rearExposureValue;
    }
    private String interiorCameraMirror;
    public String getInteriorCameraMirror() {
        return interiorCameraMirror;
    }
    public void setInteriorCameraMirror(String interiorCameraMirror) {
        this.interiorCameraMirror = interiorCameraMirror;
    }
    private String HDRTime;
    public String getHDRTime() {
        return HDRTime;
    }
    public void setHDRTime(String HDRTime) {
        this.HDRTime = HDRTime;
    }
    /**
     * The field name starts with a capital letter, unlike the parameter, so the setter assigns
     * without this. and nothing is shadowed. Renaming the parameter to AccState would turn the
     * assignment into a self-assignment that leaves the field unchanged.
     */
    private String AccState;
    public String getAccState() {
        return AccState;
    }
    public void setAccState(String accState) {
        AccState = accState;
    }
    private String WDR;
    public String getWDR() {
        return WDR;
    }
    public void setWDR(String WDR) {
        this.WDR = WDR;
    }
    private String dateStamp;
    public String getDateStamp() {
        return dateStamp;
    }
    public void setDateStamp(String dateStamp) {
        this.dateStamp = dateStamp;
    }
    private String imageRotation;
    public String getImageRotation() {
        return imageRotation;
    }
    public void setImageRotation(String imageRotation) {
        this.imageRotation = imageRotation;
    }
    private String autoPowerOff;
    public String getAutoPowerOff() {
        return autoPowerOff;
    }
    public void setAutoPowerOff(String autoPowerOff) {
        this.autoPowerOff = autoPowerOff;
    }
    private String beep;
    public String getBeep() {
        return beep;
    }
    public void setBeep(String beep) {
        this.beep = beep;
    }
    private String lightFrequency;
    public String getLightFrequency() {
        return lightFrequency;
    }
    public void setLightFrequency(String lightFrequency) {
        this.lightFrequency = lightFrequency;
    }
    private String displayMode;
    public String getDisplayMode() {
        return displayMode;
    }
    public void setDisplayMode(String displayMode) {
        this.displayMode = displayMode;
    }
    private String timeLapseRecording;
    public String getTimeLapseRecording() {
        return timeLapseRecording;
    }
    public void setTimeLapseRecording(String timeLapseRecording) {
        this.timeLapseRecording = timeLapseRecording;
    }
    private String interiorCamFisheyeMode;
    public String getInteriorCamFisheyeMode() {
        return interiorCamFisheyeMode;
    }
    public void setInteriorCamFisheyeMode(String interiorCamFisheyeMode) {
        this.interiorCamFisheyeMode = interiorCamFisheyeMode;
    }
    private String gps;
    public String getGps() {
        return gps;
    }
    public void setGps(String gps) {
        this.gps = gps;
    }
    private String privacyMode;
    public String getPrivacyMode() {
        return privacyMode;
    }
    public void setPrivacyMode(String privacyMode) {
        this.privacyMode = privacyMode;
    }
    private String speedUnit;
    public String getSpeedUnit() {
        return speedUnit;
    }
    public void setSpeedUnit(String speedUnit) {
        this.speedUnit = speedUnit;
    }
    private String gpsInfoStamp;
    public String getGpsInfoStamp() {
        return gpsInfoStamp;
    }
    public void setGpsInfoStamp(String gpsInfoStamp) {
        this.gpsInfoStamp = gpsInfoStamp;
    }
    private String cameraModeStamp;
    public String getCameraModeStamp() {
        return cameraModeStamp;
    }
    public void setCameraModeStamp(String cameraModeStamp) {
        this.cameraModeStamp = cameraModeStamp;
    }
    private String screenSaver;
    public String getScreenSaver() {
        return screenSaver;
    }
    public void setScreenSaver(String screenSaver) {
        this.screenSaver = screenSaver;
    }
    private String language;
    public String getLanguage() {
        return language;
    }
    public void setLanguage(String language) {
        this.language = language;
    }
    private String voiceNotificationVolume;
    public String getVoiceNotificationVolume() {
        return voiceNotificationVolume;
    }
    public void setVoiceNotificationVolume(String voiceNotificationVolume) {
        this.voiceNotificationVolume = voiceNotificationVolume;
    }
    private String tvFormat;
    public String getTvFormat() {
        return tvFormat;
    }
    public void setTvFormat(String tvFormat) {
        this.tvFormat = tvFormat;
    }
    private String parkingMode;
    public String getParkingMode() {
        return parkingMode;
    }
    public void setParkingMode(String parkingMode) {
        this.parkingMode = parkingMode;
    }
    private String disableGps;
    public String getDisableGps() {
        return disableGps;
    }
    public void setDisableGps(String disableGps) {
        this.disableGps = disableGps;
    }
    private String parkingGsensor;
    public String getParkingGsensor() {
        return parkingGsensor;
    }
    public void setParkingGsensor(String parkingGsensor) {
        this.parkingGsensor = parkingGsensor;
    }
    private String parkingMotionDetection;
    public String getParkingMotionDetection() {
        return parkingMotionDetection;
    }
    public void setParkingMotionDetection(String parkingMotionDetection) {
        this.parkingMotionDetection = parkingMotionDetection;
    }
    private String bitrate;
    public String getBitrate() {
        return bitrate;
    }
    public void setBitrate(String bitrate) {
        this.bitrate = bitrate;
    }
    private String timeZone;
    public String getTimeZone() {
        return timeZone;
    }
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
    private String bootDelay;
    public String getBootDelay() {
        return bootDelay;
    }
    public void setBootDelay(String bootDelay) {
        this.bootDelay = bootDelay;
    }
    private String rearCameraMirror;
    public String getRearCameraMirror() {
        return rearCameraMirror;
    }
    public void setRearCameraMirror(String rearCameraMirror) {
        this.rearCameraMirror = rearCameraMirror;
    }
    private String frontCameraMirror;
    public String getFrontCameraMirror() {
        return frontCameraMirror;
    }
    public void setFrontCameraMirror(String frontCameraMirror) {
        this.frontCameraMirror = frontCameraMirror;
    }
    private String irCameraColor;
    public String getIrCameraColor() {
        return irCameraColor;
    }
    public void setIrCameraColor(String irCameraColor) {
        this.irCameraColor = irCameraColor;
    }
    private String irLED;
    public String getIrLED() {
        return irLED;
    }
    public void setIrLED(String irLED) {
        this.irLED = irLED;
    }
    private String statusLED;
    public String getStatusLED() {
        return statusLED;
    }
    public void setStatusLED(String statusLED) {
        this.statusLED = statusLED;
    }
    private String statusLEDRear;
    public String getStatusLEDRear() {
        return statusLEDRear;
    }
    public void setStatusLEDRear(String statusLEDRear) {
        this.statusLEDRear = statusLEDRear;
    }
    /**
     * This is the only String setting initialised to a non-null value, so its getter returns a
     * non-null string until someone explicitly stores null.
     */
    private String statusLEDFrontTele = "";
    public String getStatusLEDFrontTele() {
        return statusLEDFrontTele;
    }
    public void setStatusLEDFrontTele(String statusLEDFrontTele) {
        this.statusLEDFrontTele = statusLEDFrontTele;
    }
    private String statusLEDParkingFrontTele;
    public String getStatusLEDParkingFrontTele() {
        return statusLEDParkingFrontTele;
    }
    public void setStatusLEDParkingFrontTele(String statusLEDParkingFrontTele) {
        this.statusLEDParkingFrontTele = statusLEDParkingFrontTele;
    }
    private String hybridParkingRecording;

    public void setHybridParkingRecording(String hybridParkingRecording) {
        this.hybridParkingRecording = hybridParkingRecording;
    }
    public String getHybridParkingRecording() {
        return hybridParkingRecording;
    }
    /**
     * The parking-mode LED fields for front and rear are kept apart from the driving-mode LED
     * fields above. Each is set independently, and no accessor copies one into another.
     */
    private String statusLEDInParking;
    public String getStatusLEDInParking() {
        return statusLEDInParking;
    }
    public void setStatusLEDInParking(String statusLEDInParking) {
        this.statusLEDInParking = statusLEDInParking;
    }
    private String statusLEDInParkingRear;
    public String getStatusLEDInParkingRear() {
        return statusLEDInParkingRear;
    }
    public void setStatusLEDInParkingRear(String statusLEDInParkingRear) {
        this.statusLEDInParkingRear = statusLEDInParkingRear;
    }
    /**
     * This flag and disableGps above are separate fields. Nothing here keeps them consistent, so a
     * caller must update each one it means to change.
     */
    private String disableGPSInParkingMode;
    public String getDisableGPSInParkingMode() {
        return disableGPSInParkingMode;
    }
    public void setDisableGPSInParkingMode(String disableGPSInParkingMode) {
        this.disableGPSInParkingMode = disableGPSInParkingMode;
    }
    private String wifiChannel;
    public String getWifiChannel() {
        return wifiChannel;
    }
    public void setWifiChannel(String wifiChannel) {
        this.wifiChannel = wifiChannel;
    }
    private String dateFormat;
    public String getDateFormat() {
        return dateFormat;
    }
    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }
    private String microphone;
    public String getMicrophone() {
        return microphone;
    }
    public void setMicrophone(String microphone) {
        this.microphone = microphone;
    }
    /**
     * The per-camera rotation fields are separate from imageRotation above. Updating imageRotation
     * leaves all three of these unchanged, and the reverse holds too.
     */
    private String frontImageRotation;
    public String getFrontImageRotation() {
        return frontImageRotation;
    }
    public void setFrontImageRotation(String frontImageRotation) {
        this.frontImageRotation = frontImageRotation;
    }
    private String interiorImageRotation;
    public String getInteriorImageRotation() {
        return interiorImageRotation;
    }
    public void setInteriorImageRotation(String interiorImageRotation) {
        this.interiorImageRotation = interiorImageRotation;
    }
    private String rearImageRotation;
    public String getRearImageRotation() {
        return rearImageRotation;
    }
    public void setRearImageRotation(String rearImageRotation) {
        this.rearImageRotation = rearImageRotation;
    }
    /**
     * Both parking timers are stored as text, so the duration unit and format belong entirely to
     * the caller that sets and reads them.
     */
    private String parkingRecordingTimer;
    public String getParkingRecordingTimer() {
        return parkingRecordingTimer;
    }
    public void setParkingRecordingTimer(String parkingRecordingTimer) {
        this.parkingRecordingTimer = parkingRecordingTimer;
    }
    private String enterParkingModeTimer;
    public String getEnterParkingModeTimer() {
        return enterParkingModeTimer;
    }
    public void setEnterParkingModeTimer(String enterParkingModeTimer) {
        this.enterParkingModeTimer = enterParkingModeTimer;
    }
    private String voiceBroadcast;
    public String getVoiceBroadcast() {
        return voiceBroadcast;
    }
    public void setVoiceBroadcast(String voiceBroadcast) {
        this.voiceBroadcast = voiceBroadcast;
    }
    private String voiceControl;
    public String getVoiceControl() {
        return voiceControl;
    }
    public void setVoiceControl(String voiceControl) {
        this.voiceControl = voiceControl;
    }

    // Treats any value that isn't "Off" (English or Chinese) as on
    public static boolean isOn(String s) {
        // Because && binds tighter than ||, this evaluates as ON.equals(s), or else s lacks the
        // character and s is not "off" ignoring case. "On" returns true at the first test, while
        // "Off", "OFF" and "off" return false. "5 min" or "Auto" return true, since neither
        // contains the character nor equals "off". Any string containing the character returns
        // false, even alongside other text. A null argument skips the ON test and then throws
        // NullPointerException at contains, so callers must pass a non-null value.
        return ON.equals(s) || !s.contains("关") && !"off".equalsIgnoreCase(s);
    }
    /**
     * haveVoltage starts false and, unlike the other booleans, its getter uses the get prefix.
     * Like every other instance field, it is included in serialization.
     */
    private boolean haveVoltage = false;
    public boolean getHaveVoltage() {
        return haveVoltage;
    }
    public void setHaveVoltage(boolean haveVoltage) {
        this.haveVoltage = haveVoltage;
    }
}
