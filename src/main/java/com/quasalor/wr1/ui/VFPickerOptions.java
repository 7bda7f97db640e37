/*
 * Picker options that set layoutRes on creation: the app's options layout for TYPE_PICKER_OPTIONS,
 * and its time layout for every other type.
 */
package com.quasalor.wr1.ui;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.quasalor.wr1.R;

public class VFPickerOptions extends PickerOptions {

    public VFPickerOptions(int opertionsType) {
        super(opertionsType);
        if (opertionsType == TYPE_PICKER_OPTIONS) {
            layoutRes = R.layout.pickerview_options;
        } else {
            layoutRes = R.layout.pickerview_time;
        }
    }
}
