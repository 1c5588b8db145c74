/*
 * ViewPager page transformer that cancels the pages' sideways slide and rotates the outgoing page
 * around its top-left corner while fading it.
 */
package com.selmelor.mybase.weight;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 翻页效果：离开的页以左上角为轴向下转开并淡出
 */
public class HingeTransformation implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setTranslationX(-position * page.getWidth());
        page.setPivotX(0);
        page.setPivotY(0);
        if (position < -1 || position > 1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            // Position -0.5 gives 45 degrees and alpha 0.5; at -1 the page is at 90 degrees and
            // fully transparent.
            page.setRotation(90 * Math.abs(position));
            page.setAlpha(1 - Math.abs(position));
        } else {
            page.setRotation(0);
            page.setAlpha(1);
        }
    }
}
