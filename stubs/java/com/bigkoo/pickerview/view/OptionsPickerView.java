// Stand-in for Android-PickerView's OptionsPickerView: one to three linked wheels in a dialog, the picked indexes go to the listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener optionsSelectListener;
    private final List<WheelView> wheels = new ArrayList<>();
    private List<List<T>> options2Items;

    /** layoutRes 0: the built-in layout; otherwise its wheels are the WheelViews of that layout, in order */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener,
                             int titleColor) {
        super(context);
        optionsSelectListener = listener;
        if (layoutRes == 0) {
            for (int i = 0; i < 3; i++) wheels.add(new WheelView(context));
            setDefaultLayout(wheels.toArray(new WheelView[0]));
            if (titleColor != 0) titleView.setTextColor(titleColor);
        } else {
            View view = LayoutInflater.from(context).inflate(layoutRes, getDialogContainerLayout(), false);
            // Takes every WheelView in the inflated layout in tree order, whereas the library
            // looks its wheels up by the ids options1 to options3 inside a container with the id
            // optionspicker.
            collectWheels(view);
            setContent(view);
            if (customListener != null) customListener.customLayout(view);
        }
        for (WheelView wheel : wheels) wheel.setVisibility(View.GONE);
        wheels.get(0).setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (options2Items != null && wheels.size() > 1) fill(wheels.get(1), linked(newVal));
            }
        });
    }

    private void collectWheels(View view) {
        if (view instanceof WheelView) wheels.add((WheelView) view);
        else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectWheels(group.getChildAt(i));
        }
    }

    private List<T> linked(int index) {
        return index < options2Items.size() ? options2Items.get(index) : null;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    /**
     * Only two linked levels are supported, so the third wheel stays hidden and reports index 0;
     * the library also accepts a third list for a third linked column.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        WheelView first = wheels.get(0);
        first.setVisibility(View.VISIBLE);
        fill(first, options1Items);
        if (options2Items != null && wheels.size() > 1) {
            wheels.get(1).setVisibility(View.VISIBLE);
            fill(wheels.get(1), linked(first.getValue()));
        }
    }

    /** hands the current index of each column to the listener */
    public void returnData() {
        returnData(null);
    }

    private void returnData(View v) {
        int[] current = new int[3];
        for (int i = 0; i < Math.min(3, wheels.size()); i++) current[i] = wheels.get(i).getValue();
        if (optionsSelectListener != null) optionsSelectListener.onOptionsSelect(current[0], current[1], current[2], v);
    }

    @Override
    protected void onConfirm(View v) {
        returnData(v);
    }
}
