/*
 * Base screen that fixes its orientation at creation and attaches a touch listener to the content
 * root. It also offers a helper that starts another activity with a Bundle of extras.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;

public class BaseActivity extends FragmentActivity implements View.OnTouchListener {
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is read once, at creation. A screen that starts in landscape stays
        // landscape, and any other start allows either portrait direction by sensor.
        if(ScreenUtils.isLandscape()){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // Route touches on the content root through onTouch
        view = getWindow().getDecorView().findViewById(android.R.id.content);
        view.setFocusable(true);
        view.setClickable(true);
        // Setting the listener gives onTouch the first look at every touch on the content root.
        view.setOnTouchListener(this);
    }

    public void turnToNextActivity(Class<?> class1, Bundle bundle){
        Intent intent = new Intent(this, class1);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves each touch unconsumed, so normal view handling still runs.
        return false;
    }

}
