/*
 * Binds the BLE function dialog, a root LinearLayout holding three included item_setting rows.
 * Each row owns a bit in the dirty-flag long (mic 0x1, action 0x2, interior camera 0x4), and 0x8
 * marks a full rebind. Invalidation, pending checks, lifecycle owner and binding passes are passed
 * to the three children in a fixed order: mic, action, then interior camera. The dialog binds no
 * expressions of its own, so a pass only clears the flags and runs each child.
 */
package com.quasalor.wr1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasalor.wr1.BR;
import com.quasalor.wr1.R;

public class DialogBleFunctionBindingImpl extends DialogBleFunctionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the 3 includes directly; they are matched in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_setting", "item_setting", "item_setting"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_setting, R.layout.item_setting, R.layout.item_setting});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogBleFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root and 1 to 3 are the includes, with no id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBleFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observable field ids 0 to 2. Because the arguments follow the base field
        // order, slot 2 becomes settingBleAction and slot 1 becomes settingBleMic.
        super(bindingComponent, root, 3
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[2]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[1]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its layout tag; the tag is cleared once the view is held.
        this.mboundView0.setTag(null);
        // These are registered as child bindings so that executeBindingsOn can run them.
        setContainedBinding(this.settingBleMic);
        setContainedBinding(this.settingBleAction);
        setContainedBinding(this.settingInteriorCamera);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit above the three per-row bits, so a fresh invalidation
                // marks no single row.
                mDirtyFlags = 0x8L;
        }
        settingBleMic.invalidateAll();
        settingBleAction.invalidateAll();
        settingInteriorCamera.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending if any one of the three children is; the first true ends
        // the scan.
        if (settingBleMic.hasPendingBindings()) {
            return true;
        }
        if (settingBleAction.hasPendingBindings()) {
            return true;
        }
        if (settingInteriorCamera.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        settingBleMic.setLifecycleOwner(lifecycleOwner);
        settingBleAction.setLifecycleOwner(lifecycleOwner);
        settingInteriorCamera.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order mic, action, camera, not the slot order used in the
        // constructor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingBleMic((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 1 :
                return onChangeSettingBleAction((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 2 :
                return onChangeSettingInteriorCamera((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingBleMic(com.quasalor.wr1.databinding.ItemSettingBinding SettingBleMic, int fieldId) {
        // A whole-binding change sets bit 0x1 while keeping other bits. For example, mic then
        // camera changes leave the flags at 0x1 | 0x4 = 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingBleAction(com.quasalor.wr1.databinding.ItemSettingBinding SettingBleAction, int fieldId) {
        // This works as in the mic handler but with bit 0x2. Any narrower field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingInteriorCamera(com.quasalor.wr1.databinding.ItemSettingBinding SettingInteriorCamera, int fieldId) {
        // This works as in the mic handler but with bit 0x4, the highest per-row bit below the
        // full-rebind 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All four bits are cleared at once, since no view here depends on which row changed.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(settingBleMic);
        // The children run in the same order they were registered and invalidated.
        executeBindingsOn(settingBleAction);
        executeBindingsOn(settingInteriorCamera);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingBleMic
        flag 1 (0x2L): settingBleAction
        flag 2 (0x4L): settingInteriorCamera
        flag 3 (0x8L): null
    flag mapping end*/
}
