/*
 * Binds one variant of the live-view layout, whose root is a CoordinatorLayout, to the fields of
 * ActivityLiveviewBinding. Construction maps the view tree into a 15-slot array using the tables
 * built in the static block, casts each slot into the parent constructor, then marks everything
 * dirty. The included title bar binding is the only observed object, and invalidation, pending
 * checks, the lifecycle owner and each binding pass are forwarded to it. mDirtyFlags is guarded by
 * synchronizing on this binding.
 */
package com.quasalor.wr1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLiveviewBindingImpl extends ActivityLiveviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the title_bar layout, whose binding lands in slot 1; the size
        // 15 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.quasalor.wr1.R.layout.title_bar});
        // Slots 2 to 14 must match the indexes the private constructor reads, so changing one side
        // means changing the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quasalor.wr1.R.id.video_player, 2);
        sViewsWithIds.put(com.quasalor.wr1.R.id.tv_time_lapse_tip, 3);
        sViewsWithIds.put(com.quasalor.wr1.R.id.recording_status, 4);
        sViewsWithIds.put(com.quasalor.wr1.R.id.tv_resolution, 5);
        sViewsWithIds.put(com.quasalor.wr1.R.id.tv_voice_status, 6);
        sViewsWithIds.put(com.quasalor.wr1.R.id.tv_motion_detec_status, 7);
        sViewsWithIds.put(com.quasalor.wr1.R.id.switch_camera_container, 8);
        sViewsWithIds.put(com.quasalor.wr1.R.id.btn_switch_camera, 9);
        sViewsWithIds.put(com.quasalor.wr1.R.id.btn_snapshot, 10);
        sViewsWithIds.put(com.quasalor.wr1.R.id.bottom_bar, 11);
        sViewsWithIds.put(com.quasalor.wr1.R.id.fab_record, 12);
        sViewsWithIds.put(com.quasalor.wr1.R.id.iv_album, 13);
        sViewsWithIds.put(com.quasalor.wr1.R.id.iv_settings, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;


    // bit 0x1L: titleBar changed, bit 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public ActivityLiveviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLiveviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.quasalor.wr1.databinding.TitleBarBinding) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.quasalor.wr1.ijkmedia.IjkVideoView) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's plain tag after mapping; setRootTag then records this binding on
        // the root so a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        // Links the title bar binding to this one, so its rebinds run as part of this binding's
        // pass.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Leaves the binding dirty so the first pending-bindings pass runs in full.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed: from any state they become exactly 0x2.
                mDirtyFlags = 0x2L;
        }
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
        // Local field 0 is the title bar binding, the only observed object given the count of 1
        // passed to the base constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.quasalor.wr1.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quasalor.wr1.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 marks the title bar dirty; for example, flags of 0x2 after invalidateAll
        // become 0x3, and returning true makes the base class request a rebind.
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
            // Flags are cleared before the title bar pass, so a change reported during that pass
            // marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }
}
