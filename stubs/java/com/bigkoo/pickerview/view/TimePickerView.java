// Stand-in for Android-PickerView's TimePickerView: year..second wheels in a dialog, the picked Date goes to the listener on confirm.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener timeSelectListener;
    private final OnTimeSelectChangeListener timeSelectChangeListener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final WheelView[] wheels = new WheelView[6];

    /** type: which of year, month, day, hour, minute, second are shown */
    public TimePickerView(Context context, OnTimeSelectListener listener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, Calendar date, Calendar startDate, Calendar endDate) {
        super(context);
        timeSelectListener = listener;
        timeSelectChangeListener = changeListener;
        this.startDate = startDate;
        this.endDate = endDate;
        int firstYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int lastYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{firstYear, lastYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fixDays();
                clampToRange();
                if (timeSelectChangeListener != null) timeSelectChangeListener.onTimeSelectChanged(getTime());
            }
        };
        for (int i = 0; i < 6; i++) {
            WheelView wheel = new WheelView(context);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setVisibility(type == null || i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnValueChangedListener(onChange);
            wheels[i] = wheel;
        }
        setDefaultLayout(wheels);
        setTime(date != null ? date : Calendar.getInstance());
        clampToRange();
    }

    private void setTime(Calendar c) {
        wheels[0].setValue(c.get(Calendar.YEAR));
        wheels[1].setValue(c.get(Calendar.MONTH) + 1);
        fixDays();
        wheels[2].setValue(c.get(Calendar.DAY_OF_MONTH));
        wheels[3].setValue(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(c.get(Calendar.MINUTE));
        wheels[5].setValue(c.get(Calendar.SECOND));
    }

    /** the day wheel ends at the length of the chosen month */
    private void fixDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private void clampToRange() {
        Calendar now = Calendar.getInstance();
        now.setTime(getTime());
        // A time outside the range makes the wheels jump back to the nearer bound, whereas the
        // library narrows each wheel's range so that out-of-range values can never be chosen.
        if (startDate != null && now.before(startDate)) setTime(startDate);
        else if (endDate != null && now.after(endDate)) setTime(endDate);
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        return c.getTime();
    }

    @Override
    protected void onConfirm(View v) {
        if (timeSelectListener != null) timeSelectListener.onTimeSelect(getTime(), v);
    }
}
