/*
 * Shows one course's packages in two tabs, formal first and trial second; each tab is a fragment
 * built from the course id in the launching intent. The plus icon opens an attached popup whose
 * single item starts the add-package screen for the selected tab. Callers start this screen
 * through action, which puts the four extras that initView reads back.
 */
package com.nortaro.module_order_price.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_order_price.R;
import com.blankj.utilcode.util.SizeUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.selmelor.mybase.MyActivity;

import java.util.ArrayList;

public class PriceInfoActivity extends MyActivity {

    @BindView(R.id.imageBack)
    ImageView mImageBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.ivRight)
    ImageView mIvRight;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Holds this activity so the popup's inner click listener can pass it as the launching
     * Activity.
     */
    private PriceInfoActivity mContext;
    private String[] titles = new String[]{"正式课", "试听课"};
    private String mCourseClass;
    private String mId;

    /**
     * These extras keys must match the ones read in initView. courseClass goes only to the formal
     * fragment.
     */
    public static void action(Activity activity, String courseName, String coursePrice, String courseId, String courseClass) {
        Intent intent = new Intent(activity, PriceInfoActivity.class);
        intent.putExtra("name", courseName);
        intent.putExtra("price", coursePrice);
        intent.putExtra("id", courseId);
        intent.putExtra("courseClass", courseClass);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mContext = this;
        String title = getIntent().getStringExtra("name");
        mId = getIntent().getStringExtra("id");
        mCourseClass = getIntent().getStringExtra("courseClass");
        String price = getIntent().getStringExtra("price");

        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.mipmap.jiahao);
        mTvTitle.setText(title);

        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        //正式课
        fragmentArrayList.add(PriceInfoZhengshiFragment.instance(mId, mCourseClass));
        //试听课
        fragmentArrayList.add(PriceInfoShitingFragment.instance(mId));

        // Tab order follows the titles array, so index 0 is the formal fragment and index 1 the
        // trial fragment, and the popup relies on this index.
        mTabLayout.setViewPager(mViewPager,
                titles, this, fragmentArrayList);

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
        // Every error shows the same bad-network string instead of the exception message.
        toast(getResources().getString(R.string.bad_network));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_price_info;
    }


    @OnClick({R.id.imageBack, R.id.ivRight})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.imageBack) {
            finish();
        } else if (viewId == R.id.ivRight) {
            // The negative Y offset of 30 dp pulls the popup up toward the plus icon.
            BasePopupView popupView = new XPopup.Builder(this)
                    .atView(view)
                    .offsetY(-SizeUtils.dp2px(30))
                    .hasShadowBg(false)
                    .asCustom(new PriceInfoPop(this));
            popupView.show();
        }

    }

    /**
     * An inner class, so it reaches the activity's tab layout and course id directly.
     */
    class PriceInfoPop extends AttachPopupView {

        public PriceInfoPop(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_price_info;
        }

        @Override
        protected void onCreate() {
            findViewById(R.id.tvAddPriceMenu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, so the popup is closed whichever screen opens.
                    dismiss();
                    // Both add screens get the course id and an empty string as the third
                    // argument.
                    if (mTabLayout.getCurrentTab() == 0) {
                        //正式课套餐
                        PriceTaocanAddZhengshiActivity.action(PriceInfoActivity.this.mContext, "" + mId, "");
                    } else {
                        //试听课套餐
                        PriceTaocanAddShitingActivity.action(PriceInfoActivity.this.mContext, "" + mId, "");
                    }
                }
            });

        }

        @Override
        public Drawable getBackground() {
            // Returns the translation drawable instead of the popup's default background.
            return getResources().getDrawable(R.drawable.translation);
        }

    }
}
