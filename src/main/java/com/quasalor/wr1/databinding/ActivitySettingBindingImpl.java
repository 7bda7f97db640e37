/*
 * Drives a settings screen made of one title_bar include and 87 item_setting includes by passing
 * each stage of the binding lifecycle on to every include. The constructor maps the view tree into
 * a 90-slot array, hands the includes to the parent class, registers each one as contained and
 * marks everything dirty. Field ids 0 to 63 each own one bit of mDirtyFlags, ids 64 to 87 own the
 * low 24 bits of mDirtyFlags_1, and bit 24 of mDirtyFlags_1 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each walk the same 88
 * includes.
 */
package com.quasalor.wr1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quasalor.wr1.BR;
import com.quasalor.wr1.R;

/**
 * The class's own state is just the two container views and the two dirty-bit longs; the 88
 * include bindings are fields of the parent class, filled through its constructor. Both longs
 * start at -1L, with every bit set, so before the constructor's invalidateAll runs the binding
 * would report pending work. Every read or write of the two longs in this class happens inside
 * synchronized(this), the one lock shared by the change handlers, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Table that tells mapBindings, for each parent slot holding include tags, which layouts those
     * includes inflate and which array slots their bindings fill. It is built once in the static
     * block below and shared by every instance, so it has to describe exactly the layout this
     * class binds; a mismatch shows up only at run time, when slots come back empty or of the
     * wrong type.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is found by id alone: slots 0 and 1 hold views placed during the tree
     * walk, and slots 2 to 89 are all filled through sIncludes, so an id table would have nothing
     * left to supply.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Created with the same count of 90 that the public constructor passes to mapBindings,
        // while entries are set only for parent slots 0 and 1, the two views that contain include
        // tags. The full slot plan is: slot 0 the root, slot 1 the list container, slot 2 the
        // title bar and slots 3 to 89 the item rows, which is 2 + 1 + 87 = 90 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(90);
        // The root in slot 0 includes a single title_bar layout whose binding goes into slot 2.
        // The name, slot and layout id arrays are parallel, entry k of each describing the same
        // include, so all three must keep the same length.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        // The LinearLayout in slot 1 includes 87 item_setting layouts whose bindings fill slots 3
        // to 89: entry 0 goes to slot 3 and entry 86 to 3 + 86 = 89. Adding or removing a row
        // means changing all three arrays, both 90 counts, the 88 local field count in the
        // constructor, the switch in onFieldChange and the dirty-bit plan together; otherwise
        // slots, casts and ids drift apart.
        sIncludes.setIncludes(1, 
            new String[] {"item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting",
                "item_setting", "item_setting", "item_setting"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 88, 89},
            new int[] {R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting,
                R.layout.item_setting, R.layout.item_setting, R.layout.item_setting});
        // Assigned inside the static block so both static finals are fixed before any instance can
        // be built; the public constructor passes this null straight on to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayout from slot 1 that hosts all 87 item rows; the root ConstraintLayout just
     * above comes from slot 0 and hosts the title bar and this list. Neither field is read again
     * in this class after the constructor clears its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1L ;
    // dirty flag
    private  long mDirtyFlags_1 = -1L ;
    /**
     * Entry point for inflating code. mapBindings walks the view tree under root once and returns
     * a 90-element array holding views at slots 0 and 1 and included bindings at slots 2 to 89,
     * which the private constructor then unpacks. The 90 here, the size given to sIncludes and the
     * highest slot 89 plus one all have to agree. bindingComponent is marked nullable and is only
     * passed on, never read here.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built inside the delegating call, so the whole tree walk finishes
        // before any field of this class is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the array it unpacks can only come from the mapBindings call above, with the
     * same 90 slots and the same include table.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 88 passed first is the number of local fields the base class tracks, one per
        // include, and it matches the 88 cases 0 to 87 in onFieldChange. The casts follow the
        // parent constructor's parameter order, not slot order, so each index must name the slot
        // its own include was mapped to; slot 2 is the only TitleBarBinding and is passed last.
        // Swapping two ItemSettingBinding indices would still compile and cast, and would quietly
        // attach one row's binding to another row's field.
        super(bindingComponent, root, 88
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[88]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[89]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[57]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[58]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[23]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[29]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[27]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[67]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[83]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[82]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[28]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[26]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[48]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[39]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[13]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[62]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[42]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[77]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[78]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[84]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[73]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[51]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[50]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[64]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[66]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[72]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[70]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[49]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[21]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[31]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[53]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[52]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[30]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[32]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[75]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[33]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[34]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[68]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[35]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[8]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[56]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[47]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[43]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[40]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[45]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[46]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[38]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[44]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[41]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[63]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[55]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[54]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[6]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[7]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[87]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[86]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[4]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[71]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[65]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[85]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[25]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[20]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[24]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[74]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[37]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[19]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[5]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[17]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[9]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[10]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[11]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[16]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[14]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[69]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[15]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[3]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[18]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[36]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[12]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[61]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[60]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[59]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[76]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[22]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[79]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[80]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[81]
            , (com.quasalor.wr1.databinding.TitleBarBinding) bindings[2]
            );
        // Registers each include as contained in this binding, so a rebind the include asks for is
        // handed up and run as part of this binding's pass instead of on its own. These fields can
        // be read here only because super has already assigned them from the slot array.
        this.setContainedBinding(this.appVersion);
        this.setContainedBinding(this.firmwareVersion);
        // Slot 0 is cast to ConstraintLayout and slot 1 to LinearLayout; if the layout's root or
        // list container changed type, construction would fail here with a ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free once the
        // binding is built; slot 1's view is cleared the same way just below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The 85 rows registered from here on, together with appVersion and firmwareVersion above
        // and the title bar after them, make up all 88 includes; none is left out, so every
        // include passes its rebinds up to this binding.
        this.setContainedBinding(this.settingAutoPowerOff);
        this.setContainedBinding(this.settingBeep);
        this.setContainedBinding(this.settingBluetoothButtonFunction);
        this.setContainedBinding(this.settingBootDelay);
        this.setContainedBinding(this.settingCameraDate);
        this.setContainedBinding(this.settingCameraModelStamp);
        this.setContainedBinding(this.settingCarNumber);
        this.setContainedBinding(this.settingCustomTextStamp);
        this.setContainedBinding(this.settingDateFormat);
        this.setContainedBinding(this.settingDaylightSaving);
        this.setContainedBinding(this.settingDisableGpsInParkingMode);
        this.setContainedBinding(this.settingDisableGpsInParkingMode2);
        this.setContainedBinding(this.settingDisableRearCamera);
        this.setContainedBinding(this.settingDisplayMode);
        this.setContainedBinding(this.settingEnterParkingModeTimer);
        this.setContainedBinding(this.settingFormatMemory);
        this.setContainedBinding(this.settingFormatReminder);
        this.setContainedBinding(this.settingFreeSpace);
        this.setContainedBinding(this.settingFrequency);
        this.setContainedBinding(this.settingFrontCameraMirror);
        this.setContainedBinding(this.settingFrontImageRotate);
        this.setContainedBinding(this.settingGps);
        this.setContainedBinding(this.settingGpsInfoStamp);
        this.setContainedBinding(this.settingHdmiOsd);
        this.setContainedBinding(this.settingHdrStamp);
        this.setContainedBinding(this.settingImageRotate);
        this.setContainedBinding(this.settingInteriorCamFisheyeMode);
        this.setContainedBinding(this.settingInteriorCamera);
        this.setContainedBinding(this.settingInteriorCameraMirror);
        this.setContainedBinding(this.settingInteriorImageRotate);
        this.setContainedBinding(this.settingIrCameraColor);
        this.setContainedBinding(this.settingIrLed);
        this.setContainedBinding(this.settingLanguage);
        this.setContainedBinding(this.settingLedStatus);
        this.setContainedBinding(this.settingLedStatusInParkingRecording);
        this.setContainedBinding(this.settingLogoStamp);
        this.setContainedBinding(this.settingManageSsdStorage);
        this.setContainedBinding(this.settingMicrophone);
        this.setContainedBinding(this.settingMultiplexVideo);
        this.setContainedBinding(this.settingParkingFilesStorage);
        this.setContainedBinding(this.settingParkingGSensor);
        this.setContainedBinding(this.settingParkingGeofencing);
        this.setContainedBinding(this.settingParkingGps);
        this.setContainedBinding(this.settingParkingHdr);
        this.setContainedBinding(this.settingParkingMode);
        this.setContainedBinding(this.settingParkingMotionDetection);
        this.setContainedBinding(this.settingParkingRecordingTimer);
        this.setContainedBinding(this.settingPrivacyMode);
        this.setContainedBinding(this.settingRearCameraMirror);
        this.setContainedBinding(this.settingRearImageRotate);
        this.setContainedBinding(this.settingRecordingAudio);
        this.setContainedBinding(this.settingRecordingAudioVolume);
        this.setContainedBinding(this.settingResetSetting);
        this.setContainedBinding(this.settingResetSettingA229);
        this.setContainedBinding(this.settingResolutionFrames);
        this.setContainedBinding(this.settingScreenSaver);
        this.setContainedBinding(this.settingSpeedUnit);
        this.setContainedBinding(this.settingSsdFreeSpace);
        this.setContainedBinding(this.settingTimeFormat);
        this.setContainedBinding(this.settingTimeLapseRecording);
        this.setContainedBinding(this.settingTimeZone);
        this.setContainedBinding(this.settingTvFormat);
        this.setContainedBinding(this.settingVehicleBatteryProtection);
        this.setContainedBinding(this.settingVideoBitrate);
        this.setContainedBinding(this.settingVideoCyclic);
        this.setContainedBinding(this.settingVideoDateStamp);
        this.setContainedBinding(this.settingVideoExposureValueFront);
        this.setContainedBinding(this.settingVideoExposureValueInterior);
        this.setContainedBinding(this.settingVideoExposureValueRear);
        this.setContainedBinding(this.settingVideoGSensor);
        this.setContainedBinding(this.settingVideoHdrTime);
        this.setContainedBinding(this.settingVideoLogoStamp);
        this.setContainedBinding(this.settingVideoMotionDetection);
        this.setContainedBinding(this.settingVideoResolution);
        this.setContainedBinding(this.settingVideoStampColor);
        this.setContainedBinding(this.settingVideoStorage);
        this.setContainedBinding(this.settingVideoWdr);
        this.setContainedBinding(this.settingVoiceCommand);
        this.setContainedBinding(this.settingVoiceControl);
        this.setContainedBinding(this.settingVoiceNotification);
        this.setContainedBinding(this.settingVoiceNotificationVolume);
        this.setContainedBinding(this.settingWifiChannel);
        this.setContainedBinding(this.settingWifiName);
        this.setContainedBinding(this.settingWifiPassword);
        this.setContainedBinding(this.settingWifiStation);
        setContainedBinding(this.titleBar);
        // Tags the root view with this binding, so lookups that start from the root view, such as
        // DataBindingUtil.getBinding, return this instance.
        setRootTag(root);
        // Runs last, after every include is registered and the root is tagged, so the first rebind
        // it requests covers a fully built binding; it also replaces the -1L start values of both
        // longs with the invalidate-all marker.
        invalidateAll();
    }

    /**
     * Marks this binding and each of its 88 includes as needing a full rebind, then schedules one
     * pass that will run them all.
     */
    @Override
    public void invalidateAll() {
        // Only the two longs are touched inside the lock; the include calls below start after it
        // is released, so no include code runs while this monitor is held.
        synchronized(this) {
                // Per-field bits are dropped here because the marker written next already forces a
                // pass over every include, whichever fields had changed.
                mDirtyFlags = 0x0L;
                // 0x1000000 is 1 << 24, one bit above the highest field bit 0x800000 that
                // onChangeFirmwareVersion sets for id 87, so the marker never collides with a
                // field bit. Until executeBindings clears it, this one bit keeps
                // hasPendingBindings returning true.
                mDirtyFlags_1 = 0x1000000L;
        }
        // Includes are invalidated one by one, title bar first. hasPendingBindings,
        // setLifecycleOwner and executeBindings walk them in this same order, and a new row has to
        // be added to all four lists as well as to the constructor.
        titleBar.invalidateAll();
        settingVideoResolution.invalidateAll();
        settingResolutionFrames.invalidateAll();
        settingVideoCyclic.invalidateAll();
        settingRecordingAudio.invalidateAll();
        settingRecordingAudioVolume.invalidateAll();
        settingMicrophone.invalidateAll();
        settingVideoExposureValueFront.invalidateAll();
        settingVideoExposureValueInterior.invalidateAll();
        settingVideoExposureValueRear.invalidateAll();
        settingVideoWdr.invalidateAll();
        settingDisableRearCamera.invalidateAll();
        settingVideoHdrTime.invalidateAll();
        settingVideoMotionDetection.invalidateAll();
        settingVideoGSensor.invalidateAll();
        settingVideoDateStamp.invalidateAll();
        settingVideoStampColor.invalidateAll();
        settingVideoBitrate.invalidateAll();
        settingTimeLapseRecording.invalidateAll();
        settingInteriorCamFisheyeMode.invalidateAll();
        settingWifiChannel.invalidateAll();
        settingBluetoothButtonFunction.invalidateAll();
        settingTimeZone.invalidateAll();
        settingTimeFormat.invalidateAll();
        settingDaylightSaving.invalidateAll();
        settingCameraDate.invalidateAll();
        settingDateFormat.invalidateAll();
        settingBootDelay.invalidateAll();
        settingIrCameraColor.invalidateAll();
        settingInteriorCamera.invalidateAll();
        settingIrLed.invalidateAll();
        settingLedStatus.invalidateAll();
        settingLedStatusInParkingRecording.invalidateAll();
        settingManageSsdStorage.invalidateAll();
        settingVideoStorage.invalidateAll();
        settingVehicleBatteryProtection.invalidateAll();
        settingParkingMode.invalidateAll();
        settingDisableGpsInParkingMode2.invalidateAll();
        settingParkingGeofencing.invalidateAll();
        settingParkingRecordingTimer.invalidateAll();
        settingEnterParkingModeTimer.invalidateAll();
        settingParkingGSensor.invalidateAll();
        settingParkingMotionDetection.invalidateAll();
        settingParkingGps.invalidateAll();
        settingParkingHdr.invalidateAll();
        settingParkingFilesStorage.invalidateAll();
        settingDisableGpsInParkingMode.invalidateAll();
        settingImageRotate.invalidateAll();
        settingFrontImageRotate.invalidateAll();
        settingFrontCameraMirror.invalidateAll();
        settingInteriorImageRotate.invalidateAll();
        settingInteriorCameraMirror.invalidateAll();
        settingRearImageRotate.invalidateAll();
        settingRearCameraMirror.invalidateAll();
        settingMultiplexVideo.invalidateAll();
        settingAutoPowerOff.invalidateAll();
        settingBeep.invalidateAll();
        settingVoiceNotification.invalidateAll();
        settingVoiceControl.invalidateAll();
        settingVoiceCommand.invalidateAll();
        settingDisplayMode.invalidateAll();
        settingPrivacyMode.invalidateAll();
        settingGps.invalidateAll();
        settingSpeedUnit.invalidateAll();
        settingGpsInfoStamp.invalidateAll();
        settingCameraModelStamp.invalidateAll();
        settingLogoStamp.invalidateAll();
        settingVideoLogoStamp.invalidateAll();
        settingHdrStamp.invalidateAll();
        settingScreenSaver.invalidateAll();
        settingHdmiOsd.invalidateAll();
        settingFrequency.invalidateAll();
        settingTvFormat.invalidateAll();
        settingLanguage.invalidateAll();
        settingVoiceNotificationVolume.invalidateAll();
        settingFormatMemory.invalidateAll();
        settingFormatReminder.invalidateAll();
        settingWifiName.invalidateAll();
        settingWifiPassword.invalidateAll();
        settingWifiStation.invalidateAll();
        settingCustomTextStamp.invalidateAll();
        settingCarNumber.invalidateAll();
        settingFreeSpace.invalidateAll();
        settingSsdFreeSpace.invalidateAll();
        settingResetSettingA229.invalidateAll();
        settingResetSetting.invalidateAll();
        appVersion.invalidateAll();
        firmwareVersion.invalidateAll();
        // Asks the base class to schedule a rebind pass, which ends in executeBindings. It comes
        // after the include calls, so by the time that pass runs each include already holds its
        // own invalidated state.
        requestRebind();
    }

    /**
     * Answers whether a pass is still owed, checking this binding's own bits first and then each
     * include in turn, and stopping at the first that says yes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means some field id from 0 to 63 reported a change, or the -1L start value
            // is still in place. Once id 63 sets the top bit the long is negative, which this != 0
            // test still catches where a > 0 test would not.
            if (mDirtyFlags != 0) {
                return true;
            }
            // Right after invalidateAll, mDirtyFlags is 0 and mDirtyFlags_1 is 0x1000000, so this
            // second test is the one that returns true; it also catches changes from ids 64 to 87.
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // Includes are asked only after the lock is released, one at a time in the shared order,
        // and the first true ends the scan; when nothing is pending all 88 are called before false
        // comes back.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (settingVideoResolution.hasPendingBindings()) {
            return true;
        }
        if (settingResolutionFrames.hasPendingBindings()) {
            return true;
        }
        if (settingVideoCyclic.hasPendingBindings()) {
            return true;
        }
        if (settingRecordingAudio.hasPendingBindings()) {
            return true;
        }
        if (settingRecordingAudioVolume.hasPendingBindings()) {
            return true;
        }
        if (settingMicrophone.hasPendingBindings()) {
            return true;
        }
        if (settingVideoExposureValueFront.hasPendingBindings()) {
            return true;
        }
        if (settingVideoExposureValueInterior.hasPendingBindings()) {
            return true;
        }
        if (settingVideoExposureValueRear.hasPendingBindings()) {
            return true;
        }
        if (settingVideoWdr.hasPendingBindings()) {
            return true;
        }
        if (settingDisableRearCamera.hasPendingBindings()) {
            return true;
        }
        if (settingVideoHdrTime.hasPendingBindings()) {
            return true;
        }
        if (settingVideoMotionDetection.hasPendingBindings()) {
            return true;
        }
        if (settingVideoGSensor.hasPendingBindings()) {
            return true;
        }
        if (settingVideoDateStamp.hasPendingBindings()) {
            return true;
        }
        if (settingVideoStampColor.hasPendingBindings()) {
            return true;
        }
        if (settingVideoBitrate.hasPendingBindings()) {
            return true;
        }
        if (settingTimeLapseRecording.hasPendingBindings()) {
            return true;
        }
        if (settingInteriorCamFisheyeMode.hasPendingBindings()) {
            return true;
        }
        if (settingWifiChannel.hasPendingBindings()) {
            return true;
        }
        if (settingBluetoothButtonFunction.hasPendingBindings()) {
            return true;
        }
        if (settingTimeZone.hasPendingBindings()) {
            return true;
        }
        if (settingTimeFormat.hasPendingBindings()) {
            return true;
        }
        if (settingDaylightSaving.hasPendingBindings()) {
            return true;
        }
        if (settingCameraDate.hasPendingBindings()) {
            return true;
        }
        if (settingDateFormat.hasPendingBindings()) {
            return true;
        }
        if (settingBootDelay.hasPendingBindings()) {
            return true;
        }
        if (settingIrCameraColor.hasPendingBindings()) {
            return true;
        }
        if (settingInteriorCamera.hasPendingBindings()) {
            return true;
        }
        if (settingIrLed.hasPendingBindings()) {
            return true;
        }
        if (settingLedStatus.hasPendingBindings()) {
            return true;
        }
        if (settingLedStatusInParkingRecording.hasPendingBindings()) {
            return true;
        }
        if (settingManageSsdStorage.hasPendingBindings()) {
            return true;
        }
        if (settingVideoStorage.hasPendingBindings()) {
            return true;
        }
        if (settingVehicleBatteryProtection.hasPendingBindings()) {
            return true;
        }
        if (settingParkingMode.hasPendingBindings()) {
            return true;
        }
        if (settingDisableGpsInParkingMode2.hasPendingBindings()) {
            return true;
        }
        if (settingParkingGeofencing.hasPendingBindings()) {
            return true;
        }
        if (settingParkingRecordingTimer.hasPendingBindings()) {
            return true;
        }
        if (settingEnterParkingModeTimer.hasPendingBindings()) {
            return true;
        }
        if (settingParkingGSensor.hasPendingBindings()) {
            return true;
        }
        if (settingParkingMotionDetection.hasPendingBindings()) {
            return true;
        }
        if (settingParkingGps.hasPendingBindings()) {
            return true;
        }
        if (settingParkingHdr.hasPendingBindings()) {
            return true;
        }
        if (settingParkingFilesStorage.hasPendingBindings()) {
            return true;
        }
        if (settingDisableGpsInParkingMode.hasPendingBindings()) {
            return true;
        }
        if (settingImageRotate.hasPendingBindings()) {
            return true;
        }
        if (settingFrontImageRotate.hasPendingBindings()) {
            return true;
        }
        if (settingFrontCameraMirror.hasPendingBindings()) {
            return true;
        }
        if (settingInteriorImageRotate.hasPendingBindings()) {
            return true;
        }
        if (settingInteriorCameraMirror.hasPendingBindings()) {
            return true;
        }
        if (settingRearImageRotate.hasPendingBindings()) {
            return true;
        }
        if (settingRearCameraMirror.hasPendingBindings()) {
            return true;
        }
        if (settingMultiplexVideo.hasPendingBindings()) {
            return true;
        }
        if (settingAutoPowerOff.hasPendingBindings()) {
            return true;
        }
        if (settingBeep.hasPendingBindings()) {
            return true;
        }
        if (settingVoiceNotification.hasPendingBindings()) {
            return true;
        }
        if (settingVoiceControl.hasPendingBindings()) {
            return true;
        }
        if (settingVoiceCommand.hasPendingBindings()) {
            return true;
        }
        if (settingDisplayMode.hasPendingBindings()) {
            return true;
        }
        if (settingPrivacyMode.hasPendingBindings()) {
            return true;
        }
        if (settingGps.hasPendingBindings()) {
            return true;
        }
        if (settingSpeedUnit.hasPendingBindings()) {
            return true;
        }
        if (settingGpsInfoStamp.hasPendingBindings()) {
            return true;
        }
        if (settingCameraModelStamp.hasPendingBindings()) {
            return true;
        }
        if (settingLogoStamp.hasPendingBindings()) {
            return true;
        }
        if (settingVideoLogoStamp.hasPendingBindings()) {
            return true;
        }
        if (settingHdrStamp.hasPendingBindings()) {
            return true;
        }
        if (settingScreenSaver.hasPendingBindings()) {
            return true;
        }
        if (settingHdmiOsd.hasPendingBindings()) {
            return true;
        }
        if (settingFrequency.hasPendingBindings()) {
            return true;
        }
        if (settingTvFormat.hasPendingBindings()) {
            return true;
        }
        if (settingLanguage.hasPendingBindings()) {
            return true;
        }
        if (settingVoiceNotificationVolume.hasPendingBindings()) {
            return true;
        }
        if (settingFormatMemory.hasPendingBindings()) {
            return true;
        }
        if (settingFormatReminder.hasPendingBindings()) {
            return true;
        }
        if (settingWifiName.hasPendingBindings()) {
            return true;
        }
        if (settingWifiPassword.hasPendingBindings()) {
            return true;
        }
        if (settingWifiStation.hasPendingBindings()) {
            return true;
        }
        if (settingCustomTextStamp.hasPendingBindings()) {
            return true;
        }
        if (settingCarNumber.hasPendingBindings()) {
            return true;
        }
        if (settingFreeSpace.hasPendingBindings()) {
            return true;
        }
        if (settingSsdFreeSpace.hasPendingBindings()) {
            return true;
        }
        if (settingResetSettingA229.hasPendingBindings()) {
            return true;
        }
        if (settingResetSetting.hasPendingBindings()) {
            return true;
        }
        // appVersion and firmwareVersion are asked last, so pending work in either is found only
        // after every other include has said no.
        if (appVersion.hasPendingBindings()) {
            return true;
        }
        if (firmwareVersion.hasPendingBindings()) {
            return true;
        }
        // Reached only when both longs are zero and every include, the title bar and all 87 rows,
        // reported nothing pending.
        return false;
    }

    /**
     * Takes any variable id and any value: nothing is stored and true is returned, so no call to
     * it changes what the views show or marks any bit dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns the true set just above without looking at variableId, so an id this layout
            // does not declare is still reported as accepted.
            return variableSet;
    }

    /**
     * Stores the owner on this binding through super, then passes the same owner, null included,
     * to each of the 88 includes in the shared order.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Runs first, so this binding holds the new owner before any include receives it.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        settingVideoResolution.setLifecycleOwner(lifecycleOwner);
        settingResolutionFrames.setLifecycleOwner(lifecycleOwner);
        settingVideoCyclic.setLifecycleOwner(lifecycleOwner);
        settingRecordingAudio.setLifecycleOwner(lifecycleOwner);
        settingRecordingAudioVolume.setLifecycleOwner(lifecycleOwner);
        settingMicrophone.setLifecycleOwner(lifecycleOwner);
        settingVideoExposureValueFront.setLifecycleOwner(lifecycleOwner);
        settingVideoExposureValueInterior.setLifecycleOwner(lifecycleOwner);
        settingVideoExposureValueRear.setLifecycleOwner(lifecycleOwner);
        settingVideoWdr.setLifecycleOwner(lifecycleOwner);
        settingDisableRearCamera.setLifecycleOwner(lifecycleOwner);
        settingVideoHdrTime.setLifecycleOwner(lifecycleOwner);
        settingVideoMotionDetection.setLifecycleOwner(lifecycleOwner);
        settingVideoGSensor.setLifecycleOwner(lifecycleOwner);
        settingVideoDateStamp.setLifecycleOwner(lifecycleOwner);
        settingVideoStampColor.setLifecycleOwner(lifecycleOwner);
        settingVideoBitrate.setLifecycleOwner(lifecycleOwner);
        settingTimeLapseRecording.setLifecycleOwner(lifecycleOwner);
        settingInteriorCamFisheyeMode.setLifecycleOwner(lifecycleOwner);
        settingWifiChannel.setLifecycleOwner(lifecycleOwner);
        settingBluetoothButtonFunction.setLifecycleOwner(lifecycleOwner);
        settingTimeZone.setLifecycleOwner(lifecycleOwner);
        settingTimeFormat.setLifecycleOwner(lifecycleOwner);
        settingDaylightSaving.setLifecycleOwner(lifecycleOwner);
        settingCameraDate.setLifecycleOwner(lifecycleOwner);
        settingDateFormat.setLifecycleOwner(lifecycleOwner);
        settingBootDelay.setLifecycleOwner(lifecycleOwner);
        settingIrCameraColor.setLifecycleOwner(lifecycleOwner);
        settingInteriorCamera.setLifecycleOwner(lifecycleOwner);
        settingIrLed.setLifecycleOwner(lifecycleOwner);
        settingLedStatus.setLifecycleOwner(lifecycleOwner);
        settingLedStatusInParkingRecording.setLifecycleOwner(lifecycleOwner);
        settingManageSsdStorage.setLifecycleOwner(lifecycleOwner);
        settingVideoStorage.setLifecycleOwner(lifecycleOwner);
        settingVehicleBatteryProtection.setLifecycleOwner(lifecycleOwner);
        settingParkingMode.setLifecycleOwner(lifecycleOwner);
        settingDisableGpsInParkingMode2.setLifecycleOwner(lifecycleOwner);
        settingParkingGeofencing.setLifecycleOwner(lifecycleOwner);
        settingParkingRecordingTimer.setLifecycleOwner(lifecycleOwner);
        settingEnterParkingModeTimer.setLifecycleOwner(lifecycleOwner);
        settingParkingGSensor.setLifecycleOwner(lifecycleOwner);
        settingParkingMotionDetection.setLifecycleOwner(lifecycleOwner);
        settingParkingGps.setLifecycleOwner(lifecycleOwner);
        settingParkingHdr.setLifecycleOwner(lifecycleOwner);
        settingParkingFilesStorage.setLifecycleOwner(lifecycleOwner);
        settingDisableGpsInParkingMode.setLifecycleOwner(lifecycleOwner);
        settingImageRotate.setLifecycleOwner(lifecycleOwner);
        settingFrontImageRotate.setLifecycleOwner(lifecycleOwner);
        settingFrontCameraMirror.setLifecycleOwner(lifecycleOwner);
        settingInteriorImageRotate.setLifecycleOwner(lifecycleOwner);
        settingInteriorCameraMirror.setLifecycleOwner(lifecycleOwner);
        settingRearImageRotate.setLifecycleOwner(lifecycleOwner);
        settingRearCameraMirror.setLifecycleOwner(lifecycleOwner);
        settingMultiplexVideo.setLifecycleOwner(lifecycleOwner);
        settingAutoPowerOff.setLifecycleOwner(lifecycleOwner);
        settingBeep.setLifecycleOwner(lifecycleOwner);
        settingVoiceNotification.setLifecycleOwner(lifecycleOwner);
        settingVoiceControl.setLifecycleOwner(lifecycleOwner);
        settingVoiceCommand.setLifecycleOwner(lifecycleOwner);
        settingDisplayMode.setLifecycleOwner(lifecycleOwner);
        settingPrivacyMode.setLifecycleOwner(lifecycleOwner);
        settingGps.setLifecycleOwner(lifecycleOwner);
        settingSpeedUnit.setLifecycleOwner(lifecycleOwner);
        settingGpsInfoStamp.setLifecycleOwner(lifecycleOwner);
        settingCameraModelStamp.setLifecycleOwner(lifecycleOwner);
        settingLogoStamp.setLifecycleOwner(lifecycleOwner);
        settingVideoLogoStamp.setLifecycleOwner(lifecycleOwner);
        settingHdrStamp.setLifecycleOwner(lifecycleOwner);
        settingScreenSaver.setLifecycleOwner(lifecycleOwner);
        settingHdmiOsd.setLifecycleOwner(lifecycleOwner);
        settingFrequency.setLifecycleOwner(lifecycleOwner);
        settingTvFormat.setLifecycleOwner(lifecycleOwner);
        settingLanguage.setLifecycleOwner(lifecycleOwner);
        settingVoiceNotificationVolume.setLifecycleOwner(lifecycleOwner);
        settingFormatMemory.setLifecycleOwner(lifecycleOwner);
        settingFormatReminder.setLifecycleOwner(lifecycleOwner);
        settingWifiName.setLifecycleOwner(lifecycleOwner);
        settingWifiPassword.setLifecycleOwner(lifecycleOwner);
        settingWifiStation.setLifecycleOwner(lifecycleOwner);
        settingCustomTextStamp.setLifecycleOwner(lifecycleOwner);
        settingCarNumber.setLifecycleOwner(lifecycleOwner);
        settingFreeSpace.setLifecycleOwner(lifecycleOwner);
        settingSsdFreeSpace.setLifecycleOwner(lifecycleOwner);
        settingResetSettingA229.setLifecycleOwner(lifecycleOwner);
        settingResetSetting.setLifecycleOwner(lifecycleOwner);
        appVersion.setLifecycleOwner(lifecycleOwner);
        firmwareVersion.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change reported under local field id 0 to 87 to the handler for the include
     * registered under that id. The ids follow their own order, unrelated to slot order or to the
     * include lists above, so a row's id has to be read from this switch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id outside 0 to 87 matches no case and falls through to return false, so no bit is
        // set for it.
        switch (localFieldId) {
            // Example: id 0 routes to onChangeSettingSpeedUnit, which on BR._all sets bit 0x1 of
            // mDirtyFlags and returns true, so the base class requests a rebind.
            case 0 :
                return onChangeSettingSpeedUnit((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 1 :
                return onChangeSettingWifiChannel((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 2 :
                return onChangeSettingPrivacyMode((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 3 :
                return onChangeSettingVideoHdrTime((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 4 :
                return onChangeSettingIrCameraColor((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 5 :
                return onChangeSettingVideoGSensor((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 6 :
                return onChangeSettingCarNumber((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 7 :
                return onChangeSettingInteriorCamera((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 8 :
                return onChangeSettingInteriorImageRotate((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 9 :
                return onChangeSettingTimeZone((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 10 :
                return onChangeSettingVideoMotionDetection((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 11 :
                return onChangeSettingVideoBitrate((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 12 :
                return onChangeSettingFreeSpace((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 13 :
                return onChangeSettingLogoStamp((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 14 :
                return onChangeSettingBluetoothButtonFunction((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 15 :
                return onChangeSettingLanguage((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 16 :
                return onChangeSettingVideoStampColor((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 17 :
                return onChangeSettingParkingFilesStorage((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 18 :
                return onChangeSettingVoiceCommand((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 19 :
                return onChangeSettingParkingMode((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 20 :
                return onChangeSettingResolutionFrames((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 21 :
                return onChangeSettingResetSetting((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 22 :
                return onChangeSettingFrontCameraMirror((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 23 :
                return onChangeSettingMultiplexVideo((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 24 :
                return onChangeSettingParkingHdr((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 25 :
                return onChangeSettingWifiName((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 26 :
                return onChangeSettingLedStatus((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 27 :
                return onChangeSettingTimeFormat((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 28 :
                return onChangeSettingFormatReminder((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            // Id 29 is the only case that casts to TitleBarBinding; every other id casts to
            // ItemSettingBinding, so pairing an id with the wrong type would throw
            // ClassCastException here rather than fail to compile.
            case 29 :
                return onChangeTitleBar((com.quasalor.wr1.databinding.TitleBarBinding) object, fieldId);
            case 30 :
                return onChangeSettingLedStatusInParkingRecording((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 31 :
                return onChangeSettingHdrStamp((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 32 :
                return onChangeSettingVideoExposureValueInterior((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 33 :
                return onChangeSettingFrequency((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 34 :
                return onChangeSettingInteriorCameraMirror((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 35 :
                return onChangeSettingResetSettingA229((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 36 :
                return onChangeSettingParkingMotionDetection((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 37 :
                return onChangeSettingSsdFreeSpace((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 38 :
                return onChangeSettingTimeLapseRecording((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 39 :
                return onChangeSettingScreenSaver((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 40 :
                return onChangeSettingParkingGeofencing((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 41 :
                return onChangeSettingEnterParkingModeTimer((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 42 :
                return onChangeSettingManageSsdStorage((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 43 :
                return onChangeSettingVideoDateStamp((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 44 :
                return onChangeSettingDaylightSaving((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 45 :
                return onChangeSettingInteriorCamFisheyeMode((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 46 :
                return onChangeSettingWifiStation((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 47 :
                return onChangeSettingParkingGSensor((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 48 :
                return onChangeSettingAutoPowerOff((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 49 :
                return onChangeSettingTvFormat((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 50 :
                return onChangeSettingDisableRearCamera((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 51 :
                return onChangeSettingIrLed((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 52 :
                return onChangeSettingCustomTextStamp((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 53 :
                return onChangeSettingRecordingAudio((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 54 :
                return onChangeSettingVideoStorage((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 55 :
                return onChangeSettingVideoExposureValueFront((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 56 :
                return onChangeSettingVehicleBatteryProtection((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 57 :
                return onChangeSettingDisableGpsInParkingMode((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 58 :
                return onChangeSettingFormatMemory((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 59 :
                return onChangeSettingFrontImageRotate((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 60 :
                return onChangeSettingParkingRecordingTimer((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 61 :
                return onChangeSettingDisplayMode((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 62 :
                return onChangeSettingRearImageRotate((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 63 :
                return onChangeSettingParkingGps((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            // From id 64 on, the handlers write mDirtyFlags_1, because mDirtyFlags has no bits
            // left after id 63.
            case 64 :
                return onChangeSettingGpsInfoStamp((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 65 :
                return onChangeAppVersion((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 66 :
                return onChangeSettingVideoResolution((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 67 :
                return onChangeSettingDateFormat((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 68 :
                return onChangeSettingVideoLogoStamp((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 69 :
                return onChangeSettingRearCameraMirror((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 70 :
                return onChangeSettingMicrophone((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 71 :
                return onChangeSettingCameraDate((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 72 :
                return onChangeSettingVoiceControl((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 73 :
                return onChangeSettingVideoWdr((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 74 :
                return onChangeSettingImageRotate((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 75 :
                return onChangeSettingCameraModelStamp((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 76 :
                return onChangeSettingVoiceNotification((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 77 :
                return onChangeSettingVideoCyclic((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 78 :
                return onChangeSettingDisableGpsInParkingMode2((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 79 :
                return onChangeSettingVoiceNotificationVolume((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 80 :
                return onChangeSettingRecordingAudioVolume((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 81 :
                return onChangeSettingBootDelay((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 82 :
                return onChangeSettingGps((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 83 :
                return onChangeSettingBeep((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 84 :
                return onChangeSettingWifiPassword((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 85 :
                return onChangeSettingHdmiOsd((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 86 :
                return onChangeSettingVideoExposureValueRear((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            // Id 87 is the last field id. A new include would take id 88, whose bit 1 << (88 - 64)
            // = 0x1000000 is exactly the marker invalidateAll writes into mDirtyFlags_1, so that
            // marker would have to move up one bit.
            case 87 :
                return onChangeFirmwareVersion((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
        }
        // The base class requests a rebind only when this returns true, so an unknown id never
        // triggers one.
        return false;
    }
    /**
     * Handler for local field id 0. Only a change of all properties, signalled by BR._all, sets
     * its bit 0x1 (1 << 0) and returns true; any other fieldId leaves the bits alone and returns
     * false. Every handler below has this shape and differs only in its id, which long it writes
     * and which bit.
     */
    private boolean onChangeSettingSpeedUnit(com.quasalor.wr1.databinding.ItemSettingBinding SettingSpeedUnit, int fieldId) {
        if (fieldId == BR._all) {
            // The bit is ORed in under the same lock that invalidateAll, hasPendingBindings and
            // executeBindings take, so this read-modify-write is never interleaved with a reset or
            // clear of the same long.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingWifiChannel(com.quasalor.wr1.databinding.ItemSettingBinding SettingWifiChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingPrivacyMode(com.quasalor.wr1.databinding.ItemSettingBinding SettingPrivacyMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideoHdrTime(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoHdrTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingIrCameraColor(com.quasalor.wr1.databinding.ItemSettingBinding SettingIrCameraColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideoGSensor(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoGSensor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingCarNumber(com.quasalor.wr1.databinding.ItemSettingBinding SettingCarNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingInteriorCamera(com.quasalor.wr1.databinding.ItemSettingBinding SettingInteriorCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingInteriorImageRotate(com.quasalor.wr1.databinding.ItemSettingBinding SettingInteriorImageRotate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingTimeZone(com.quasalor.wr1.databinding.ItemSettingBinding SettingTimeZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideoMotionDetection(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoMotionDetection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideoBitrate(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoBitrate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12: 1 << 12 = 0x1000. Every four ids move the single set hex digit one place left, so 12
     * / 4 = 3 zeros follow the 1.
     */
    private boolean onChangeSettingFreeSpace(com.quasalor.wr1.databinding.ItemSettingBinding SettingFreeSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingLogoStamp(com.quasalor.wr1.databinding.ItemSettingBinding SettingLogoStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingBluetoothButtonFunction(com.quasalor.wr1.databinding.ItemSettingBinding SettingBluetoothButtonFunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingLanguage(com.quasalor.wr1.databinding.ItemSettingBinding SettingLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16: 0x10000, a 1 followed by 16 / 4 = 4 hex zeros.
     */
    private boolean onChangeSettingVideoStampColor(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoStampColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingParkingFilesStorage(com.quasalor.wr1.databinding.ItemSettingBinding SettingParkingFilesStorage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVoiceCommand(com.quasalor.wr1.databinding.ItemSettingBinding SettingVoiceCommand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingParkingMode(com.quasalor.wr1.databinding.ItemSettingBinding SettingParkingMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20: 0x100000. This row is the third one invalidated in invalidateAll but owns id 20 here,
     * which shows that id order is separate from list order.
     */
    private boolean onChangeSettingResolutionFrames(com.quasalor.wr1.databinding.ItemSettingBinding SettingResolutionFrames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 21: 21 = 4 × 5 + 1, so the digit is 1 << 1 = 2 followed by 5 hex zeros, giving 0x200000.
     */
    private boolean onChangeSettingResetSetting(com.quasalor.wr1.databinding.ItemSettingBinding SettingResetSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingFrontCameraMirror(com.quasalor.wr1.databinding.ItemSettingBinding SettingFrontCameraMirror, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingMultiplexVideo(com.quasalor.wr1.databinding.ItemSettingBinding SettingMultiplexVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 24 gives 1 << 24 = 0x1000000 in mDirtyFlags. That is the same number invalidateAll writes
     * as its marker, but in the other long, so the two never meet.
     */
    private boolean onChangeSettingParkingHdr(com.quasalor.wr1.databinding.ItemSettingBinding SettingParkingHdr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingWifiName(com.quasalor.wr1.databinding.ItemSettingBinding SettingWifiName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingLedStatus(com.quasalor.wr1.databinding.ItemSettingBinding SettingLedStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingTimeFormat(com.quasalor.wr1.databinding.ItemSettingBinding SettingTimeFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingFormatReminder(com.quasalor.wr1.databinding.ItemSettingBinding SettingFormatReminder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 29 belongs to the title bar, the one handler taking a TitleBarBinding; its bit is 1 << 29
     * = 0x20000000.
     */
    private boolean onChangeTitleBar(com.quasalor.wr1.databinding.TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30: 0x40000000 is still a positive int, so this literal would mean the same without its L
     * suffix; from id 31 on the suffix matters.
     */
    private boolean onChangeSettingLedStatusInParkingRecording(com.quasalor.wr1.databinding.ItemSettingBinding SettingLedStatusInParkingRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31: 0x80000000L is 1 << 31 as a positive long. Without the L the int literal would be
     * negative and sign-extend when ORed into the long, setting bits 31 to 63 at once.
     */
    private boolean onChangeSettingHdrStamp(com.quasalor.wr1.databinding.ItemSettingBinding SettingHdrStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 32: 0x100000000L = 1L << 32, the first bit beyond int range, so literals from here on
     * cannot be written as ints at all.
     */
    private boolean onChangeSettingVideoExposureValueInterior(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoExposureValueInterior, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingFrequency(com.quasalor.wr1.databinding.ItemSettingBinding SettingFrequency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingInteriorCameraMirror(com.quasalor.wr1.databinding.ItemSettingBinding SettingInteriorCameraMirror, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 35: 35 = 4 × 8 + 3, so the digit is 1 << 3 = 8 followed by 8 hex zeros, giving
     * 0x800000000.
     */
    private boolean onChangeSettingResetSettingA229(com.quasalor.wr1.databinding.ItemSettingBinding SettingResetSettingA229, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingParkingMotionDetection(com.quasalor.wr1.databinding.ItemSettingBinding SettingParkingMotionDetection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingSsdFreeSpace(com.quasalor.wr1.databinding.ItemSettingBinding SettingSsdFreeSpace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingTimeLapseRecording(com.quasalor.wr1.databinding.ItemSettingBinding SettingTimeLapseRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingScreenSaver(com.quasalor.wr1.databinding.ItemSettingBinding SettingScreenSaver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 40: 0x10000000000, a 1 followed by 40 / 4 = 10 hex zeros.
     */
    private boolean onChangeSettingParkingGeofencing(com.quasalor.wr1.databinding.ItemSettingBinding SettingParkingGeofencing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingEnterParkingModeTimer(com.quasalor.wr1.databinding.ItemSettingBinding SettingEnterParkingModeTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingManageSsdStorage(com.quasalor.wr1.databinding.ItemSettingBinding SettingManageSsdStorage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideoDateStamp(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoDateStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingDaylightSaving(com.quasalor.wr1.databinding.ItemSettingBinding SettingDaylightSaving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 45: 45 = 4 × 11 + 1, giving 2 followed by 11 hex zeros, 0x200000000000.
     */
    private boolean onChangeSettingInteriorCamFisheyeMode(com.quasalor.wr1.databinding.ItemSettingBinding SettingInteriorCamFisheyeMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingWifiStation(com.quasalor.wr1.databinding.ItemSettingBinding SettingWifiStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingParkingGSensor(com.quasalor.wr1.databinding.ItemSettingBinding SettingParkingGSensor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 48: 1 << 48 = 0x1000000000000, reached from case 48 in onFieldChange.
     */
    private boolean onChangeSettingAutoPowerOff(com.quasalor.wr1.databinding.ItemSettingBinding SettingAutoPowerOff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingTvFormat(com.quasalor.wr1.databinding.ItemSettingBinding SettingTvFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingDisableRearCamera(com.quasalor.wr1.databinding.ItemSettingBinding SettingDisableRearCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingIrLed(com.quasalor.wr1.databinding.ItemSettingBinding SettingIrLed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingCustomTextStamp(com.quasalor.wr1.databinding.ItemSettingBinding SettingCustomTextStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingRecordingAudio(com.quasalor.wr1.databinding.ItemSettingBinding SettingRecordingAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideoStorage(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoStorage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideoExposureValueFront(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoExposureValueFront, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 56: 0x100000000000000, a 1 followed by 14 hex zeros.
     */
    private boolean onChangeSettingVehicleBatteryProtection(com.quasalor.wr1.databinding.ItemSettingBinding SettingVehicleBatteryProtection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingDisableGpsInParkingMode(com.quasalor.wr1.databinding.ItemSettingBinding SettingDisableGpsInParkingMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingFormatMemory(com.quasalor.wr1.databinding.ItemSettingBinding SettingFormatMemory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingFrontImageRotate(com.quasalor.wr1.databinding.ItemSettingBinding SettingFrontImageRotate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingParkingRecordingTimer(com.quasalor.wr1.databinding.ItemSettingBinding SettingParkingRecordingTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingDisplayMode(com.quasalor.wr1.databinding.ItemSettingBinding SettingDisplayMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 62: 62 = 4 × 15 + 2, giving 4 followed by 15 zeros, 0x4000000000000000, the highest bit
     * that leaves mDirtyFlags positive.
     */
    private boolean onChangeSettingRearImageRotate(com.quasalor.wr1.databinding.ItemSettingBinding SettingRearImageRotate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 63 takes the last bit mDirtyFlags has, 1L << 63, which leaves the long negative while it
     * is set.
     */
    private boolean onChangeSettingParkingGps(com.quasalor.wr1.databinding.ItemSettingBinding SettingParkingGps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 64 starts mDirtyFlags_1 at bit 0: a handler here sets 1L << (id - 64), so 64 gives 0x1.
     */
    private boolean onChangeSettingGpsInfoStamp(com.quasalor.wr1.databinding.ItemSettingBinding SettingGpsInfoStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 65: 65 - 64 = 1, so the bit is 0x2 of mDirtyFlags_1.
     */
    private boolean onChangeAppVersion(com.quasalor.wr1.databinding.ItemSettingBinding AppVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideoResolution(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoResolution, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingDateFormat(com.quasalor.wr1.databinding.ItemSettingBinding SettingDateFormat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideoLogoStamp(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoLogoStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingRearCameraMirror(com.quasalor.wr1.databinding.ItemSettingBinding SettingRearCameraMirror, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 70: 1 << (70 - 64) = 1 << 6 = 0x40 in mDirtyFlags_1.
     */
    private boolean onChangeSettingMicrophone(com.quasalor.wr1.databinding.ItemSettingBinding SettingMicrophone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingCameraDate(com.quasalor.wr1.databinding.ItemSettingBinding SettingCameraDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 72: 72 - 64 = 8, bit 0x100 of mDirtyFlags_1.
     */
    private boolean onChangeSettingVoiceControl(com.quasalor.wr1.databinding.ItemSettingBinding SettingVoiceControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideoWdr(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoWdr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingImageRotate(com.quasalor.wr1.databinding.ItemSettingBinding SettingImageRotate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingCameraModelStamp(com.quasalor.wr1.databinding.ItemSettingBinding SettingCameraModelStamp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVoiceNotification(com.quasalor.wr1.databinding.ItemSettingBinding SettingVoiceNotification, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVideoCyclic(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoCyclic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingDisableGpsInParkingMode2(com.quasalor.wr1.databinding.ItemSettingBinding SettingDisableGpsInParkingMode2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingVoiceNotificationVolume(com.quasalor.wr1.databinding.ItemSettingBinding SettingVoiceNotificationVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 80: 80 - 64 = 16, bit 0x10000 of mDirtyFlags_1, the same number id 16 sets in
     * mDirtyFlags; only the long that holds it tells the two apart.
     */
    private boolean onChangeSettingRecordingAudioVolume(com.quasalor.wr1.databinding.ItemSettingBinding SettingRecordingAudioVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingBootDelay(com.quasalor.wr1.databinding.ItemSettingBinding SettingBootDelay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingGps(com.quasalor.wr1.databinding.ItemSettingBinding SettingGps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingBeep(com.quasalor.wr1.databinding.ItemSettingBinding SettingBeep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingWifiPassword(com.quasalor.wr1.databinding.ItemSettingBinding SettingWifiPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingHdmiOsd(com.quasalor.wr1.databinding.ItemSettingBinding SettingHdmiOsd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 86: 86 - 64 = 22, bit 0x400000 of mDirtyFlags_1.
     */
    private boolean onChangeSettingVideoExposureValueRear(com.quasalor.wr1.databinding.ItemSettingBinding SettingVideoExposureValueRear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 87 gets 1 << 23 = 0x800000, the highest field bit; bit 24 just above is kept for the
     * invalidateAll marker.
     */
    private boolean onChangeFirmwareVersion(com.quasalor.wr1.databinding.ItemSettingBinding FirmwareVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags_1 |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass: clears all dirty bits, then runs every include's pending bindings in
     * the shared order. No bit is tested here, so each pass touches all 88 includes whatever
     * changed; the bits only record that a pass is owed.
     */
    @Override
    protected void executeBindings() {
        // Clearing happens before the includes run, so a change reported while they execute sets
        // its bit again and stays pending for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // executeBindingsOn asks the include to run its own pending bindings within this pass; the
        // title bar goes first and firmwareVersion last, the same order used in every other walk.
        executeBindingsOn(titleBar);
        executeBindingsOn(settingVideoResolution);
        executeBindingsOn(settingResolutionFrames);
        executeBindingsOn(settingVideoCyclic);
        executeBindingsOn(settingRecordingAudio);
        executeBindingsOn(settingRecordingAudioVolume);
        executeBindingsOn(settingMicrophone);
        executeBindingsOn(settingVideoExposureValueFront);
        executeBindingsOn(settingVideoExposureValueInterior);
        executeBindingsOn(settingVideoExposureValueRear);
        executeBindingsOn(settingVideoWdr);
        executeBindingsOn(settingDisableRearCamera);
        executeBindingsOn(settingVideoHdrTime);
        executeBindingsOn(settingVideoMotionDetection);
        executeBindingsOn(settingVideoGSensor);
        executeBindingsOn(settingVideoDateStamp);
        executeBindingsOn(settingVideoStampColor);
        executeBindingsOn(settingVideoBitrate);
        executeBindingsOn(settingTimeLapseRecording);
        executeBindingsOn(settingInteriorCamFisheyeMode);
        executeBindingsOn(settingWifiChannel);
        executeBindingsOn(settingBluetoothButtonFunction);
        executeBindingsOn(settingTimeZone);
        executeBindingsOn(settingTimeFormat);
        executeBindingsOn(settingDaylightSaving);
        executeBindingsOn(settingCameraDate);
        executeBindingsOn(settingDateFormat);
        executeBindingsOn(settingBootDelay);
        executeBindingsOn(settingIrCameraColor);
        executeBindingsOn(settingInteriorCamera);
        executeBindingsOn(settingIrLed);
        executeBindingsOn(settingLedStatus);
        executeBindingsOn(settingLedStatusInParkingRecording);
        executeBindingsOn(settingManageSsdStorage);
        executeBindingsOn(settingVideoStorage);
        executeBindingsOn(settingVehicleBatteryProtection);
        executeBindingsOn(settingParkingMode);
        executeBindingsOn(settingDisableGpsInParkingMode2);
        executeBindingsOn(settingParkingGeofencing);
        executeBindingsOn(settingParkingRecordingTimer);
        executeBindingsOn(settingEnterParkingModeTimer);
        executeBindingsOn(settingParkingGSensor);
        executeBindingsOn(settingParkingMotionDetection);
        executeBindingsOn(settingParkingGps);
        executeBindingsOn(settingParkingHdr);
        executeBindingsOn(settingParkingFilesStorage);
        executeBindingsOn(settingDisableGpsInParkingMode);
        executeBindingsOn(settingImageRotate);
        executeBindingsOn(settingFrontImageRotate);
        executeBindingsOn(settingFrontCameraMirror);
        executeBindingsOn(settingInteriorImageRotate);
        executeBindingsOn(settingInteriorCameraMirror);
        executeBindingsOn(settingRearImageRotate);
        executeBindingsOn(settingRearCameraMirror);
        executeBindingsOn(settingMultiplexVideo);
        executeBindingsOn(settingAutoPowerOff);
        executeBindingsOn(settingBeep);
        executeBindingsOn(settingVoiceNotification);
        executeBindingsOn(settingVoiceControl);
        executeBindingsOn(settingVoiceCommand);
        executeBindingsOn(settingDisplayMode);
        executeBindingsOn(settingPrivacyMode);
        executeBindingsOn(settingGps);
        executeBindingsOn(settingSpeedUnit);
        executeBindingsOn(settingGpsInfoStamp);
        executeBindingsOn(settingCameraModelStamp);
        executeBindingsOn(settingLogoStamp);
        executeBindingsOn(settingVideoLogoStamp);
        executeBindingsOn(settingHdrStamp);
        executeBindingsOn(settingScreenSaver);
        executeBindingsOn(settingHdmiOsd);
        executeBindingsOn(settingFrequency);
        executeBindingsOn(settingTvFormat);
        executeBindingsOn(settingLanguage);
        executeBindingsOn(settingVoiceNotificationVolume);
        executeBindingsOn(settingFormatMemory);
        executeBindingsOn(settingFormatReminder);
        executeBindingsOn(settingWifiName);
        executeBindingsOn(settingWifiPassword);
        executeBindingsOn(settingWifiStation);
        executeBindingsOn(settingCustomTextStamp);
        executeBindingsOn(settingCarNumber);
        executeBindingsOn(settingFreeSpace);
        executeBindingsOn(settingSsdFreeSpace);
        executeBindingsOn(settingResetSettingA229);
        executeBindingsOn(settingResetSetting);
        executeBindingsOn(appVersion);
        executeBindingsOn(firmwareVersion);
    }
}
