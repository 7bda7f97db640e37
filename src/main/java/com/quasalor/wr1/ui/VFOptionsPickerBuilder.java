/*
 * Configures and creates an options picker that uses the app's own layouts. The builder keeps its
 * own VFPickerOptions object: the constructor seeds it with the context and selection listener,
 * and every setter declared here writes one or more of its fields and returns this as
 * VFOptionsPickerBuilder, so chained calls keep the subclass type. build() then hands that object
 * to a new OptionsPickerView. Setters can run in any order before build(), and when two calls
 * write the same field the later one wins.
 */
package com.quasalor.wr1.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;

public class VFOptionsPickerBuilder extends OptionsPickerBuilder {

    /**
     * Options object that build() passes to every picker this builder creates. It starts as a
     * VFPickerOptions, so layoutRes already points at the app layout until setLayoutRes replaces
     * it.
     */
    private PickerOptions mPickerOptions;
    
    public VFOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context, listener);
        // The context and listener are copied onto this object because build() reads only
        // mPickerOptions, not anything the parent constructor configured.
        mPickerOptions = new VFPickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        mPickerOptions.context = context;
        mPickerOptions.optionsSelectListener = listener;
    }

    @Override
    public VFOptionsPickerBuilder setSubmitText(String textContentConfirm) {
        mPickerOptions.textContentConfirm = textContentConfirm;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setCancelText(String textContentCancel) {
        mPickerOptions.textContentCancel = textContentCancel;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setTitleText(String textContentTitle) {
        mPickerOptions.textContentTitle = textContentTitle;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return this;
    }

    /**
     * Declared only here, so it is reachable only through a VFOptionsPickerBuilder reference. It
     * stores the cancel button's click handler.
     */
    public VFOptionsPickerBuilder setOnCancelClickListener(View.OnClickListener cancelListener) {
        mPickerOptions.cancelListener = cancelListener;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setSubmitColor(int textColorConfirm) {
        mPickerOptions.textColorConfirm = textColorConfirm;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setCancelColor(int textColorCancel) {
        mPickerOptions.textColorCancel = textColorCancel;
        return this;
    }

    @Override
    @Deprecated
    public VFOptionsPickerBuilder setBackgroundId(int outSideColor) {
        // Writes the same outSideColor field as setOutSideColor, so whichever of the two runs last
        // decides the color.
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setOutSideColor(int outSideColor) {
        mPickerOptions.outSideColor = outSideColor;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setLayoutRes(int res, CustomListener customListener) {
        // Replaces the layout chosen in the VFPickerOptions constructor. Both fields are written
        // in one call, so passing a null listener clears any earlier one.
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = customListener;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setBgColor(int bgColorWheel) {
        mPickerOptions.bgColorWheel = bgColorWheel;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setTitleBgColor(int bgColorTitle) {
        mPickerOptions.bgColorTitle = bgColorTitle;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setTitleColor(int textColorTitle) {
        mPickerOptions.textColorTitle = textColorTitle;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setSubCalSize(int textSizeSubmitCancel) {
        mPickerOptions.textSizeSubmitCancel = textSizeSubmitCancel;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setTitleSize(int textSizeTitle) {
        mPickerOptions.textSizeTitle = textSizeTitle;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        mPickerOptions.cancelable = cancelable;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        // Labels, cyclic flags, selections and x offsets all use slots 1 to 3, and the n-th
        // argument always lands in the n-th slot.
        mPickerOptions.label1 = label1;
        mPickerOptions.label2 = label2;
        mPickerOptions.label3 = label3;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        mPickerOptions.dividerType = dividerType;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setTypeface(Typeface font) {
        mPickerOptions.font = font;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mPickerOptions.cyclic1 = cyclic1;
        mPickerOptions.cyclic2 = cyclic2;
        mPickerOptions.cyclic3 = cyclic3;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setSelectOptions(int option1) {
        // Sets only option1, so option2 and option3 keep their earlier values. Example:
        // setSelectOptions(2, 5, 1) followed by setSelectOptions(3) leaves 3, 5, 1.
        mPickerOptions.option1 = option1;
        return this;
    }


    @Override
    public VFOptionsPickerBuilder setSelectOptions(int option1, int option2) {
        // Leaves option3 untouched, just as the one-argument form leaves the other two untouched.
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        return this;
    }


    @Override
    public VFOptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder setTextXOffset(int x_offset_one, int x_offset_two, int x_offset_three) {
        mPickerOptions.x_offset_one = x_offset_one;
        mPickerOptions.x_offset_two = x_offset_two;
        mPickerOptions.x_offset_three = x_offset_three;
        return this;
    }

    @Override
    public VFOptionsPickerBuilder isCenterLabel(boolean isCenterLabel) {
        mPickerOptions.isCenterLabel = isCenterLabel;
        return this;
    }


    @Override
    public VFOptionsPickerBuilder isRestoreItem(boolean isRestoreItem) {
        mPickerOptions.isRestoreItem = isRestoreItem;
        return this;
    }


    @Override
    public VFOptionsPickerBuilder setOptionsSelectChangeListener(OnOptionsSelectChangeListener optionsSelectChangeListener) {
        mPickerOptions.optionsSelectChangeListener = optionsSelectChangeListener;
        return this;
    }


    @Override
    public <T> OptionsPickerView<T> build() {
        // T is inferred from the caller's target type, and each call constructs a new view from
        // mPickerOptions.
        return new OptionsPickerView<>(mPickerOptions);
    }

}
