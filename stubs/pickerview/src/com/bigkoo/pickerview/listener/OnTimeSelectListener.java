// Stand-in for bigkoo Android-PickerView (OnTimeSelectListener): the time chosen on submit or returnData().
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
