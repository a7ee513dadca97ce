// Stand-in for the ycuwq DatePicker view (com.github.ycuwq:DatePicker): year, month (1-12) and day wheels, starting on today.
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Stock NumberPicker wheels replace the library's own wheel views, so its custom attributes go
 * unread.
 */
public class DatePicker extends LinearLayout {
    private final NumberPicker yearPicker, monthPicker, dayPicker;
    private OnDateSelectedListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        Calendar today = Calendar.getInstance();
        yearPicker = wheel(1900, 2100, today.get(Calendar.YEAR));
        monthPicker = wheel(1, 12, today.get(Calendar.MONTH) + 1);
        dayPicker = wheel(1, 31, today.get(Calendar.DAY_OF_MONTH));
        fitDays();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker p = new NumberPicker(getContext());
        p.setMaxValue(max);
        p.setMinValue(min);
        p.setValue(value);
        p.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fitDays();
            if (listener != null) listener.onDateSelected(getYear(), getMonth(), getDay());
        });
        addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private void fitDays() {
        if (dayPicker == null) return;
        Calendar c = Calendar.getInstance();
        c.set(getYear(), getMonth() - 1, 1);
        dayPicker.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDay() {
        return dayPicker.getValue();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }
}
