// Stand-in for bigkoo Android-PickerView (BasePickerView): inflates a picker layout and shows it as a dialog or
// over a decor view, with its title bar (ids tvTitle, btnSubmit, btnCancel, rv_topbar, each optional).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final View contentView;
    /** The submit button, handed to the select listeners. */
    protected View clickView;
    private final FrameLayout rootView;
    private ViewGroup parent;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options, String defaultLayout) {
        mPickerOptions = options;
        context = options.context;
        int layout = options.layoutRes != 0 ? options.layoutRes
                : context.getResources().getIdentifier(defaultLayout, "layout", context.getPackageName());
        rootView = new FrameLayout(context);
        contentView = LayoutInflater.from(context).inflate(layout, rootView, false);
        contentView.setClickable(true);
        rootView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, options.isDialog ? Gravity.CENTER : Gravity.BOTTOM));

        parent = options.decorView;
        Activity activity = activity(context);
        if (!options.isDialog && parent == null && activity != null) {
            // Attaches under the content view here; the library uses the activity window's decor
            // view and casts the context to Activity.
            parent = activity.findViewById(android.R.id.content);
        }
        if (parent == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCancelable(options.cancelable);
            dialog.setCanceledOnTouchOutside(options.cancelable);
        } else {
            rootView.setBackgroundColor(options.outSideColor);
            rootView.setOnTouchListener((v, event) -> {
                // Closes on finger up here; the library closes on ACTION_DOWN.
                if (options.cancelable && event.getActionMasked() == MotionEvent.ACTION_UP) dismiss();
                return true;
            });
        }

        View bar = find("rv_topbar");
        if (bar != null) bar.setBackgroundColor(options.bgColorTitle);
        TextView title = find("tvTitle");
        if (title != null) {
            if (options.textContentTitle != null) title.setText(options.textContentTitle);
            title.setTextColor(options.textColorTitle);
            title.setTextSize(options.textSizeTitle);
        }
        TextView submit = find("btnSubmit");
        if (submit != null) {
            if (options.textContentConfirm != null) submit.setText(options.textContentConfirm);
            submit.setTextColor(options.textColorConfirm);
            submit.setTextSize(options.textSizeSubmitCancel);
            submit.setOnClickListener(v -> {
                clickView = v;
                onSubmit();
                dismiss();
            });
        }
        TextView cancel = find("btnCancel");
        if (cancel != null) {
            if (options.textContentCancel != null) cancel.setText(options.textContentCancel);
            cancel.setTextColor(options.textColorCancel);
            cancel.setTextSize(options.textSizeSubmitCancel);
            cancel.setOnClickListener(v -> {
                if (options.cancelListener != null) options.cancelListener.onClick(v);
                dismiss();
            });
        }
    }

    private static Activity activity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Called when the submit button is pressed, before the picker closes. */
    protected abstract void onSubmit();

    /** The view with this id name in the picker layout, or null. */
    @SuppressWarnings("unchecked")
    protected <V extends View> V find(String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : (V) contentView.findViewById(id);
    }

    /** The wheel with this id name, styled from the options, or null. */
    protected WheelView wheel(String idName, String label, boolean cyclic) {
        WheelView wheel = find(idName);
        if (wheel == null) return null;
        PickerOptions o = mPickerOptions;
        wheel.setBackgroundColor(o.bgColorWheel);
        wheel.setTextSize(o.textSizeContent);
        wheel.setLineSpacingMultiplier(o.lineSpacingMultiplier);
        wheel.setTextColorCenter(o.textColorCenter);
        wheel.setTextColorOut(o.textColorOut);
        wheel.setDividerColor(o.dividerColor);
        wheel.setDividerType(o.dividerType);
        wheel.setTypeface(o.font);
        wheel.isCenterLabel(o.isCenterLabel);
        wheel.setLabel(label);
        wheel.setCyclic(cyclic);
        return wheel;
    }

    /** Hands the finished layout to the custom listener; subclasses call this at the end of their constructor. */
    protected void customize() {
        if (mPickerOptions.customListener != null) mPickerOptions.customListener.customLayout(contentView);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            // Added at once here; the library slides the picker in with an animation.
            parent.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            // Removed at once here; the library plays an out animation first.
            parent.removeView(rootView);
        }
    }
}
