/*
 * A dialog that wraps a CalendarView with a year-and-month title and previous and next month
 * buttons. The title starts at the current month and follows the calendar's month-change events.
 * Picking a day passes that Calendar to the stored TimeListener and then closes the dialog.
 */
package com.example.nuannuan.view.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.example.nuannuan.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

public class CustomMonthViewDialog extends Dialog {
    private TimeListener listener;

    public interface TimeListener {
        void onclick(Calendar calendar);
    }

    public CustomMonthViewDialog(Context context) {
        super(context, R.style.DialogTheme);
        setContentView(R.layout.dialog_custom_month_view);
        TextView titleTv = findViewById(R.id.monthTitleTv);
        CalendarView calendarView = findViewById(R.id.dialogCalendarView);
        // The month is not zero-padded, so a single-digit month shows one digit.
        titleTv.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        calendarView.setOnMonthChangeListener((year, month) -> titleTv.setText(year + "年" + month + "月"));
        calendarView.setOnCalendarSelectListener(calendar -> {
            if (listener != null) listener.onclick(calendar);
            dismiss();
        });
        findViewById(R.id.preMonthTv).setOnClickListener(v -> calendarView.scrollToPre());
        findViewById(R.id.nextMonthTv).setOnClickListener(v -> calendarView.scrollToNext());
    }

    /**
     * Optional; without a listener, picking a day only closes the dialog.
     */
    public void setlistener(TimeListener listener) {
        this.listener = listener;
    }
}
