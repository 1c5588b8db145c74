// Stand-in for CalendarView's CalendarView: a month grid of day cells with marks, day selection and month paging.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike CalendarView, whose months page by swiping, this stub has no swipe or paging. The shown
 * month changes only through scrollToCalendar or scrollToCurrent, and onCalendarOutOfRange is
 * never called because no date range is ever set.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView[] cells = new TextView[42];
    private Map<String, Calendar> schemes = new HashMap<>();
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = row();
        for (String name : WEEK) header.addView(cell(name), cellParams());
        for (int r = 0; r < 6; r++) {
            LinearLayout week = row();
            for (int c = 0; c < 7; c++) {
                final TextView cell = cell("");
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Calendar day = (Calendar) v.getTag();
                        if (day != null) onDayClick(day);
                    }
                });
                cells[r * 7 + c] = cell;
                week.addView(cell, cellParams());
            }
        }
        selected = today();
        showMonth(selected.getYear(), selected.getMonth());
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        return view;
    }

    private static LayoutParams cellParams() {
        return new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = daysIn(year, month);
        for (int i = 0; i < cells.length; i++) {
            int d = i - offset + 1;
            // Cells before the 1st and after the last day get no tag, so here they stay blank and
            // ignore taps. CalendarView by default also shows the neighbouring months' days in
            // those cells and lets them be picked.
            cells[i].setTag(d >= 1 && d <= days ? day(year, month, d) : null);
        }
        render();
    }

    /** day numbers, marks (scheme colour behind, scheme text under) and the selected day */
    private void render() {
        String selectedKey = selected == null ? null : selected.toString();
        for (TextView cell : cells) {
            Calendar day = (Calendar) cell.getTag();
            cell.setBackground(null);
            cell.setTextColor(Color.BLACK);
            if (day == null) {
                cell.setText("");
                continue;
            }
            Calendar scheme = schemes.get(day.toString());
            String text = String.valueOf(day.getDay());
            if (scheme != null && scheme.getScheme() != null && !scheme.getScheme().isEmpty()) text += "\n" + scheme.getScheme();
            cell.setText(text);
            if (scheme != null) {
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(scheme.getSchemeColor());
                cell.setBackground(mark);
                cell.setTextColor(Color.WHITE);
            }
            if (day.toString().equals(selectedKey)) {
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(GradientDrawable.OVAL);
                ring.setColor(scheme != null ? scheme.getSchemeColor() : Color.TRANSPARENT);
                ring.setStroke(4, Color.BLUE);
                cell.setBackground(ring);
            }
        }
    }

    private void onDayClick(Calendar day) {
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        render();
        if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(day, isClick);
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public int getCurDay() {
        return today().getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes = mSchemeDates == null ? new HashMap<String, Calendar>() : mSchemeDates;
        render();
    }

    public void scrollToCurrent() {
        Calendar now = today();
        scrollToCalendar(now.getYear(), now.getMonth(), now.getDay());
    }

    /** shows that month (telling the month listener when it changes) and selects the day, kept inside the month */
    public void scrollToCalendar(int year, int month, int day) {
        if (year != shownYear || month != shownMonth) {
            showMonth(year, month);
            if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        }
        select(day(year, month, Math.max(1, Math.min(day, daysIn(year, month)))), false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
