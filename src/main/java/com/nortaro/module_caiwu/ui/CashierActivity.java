/*
 * Shows a cashier page with a yellow status bar and an apply label that initView sets to an
 * already-opened message. Clicks on the finish icon close the page and clicks on the apply label
 * show a toast. Umeng session tracking is paired in onResume and onPause. The inner
 * ShowOpenCashierPop collects a name and a phone number, and it turns on its confirm button once
 * both are filled.
 */
package com.nortaro.module_caiwu.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_caiwu.R;
import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmelor.mybase.MyActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * CashierActivity
 */
public class CashierActivity extends MyActivity {
    /**
     * The companion binding class fills this field by looking up R.id.tvApply, and it also routes
     * that view's clicks to onViewClicked.
     */
    @BindView(4091)
    TextView mTvApply;

    @Override
    public void initView() {
        // The status bar is made visible before it is coloured, so the yellow shows even if an
        // earlier screen hid the bar.
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarColor(this, Color.parseColor("#fee70f"));

        // The label is set unconditionally on each initView; no server state is consulted.
        mTvApply.setText("已经开通成功");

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
    public void onError(Throwable throwable) {
        toast("网络不给力");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashier;
    }

    /**
     * Dispatch is by view id, and ids other than ivFinish and tvApply fall through with no effect.
     */
    @OnClick({3638, 4091})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivFinish) {
            finish();
        } else if (id == R.id.tvApply) {
            toast("已经开通示例收银");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause must be called in matching pairs for each activity,
        // so each one follows the matching super call.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * A centred XPopup dialog built from pop_open_cashier. Its views exist only after
     * super.onCreate, so they are looked up there.
     */
    class ShowOpenCashierPop extends CenterPopupView {

        public ShowOpenCashierPop(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();

            EditText etName = findViewById(R.id.etName);
            EditText etPhone = findViewById(R.id.etPhone);
            TextView tvSure = findViewById(R.id.tvSure);

            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both fields are trimmed before the check, so whitespace-only input counts as
                    // empty. For example, a name of "  " and a phone of "138" shows the prompt,
                    // and the dialog stays open.
                    if (TextUtils.isEmpty(etName.getText().toString().trim()) || TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        CashierActivity.this.toast("请输入姓名和联系方式");
                        return;
                    }
                    dismiss();
                }
            });

            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // The button is only ever switched on here. Because the click handler repeats
                    // the emptiness check, clearing a field after the button was enabled still
                    // produces the prompt instead of dismissing.
                    if (!TextUtils.isEmpty(etName.getText().toString().trim()) && !TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        tvSure.setEnabled(true);
                        tvSure.setSelected(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The phone watcher mirrors the name watcher, so the button enables whichever field is
            // filled last.
            etPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (!TextUtils.isEmpty(etName.getText().toString().trim()) && !TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        tvSure.setEnabled(true);
                        tvSure.setSelected(true);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_open_cashier;
        }
    }

}
