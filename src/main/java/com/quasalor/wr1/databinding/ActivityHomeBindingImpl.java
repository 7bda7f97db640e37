/*
 * Binds the home layout, whose root is a DrawerLayout. The title bar is included inside a nested
 * LinearLayout rather than in the root, which is why the include table is keyed on slot 1. The
 * flag handling matches the other single-include bindings: one bit for a title bar change, one for
 * a full rebind. Every lifecycle and pass call is forwarded to the title bar binding.
 */
package com.quasalor.wr1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title_bar include sits in the drawer's content LinearLayout (tag binding_1), not in
        // the root, so the include table is keyed on slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.quasalor.wr1.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The views with ids take slots 3 to 5 after the root (0), the content LinearLayout (1)
        // and the include (2), six slots in all.
        sViewsWithIds.put(com.quasalor.wr1.R.id.banner, 3);
        sViewsWithIds.put(com.quasalor.wr1.R.id.connect_device, 4);
        sViewsWithIds.put(com.quasalor.wr1.R.id.navigation_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;


    // bit 0x1L: titleBar changed, bit 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The DrawerLayout root is slot 0 and becomes the drawerLayout field. The other slots
        // follow the base constructor's argument order, not the slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (com.quasalor.wr1.databinding.TitleBarBinding) bindings[2]
            );
        // The root's layout tag is cleared once the view is held, the same as for the tagged
        // LinearLayout below.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This makes titleBar a child binding of this one, which is what lets executeBindingsOn
        // run it later.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Any nonzero value makes hasPendingBindings report
                // true until executeBindings resets it.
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
        // The child is asked only when this binding's own flags are zero; otherwise the check
        // returns early.
        if (titleBar.hasPendingBindings()) {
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
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot, sized by the 1 passed to the base constructor.
                // Any other id falls through to false.
                return onChangeTitleBar((com.quasalor.wr1.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.quasalor.wr1.databinding.TitleBarBinding TitleBar, int fieldId) {
        // Only the whole-binding notification marks the title bar bit. For example, a BR._all
        // change with flags at 0 leaves them at 0x1 and returns true.
        if (fieldId == com.quasalor.wr1.BR._all) {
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
            mDirtyFlags = 0;
        }
        // The included title bar's pending bindings run after this binding's flags reset, within
        // the same pass.
        executeBindingsOn(titleBar);
    }
}
