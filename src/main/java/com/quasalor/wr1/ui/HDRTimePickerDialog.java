/*
 * Shows a dialog with two embedded wheel pickers for the start and end of a time range and hands
 * the chosen range back as text. The default value, for example "08:00-20:00" or
 * "08:00:00-20:00:00", is parsed into hours, minutes and seconds that preset both wheels. Each
 * picker's selection callback writes an HH:mm:ss string into a shared map. The OK button asks both
 * pickers to report and then reads the map after a delay. When the default used the hour:minute
 * form, the result is cut to HH:mm and checked against a device-specific TimeSettingInterception
 * before the listener receives it.
 */
package com.quasalor.wr1.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.quasalor.camkit.callback.TimeSettingInterception;
import com.quasalor.camkit.command.QuasalorCameraKit;
import com.quasalor.camkit.time.EmptyTimeSettingImp;
import com.quasalor.camkit.utils.A119MPro;
import com.quasalor.camkit.utils.A119mini2;
import com.quasalor.wr1.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class HDRTimePickerDialog {


    public static void show(Context context, String title, String value, PickCallBackListener listener) {
        showTimeRangePicker(context, title, value, listener);
    }


    /**
     * Picks the time checks by connected device model, and returns an EmptyTimeSettingImp for any
     * other device.
     */
    private static TimeSettingInterception getTimeSettingInterception() {
        if(QuasalorCameraKit.isDeviceA119mPro()) {
            return A119MPro.createTimeSettingInterception();
        } else if(QuasalorCameraKit.isDeviceA119Mini2()) {
            return A119mini2.createTimeSettingInterception();
        } else
            return new EmptyTimeSettingImp();
    }


    /**
     * Builds the view, parses the default into wheel positions and builds both pickers inside the
     * dialog's layout. It then shows the dialog and only afterwards shows the pickers, whose
     * parent frames are part of that dialog's content.
     */
    private static void showTimeRangePicker(Context context, String title, String defaultValue, PickCallBackListener listener) {
        TimeSettingInterception timeSettingInterception = getTimeSettingInterception();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_pick, null);
        FrameLayout frameLayoutStart = view.findViewById(R.id.view_pick_start);
        FrameLayout frameLayoutEnd = view.findViewById(R.id.view_pick_end);
        TextView tv_title = view.findViewById(R.id.view_title);
        tv_title.setText(title);

        // All fields start at zero, so an empty default or one without a dash presets both wheels
        // to 00:00:00.
        int startH = 0;
        int startM = 0;
        int startS = 0;
        int endH = 0;
        int endM = 0;
        int endS = 0;
        String startTimeStr = "";
        String endTimeStr = "";

        Map<String, String> map = new HashMap<>();
        // defaultValue must not be null, because isEmpty is called on it here and split is called
        // on it again in the OK handler.
        if (!defaultValue.isEmpty()) {
            if (defaultValue.contains("-")) {
                String[] arr = defaultValue.split("-");
                startTimeStr = arr[0];
                endTimeStr = arr[1];
                // Two colon fields mean hour:minute form. For example, "07:30-19:45" gives startH
                // 7, startM 30, endH 19 and endM 45, with both seconds left at 0.
                if(arr[0].split(":").length == 2) {
                    startH = Integer.parseInt(arr[0].split(":")[0]);
                    startM = Integer.parseInt(arr[0].split(":")[1]);
                    endH = Integer.parseInt(arr[1].split(":")[0]);
                    endM = Integer.parseInt(arr[1].split(":")[1]);
                } else {
                    startH = Integer.parseInt(arr[0].split(":")[0]);
                    startM = Integer.parseInt(arr[0].split(":")[1]);
                    startS = Integer.parseInt(arr[0].split(":")[2]);
                    endH = Integer.parseInt(arr[1].split(":")[0]);
                    endM = Integer.parseInt(arr[1].split(":")[1]);
                    endS = Integer.parseInt(arr[1].split(":")[2]);
                }
            }
        }

        // The map is seeded with the default halves, so a key keeps its default text until that
        // picker reports a selection. A map is used because the anonymous listeners can only
        // capture effectively final locals, and they still need to change these values.
        map.put("startTimeStr", startTimeStr);
        map.put("endTimeStr", endTimeStr);

        Log.d("123->","startH=" + startH + " startM=" + startM + " startS=" + startS + " endH=" + endH + " endM=" + endM + " endS=" + endS);

        // Only the time of day matters, so the date is fixed inside the picker range.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 2022);
        startDate.set(Calendar.MONTH, Calendar.MARCH);
        startDate.set(Calendar.DATE, 23);
        startDate.set(Calendar.HOUR_OF_DAY, startH);
        startDate.set(Calendar.MINUTE, startM);
        startDate.set(Calendar.SECOND, startS);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2022);
        endDate.set(Calendar.MONTH, Calendar.MARCH);
        endDate.set(Calendar.DATE, 23);
        endDate.set(Calendar.HOUR_OF_DAY, endH);
        endDate.set(Calendar.MINUTE, endM);
        endDate.set(Calendar.SECOND, endS);

        // The allowed range runs from 2020 to 2050 and contains the fixed date, so the preset
        // times are never clamped by the date bounds.
        Calendar rangeStart = Calendar.getInstance();
        rangeStart.set(Calendar.YEAR, 2020);
        rangeStart.set(Calendar.MONTH, Calendar.JANUARY);
        rangeStart.set(Calendar.DATE, 23);
        rangeStart.set(Calendar.HOUR_OF_DAY, 0);
        rangeStart.set(Calendar.MINUTE, 0);
        rangeStart.set(Calendar.SECOND, 0);

        Calendar rangeEnd = Calendar.getInstance();
        rangeEnd.set(Calendar.YEAR, 2050);
        rangeEnd.set(Calendar.MONTH, Calendar.DECEMBER);
        rangeEnd.set(Calendar.DATE, 28);
        rangeEnd.set(Calendar.HOUR_OF_DAY, 23);
        rangeEnd.set(Calendar.MINUTE, 23);
        rangeEnd.set(Calendar.SECOND, 23);

        // Only the hour, minute and second wheels are enabled. The picker is placed inside
        // frameLayoutStart rather than over the window, and outside touches do not close it.
        TimePickerView startPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.d("123->","onTimeSelect startTimeStr=" + getTime(date));
                map.put("startTimeStr", getTime(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, true}).setLabel("", "", "", "", "", "").setDividerColor(Color.DKGRAY).setContentTextSize(16).setDate(startDate).isDialog(false)//是否显示为对话框样式
                .setRangDate(rangeStart, rangeEnd).setDecorView(frameLayoutStart).setOutSideColor(Color.TRANSPARENT).setOutSideCancelable(false)
                .build();

        // Same setup as the start picker, but preset to endDate, placed in frameLayoutEnd and
        // writing to the endTimeStr key.
        TimePickerView endPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.d("123->","onTimeSelect endTimeStr=" + getTime(date));
                map.put("endTimeStr", getTime(date));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setType(new boolean[]{false, false, false, true, true, true}).setLabel("", "", "", "", "", "").setDividerColor(Color.DKGRAY).setContentTextSize(16).setDate(endDate).isDialog(false)//是否显示为对话框样式
                .setRangDate(rangeStart, rangeEnd).setDecorView(frameLayoutEnd).setOutSideColor(Color.TRANSPARENT).setOutSideCancelable(false)
                .build();

        new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // returnData makes each picker pass its current wheel value to its
                        // OnTimeSelectListener, which stores the HH:mm:ss text in the map.
                        startPicker.returnData();
                        endPicker.returnData();

                        // The map is read 600 ms later on the main thread, after the pickers have
                        // reported.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The output form follows the default text, not the pickers. An
                                // empty default splits to a single field, so it takes the HH:mm:ss
                                // branch below.
                                if(defaultValue.split("-")[0].split(":").length == 2) {
                                    // Trimming keeps hour and minute only, for example "07:30:00"
                                    // becomes "07:30".
                                    String start = map.get("startTimeStr").substring(0, 5);
                                    String end = map.get("endTimeStr").substring(0, 5);

                                    // A true result from any check means the time is rejected. A
                                    // toast is shown and the listener is not called, and the
                                    // dialog has already closed when OK was pressed.
                                    if(timeSettingInterception.checkStartAndEndTime(start, end)) {
                                        Toast.makeText(context, context.getString(R.string.tx_start_and_end_error), Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    if(timeSettingInterception.checkStartTime(start)) {
                                        Toast.makeText(context, context.getString(R.string.text_start_time_error), Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    if(timeSettingInterception.checkEndTime(end)) {
                                        Toast.makeText(context, context.getString(R.string.text_end_time_error), Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // The listener receives the range in the form "07:30-19:45".
                                    listener.onPickBack(start + "-" + end);
                                } else {
                                    // Seconds are kept and no device checks run, for example
                                    // "07:30:15-19:45:00".
                                    String str = map.get("startTimeStr") + "-" + map.get("endTimeStr");
                                    listener.onPickBack(str);
                                }
                            }
                        }, 600);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog, so neither the map nor the listener is used.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();

        startPicker.show();
        endPicker.show();
    }


    /**
     * Formats in 24-hour form with seconds in the default time zone, so 7:05 pm gives "19:05:00".
     */
    static String getTime(Date date) {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(date);
    }


    /**
     * Receives the chosen range text once it has passed the device checks.
     */
    public interface PickCallBackListener {
        void onPickBack(String value);
    }

}
