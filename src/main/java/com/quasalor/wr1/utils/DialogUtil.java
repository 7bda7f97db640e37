/*
 * Builds and shows the app's dialogs, toasts and snackbars, and sends the matching camera commands
 * through QuasalorCameraKit. Most public helpers pass a title, message, button labels and an
 * AlertCallBack into one of three private builders; showAlertDialog2 also centers the message
 * TextView, and showCenterAlertDialog centers it with a text span. The input dialogs take the
 * returned AlertDialog and replace its positive button's click handler, so they can check the
 * input before dismissing. They then show the host activity's loading dialog and send the command,
 * and only on success report a value through Listener.onBack. The menu dialogs send no command;
 * they dismiss and hand back a token or index string that the caller acts on. Many methods cast
 * the Context to BaseActivity or SettingActivity, so callers must pass such an activity.
 */
package com.quasalor.wr1.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AlignmentSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.constant.Command;
import com.quasalor.camkit.data.CommonResponse;
import com.quasalor.camkit.utils.LogUtils;
import com.quasalor.wr1.R;
import com.quasalor.wr1.activity.BaseActivity;
import com.quasalor.wr1.activity.SettingActivity;
import com.quasalor.wr1.callback.AlertCallBack;
import com.quasalor.wr1.callback.CmdCallBack;
import com.quasalor.wr1.callback.CommandCallBackWithToast;
import com.quasalor.wr1.callback.Listener;
import com.quasalor.wr1.databinding.DialogBleFunctionBinding;
import com.quasalor.wr1.databinding.DialogInputTextBinding;
import com.quasalor.wr1.databinding.DialogLedControlBinding;
import com.quasalor.wr1.databinding.DialogWifiNameBinding;
import com.quasalor.wr1.databinding.DialogWifiPasswordBinding;
import com.quasalor.wr1.databinding.DialogWifiStationInputBinding;
import com.quasalor.wr1.ui.FormatMemoryWarningDialog;

import java.util.List;

/**
 * Holds only static helpers and no state of its own; the one value that lasts between calls is the
 * "show_password" preference read and written by the Wi-Fi password dialog.
 */
public class DialogUtil {

    /**
     * Listener.onBack(null) runs only on confirm; cancelling just closes the dialog, because the
     * cancel callback is empty.
     */
    public static void showDialogStartVpn(final Context context, final Listener listener) {
        showAlertDialog(context, context.getString(R.string.open_vpn_title), context.getString(R.string.start_vpn_tips)
                , context.getString(R.string.start_vpn_cancel), context.getString(R.string.start_vpn_open), new AlertCallBack() {
                    @Override
                    public void confirm() {
                        listener.onBack(null);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    /**
     * With no negative label the core builder makes the dialog non-cancelable, so the OK button is
     * the only way to close it.
     */
    public static void showAlertDialog(Context context, String message) {
        showAlertDialog(context, null, message, null, context.getString(R.string.ok), null);
    }

    public static void showAlertDialog(Context context, String message, AlertCallBack back) {
        showAlertDialog(context, null, message, null, context.getString(R.string.ok), back);
    }
    /**
     * Unlike the two overloads above, this one adds a cancel button, so the dialog can also be
     * closed with the back key and back.cancel() runs when cancel is tapped.
     */
    public static void showAlertDialog(Context context, String message, String tips_ok,AlertCallBack back) {
        showAlertDialog(context, null, message, context.getString(R.string.cancel), tips_ok, back);
    }

    /**
     * Shows a centered alert with a cancel button and an extra content view.
     * @param context
     * @param message
     * @param tips_ok  positive button text
     * @param contentView view placed inside the dialog
     * @param back
     */
    public static void showSwitchWifiAlertDialog(Context context, String message, String tips_ok, View contentView,AlertCallBack back) {
        // Routes to the span-centered builder; contentView goes into the dialog below the message.
        showCenterAlertDialog(context, null, message, context.getString(R.string.cancel), tips_ok,contentView, back);
    }

    /**
     * firmwarePath is shown on its own line under the tips text. back receives confirm or cancel,
     * so the caller does the upload.
     */
    public static void showDialogUploadFirmware(Context context, String firmwarePath, final AlertCallBack back) {
        showAlertDialog(context, context.getString(R.string.upgrade_firmware), context.getString(R.string.firmware_upload_tips) + "\n" + firmwarePath, context.getString(R.string.cancel), context.getString(R.string.ok), back);
    }


    /**
     * Hands back an empty string, not null, on confirm; cancel does nothing.
     */
    public static void showDialogDeleteFile(Context context, final Listener listener) {
        showAlertDialog(context, context.getString(R.string.delete_title), context.getString(R.string.delete_tips), context.getString(R.string.cancel), context.getString(R.string.ok), new AlertCallBack() {
            @Override
            public void confirm() {
                listener.onBack("");
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * oldCarNumber must be non-null, since its length sets the cursor. Nothing is sent until the
     * positive button's input passes the length check below.
     */
    public static void showDialogCarNumberSetting(final Context context, String oldCarNumber, final Listener listener) {

        // The binding is inflated without a parent so its root can become the dialog's custom
        // view.
        final DialogInputTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_input_text, null, false);
        // A null callback is passed because the positive button's handler is replaced below; the
        // dialog is shown before this returns, which getButton needs to return a button.
        final AlertDialog dialog = showAlertDialog(context, context.getString(R.string.car_number), null, context.getString(R.string.cancel), context.getString(R.string.ok), binding.getRoot(), null);

        final EditText editText = binding.textInput.getEditText();
        if (editText == null) {
            return;
        }
        // Prefills the current value and puts the cursor at its end.
        editText.setText(oldCarNumber);
        editText.setSelection(oldCarNumber.length());

        // Setting a View.OnClickListener directly on the button replaces the dialog's default
        // handler, which would dismiss it on every tap. An input that fails the check therefore
        // leaves the dialog open with an error.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = binding.textInput.getEditText();
                if (editText == null) {
                    return;
                }
                // these devices use a different placeholder for spaces
                final String replaceString = QuasalorCameraKit.isDeviceT130() || QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceA139Pro() ||QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.isDeviceBM1() || QuasalorCameraKit.isDeviceVS1() ? Command.BLANK_CHAR_REPLACE_2 : Command.BLANK_CHAR_REPLACE;
                // Uppercases the input and replaces each space with the device-specific
                // placeholder, so "ab 12" becomes "AB" + placeholder + "12". The length check runs
                // on this converted string.
                final String text = editText.getText().toString().toUpperCase().replace(" ", replaceString);
                LogUtils.e("text", text);
                // Counts characters after the replacement, so each space counts as the
                // placeholder's full length toward the limit of 11.
                if (text.length() > 11) {
                    binding.textInput.setError(context.getString(R.string.custom_text_input_tip));
                    return;
                }
                // Dismisses explicitly, because the replaced click handler no longer does so.
                dialog.dismiss();
                ((BaseActivity) context).showDialog(context.getString(R.string.setting));
                // For the listed device models an empty input is sent as the standard placeholder
                // rather than as an empty string. Every other case sends the converted text.
                if (text.isEmpty() && (QuasalorCameraKit.isDeviceA129() || QuasalorCameraKit.isDeviceA129_Pro() || QuasalorCameraKit.isDeviceA129Plus()
                        || QuasalorCameraKit.isDeviceA119Mini() || QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro())) {
                    QuasalorCameraKit.setCarNumber(Command.BLANK_CHAR_REPLACE, new CommandCallBackWithToast(context) {
                        @Override
                        public void onSuccess(CommonResponse response, int msgId) {
                            super.onSuccess(response, msgId);
                            // text is empty on this branch, so the listener receives "" after the
                            // replace.
                            listener.onBack(text.replace(Command.BLANK_CHAR_REPLACE, " "));
                        }
                    });
                } else {
                    QuasalorCameraKit.setCarNumber(text, new CommandCallBackWithToast(context) {
                        @Override
                        public void onSuccess(CommonResponse response, int msgId) {
                            super.onSuccess(response, msgId);
                            // Turns the placeholder back into spaces so the caller shows what the
                            // user typed, in upper case; this runs only when the command reports
                            // success.
                            listener.onBack(text.replace(replaceString, " "));
                        }
                    });
                }
            }
        });

    }

    /**
     * Works like the car-number dialog, but sends setCustomTextStamp; oldText must be non-null for
     * setSelection.
     */
    public static void showDialogCustomTextSetting(final Context context, String oldText, final Listener listener) {
        final DialogInputTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_input_text, null, false);
        final AlertDialog dialog = showAlertDialog(context, context.getString(R.string.custom_text_stamp), null, context.getString(R.string.cancel), context.getString(R.string.ok), binding.getRoot(), null);

        final EditText editText = binding.textInput.getEditText();
        if (editText == null) {
            return;
        }
        editText.setText(oldText);
        editText.setSelection(oldText.length());
        final Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = binding.textInput.getEditText();
                if (editText == null) {
                    return;
                }
                // Same device check as the car-number dialog; the placeholder chosen here is also
                // the one removed again in the success callback below.
                final String replaceString = QuasalorCameraKit.isDeviceT130() || QuasalorCameraKit.isDeviceA139() || QuasalorCameraKit.isDeviceA139Pro() ||QuasalorCameraKit.isDeviceA229() || QuasalorCameraKit.isDeviceBM1() || QuasalorCameraKit.isDeviceVS1() ? Command.BLANK_CHAR_REPLACE_2 : Command.BLANK_CHAR_REPLACE;
                final String text = editText.getText().toString().toUpperCase().replace(" ", replaceString);
                LogUtils.e("text", text);
                if (text.length() > 11) {
                    binding.textInput.setError(context.getString(R.string.custom_text_input_tip));
                    return;
                }
                dialog.dismiss();
                ((BaseActivity) context).showDialog(context.getString(R.string.setting));
                // An empty stamp on these models is sent as the standard placeholder; the listener
                // then receives "".
                if (text.isEmpty() && (QuasalorCameraKit.isDeviceA129() || QuasalorCameraKit.isDeviceA129_Pro() || QuasalorCameraKit.isDeviceA129Plus()
                || QuasalorCameraKit.isDeviceA119Mini() || QuasalorCameraKit.isDeviceA119Mini2() || QuasalorCameraKit.isDeviceA119mPro())) {
                    QuasalorCameraKit.setCustomTextStamp(Command.BLANK_CHAR_REPLACE, new CommandCallBackWithToast(context) {
                        @Override
                        public void onSuccess(CommonResponse response, int msgId) {
                            super.onSuccess(response, msgId);
                            listener.onBack(text.replace(Command.BLANK_CHAR_REPLACE, " "));
                        }
                    });
                } else {
                    QuasalorCameraKit.setCustomTextStamp(text, new CommandCallBackWithToast(context) {
                        @Override
                        public void onSuccess(CommonResponse response, int msgId) {
                            super.onSuccess(response, msgId);
                            listener.onBack(text.replace(replaceString, " "));
                        }
                    });
                }
            }
        });


    }


    /**
     * isPark is unboxed in the branches below, so it must be non-null. The three strings fill the
     * right-hand value of each row, and a click dismisses the dialog and hands back a numeric code
     * chosen by row and isPark.
     */
    public static void showDialogLEDContraol(final Context context, String front, String rear, String frontTele, Boolean isPark, final Listener listener) {
        final DialogLedControlBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_led_control, null, false);

        binding.settingFrontLed.getRoot().setVisibility(View.VISIBLE);
        binding.settingFrontLed.rightText.setVisibility(View.VISIBLE);
        binding.settingFrontLed.leftText.setText(R.string.front_cam_led);
        binding.settingFrontLed.rightText.setText(front);
        binding.settingFrontLed.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);

        binding.settingRearLed.getRoot().setVisibility(View.VISIBLE);
        binding.settingRearLed.rightText.setVisibility(View.VISIBLE);
        if (QuasalorCameraKit.isDeviceA329TC()) {
            binding.settingRearLed.leftText.setText(R.string.front_tele_cam_led);
        } else {
            binding.settingRearLed.leftText.setText(R.string.rear_cam_led);
        }

        binding.settingRearLed.rightText.setText(rear);
        binding.settingRearLed.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);

        // An empty or null frontTele hides the third row and its companion view, so only two rows
        // appear.
        if (TextUtils.isEmpty(frontTele)) {
            binding.settingFrontTeleLed.getRoot().setVisibility(View.GONE);
            binding.settingFrontTeleLedView.setVisibility(View.GONE);
        } else {
            binding.settingFrontTeleLed.getRoot().setVisibility(View.VISIBLE);
            binding.settingFrontTeleLed.rightText.setVisibility(View.VISIBLE);
            // Only these models get a device-specific label; any other model keeps the label the
            // layout sets.
            if (QuasalorCameraKit.isDeviceA329S() || QuasalorCameraKit.isDeviceA329TC()) {
                binding.settingFrontTeleLed.leftText.setText(R.string.internal_tele_cam_led);
            }
            if (QuasalorCameraKit.isDeviceA329T()) {
                binding.settingFrontTeleLed.leftText.setText(R.string.front_tele_cam_led);
            }
            binding.settingFrontTeleLed.rightText.setText(frontTele);
            binding.settingFrontTeleLed.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);
        }

        // Built directly rather than through the core builder, because this dialog has no buttons
        // and closes by row tap, back key or outside touch.
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The title changes with parking mode, and so do the values handed back on row clicks.
        if (isPark) {
            builder.setTitle(context.getString(R.string.led_status_in_parking_recording));
        } else {
            builder.setTitle(context.getString(R.string.led_status));
        }

        builder.setCancelable(true);
        builder.setView(binding.getRoot());

        final AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            LogUtils.e("BadTokenException", e.getMessage());
        }

        // Clearing these window flags lets the dialog window take focus and lets the soft keyboard
        // show. The same two flags are cleared after every show in this class.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // command ids of the LED settings are passed back to the caller
        binding.settingFrontLed.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row dismisses first, then reports; the two String.valueOf values differ
                // only by isPark.
                dialog.dismiss();
                if (isPark) {
                    listener.onBack(String.valueOf(9226));
                } else {
                    listener.onBack(String.valueOf(9224));
                }
            }
        });
        binding.settingRearLed.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (isPark) {
                    listener.onBack(String.valueOf(9337));
                } else {
                    listener.onBack(String.valueOf(9329));
                }
            }
        });
        binding.settingFrontTeleLed.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (isPark) {
                    listener.onBack(String.valueOf(9338));
                } else {
                    listener.onBack(String.valueOf(9336));
                }

            }
        });
    }

    /**
     * Reuses the Bluetooth-function layout with new labels: the first row is cut-off time and the
     * second is cut-off voltage. A click reports the matching Command constant as a string.
     */
    public static void showDialogVehicleBatteryProtection(final Context context,  String time, String volt, final Listener listener) {
        final DialogBleFunctionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ble_function, null, false);

        binding.settingBleMic.getRoot().setVisibility(View.VISIBLE);
        binding.settingBleMic.rightText.setVisibility(View.VISIBLE);
        binding.settingBleMic.leftText.setText(R.string.cut_off_time);
        binding.settingBleMic.rightText.setText(time);
        binding.settingBleMic.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);

        binding.settingBleAction.getRoot().setVisibility(View.VISIBLE);
        binding.settingBleAction.rightText.setVisibility(View.VISIBLE);
        binding.settingBleAction.leftText.setText(R.string.cut_off_voltage);
        binding.settingBleAction.rightText.setText(volt);
        binding.settingBleAction.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.vehicle_battery_protection));
        builder.setCancelable(true);
        builder.setView(binding.getRoot());

        final AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            LogUtils.e("BadTokenException", e.getMessage());
        }

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The caller gets the command constant, not a value, and must open the matching picker
        // itself.
        binding.settingBleMic.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onBack(String.valueOf(Command.BATTERY_CUT_OFF_TIME));
            }
        });
        binding.settingBleAction.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onBack(String.valueOf(Command.BATTERY_CUT_OFF_VOLTAGE));
            }
        });

    }

    /**
     * Two rows, mic button and action button, each showing its current setting; a click dismisses
     * and reports the matching Command constant.
     */
    public static void showDialogBluetoothFunction(final Context context, String mic, String action, final Listener listener) {
        final DialogBleFunctionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ble_function, null, false);

        binding.settingBleMic.getRoot().setVisibility(View.VISIBLE);
        binding.settingBleMic.rightText.setVisibility(View.VISIBLE);
        binding.settingBleMic.leftText.setText(R.string.mic_button);
        binding.settingBleMic.rightText.setText(mic);
        binding.settingBleMic.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);

        binding.settingBleAction.getRoot().setVisibility(View.VISIBLE);
        binding.settingBleAction.rightText.setVisibility(View.VISIBLE);
        binding.settingBleAction.leftText.setText(R.string.action_button);
        binding.settingBleAction.rightText.setText(action);
        binding.settingBleAction.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.bluetooth_button_function));
        builder.setCancelable(true);
        builder.setView(binding.getRoot());

        final AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            LogUtils.e("BadTokenException", e.getMessage());
        }

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // No command is sent here; the caller acts on the returned constant.
        binding.settingBleMic.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onBack(String.valueOf(Command.BLUETOOTH_MIC_BUTTON));

            }
        });
        binding.settingBleAction.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onBack(String.valueOf(Command.BLUETOOTH_ACTION_BUTTON));

            }
        });


    }

    /**
     * Same two-row layout for storage actions; a click returns the fixed token "backup" or
     * "delete" instead of a command constant.
     */
    public static void showDialogManageSSDStorage(final Context context, String backup, String delete, final Listener listener) {
        final DialogBleFunctionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ble_function, null, false);

        binding.settingBleMic.getRoot().setVisibility(View.VISIBLE);
        binding.settingBleMic.rightText.setVisibility(View.VISIBLE);
        binding.settingBleMic.leftText.setText(R.string.text_backup_micro_sd_card_files);
        binding.settingBleMic.rightText.setText(backup);
        binding.settingBleMic.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);

        binding.settingBleAction.getRoot().setVisibility(View.VISIBLE);
        binding.settingBleAction.rightText.setVisibility(View.VISIBLE);
        binding.settingBleAction.leftText.setText(R.string.text_delete_external_ssd_files);
        binding.settingBleAction.rightText.setText(delete);
        binding.settingBleAction.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.manage_ssd_storage));
        builder.setCancelable(true);
        builder.setView(binding.getRoot());

        final AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            LogUtils.e("BadTokenException", e.getMessage());

        }

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The tokens are compared by the caller, so changing these strings means changing the
        // caller too.
        binding.settingBleMic.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onBack("backup");

            }
        });
        binding.settingBleAction.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onBack("delete");

            }
        });


    }


    /**
     * Fills up to three rows from parallel lists by index and reports the tapped row's index as
     * "0", "1" or "2". Lists shorter than three are allowed; missing entries leave the layout's
     * text in place.
     */
    public static void showDialogSecondMenu(final Context context, String title, List<String> leftList, List<String> rightList, final Listener listener) {
        final DialogBleFunctionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ble_function, null, false);

        binding.settingBleMic.getRoot().setVisibility(View.VISIBLE);
        binding.settingBleMic.rightText.setVisibility(View.VISIBLE);
        // The first two rows are made visible whatever the list sizes, so an empty leftList still
        // shows two rows with layout text.
        if (leftList.size() > 0) {
            binding.settingBleMic.leftText.setText(leftList.get(0));
        }
        if (rightList.size()> 0) {
            binding.settingBleMic.rightText.setText(rightList.get(0));
        }
        binding.settingBleMic.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);

        binding.settingBleAction.getRoot().setVisibility(View.VISIBLE);
        binding.settingBleAction.rightText.setVisibility(View.VISIBLE);
        if (leftList.size() > 1) {
            binding.settingBleAction.leftText.setText(leftList.get(1));
        }
        if (rightList.size() > 1) {
            binding.settingBleAction.rightText.setText(rightList.get(1));
        }
        binding.settingBleAction.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);

        // The third row is made visible only when leftList has three or more entries. Its right
        // text is made visible only when rightList does, so leftList of size 3 with rightList of
        // size 2 shows a label with no value.
        if (leftList.size() > 2) {
            binding.settingInteriorCamera.leftText.setText(leftList.get(2));
            binding.settingInteriorCamera.getRoot().setVisibility(View.VISIBLE);
        }
        if (rightList.size() > 2) {
            binding.settingInteriorCamera.rightText.setText(rightList.get(2));
            binding.settingInteriorCamera.rightText.setVisibility(View.VISIBLE);
        }
        binding.settingInteriorCamera.rightText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.mipmap.right_icon), null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setCancelable(true);
        builder.setView(binding.getRoot());

        final AlertDialog dialog = builder.create();

        dialog.setCanceledOnTouchOutside(true);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            LogUtils.e("BadTokenException", e.getMessage());
        }

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The index string matches the list position the row was filled from.
        binding.settingBleMic.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onBack("0");

            }
        });
        binding.settingBleAction.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onBack("1");

            }
        });
        binding.settingInteriorCamera.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onBack("2");
            }
        });


    }


    /**
     * The EditText is checked and prefilled before the dialog exists, so a missing field returns
     * without showing anything; oldName must be non-null.
     */
    public static void showDialogWifiNameSetting(final Context context, String oldName, final Listener listener) {
        final DialogWifiNameBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wifi_name, null, false);
        // getEditText can return null when the TextInputLayout holds no EditText, hence the early
        // return.
        final EditText editText = binding.textInputName.getEditText();
        if (editText == null) {
            return;
        }
        editText.setText(oldName);
        editText.setSelection(oldName.length());
        // Shown with a null callback; the positive button's handler is replaced below.
        final AlertDialog dialog = showAlertDialog(context, context.getString(R.string.wifi_name), null, context.getString(R.string.cancel), context.getString(R.string.ok), binding.getRoot(), null);

        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trims before replacing spaces, so only inner spaces become the placeholder; this
                // dialog always uses the standard placeholder, whatever the device.
                final String text = editText.getText().toString().trim().replace(" ", Command.BLANK_CHAR_REPLACE);
                LogUtils.e("text", text);
                // Empty after trimming, such as "   ", sets a one-space error, which marks the
                // field without error text and keeps the dialog open.
                if (TextUtils.isEmpty(text)) {
                    binding.textInputName.setError(" ");
                    return;
                }
                dialog.dismiss();
                ((BaseActivity) context).showDialog(context.getString(R.string.setting));
                QuasalorCameraKit.setWifiName(text, new CommandCallBackWithToast(context) {
                    @Override
                    public void onSuccess(CommonResponse response, int msgId) {
                        super.onSuccess(response, msgId);
                        // Success reports the name with placeholders turned back into spaces.
                        listener.onBack(text.replace(Command.BLANK_CHAR_REPLACE, " "));
                    }
                });
            }
        });
    }

    /**
     * txt is an outside TextView that shows the password; the visibility toggle here also masks or
     * restores its text, and the full password is read from its tag.
     */
    public static void showDialogWifiPasswordSetting(final Context context, String oldPassword, final TextView txt) {
        final DialogWifiPasswordBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wifi_password, null, false);
        final AlertDialog dialog = showAlertDialog(context, context.getString(R.string.wifi_password), null, context.getString(R.string.cancel), context.getString(R.string.ok), binding.getRoot(), null);
        final EditText editText = binding.textInputPassword.getEditText();
        if (editText == null) {
            return;
        }
        editText.setText(oldPassword);
        editText.setSelection(oldPassword.length());
        // The "show_password" preference is shared with the toggle below, so the last choice
        // carries over to the next time this dialog opens.
        boolean show = (boolean) SharedPreferencesUtils.get(context, "show_password", false);
        if (show) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        TextInputLayout textInputPassword = binding.getRoot().findViewById(R.id.text_input_password);
        // The end icon flips the stored preference and then applies it, so the field and the
        // outside TextView stay in step with what is saved.
        textInputPassword.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isShow =  !(boolean) SharedPreferencesUtils.get(context, "show_password", false);
                SharedPreferencesUtils.put(context, "show_password", isShow);
                if (isShow) {
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Hiding puts a fixed mask string in txt; showing restores the tag's text only
                // when a tag is set, otherwise txt keeps the mask.
                if (!isShow) {
                    txt.setText("\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7");
                } else {
                    if (txt.getTag()!=null) {
                        txt.setText((String) txt.getTag());
                    }
                }
            }
        });

        // Reads the field again at click time and trims it before validating.
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText editText = binding.textInputPassword.getEditText();
                if (editText == null) {
                    return;
                }
                final String pwd = editText.getText().toString().trim();
                // Accepts 8 to 32 characters inclusive after trimming: 7 is rejected with an error
                // and the dialog stays open, while 8 and 32 pass.
                if (pwd.length() < 8 || pwd.length() > 32) {
                    binding.textInputPassword.setError(context.getString(R.string.camera_wifi_set_tip));
                    return;
                }
                dialog.dismiss();
                ((SettingActivity) context).showDialog(context.getString(R.string.setting));
                QuasalorCameraKit.setWifiPwd(pwd, new CommandCallBackWithToast(context) {
                    @Override
                    public void onSuccess(CommonResponse response, int msgId) {
                        super.onSuccess(response, msgId);
                        // The reconnect runs only after the camera confirms the new password and
                        // only if it differs from the old one; oldPassword is captured from the
                        // method argument.
                        if (!pwd.equals(oldPassword)) {
                            QuasalorCameraKit.reConnectWiFi(null); //如果密码改变了
                        }
                    }
                });
            }
        });
    }


    /**
     * Both fields are prefilled from the last saved station credentials, and the host must be a
     * SettingActivity because of the cast in the click handler.
     */
    public static void showDialogWifiStationSetting(final Context context,  final Listener listener) {
        final DialogWifiStationInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_wifi_station_input, null, false);
        final AlertDialog dialog = showAlertDialog(context, context.getString(R.string.wifi_station), null, context.getString(R.string.cancel), context.getString(R.string.ok), binding.getRoot(), null);
        final EditText stationName = binding.textInputName.getEditText();
        final EditText stationPassword = binding.textInputPassword.getEditText();

        // The defaults are "", so an empty stored value leaves the field as the layout has it.
        String name = (String) SharedPreferencesUtils.get(context, "wifiStationName", "");
        String pwd = (String) SharedPreferencesUtils.get(context, "wifiStationPassword", "");


        if (!name.isEmpty()) {
            stationName.setText(name);
        }
        if (!pwd.isEmpty()) {
            stationPassword.setText(pwd);
        }

        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String name = stationName.getText().toString().trim();
                final String pwd = stationPassword.getText().toString().trim();
                // An empty name or password returns without an error message, and the dialog stays
                // open.
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    return;
                }
                // Same 8 to 32 character rule as the camera Wi-Fi password, checked after
                // trimming.
                if (pwd.length() < 8 || pwd.length() > 32) {
                    binding.textInputPassword.setError(context.getString(R.string.camera_wifi_set_tip));
                    return;
                }

                // The credentials are saved before the command is sent, so they are prefilled next
                // time even if the command fails.
                SharedPreferencesUtils.put(context, "wifiStationName", name);
                SharedPreferencesUtils.put(context, "wifiStationPassword", pwd);

                dialog.dismiss();
                ((SettingActivity) context).showDialog(context.getString(R.string.setting));
                QuasalorCameraKit.setStationModeWifiNameAndPassword(name,pwd, new CommandCallBackWithToast(context) {
                    @Override
                    public void onSuccess(CommonResponse response, int msgId) {
                        super.onSuccess(response, msgId);
                        if (listener!=null) {
                            listener.onBack("");
                        }
                    }
                });
            }
        });
    }


    /**
     * Shows the loading dialog only after confirm, and reports null to the listener only when the
     * reset succeeds.
     */
    public static void showDialogResetSetting(final Context context, final Listener listener) {
        showAlertDialog(context, context.getString(R.string.reset_setting), context.getString(R.string.reset_camera_tips), context.getString(R.string.cancel), context.getString(R.string.ok), new AlertCallBack() {
            @Override
            public void confirm() {
                ((BaseActivity) context).showDialog(context.getString(R.string.setting));
                QuasalorCameraKit.resetSetting(new CommandCallBackWithToast(context) {
                    @Override
                    public void onSuccess(CommonResponse response, int msgId) {
                        super.onSuccess(response, msgId);
                        listener.onBack(null);
                    }
                });
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * isSSD picks both the texts and the command, formatSSD or formatMemory. The listener receives
     * null on success and "cancel" on the cancel button, so callers can tell the two apart.
     */
    public static void showDialogFormatCard(final Context context, final boolean isSSD, final Listener listener) {
        String title = context.getString(R.string.format_memory);
        String message = context.getString(R.string.format_memory_tips);
        if (isSSD) {
            title = context.getString(R.string.format_memory_ssd);
            message = context.getString(R.string.format_memory_ssd_tips);
        }
        // The loading dialog shown on confirm is left for CommandCallBackWithToast or the caller
        // to close.
        showAlertDialog(context, title, message, context.getString(R.string.cancel), context.getString(R.string.ok), new AlertCallBack() {
            @Override
            public void confirm() {
                ((BaseActivity) context).showDialog(context.getString(R.string.setting));
                if (isSSD) {
                    QuasalorCameraKit.formatSSD(new CommandCallBackWithToast(context) {
                        @Override
                        public void onSuccess(CommonResponse response, int msgId) {
                            super.onSuccess(response, msgId);
                            listener.onBack(null);
                        }
                    });
                } else {
                    QuasalorCameraKit.formatMemory(new CommandCallBackWithToast(context) {
                        @Override
                        public void onSuccess(CommonResponse response, int msgId) {
                            super.onSuccess(response, msgId);
                            listener.onBack(null);
                        }
                    });
                }

            }

            @Override
            public void cancel() {
                // A back-key dismissal does not reach this callback, so "cancel" is sent only for
                // the button.
                listener.onBack("cancel");
            }
        });

    }
    /**
     * isPrivacyMode is not read here; the dialog always offers to format the memory card, and the
     * results match showDialogFormatCard.
     */
    public static void showDialogFormatCardPrivacyMode(final Context context, boolean isPrivacyMode, final Listener listener) {

        showAlertDialog(context, context.getString(R.string.privacy_mode), context.getString(R.string.pls_formt_sd_card), context.getString(R.string.cancel), context.getString(R.string.ok), new AlertCallBack() {
            @Override
            public void confirm() {
                ((BaseActivity) context).showDialog(context.getString(R.string.setting));
                QuasalorCameraKit.formatMemory(new CommandCallBackWithToast(context) {
                    @Override
                    public void onSuccess(CommonResponse response, int msgId) {
                        super.onSuccess(response, msgId);
                        listener.onBack(null);
                    }
                });

            }

            @Override
            public void cancel() {
                listener.onBack("cancel");
            }
        });

    }

    /**
     * Empty callbacks with no negative label give a non-cancelable dialog that only OK closes.
     */
    public static void showDialogMessage(Context context, String title, String message) {
        showAlertDialog(context, title, message, null, context.getString(R.string.ok), new AlertCallBack() {
            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {

            }
        });
    }
    /**
     * Same as showDialogMessage, except the message text is centered by gravity in
     * showAlertDialog2.
     */
    public static void showDialogMessage2(Context context, String title, String message) {
        showAlertDialog2(context, title, message, null, context.getString(R.string.ok), new AlertCallBack() {
            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {

            }
        });
    }
    /**
     * Sends the phone's date first and its time only after the date succeeds, so the two commands
     * never run at the same time.
     */
    public static void showDialogSetDate(final Context context) {
        showAlertDialog(context, context.getString(R.string.camera_date), context.getString(R.string.set_camera_date_tips), context.getString(R.string.cancel), context.getString(R.string.ok), new AlertCallBack() {
            @Override
            public void confirm() {
                ((BaseActivity) context).showDialog(context.getString(R.string.setting));
                // The date is read when confirm is tapped; the time is read later, inside the
                // success callback.
                QuasalorCameraKit.setDate(ToolUtil.getPhoneDate(), new CommandCallBackWithToast(context) {
                    @Override
                    public void onSuccess(CommonResponse response, int msgId) {

                        // This override does not call super.onSuccess, so the success or failure
                        // of the date step is handled only here.
                        if (response.isSuccess()) {
                            LogUtils.e("date", ToolUtil.getPhoneDate());
                            LogUtils.e("time", ToolUtil.getPhoneTime());
                            QuasalorCameraKit.setTime(ToolUtil.getPhoneTime(), new CommandCallBackWithToast(context));
                        } else {
                            // Uses the application context, and shows the numeric status as text
                            // after the error prefix.
                            DialogUtil.showErrorToast(context.getApplicationContext(), response.getStatus() + "");
                        }
                    }

                });
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * The progress bar runs 0 to 100, so callers pass a percentage. The dialog ignores back and
     * outside taps, so a listener is the only way to let the user stop it; with a null listener it
     * closes only in code.
     */
    public static ProgressDialog showProgressDialog(Context context, DialogInterface.OnClickListener listener) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        if (listener != null) {
            pd.setButton(ProgressDialog.BUTTON_POSITIVE, context.getString(R.string.cancel), listener);
        }
        // setMax must come before progress updates, or values are read against the default
        // maximum.
        pd.setMax(100);
        pd.setTitle(context.getString(R.string.downloading));
        pd.show();
        return pd;
    }

    /**
     * Shows a custom warning dialog whose confirm starts a memory format with its own result
     * dialogs; cancel does nothing.
     */
    public static void showDialogFormatMemoryWarning(final Context context) {
        FormatMemoryWarningDialog dialog = new FormatMemoryWarningDialog(context);
        FormatMemoryWarningDialog.ConfirmClickListenerInterface listener = new FormatMemoryWarningDialog.ConfirmClickListenerInterface() {
            @Override
            public void doConfirm() {
                formatMemory(context);
            }

            @Override
            public void doCancel() {

            }
        };
        dialog.setClicklistener(listener);
        dialog.show();
    }

    /**
     * Uses a plain CmdCallBack, so this method closes the loading dialog itself in both the
     * success and error paths before reporting.
     */
    private static void formatMemory(final Context context) {
        ((BaseActivity) context).showDialog("");
        QuasalorCameraKit.formatMemory(new CmdCallBack() {
            @Override
            public void onSuccess(CommonResponse response, int msgId) {
                ((BaseActivity) context).dismissDialog();
                // A reply can arrive with isSuccess() false, which is reported as a failed format
                // just like a transport error.
                if (response.isSuccess()) {
                    showAlertDialog(context, context.getString(R.string.format_success));
                } else {
                    showAlertDialog(context, context.getString(R.string.format_failed));
                }

            }

            // Errors show the same failure message as an unsuccessful reply.
            @Override
            public void onError(Exception e, int msgId) {
                ((BaseActivity) context).dismissDialog();
                showAlertDialog(context, context.getString(R.string.format_failed));
            }
        });
    }

    /**
     * The download starts only on confirm, with the URL, the firmware name shown in the message,
     * and the expected MD5 passed through unchanged.
     */
    public static void showDialogUpdateFirmware(final Context context, final String downloadUrl, final String firmware, final String fileMd5) {

        showAlertDialog(context, context.getString(R.string.firmware_updates), context.getString(R.string.firmware_update_message) + "\n" + firmware, context.getString(R.string.cancel), context.getString(R.string.ok), new AlertCallBack() {
            @Override
            public void confirm() {
                FirmwareUpdateUtil.downloadNewFirmware(context, downloadUrl, firmware, fileMd5);
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Package-private variant that takes the title from the caller instead of the fixed
     * downloading title; otherwise the same settings as the public overload.
     */
    static ProgressDialog showProgressDialog(Context context, String title, DialogInterface.OnClickListener listener) {
        ProgressDialog pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.setTitle(title);
        if (listener != null) {
            pd.setButton(ProgressDialog.BUTTON_POSITIVE, context.getString(R.string.cancel), listener);
        }
        pd.setMax(100);
        pd.show();
        return pd;
    }


    /**
     * Forwards with no custom view and ignores the returned dialog.
     */
    private static void showAlertDialog(Context context, String title, String message, String negative, String positive, AlertCallBack back) {
        showAlertDialog(context, title, message, negative, positive, null, back);
    }
    private static void showAlertDialog2(Context context, String title, String message, String negative, String positive, AlertCallBack back) {
        showAlertDialog2(context, title, message, negative, positive, null, back);
    }

    /**
     * Core builder used by most helpers. An empty title or message is left out; an empty negative
     * label means no cancel button and no back-key dismissal. The positive button is always added,
     * so positive must not be null. It returns the already-shown dialog so callers can reach its
     * buttons.
     */
    private static AlertDialog showAlertDialog(Context context, String title, String message, String negative, String positive, View view, final AlertCallBack callBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        // Without a negative label the dialog can't be cancelled, so every close goes through the
        // positive button and its confirm() callback.
        if (TextUtils.isEmpty(negative)) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callBack != null) {
                        callBack.cancel();
                    }
                }
            });
        }
        // The callback runs inside the default handler, which also dismisses the dialog unless a
        // caller replaces the button's listener afterwards.
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.confirm();
                }
            }
        });
        // A custom view goes below the message; input dialogs pass a null message, so only the
        // view shows.
        if (view != null) {
            builder.setView(view);
        }
        AlertDialog dialog = builder.create();
        // Outside taps never close these dialogs, even when the back key may.
        dialog.setCanceledOnTouchOutside(false);
        // show() can throw BadTokenException when the context's window is gone; it is logged, and
        // the method still goes on to the window and returns the dialog.
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            LogUtils.e("BadTokenException", e.getMessage());
        }

        // Clears the flags after show(), because the window and its flags are set up by then.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }
    /**
     * Same as the core builder, but afterwards finds the platform message TextView and centers its
     * text; it needs a non-empty message, or that view may be absent.
     */
    private static AlertDialog showAlertDialog2(Context context, String title, String message, String negative, String positive, View view, final AlertCallBack callBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (TextUtils.isEmpty(negative)) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callBack != null) {
                        callBack.cancel();
                    }
                }
            });
        }
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.confirm();
                }
            }
        });
        if (view != null) {
            builder.setView(view);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            LogUtils.e("BadTokenException", e.getMessage());
        }

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The message TextView exists only once the dialog has been shown, so this lookup has to
        // follow show().
        TextView tv = dialog.getWindow().getDecorView().findViewById(android.R.id.message);
        tv.setGravity(Gravity.CENTER);
        return dialog;
    }

    /**
     * Uses the application context so the toast does not hold the activity; the text is the error
     * prefix, a colon, then msg.
     */
    public static void showErrorToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), context.getString(R.string.error) + ":" + msg, Toast.LENGTH_LONG).show();
    }

    public static void showSuccessToast(Context context) {
        Toast.makeText(context.getApplicationContext(), context.getString(R.string.set_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * The snackbar takes its context from the view, so v must be attached to a layout that can
     * host it.
     */
    public static void showErrorSnackBar(View v, String msg) {
        Snackbar.make(v, v.getContext().getString(R.string.error) + ":" + msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Forwards to the span-centered builder with no custom view.
     */
    private static void showAlertDialogCenter(Context context, String title, String message, String negative, String positive, AlertCallBack back) {
        showCenterAlertDialog(context, title, message, negative, positive,null, back);
    }

    /**
     * Matches the core builder's button and cancel rules, but centers the message with an
     * alignment span instead of changing the TextView, and accepts an optional custom view.
     */
    private static AlertDialog showCenterAlertDialog(Context context, String title, String message, String negative, String positive,View view,  final AlertCallBack callBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            // The span covers index 0 to message.length(), the whole message, so every line is
            // centered; INCLUSIVE_INCLUSIVE also extends it over text inserted at either end.
            SpannableString s = new SpannableString(message);
            AlignmentSpan.Standard as = new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER);
            s.setSpan(as, 0, message.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setMessage(s);
        }
        if (TextUtils.isEmpty(negative)) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (callBack != null) {
                        callBack.cancel();
                    }
                }
            });
        }
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.confirm();
                }
            }
        });
        if (view != null) {
            builder.setView(view);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (WindowManager.BadTokenException e) {
            LogUtils.e("BadTokenException", e.getMessage());
        }

        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    /**
     * Non-cancelable message with only OK, centered through the span-based builder, with empty
     * callbacks.
     */
    public static void showDialogCenterMessage(Context context, String title, String message) {
        showAlertDialogCenter(context, title, message, null, context.getString(R.string.ok), new AlertCallBack() {
            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {

            }
        });
    }

}
