// Stand-in for EasyGuide's EasyGuideManager: shows its guide layers one after another over the activity.
package com.github.easyguide;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.github.easyguide.client.ILayerController;
import com.github.easyguide.layer.CommonGuideLayer;

import java.util.ArrayList;
import java.util.List;

public class EasyGuideManager implements ILayerController {

    private final Activity activity;
    private final List<CommonGuideLayer> layers = new ArrayList<>();
    private int current = -1;
    private View shown;

    public EasyGuideManager(Activity activity) {
        this.activity = activity;
    }

    public EasyGuideManager addLayer(CommonGuideLayer layer) {
        layers.add(layer);
        return this;
    }

    public void show() {
        current = -1;
        next();
    }

    private void next() {
        current++;
        if (current >= layers.size()) return;
        CommonGuideLayer layer = layers.get(current);
        shown = layer.createView(current, this);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(shown,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (layer.getEnterAnimation() != null) shown.startAnimation(layer.getEnterAnimation());
    }

    /** closes the shown layer and shows the next one */
    @Override
    public void dismiss() {
        if (shown == null) return;
        final View view = shown;
        shown = null;
        Animation exit = layers.get(current).getExitAnimation();
        if (exit == null) {
            remove(view);
        } else {
            exit.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    remove(view);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(exit);
        }
        next();
    }

    private static void remove(View view) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
