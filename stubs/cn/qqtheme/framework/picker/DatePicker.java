/*
 * Builds the date dialog from three Android NumberPicker wheels whose values are list positions,
 * so the year is startYear plus the year wheel's value; a change of year or month refills the day
 * wheel, and 确定 reports the three positions turned back into numbers.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Stand-in for cn.qqtheme.framework.picker.DatePicker (AndroidPicker, not served): a dialog with
 * year, month (1-12) and day wheels; 确定 reports them as strings to the listener.
 */
public class DatePicker extends PickerDialog {
    private int startYear = 1970, endYear = 2100;
    private int year = startYear, month = 1, day = 1;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    @Override
    View makeContentView() {
        yearWheel = wheel(numbers(startYear, endYear), year - startYear);
        monthWheel = wheel(numbers(1, 12), month - 1);
        dayWheel = wheel(numbers(1, 31), day - 1);
        fillDays();
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDays();
            }
        };
        yearWheel.setOnValueChangedListener(change);
        monthWheel.setOnValueChangedListener(change);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(yearWheel, new LinearLayout.LayoutParams(0, -2, 1));
        layout.addView(monthWheel, new LinearLayout.LayoutParams(0, -2, 1));
        layout.addView(dayWheel, new LinearLayout.LayoutParams(0, -2, 1));
        return layout;
    }

    /** Offers the days of the chosen month, keeping the chosen day where it still exists. */
    private void fillDays() {
        int days = new GregorianCalendar(startYear + yearWheel.getValue(), monthWheel.getValue(), 1)
                .getActualMaximum(Calendar.DAY_OF_MONTH);
        setItems(dayWheel, numbers(1, days), dayWheel.getValue());
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    @Override
    void onSubmit() {
        listener.onDatePicked(String.valueOf(startYear + yearWheel.getValue()),
                String.valueOf(monthWheel.getValue() + 1), String.valueOf(dayWheel.getValue() + 1));
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
