// Stand-in for bigkoo Android-PickerView (CustomListener): gets the picker's inflated layout once it is set up.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
