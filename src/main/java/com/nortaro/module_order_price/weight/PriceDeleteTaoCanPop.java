/*
 * Shows a centred confirmation popup for deleting the item whose id is given to the constructor.
 * Cancel only closes the popup; confirm closes it and then passes the same id to the registered
 * listener. setOnDeletePriceTaoCanListener must be called before the user can confirm, because the
 * confirm handler calls the listener without a null check.
 */
package com.nortaro.module_order_price.weight;

import android.content.Context;
import android.view.View;

import com.nortaro.module_order_price.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PriceDeleteTaoCanPop extends CenterPopupView {

    private String id;

    public PriceDeleteTaoCanPop(Context context, String id) {
        super(context);
        this.id = id;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                dismiss();
            }
        });

        findViewById(R.id.tvSure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                dismiss();
                // The popup is dismissed before the callback runs, and the id is handed over
                // exactly as it was passed in, including null.
                onDeletePriceTaoCanListener.onDeletePriceTaoCan(id);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain tvCancel and tvSure, or findViewById in onCreate returns null
        // and setting the click listener throws.
        return R.layout.pop_price_delete_taocan;
    }

    //设置监听
    public interface OnDeletePriceTaoCanListener{
        void onDeletePriceTaoCan(String id);
    }
    private OnDeletePriceTaoCanListener onDeletePriceTaoCanListener;
    public void setOnDeletePriceTaoCanListener(OnDeletePriceTaoCanListener onDeletePriceTaoCanListener){
        this.onDeletePriceTaoCanListener=onDeletePriceTaoCanListener;
    }
}
