/*
 * Maps the ConstraintLayout root and 18 id-bearing views into a 19-slot array and unpacks them
 * into ActivityNewFileListBinding. There are no included layouts, no observed fields and no stored
 * variables. The binding lifecycle therefore reduces to a single dirty bit that invalidateAll sets
 * and executeBindings clears, with no expression evaluated in between. mDirtyFlags is guarded by
 * synchronizing on this binding.
 */
package com.quasalor.wr1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityNewFileListBindingImpl extends ActivityNewFileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so no include table is built.
        sIncludes = null;
        // Slots 1 to 18 follow the indexes the constructor reads; slot 0 is the root, which makes
        // the array size 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quasalor.wr1.R.id.title_bar, 1);
        sViewsWithIds.put(com.quasalor.wr1.R.id.title_root, 2);
        sViewsWithIds.put(com.quasalor.wr1.R.id.title_name, 3);
        sViewsWithIds.put(com.quasalor.wr1.R.id.radio_group, 4);
        sViewsWithIds.put(com.quasalor.wr1.R.id.radio_all, 5);
        sViewsWithIds.put(com.quasalor.wr1.R.id.radio_front, 6);
        sViewsWithIds.put(com.quasalor.wr1.R.id.radio_in_car, 7);
        sViewsWithIds.put(com.quasalor.wr1.R.id.radio_rear, 8);
        sViewsWithIds.put(com.quasalor.wr1.R.id.title_left, 9);
        sViewsWithIds.put(com.quasalor.wr1.R.id.title_right, 10);
        sViewsWithIds.put(com.quasalor.wr1.R.id.ib_right, 11);
        sViewsWithIds.put(com.quasalor.wr1.R.id.tab_layout, 12);
        sViewsWithIds.put(com.quasalor.wr1.R.id.search_input, 13);
        sViewsWithIds.put(com.quasalor.wr1.R.id.search_close, 14);
        sViewsWithIds.put(com.quasalor.wr1.R.id.view_pager, 15);
        sViewsWithIds.put(com.quasalor.wr1.R.id.bottom_bar, 16);
        sViewsWithIds.put(com.quasalor.wr1.R.id.select_file, 17);
        sViewsWithIds.put(com.quasalor.wr1.R.id.search_file, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Starts with every bit set (-1); the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewFileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNewFileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (androidx.appcompat.widget.SearchView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets, rather than ORs, the single full-rebind bit; requestRebind then schedules
                // a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no contained binding to consult, pending state is just whether any flag bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every id falls through to false and no rebind is scheduled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with no bound expressions or contained bindings, nothing else
        // runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
