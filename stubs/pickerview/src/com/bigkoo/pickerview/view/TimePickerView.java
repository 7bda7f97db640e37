// Stand-in for bigkoo Android-PickerView (TimePickerView): wheels for year, month, day, hour, minute and second
// (ids year, month, day, hour, min, second; those the layout lacks keep the start date's value).
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Fills six number wheels, with years from the start date's year to the end date's (1900 to 2100
 * by default), refits the day wheel when the year or month changes, and passes the chosen time to
 * the select listener on submit.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    /** The value of each wheel's first item (month counted from 0, as Calendar does). */
    private final int[] first = {1900, 0, 1, 0, 0, 0};
    private final int[] fixed = new int[6];

    public TimePickerView(PickerOptions options) {
        super(options, "pickerview_time");
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (options.startDate != null) first[0] = options.startDate.get(Calendar.YEAR);
        int lastYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[] last = {lastYear, 11, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            fixed[i] = date.get(FIELDS[i]);
            String label = options.timeLabels != null && i < options.timeLabels.length ? options.timeLabels[i] : null;
            wheels[i] = wheel(IDS[i], label, false);
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(options.type != null && i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setItems(numbers(first[i], last[i], i == 1 ? 1 : 0));
            wheels[i].setCurrentItem(fixed[i] - first[i]);
        }
        for (int i = 0; i < 2; i++) {
            if (wheels[i] != null) wheels[i].setOnItemSelectedListener(index -> updateDays());
        }
        updateDays();
        customize();
    }

    private static List<String> numbers(int from, int to, int shown) {
        List<String> list = new ArrayList<>();
        for (int v = from; v <= to; v++) list.add(String.format(Locale.US, "%02d", v + shown));
        return list;
    }

    private int value(int i) {
        return wheels[i] != null ? first[i] + wheels[i].getCurrentItem() : fixed[i];
    }

    /** The day wheel holds as many days as the chosen month has. */
    private void updateDays() {
        if (wheels[2] == null) return;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1), 1);
        int day = wheels[2].getCurrentItem();
        wheels[2].setItems(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH), 0));
        wheels[2].setCurrentItem(day);
    }

    /** Hands the wheels' time, kept within the range date, to the select listener. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1), value(2), value(3), value(4), value(5));
        // The library narrows the wheels themselves to the range date; this stub lets them leave
        // it and only clamps the returned time.
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) {
            c.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) {
            c.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
        }
    }

    @Override
    protected void onSubmit() {
        returnData();
    }
}
