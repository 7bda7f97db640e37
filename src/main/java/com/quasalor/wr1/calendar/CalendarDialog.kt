/*
 * Shows a calendar in a dialog where only caller-listed dates can be picked, and reports the
 * confirmed date to a lambda as a yyyyMMdd string. createDialog keeps the year, month and day in
 * local variables that the listeners capture. The select listener writes them, the confirm handler
 * reads them, and the intercept listener blocks every date not in the list. Month and year changes
 * retitle the header through getMonthStr. The dialog is already visible when the listeners are
 * attached and when it is returned.
 */
package com.quasalor.wr1.calendar

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView
import com.quasalor.wr1.R

object CalendarDialog {

    /**
     * Builds and shows the dialog. onClick receives the confirmed date as yyyyMMdd, and
     * selectableDates entries must use that exact format to be selectable.
     */
    fun createDialog(
        context: Context,
        selectableDates: List<String>,
        onClick: (String) -> Unit
    ): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_calendar, null)
        val cv: CalendarView
        val tvMonthDay: TextView
        val tvCurrentDay: TextView
        val viewCancel: TextView
        val viewConfirm: TextView
        val calendarLayout: CalendarLayout

        // The -1 values are replaced by today's date just below, before any listener exists, so
        // confirm never reports them.
        var mYear: Int = -1
        var mMonth: Int = -1
        var mDay: Int = -1

        calendarLayout = view.findViewById(R.id.calendarLayout)
        cv = view.findViewById(R.id.calendarView)
        tvMonthDay = view.findViewById(R.id.tv_month_day)
        tvCurrentDay = view.findViewById(R.id.tv_current_day)
        viewCancel = view.findViewById(R.id.viewCancel)
        viewConfirm = view.findViewById(R.id.viewConfirm)

        mYear = cv.getCurYear()
        mMonth = cv.getCurMonth()
        mDay = cv.getCurDay()
        // The header starts on the current month's localized name.
        tvMonthDay.text = getMonthStr(context, mMonth)

        // show() creates and displays the dialog at once. Every later setup step therefore runs on
        // a dialog that is already on screen.
        val alertDialog = AlertDialog.Builder(context, R.style.CustomDialogTheme)
            .setView(view)
            .setCancelable(true)
            .show()

        // The window's own background is replaced with a transparent drawable, so only the
        // inflated layout is drawn.
        val colorDrawable = ColorDrawable(context.applicationContext.resources.getColor(android.R.color.transparent))
        alertDialog.window?.setBackgroundDrawable(colorDrawable)

        // A tap on a collapsed calendar only expands it. A tap while it is expanded opens the year
        // picker at the selected year and puts that year in the header.
        tvMonthDay.setOnClickListener(View.OnClickListener {
            if (!calendarLayout.isExpand()) {
                calendarLayout.expand()
                return@OnClickListener
            }
            cv.showYearSelectLayout(mYear)
            tvMonthDay.setText(mYear.toString())
        })

        // While the year picker scrolls, the header shows the plain year number instead of a month
        // name.
        cv.setOnYearChangeListener(CalendarView.OnYearChangeListener { year -> tvMonthDay.setText(year.toString()) })

        cv.setOnMonthChangeListener(CalendarView.OnMonthChangeListener { year, month ->
            val m: String? = getMonthStr(context, month)
            tvMonthDay.setText(m)
        })

        cv.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Only this listener changes the captured date, so confirm reports either the last
                // date selected or today.
                mMonth = calendar.getMonth()
                mDay = calendar.getDay()
                mYear = calendar.getYear()
                val m: String? = getMonthStr(context, mMonth)
                tvMonthDay.setText(m)
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {
            }
        })

        // Only the dates contained in selectableDates can be selected
        cv.setOnCalendarInterceptListener(object : CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarInterceptListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

            // Returning true blocks the date. Month and day are zero-padded, e.g. month 3 and day
            // 7 become 03 and 07. An empty selectableDates blocks every date.
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                val month = calendar.month
                val day = calendar.day
                val year = calendar.year
                // Each list entry is compared as an exact string. An entry written with separators
                // or without zero padding never matches, and its date stays blocked.
                var time = "${year}${if (month > 9) month.toString() else "0${month}"}${if (day > 9) day.toString() else "0${day}"}"
                selectableDates.forEach {
                    if (time == it) {
                        return false
                    }
                }
                return true
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {

            }
        })

        // Scrolls the calendar back to the current date.
        tvCurrentDay.setOnClickListener { v -> cv.scrollToCurrent() }

        viewCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        // If nothing was selected, confirm reports today's date, even when today is not in
        // selectableDates.
        viewConfirm.setOnClickListener {
            // The dialog is dismissed before onClick runs. The date string is padded the same way
            // as in the intercept check, so a confirmed pick matches its entry in selectableDates.
            alertDialog.dismiss()
            val month: String = if (mMonth > 9) mMonth.toString() else "0$mMonth"
            val day: String = if (mDay > 9) mDay.toString() else "0$mDay"
            val time = "$mYear${month}${day}"
            onClick(time)
        }

        return alertDialog
    }

    /**
     * Expects a month from 1 to 12 and joins that month's number string to the month word. Any
     * other value yields an empty string, which leaves the header blank.
     */
    fun getMonthStr(context: Context, m: Int): String {
        var month = ""
        when (m) {
            1 -> month = context.getString(R.string.text_number_1)+context.getString(R.string.text_month)
            2 -> month = context.getString(R.string.text_number_2)+context.getString(R.string.text_month)
            3 -> month = context.getString(R.string.text_number_3)+context.getString(R.string.text_month)
            4 -> month = context.getString(R.string.text_number_4)+context.getString(R.string.text_month)
            5 -> month = context.getString(R.string.text_number_5)+context.getString(R.string.text_month)
            6 -> month = context.getString(R.string.text_number_6)+context.getString(R.string.text_month)
            7 -> month = context.getString(R.string.text_number_7)+context.getString(R.string.text_month)
            8 -> month = context.getString(R.string.text_number_8)+context.getString(R.string.text_month)
            9 -> month = context.getString(R.string.text_number_9)+context.getString(R.string.text_month)
            10 -> month = context.getString(R.string.text_number_10)+context.getString(R.string.text_month)
            11 -> month = context.getString(R.string.text_number_11)+context.getString(R.string.text_month)
            12 -> month = context.getString(R.string.text_number_12)+context.getString(R.string.text_month)
            else -> {}
        }
        return month
    }

}
