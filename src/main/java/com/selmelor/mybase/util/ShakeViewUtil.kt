/*
 * Builds keyframe property animators that shake a view. One scales and rotates it back and forth;
 * the other slides it sideways. Both return the animator unstarted, so the caller must call start
 * and can combine or repeat them.
 */
package com.selmelor.mybase.util

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import com.selmelor.mybase.R

object ShakeViewUtil {
    /**
     * 首先是上下震
     *
     * @param view         执行动画的视图
     * @param shakeFactor  上下震，大小因子
     */
    fun upDown(view: View?, shakeFactor: Float): ObjectAnimator {
        // Scale dips to 0.9 for the first 20% of the time, holds 1.1 until 90%, then returns to
        // 1.0. The Y table is the same, so the view keeps its proportions.
        val pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f))
        val pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0.0f, 1.0f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1.0f, 1.0f))
        // Rotation alternates between -3 and +3 times shakeFactor degrees; a shakeFactor of 2
        // swings between -6 and +6 degrees, starting and ending at 0.
        val pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0.0f, 0f),
                Keyframe.ofFloat(0.1f, -3 * shakeFactor),
                Keyframe.ofFloat(0.2f, -3 * shakeFactor),
                Keyframe.ofFloat(0.3f, 3 * shakeFactor),
                Keyframe.ofFloat(0.4f, -3 * shakeFactor),
                Keyframe.ofFloat(0.5f, 3 * shakeFactor),
                Keyframe.ofFloat(0.6f, -3 * shakeFactor),
                Keyframe.ofFloat(0.7f, 3 * shakeFactor),
                Keyframe.ofFloat(0.8f, -3 * shakeFactor),
                Keyframe.ofFloat(0.9f, 3 * shakeFactor),
                Keyframe.ofFloat(1.0f, 0f))
        // Over 1000 ms, each keyframe step of 0.1 lasts 100 ms.
        return ObjectAnimator
                .ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotation)
                .setDuration(1000)
    }

    /**
     * 然后左右抖
     *
     * @param view 执行动画的视图
     */
    fun leftRight(view: View): ObjectAnimator {
        // The dp_8 dimension converted to whole pixels sets the swing distance, so the shake
        // scales with screen density.
        val offsetPixels = view.resources.getDimensionPixelOffset(R.dimen.dp_8).toFloat()
        // Six swings spaced 0.16 apart start at 0.10 and return to 0 by the end; with the 500 ms
        // duration, each swing lasts 80 ms.
        val pvhTranslateX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.10f, -offsetPixels),
                Keyframe.ofFloat(.26f, offsetPixels),
                Keyframe.ofFloat(.42f, -offsetPixels),
                Keyframe.ofFloat(.58f, offsetPixels),
                Keyframe.ofFloat(.74f, -offsetPixels),
                Keyframe.ofFloat(.90f, offsetPixels),
                Keyframe.ofFloat(1f, 0f))
        return ObjectAnimator
                .ofPropertyValuesHolder(view, pvhTranslateX)
                .setDuration(500)
    }
}
