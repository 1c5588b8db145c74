// Stand-in for StepView's HorizontalStepView: a row of step icons joined by lines, names below, done steps in the done colours.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepView extends LinearLayout {

    private List<StepBean> steps = new ArrayList<>();
    private int textSize = 14;
    private boolean textBelow = true;
    private int completedLineColor = Color.WHITE;
    private int unCompletedLineColor = Color.GRAY;
    private int completedTextColor = Color.WHITE;
    private int unCompletedTextColor = Color.GRAY;
    private Drawable completeIcon;
    private Drawable defaultIcon;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> stepsBeanList) {
        steps = new ArrayList<>(stepsBeanList);
        render();
        return this;
    }

    public HorizontalStepView setTextSize(int textSize) {
        this.textSize = textSize;
        render();
        return this;
    }

    /** true: names below the icons, false: above */
    public HorizontalStepView showTextPosition(boolean below) {
        textBelow = below;
        render();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        render();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        render();
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        render();
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        render();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        render();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        render();
        return this;
    }

    private void render() {
        removeAllViews();
        LinearLayout icons = new LinearLayout(getContext());
        icons.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout names = new LinearLayout(getContext());
        for (int i = 0; i < steps.size(); i++) {
            // Any state other than STEP_COMPLETED is drawn as not yet done; the library also knows
            // a current step (state 0), which it shows with its own attention icon.
            boolean done = steps.get(i).getState() == StepBean.STEP_COMPLETED;
            // each step gets an equal cell: line in, icon, line out
            LinearLayout cell = new LinearLayout(getContext());
            cell.setGravity(Gravity.CENTER_VERTICAL);
            cell.addView(line(i > 0 ? (done ? completedLineColor : unCompletedLineColor) : Color.TRANSPARENT));
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(done ? completeIcon : defaultIcon);
            cell.addView(icon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            boolean nextDone = i + 1 < steps.size() && steps.get(i + 1).getState() == StepBean.STEP_COMPLETED;
            cell.addView(line(i + 1 < steps.size() ? (nextDone ? completedLineColor : unCompletedLineColor) : Color.TRANSPARENT));
            icons.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            TextView name = new TextView(getContext());
            name.setText(steps.get(i).getName());
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            name.setTextColor(done ? completedTextColor : unCompletedTextColor);
            names.addView(name, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(textBelow ? icons : names);
        addView(textBelow ? names : icons);
    }

    private View line(int color) {
        View line = new View(getContext());
        line.setBackgroundColor(color);
        line.setLayoutParams(new LayoutParams(0, 4, 1));
        return line;
    }
}
