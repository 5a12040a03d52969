package com.demogorgorn.monthpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/**
 * Stand-in for the month-picker library's MonthPickerDialog, which is not available here: an AlertDialog with a
 * month and a year NumberPicker. Months are 0-11; OK calls OnDateSetListener.onDateSet(month, year).
 */
public class MonthPickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(int selectedMonth);
    }

    public interface OnYearChangedListener {
        void onYearChanged(int selectedYear);
    }

    private MonthPickerDialog(Builder b) {
        super(b.context);
        NumberPicker month = picker(b.minMonth, b.maxMonth, b.month);
        String[] names = new DateFormatSymbols(new Locale("in", "ID")).getShortMonths();
        month.setDisplayedValues(Arrays.copyOfRange(names, b.minMonth, b.maxMonth + 1));
        NumberPicker year = picker(b.minYear, b.maxYear, b.year);
        if (b.monthListener != null) month.setOnValueChangedListener((p, old, value) -> b.monthListener.onMonthChanged(value));
        if (b.yearListener != null) year.setOnValueChangedListener((p, old, value) -> b.yearListener.onYearChanged(value));
        LinearLayout layout = new LinearLayout(b.context);
        layout.setGravity(Gravity.CENTER);
        layout.addView(month);
        layout.addView(year);
        setView(layout);
        setTitle(b.title);
        setButton(DialogInterface.BUTTON_POSITIVE, "OK", (d, w) -> b.listener.onDateSet(month.getValue(), year.getValue()));
        setButton(DialogInterface.BUTTON_NEGATIVE, "Batal", (d, w) -> d.dismiss());
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker p = new NumberPicker(getContext());
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        return p;
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private int year;
        private int month;
        private int minYear = 1900;
        private int maxYear = 2100;
        private int minMonth = 0;
        private int maxMonth = 11;
        private String title;
        private OnMonthChangedListener monthListener;
        private OnYearChangedListener yearListener;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
        }

        public Builder setActivatedMonth(int month) {
            this.month = month;
            return this;
        }

        public Builder setActivatedYear(int year) {
            this.year = year;
            return this;
        }

        public Builder setMinYear(int minYear) {
            this.minYear = minYear;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            return this;
        }

        public Builder setMinMonth(int minMonth) {
            this.minMonth = minMonth;
            return this;
        }

        public Builder setMonthRange(int minMonth, int maxMonth) {
            this.minMonth = minMonth;
            this.maxMonth = maxMonth;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setOnMonthChangedListener(OnMonthChangedListener listener) {
            monthListener = listener;
            return this;
        }

        public Builder setOnYearChangedListener(OnYearChangedListener listener) {
            yearListener = listener;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
