/*
 * Opens a screen for one lesson, identified by the string passed to action as the "id" extra.
 * initView reads that extra back, and the loading and error callbacks show the shared spinner or a
 * network-error toast.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.Intent;

import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.MyActivity;

public class PaikeTiaokeActivity extends MyActivity {

    /**
     * The caller supplies the id, and the screen is started without waiting for a result.
     */
    public static void action(Activity context, String id) {
        Intent intent = new Intent(context, PaikeTiaokeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("id");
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
        toast("网络异常");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paike_tiaoke;
    }
}
