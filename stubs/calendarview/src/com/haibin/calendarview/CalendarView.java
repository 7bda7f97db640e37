// Stand-in for com.haibin calendarview: a month grid of day cells (Sunday first) built from
// TextViews. A horizontal fling pages to the next or previous month (or year, in the year view).
// Tapping a day selects it unless the intercept listener blocks it; blocked days are drawn grey.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

public class CalendarView extends LinearLayout {

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub sets no date range and never calls this method; the library calls it when a
         * day outside its set range is tapped.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private static final int TEXT = Color.rgb(33, 33, 33);
    private static final int BLOCKED = Color.rgb(189, 189, 189);
    private static final int ACCENT = Color.rgb(30, 136, 229);

    private final Calendar today;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private boolean yearMode;
    private final LinearLayout weekRow;
    private final LinearLayout grid;
    private final GestureDetector pager;
    private OnYearChangeListener yearChangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        weekRow = new LinearLayout(context);
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 1; i <= 7; i++) {
            weekRow.addView(cell(weekdays[i], TEXT));
        }
        addView(weekRow);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        // Months change only on a fling here, with no dragging or page animation, unlike the
        // library, which pages its month views in a ViewPager.
        pager = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                page(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        render();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Redraws at once, because the listener decides which days are blocked. */
    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        render();
    }

    /** Shows the twelve months of year; tapping one opens it. */
    public void showYearSelectLayout(int year) {
        yearMode = true;
        shownYear = year;
        render();
    }

    /** Back to today's month; today is selected unless it is blocked. */
    public void scrollToCurrent() {
        yearMode = false;
        showMonth(today.getYear(), today.getMonth());
        if (!isBlocked(today)) {
            selected = today;
            render();
            if (selectListener != null) selectListener.onCalendarSelect(today, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        pager.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void page(int step) {
        if (yearMode) {
            shownYear += step;
            render();
            if (yearChangeListener != null) yearChangeListener.onYearChange(shownYear);
            return;
        }
        int index = shownYear * 12 + shownMonth - 1 + step;
        showMonth(index / 12, index % 12 + 1);
    }

    private void showMonth(int year, int month) {
        boolean newYear = year != shownYear;
        boolean changed = newYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        render();
        if (newYear && yearChangeListener != null) yearChangeListener.onYearChange(year);
        if (changed && monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    private boolean isBlocked(Calendar day) {
        return interceptListener != null && interceptListener.onCalendarIntercept(day);
    }

    private void onDayClick(Calendar day) {
        if (isBlocked(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        selected = day;
        render();
        if (selectListener != null) selectListener.onCalendarSelect(day, true);
    }

    private void render() {
        grid.removeAllViews();
        weekRow.setVisibility(yearMode ? GONE : VISIBLE);
        if (yearMode) {
            String[] months = DateFormatSymbols.getInstance().getShortMonths();
            for (int m = 1; m <= 12; m++) {
                final int month = m;
                // The year view lists only month names here; the library draws a small grid of
                // days for each month.
                TextView view = cell(months[m - 1], TEXT);
                view.setOnClickListener(v -> {
                    yearMode = false;
                    shownMonth = 0; // so onMonthChange fires and the title shows a month again
                    showMonth(shownYear, month);
                });
                row(3).addView(view);
            }
            return;
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int cells = (offset + days + 6) / 7 * 7;
        for (int i = 0; i < cells; i++) {
            int d = i - offset + 1;
            // Cells outside the month stay blank here; by default the library shows the
            // neighbouring months' days in them.
            if (d < 1 || d > days) {
                row(7).addView(cell("", TEXT));
                continue;
            }
            Calendar day = new Calendar(shownYear, shownMonth, d);
            boolean chosen = day.isSameDay(selected);
            TextView view = cell(String.valueOf(d), chosen ? Color.WHITE
                    : isBlocked(day) ? BLOCKED : day.isSameDay(today) ? ACCENT : TEXT);
            if (chosen) view.setBackgroundColor(ACCENT);
            if (day.isSameDay(today)) view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setOnClickListener(v -> onDayClick(day));
            row(7).addView(view);
        }
    }

    /** The last row of the grid, or a new one when it already holds columns cells. */
    private LinearLayout row(int columns) {
        int count = grid.getChildCount();
        LinearLayout last = count == 0 ? null : (LinearLayout) grid.getChildAt(count - 1);
        if (last == null || last.getChildCount() == columns) {
            last = new LinearLayout(getContext());
            grid.addView(last);
        }
        return last;
    }

    private TextView cell(String text, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        view.setLayoutParams(new LayoutParams(0, height, 1f));
        return view;
    }
}
