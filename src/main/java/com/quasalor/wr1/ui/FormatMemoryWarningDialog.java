/*
 * Shows a non-cancelable confirm-or-cancel dialog whose layout is inflated through data binding in
 * onCreate and widened to 98% of the screen width. Both buttons share one inner listener, which
 * forwards the click to the ConfirmClickListenerInterface set through setClicklistener. That
 * listener is called without a null check, so it has to be set before a button can be pressed.
 */
package com.quasalor.wr1.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.quasalor.wr1.R;
import com.quasalor.wr1.databinding.DialogFormatMemoryWarningBinding;

public class FormatMemoryWarningDialog extends Dialog {
    private Context context;
    private ConfirmClickListenerInterface clickListenerInterface;
    private DialogFormatMemoryWarningBinding binding;

    public FormatMemoryWarningDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_format_memory_warning, null, false);
        setContentView(binding.getRoot());

        binding.tvCancel.setOnClickListener(new clickListener());
        binding.tvConfirm.setOnClickListener(new clickListener());

        // With cancelable off, the back key and outside touches leave the dialog open, so it
        // closes only through the two buttons.
        setCancelable(false);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // On a 1080-pixel-wide screen this gives a width of 1058 pixels.
        lp.width = (int) (d.widthPixels * 0.98);
        dialogWindow.setAttributes(lp);
    }

    public interface ConfirmClickListenerInterface {
        void doCancel();
        void doConfirm();
    }

    public void setClicklistener(ConfirmClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tvCancel:
                    // Cancel closes the dialog before notifying the caller, while confirm notifies
                    // first and closes afterwards.
                    dismiss();
                    clickListenerInterface.doCancel();
                    break;
                case R.id.tvConfirm:
                    clickListenerInterface.doConfirm();
                    dismiss();
                    break;
            }
        }
    }
}
