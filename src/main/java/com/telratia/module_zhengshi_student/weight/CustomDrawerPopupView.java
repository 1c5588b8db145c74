/*
 * A side drawer popup that shows the pop_drawer_view layout and offers five choices. Each choice
 * passes an integer code to one registered listener, and the drawer then closes itself.
 * setOnShaixuanClickListener must be called before the popup is shown: onClick calls the listener
 * without a null check.
 */
package com.telratia.module_zhengshi_student.weight;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.DrawerPopupView;
import com.telratia.module_zhengshi_student.R;

public class CustomDrawerPopupView extends DrawerPopupView  implements View.OnClickListener{
    public CustomDrawerPopupView(Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_drawer_view; //对应弹窗的layout
    }




    @Override
    protected void onCreate() {
        super.onCreate();
        // All five views share this instance as their handler. onClick below tells them apart by
        // view id, so a view added to the layout needs both a line here and a branch there.
        findViewById(R.id.tvWeifenban).setOnClickListener(this);
        findViewById(R.id.tvYifenban).setOnClickListener(this);
        findViewById(R.id.tvXiujia).setOnClickListener(this);
        findViewById(R.id.tvTingke).setOnClickListener(this);
        findViewById(R.id.tvXiuxue).setOnClickListener(this);

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        // Codes run in reverse of the wiring order. tvWeifenban sends 5 and tvXiuxue sends 1; for
        // example, a tap on tvXiujia sends 3. A view that matches no branch sends nothing but
        // still closes the drawer.
        int id = v.getId();
        if (id == R.id.tvWeifenban) {
            mOnShaixuanClickListener.onShaixuanClick(5);
        }else if (id ==R.id.tvYifenban){
            mOnShaixuanClickListener.onShaixuanClick(4);
        }else if (id ==R.id.tvXiujia){
            mOnShaixuanClickListener.onShaixuanClick(3);
        }else if (id ==R.id.tvTingke){
            mOnShaixuanClickListener.onShaixuanClick(2);
        }else if (id ==R.id.tvXiuxue){
            mOnShaixuanClickListener.onShaixuanClick(1);
        }
        // Runs after the listener returns, whichever branch was taken.
        dismiss();
    }

    /**
     * Callback that receives the 1 to 5 code chosen in onClick. One listener is held at a time,
     * and a later set replaces the earlier one.
     */
    public interface onShaixuanClickListener{
        public void onShaixuanClick(int position);
    }
    private onShaixuanClickListener mOnShaixuanClickListener;

    public void setOnShaixuanClickListener(onShaixuanClickListener onShaixuanClickListener) {
        mOnShaixuanClickListener = onShaixuanClickListener;
    }
}
