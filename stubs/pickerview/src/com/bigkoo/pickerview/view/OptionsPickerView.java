// Stand-in for bigkoo Android-PickerView (OptionsPickerView): one wheel (id options1) of items to choose from.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options, "pickerview_options");
        wheel = wheel("options1", options.label1, options.cyclic1);
        if (wheel != null) {
            wheel.setOnItemSelectedListener(index -> {
                if (options.optionsSelectChangeListener != null) {
                    options.optionsSelectChangeListener.onOptionsSelectChanged(index, 0, 0);
                }
            });
        }
        customize();
    }

    /** The items, shown by toString(); the one at the selected option (setSelectOptions) starts in the middle. */
    public void setPicker(List<T> items) {
        wheel.setItems(items);
        wheel.setCurrentItem(mPickerOptions.option1);
    }

    @Override
    protected void onSubmit() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, clickView);
        }
    }
}
