/*
 * Opens single-column option wheels built with VFOptionsPickerBuilder in one shared style: white
 * title and background, OK and cancel texts from resources, no cyclic scrolling, and closing on an
 * outside touch. show hands the selected row index straight to the caller's listener and returns
 * nothing. show2 displays one list but translates the chosen entry back to its position in a
 * second, fuller list by matching text, and it returns the picker so the caller can keep a
 * reference.
 */
package com.quasalor.wr1.ui;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quasalor.wr1.R;

import java.util.List;

public class SelectDialog {

    public static void show(Context context, String title, List<String> optionItems, int defaultItemIndex, OnOptionsSelectListener listener) {
        showSingleOptionsPicker(context, title, optionItems, defaultItemIndex, listener);
    }


    private static void showSingleOptionsPicker(Context context, String title, List<String> optionItems, int defaultItemIndex, OnOptionsSelectListener listener) {
        // defaultItemIndex selects the initially highlighted row in optionItems.
        OptionsPickerView singlePicker = new VFOptionsPickerBuilder(context, listener)
                .setSubmitText(context.getString(R.string.ok))
                .setCancelText(context.getString(R.string.cancel))
                .setSubCalSize(15)
                .setTitleText(title)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setContentTextSize(18)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2.8f)
                .setDividerColor(context.getResources().getColor(R.color.gray_light_line))
                .setTextColorCenter(context.getResources().getColor(R.color.black))
                .setTextColorOut(context.getResources().getColor(R.color.dark_gray))
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(defaultItemIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(false)
                .build();

        // The wheel is filled only after build, from the one list, so only the first index of the
        // selection callback refers to optionItems.
        singlePicker.setPicker(optionItems);
        singlePicker.show();
    }


    /**
     * defaultItemIndex points into optionItems, the shown list, while the index passed to the
     * listener points into oldOptionItems.
     */
    public static OptionsPickerView<String> show2(Context context, String title, List<String> optionItems, List<String> oldOptionItems, int defaultItemIndex, OnOptionsSelectListener listener) {
        return showSingleOptionsPicker2(context, title, optionItems, oldOptionItems, defaultItemIndex, listener);
    }


    private static OptionsPickerView<String> showSingleOptionsPicker2(Context context, String title, List<String> optionItems, List<String> oldOptionItems, int defaultItemIndex, OnOptionsSelectListener listener) {
        OptionsPickerView singlePicker = new VFOptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For example, with oldOptionItems ["A","B","C"] and optionItems ["A","C"],
                // picking row 1 yields "C" and reports index 2. Text missing from oldOptionItems
                // gives -1, and duplicate entries resolve to the first match.
                String s = optionItems.get(options1);
                int index = oldOptionItems.indexOf(s);
                listener.onOptionsSelect(index, options2, options3, v);
            }
        })
                .setSubmitText(context.getString(R.string.ok))
                .setCancelText(context.getString(R.string.cancel))
                .setSubCalSize(15)
                .setTitleText(title)
                .setTitleBgColor(0xFFFFFFFF)
                .setBgColor(0xFFFFFFFF)
                .setContentTextSize(18)
                .setTitleSize(18)
                .setLineSpacingMultiplier(2.8f)
                .setDividerColor(context.getResources().getColor(R.color.gray_light_line))
                .setTextColorCenter(context.getResources().getColor(R.color.black))
                .setTextColorOut(context.getResources().getColor(R.color.dark_gray))
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(defaultItemIndex)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(false)
                .build();

        singlePicker.setPicker(optionItems);
        singlePicker.show();
        // The picker is returned after it is shown, so the caller can still use it while it is
        // open.
        return singlePicker;
    }
}
