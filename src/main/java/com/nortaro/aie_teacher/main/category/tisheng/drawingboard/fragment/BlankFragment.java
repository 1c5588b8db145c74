/*
 * Placeholder panel whose view is an empty FrameLayout, created through withTag like the other
 * panels.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 空面板：没有面板打开时显示的就是它
 */
public class BlankFragment extends BaseFragment {
    public static final String TAG = "BlankFragment";

    public static BlankFragment newInstance(String tag) {
        return withTag(new BlankFragment(), tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A bare FrameLayout built in code needs no layout resource; it uses the inflater's
        // context so it matches the host's theme.
        return new FrameLayout(inflater.getContext());
    }
}
