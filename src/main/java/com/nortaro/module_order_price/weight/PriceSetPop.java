/*
 * Shows a centred popup that asks for a unit price for the item whose name is given to the
 * constructor. onCreate fills in the name and attaches a decimal input watcher to the price field.
 * Confirm passes the trimmed text to the registered listener, or shows a toast and keeps the popup
 * open if the text is empty. The listener must be set before the user confirms, because the
 * confirm handler calls it without a null check.
 */
package com.nortaro.module_order_price.weight;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nortaro.module_order_price.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmelor.mybase.util.DecimalInputTextWatcher;
import com.selmelor.mybase.util.MyToastUtils;

/**
 * 功能:设置定价
 */
public class PriceSetPop extends CenterPopupView {
    private String name;

    public PriceSetPop(Context context, String name) {
        super(context);
        this.name = name;
    }

    /**
     * Assigned only in onCreate, so it is null until the popup has been created.
     */
    private EditText mEtPopPriceUnit;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_price_set;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tvPopPriceLessonName)).setText(name);
        mEtPopPriceUnit = findViewById(R.id.etPopPriceUnit);
        mEtPopPriceUnit.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2));

        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tvSure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming makes whitespace-only input count as empty: "  " shows the toast, while
                // " 12.5 " is accepted as "12.5".
                if (!TextUtils.isEmpty(mEtPopPriceUnit.getText().toString().trim())) {
                    dismiss();
                    // The price is passed on as text, not parsed, so the listener must convert it
                    // and handle any format problems.
                    onSetPriceListener.onSetPrice(mEtPopPriceUnit.getText().toString().trim());
                } else {
                    MyToastUtils.toastNew("请输入单价金额");
                }
            }
        });
    }

    //设置监听
    public interface OnSetPriceListener {
        void onSetPrice(String unitPrice);
    }

    private OnSetPriceListener onSetPriceListener;

    public void setOnSetPriceListener(OnSetPriceListener onSetPriceListener) {
        this.onSetPriceListener = onSetPriceListener;
    }
}
