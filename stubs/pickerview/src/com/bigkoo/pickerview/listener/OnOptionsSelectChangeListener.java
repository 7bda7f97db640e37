// Stand-in for bigkoo Android-PickerView (OnOptionsSelectChangeListener): the options each time a wheel stops
// on another item.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
