/*
 * Binds the LED control dialog: a root LinearLayout holding three included item_setting rows and
 * one plain view found by id. Each row owns a dirty bit (front 0x1, rear 0x2, front tele 0x4), and
 * 0x8 marks a full rebind. Every lifecycle, invalidation and pass call is forwarded to the rows in
 * the order front, rear, front tele.
 */
package com.quasalor.wr1.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quasalor.wr1.BR;
import com.quasalor.wr1.R;

public class DialogLedControlBindingImpl extends DialogLedControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds the 3 includes directly; they are matched in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 3 is skipped because it belongs to the id-mapped view, which sits between the
        // second and third includes.
        sIncludes.setIncludes(0, 
            new String[] {"item_setting", "item_setting", "item_setting"},
            new int[] {1, 2, 4},
            new int[] {R.layout.item_setting, R.layout.item_setting, R.layout.item_setting});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_front_tele_led_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogLedControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root, 1, 2 and 4 are the includes, and 3 is the plain
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLedControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field order, so slot 4 becomes settingFrontTeleLed and slot 2
        // becomes settingRearLed. The 3 reserves observable field ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[1]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (com.quasalor.wr1.databinding.ItemSettingBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was found by its layout tag; the tag is cleared once the view is held.
        this.mboundView0.setTag(null);
        // The registration order (front, rear, front tele) matches the local field ids used in
        // onFieldChange.
        setContainedBinding(this.settingFrontLed);
        setContainedBinding(this.settingRearLed);
        setContainedBinding(this.settingFrontTeleLed);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three per-row bits, so a full invalidation does not mark any
                // single row.
                mDirtyFlags = 0x8L;
        }
        settingFrontLed.invalidateAll();
        settingRearLed.invalidateAll();
        settingFrontTeleLed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only once this binding's own flags are zero; the first pending
        // child returns true.
        if (settingFrontLed.hasPendingBindings()) {
            return true;
        }
        if (settingRearLed.hasPendingBindings()) {
            return true;
        }
        if (settingFrontTeleLed.hasPendingBindings()) {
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
        settingFrontLed.setLifecycleOwner(lifecycleOwner);
        settingRearLed.setLifecycleOwner(lifecycleOwner);
        settingFrontTeleLed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 1 is the rear row even though its slot is 2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingFrontLed((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 1 :
                return onChangeSettingRearLed((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
            case 2 :
                return onChangeSettingFrontTeleLed((com.quasalor.wr1.databinding.ItemSettingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingFrontLed(com.quasalor.wr1.databinding.ItemSettingBinding SettingFrontLed, int fieldId) {
        // A whole-binding change sets bit 0x1 and keeps the others. For example, front then front
        // tele changes give 0x1 | 0x4 = 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingRearLed(com.quasalor.wr1.databinding.ItemSettingBinding SettingRearLed, int fieldId) {
        // This works as in the front handler but with bit 0x2; narrower field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingFrontTeleLed(com.quasalor.wr1.databinding.ItemSettingBinding SettingFrontTeleLed, int fieldId) {
        // This works as in the front handler but with bit 0x4, the last per-row bit below the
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
            // All four bits are cleared together, since the dialog writes no view that depends on
            // which row changed.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(settingFrontLed);
        // The rows run in their registration order, after the flags are reset.
        executeBindingsOn(settingRearLed);
        executeBindingsOn(settingFrontTeleLed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingFrontLed
        flag 1 (0x2L): settingRearLed
        flag 2 (0x4L): settingFrontTeleLed
        flag 3 (0x8L): null
    flag mapping end*/
}
