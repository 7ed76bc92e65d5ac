// A small stand-in for the com.haibin.calendarview calendar library, which no registry here serves,
// written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

/**
 * A fixed six-by-seven grid of TextViews that changes month only through the scroll methods, with
 * no swiping, unlike the library's paged month view.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MARK_COLOR = Color.parseColor("#FD7F63");
    private static final int TEXT_COLOR = Color.parseColor("#333333");

    private final TextView[] cells = new TextView[42];
    private final Set<Calendar> marked = new HashSet<>();
    private int year;
    private int month;
    private int offset;
    private int monthDays;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * Gets only the date, while the library's listener also receives a click flag and has an
     * out-of-range callback.
     */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = addRow();
        for (String name : WEEK) {
            TextView tv = addCell(header);
            tv.setText(name);
            tv.setTextColor(Color.parseColor("#999999"));
        }
        for (int r = 0; r < 6; r++) {
            LinearLayout row = addRow();
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                TextView tv = addCell(row);
                tv.setOnClickListener(v -> onCellClick(index));
                cells[index] = tv;
            }
        }
        year = getCurYear();
        month = getCurMonth();
        refresh();
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
        return row;
    }

    private TextView addCell(LinearLayout row) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(TEXT_COLOR);
        row.addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return tv;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * A click only reports the date and highlights no cell, unlike the library, which draws the
     * chosen day as selected.
     */
    private void onCellClick(int index) {
        int day = index - offset + 1;
        if (day < 1 || day > monthDays || selectListener == null) return;
        selectListener.onCalendarSelect(date(year, month, day));
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private void refresh() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        offset = cal.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        monthDays = cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int day = i - offset + 1;
            boolean inMonth = day >= 1 && day <= monthDays;
            boolean mark = inMonth && marked.contains(date(year, month, day));
            TextView tv = cells[i];
            tv.setText(inMonth ? String.valueOf(day) : "");
            tv.setClickable(inMonth);
            tv.setSelected(mark);
            tv.setBackgroundColor(mark ? MARK_COLOR : Color.TRANSPARENT);
            tv.setTextColor(mark ? Color.WHITE : TEXT_COLOR);
        }
    }

    private void showMonth(int newYear, int newMonth) {
        int index = newYear * 12 + newMonth - 1;
        newYear = Math.floorDiv(index, 12);
        newMonth = Math.floorMod(index, 12) + 1;
        if (newYear == year && newMonth == month) return;
        year = newYear;
        month = newMonth;
        refresh();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void scrollToPre() {
        showMonth(year, month - 1);
    }

    public void scrollToNext() {
        showMonth(year, month + 1);
    }

    /**
     * The day argument is ignored and only the month is shown, while the library also moves its
     * selection to that day.
     */
    public void scrollToCalendar(int year, int month, int day) {
        showMonth(year, month);
    }

    public void putMultiSelect(Calendar calendar) {
        marked.add(date(calendar.getYear(), calendar.getMonth(), calendar.getDay()));
        refresh();
    }
}
