/*
 * Builds the fixed palette of 48 selectable text colors, each paired with a localized label, by
 * resolving color and string resources through the caller's Context. The single static method
 * reads every pair in a set order and returns them as one list, so a list position always refers
 * to the same color and label pair. Nothing is cached or shared between calls, and the resources
 * are resolved again against the given Context each time.
 */
package com.selmelor.mybase.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.selmelor.mybase.R;
import com.selmelor.mybase.bean.WordColorBean;

import java.util.ArrayList;

/**
 * Stateless holder for the palette builder; it keeps no fields, so it can be used from anywhere
 * that has a Context and needs the color choices.
 */
public class ColorUtil {
    /**
     * Returns a newly built list of 48 WordColorBean entries, where the entry at index i holds the
     * resolved color of choose_colors(i+1) and the text of str_(i+1). For example, index 0 pairs
     * choose_colors1 with str_1, and the last index, 47, pairs choose_colors48 with str_48. The
     * Context must be able to resolve all of these resources. A missing resource makes the lookup
     * throw, and then no partial list is returned. Callers that select by position depend on this
     * order, so a new color has to be added at the end or every later index shifts.
     */
    public static ArrayList<WordColorBean> getColors(Context context) {
        // A new list is made on each call, so callers may reorder or change it without affecting
        // other callers.
        ArrayList<WordColorBean> colors = new ArrayList<>();
        // ContextCompat.getColor turns the resource id into a packed ARGB int, and getString loads
        // the label in the Context's current locale. The bean therefore stores final values and
        // not resource ids.
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors1), context.getString(R.string.str_1)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors2), context.getString(R.string.str_2)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors3), context.getString(R.string.str_3)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors4), context.getString(R.string.str_4)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors5), context.getString(R.string.str_5)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors6), context.getString(R.string.str_6)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors7), context.getString(R.string.str_7)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors8), context.getString(R.string.str_8)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors9), context.getString(R.string.str_9)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors10), context.getString(R.string.str_10)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors11), context.getString(R.string.str_11)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors12), context.getString(R.string.str_12)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors13), context.getString(R.string.str_13)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors14), context.getString(R.string.str_14)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors15), context.getString(R.string.str_15)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors16), context.getString(R.string.str_16)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors17), context.getString(R.string.str_17)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors18), context.getString(R.string.str_18)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors19), context.getString(R.string.str_19)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors20), context.getString(R.string.str_20)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors21), context.getString(R.string.str_21)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors22), context.getString(R.string.str_22)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors23), context.getString(R.string.str_23)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors24), context.getString(R.string.str_24)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors25), context.getString(R.string.str_25)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors26), context.getString(R.string.str_26)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors27), context.getString(R.string.str_27)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors28), context.getString(R.string.str_28)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors29), context.getString(R.string.str_29)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors30), context.getString(R.string.str_30)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors31), context.getString(R.string.str_31)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors32), context.getString(R.string.str_32)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors33), context.getString(R.string.str_33)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors34), context.getString(R.string.str_34)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors35), context.getString(R.string.str_35)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors36), context.getString(R.string.str_36)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors37), context.getString(R.string.str_37)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors38), context.getString(R.string.str_38)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors39), context.getString(R.string.str_39)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors40), context.getString(R.string.str_40)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors41), context.getString(R.string.str_41)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors42), context.getString(R.string.str_42)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors43), context.getString(R.string.str_43)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors44), context.getString(R.string.str_44)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors45), context.getString(R.string.str_45)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors46), context.getString(R.string.str_46)));
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors47), context.getString(R.string.str_47)));
        // Resource suffixes always match between color and label (48 with 48), which keeps each
        // label attached to its own color.
        colors.add(new WordColorBean(ContextCompat.getColor(context, R.color.choose_colors48), context.getString(R.string.str_48)));
        // The list has exactly 48 entries here, one for each add call above.
        return colors;
    }
}
