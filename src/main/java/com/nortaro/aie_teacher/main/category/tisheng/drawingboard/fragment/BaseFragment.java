/*
 * Shared base for the drawing-board panels. withTag stores a tag string in the fragment's
 * arguments and returns the same fragment typed as the subclass, so each newInstance can return it
 * directly.
 */
package com.nortaro.aie_teacher.main.category.tisheng.drawingboard.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 画板底部的面板，newInstance 时带上自己的 tag
 */
public class BaseFragment extends Fragment {
    protected static final String ARG_TAG = "tag";

    protected static <T extends BaseFragment> T withTag(T fragment, String tag) {
        Bundle args = new Bundle();
        args.putString(ARG_TAG, tag);
        fragment.setArguments(args);
        return fragment;
    }
}
