/*
 * Landing screen of the growth-record module, with a title bar and two entry rows. initView makes
 * this activity the one click listener for the back arrow and both rows, so onClick tells them
 * apart by view id. Each row starts its own activity, and the back arrow closes this one.
 */
package com.galvator.moudle_growup.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galvator.moudle_growup.R;
import com.selmelor.mybase.MyActivity;

/**
 * Entry of the module (route /moudle_growup/ui/MainActivity): opens the course calendar with its
 * growth records, or the homework manager.
 */
public class MainActivity extends MyActivity implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_growup_main;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        ((TextView) findViewById(R.id.tvTitle)).setText("成长档案");
        findViewById(R.id.imageBack).setOnClickListener(this);
        findViewById(R.id.llGrowupEntry).setOnClickListener(this);
        findViewById(R.id.llZuoyeEntry).setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Every failure shows the same network message, whatever its cause.
        toast(getResources().getString(R.string.bad_network));
    }

    @Override
    public void onClick(View v) {
        // Runs for every click before routing, whichever branch follows.
        enable(v);
        if (v.getId() == R.id.imageBack) {
            finish();
        } else if (v.getId() == R.id.llGrowupEntry) {
            startActivity(new Intent(this, GrowupActivity.class));
        } else if (v.getId() == R.id.llZuoyeEntry) {
            startActivity(new Intent(this, ZuoyeManagerActivity.class));
        }
    }
}
