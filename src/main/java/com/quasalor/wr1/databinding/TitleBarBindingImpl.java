/*
 * Binds the title_bar layout, which declares no variables and observes no fields. The static table
 * gives each view with an id a slot in the array that mapBindings fills, with slot 0 the root
 * AppBarLayout, and the constructor passes those views to TitleBarBinding. The dirty flags only
 * schedule one binding pass, and executeBindings just clears them.
 */
package com.quasalor.wr1.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for title_bar, whose root is an AppBarLayout. Layouts that include it hold this binding
 * as their titleBar field.
 */
public class TitleBarBindingImpl extends TitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for the views with ids; the constructor reads each view back from the bindings
     * array at this index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // TitleBarBinding's constructor takes these views in its own order, not slot order:
        // ib_right (6) comes first and title_root (1) last.
        sViewsWithIds.put(com.quasalor.wr1.R.id.title_root, 1);
        sViewsWithIds.put(com.quasalor.wr1.R.id.title_left, 2);
        sViewsWithIds.put(com.quasalor.wr1.R.id.title_logo, 3);
        sViewsWithIds.put(com.quasalor.wr1.R.id.title_name, 4);
        sViewsWithIds.put(com.quasalor.wr1.R.id.title_right, 5);
        sViewsWithIds.put(com.quasalor.wr1.R.id.ib_right, 6);
        sViewsWithIds.put(com.quasalor.wr1.R.id.ib_right_second, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;


    /**
     * -1L sets every bit, so the binding already counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public TitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the flags in hasPendingBindings and executeBindings, so this write
        // and the clear there never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags completes the pass and makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
