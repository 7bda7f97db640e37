/*
 * Binds the landscape variant of the live-view layout, rooted in a ConstraintLayout, to the fields
 * of ActivityLiveviewBinding. It follows the same steps as ActivityLiveviewBindingImpl. It maps
 * the tree into slots and unpacks them into the parent constructor. It then marks everything dirty
 * and forwards invalidation, pending checks, the lifecycle owner and binding passes to the
 * included title bar binding, the only observed object. This variant has 14 slots and no
 * switch-camera container, so the bottom bar moves to slot 8.
 */
package com.quasalor.wr1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLiveviewBindingLandImpl extends ActivityLiveviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 includes title_bar into slot 1; the size 14 matches the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.quasalor.wr1.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quasalor.wr1.R.id.video_player, 2);
        sViewsWithIds.put(com.quasalor.wr1.R.id.tv_time_lapse_tip, 3);
        sViewsWithIds.put(com.quasalor.wr1.R.id.recording_status, 4);
        sViewsWithIds.put(com.quasalor.wr1.R.id.tv_resolution, 5);
        sViewsWithIds.put(com.quasalor.wr1.R.id.tv_voice_status, 6);
        sViewsWithIds.put(com.quasalor.wr1.R.id.tv_motion_detec_status, 7);
        // The bottom bar takes slot 8 here and no switch-camera container id is mapped, so the
        // constructor must read each slot from this table, not from the other variant's.
        sViewsWithIds.put(com.quasalor.wr1.R.id.bottom_bar, 8);
        sViewsWithIds.put(com.quasalor.wr1.R.id.btn_switch_camera, 9);
        sViewsWithIds.put(com.quasalor.wr1.R.id.btn_snapshot, 10);
        sViewsWithIds.put(com.quasalor.wr1.R.id.fab_record, 11);
        sViewsWithIds.put(com.quasalor.wr1.R.id.iv_album, 12);
        sViewsWithIds.put(com.quasalor.wr1.R.id.iv_settings, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    // bit 0x1L: titleBar changed, bit 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public ActivityLiveviewBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLiveviewBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearLayout argument is null because this layout maps no switch-camera container,
        // so switchCameraContainer is null whenever this class is used.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) null
            , (com.quasalor.wr1.databinding.TitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.quasalor.wr1.ijkmedia.IjkVideoView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        // Ties the title bar binding to this one so its updates run within this binding's pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts dirty so the first binding pass runs fully.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind reaches both.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the title bar, the only local field; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.quasalor.wr1.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quasalor.wr1.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Field id 0 sets bit 0x1 on top of any other bits, so 0x2 becomes 0x3; other field ids
        // leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a title bar change during the pass leaves a fresh dirty bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores its arguments and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }
}
