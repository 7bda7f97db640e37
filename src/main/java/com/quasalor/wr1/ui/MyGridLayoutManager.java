package com.quasalor.wr1.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasalor.camkit.utils.LogUtils;

/**
 * A grid layout manager that survives a layout pass run while the list and the adapter's
 * notifications are out of step (rows are removed from the list before the adapter is told).
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            LogUtils.e("MyGridLayoutManager", "layout skipped: " + e.getMessage());
        }
    }
}
