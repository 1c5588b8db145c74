/*
 * Shows a white-themed screen with a back button and two links, each of which opens a centered
 * popup that displays a web page. Clicks from the bound views go to onViewClicked, which either
 * finishes the activity or builds a YixiePop with code 1 or 2. When the popup is created it embeds
 * a new WebView through AgentWeb and loads the page chosen by that code. When it is dismissed it
 * detaches and destroys that WebView.
 */
package com.nortaro.aie_teacher.main.category.wode.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmelor.mybase.MyActivity;

public class XieyiActivity extends MyActivity {

    /**
     * Starts this screen from any activity; no extras are passed, so the screen needs no input.
     */
    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, XieyiActivity.class));
    }

    @BindView(R.id.imageBack)
    ImageView mImageBack;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivRight)
    ImageView mIvRight;
    @BindView(R.id.ivLeft)
    ImageView mIvLeft;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xieyi;
    }

    @Override
    public void initView() {
        // Sets the status bar to white with light mode on, so its icons turn dark and stay visible
        // against the white title bar.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.color_fff));
        BarUtils.setStatusBarLightMode(this, true);
        mFlBaseTitle.setBackgroundColor(getResources().getColor(R.color.color_fff));
        mImageBack.setImageResource(R.mipmap.back_black);
        mTvTitle.setText("关于我们");
        mTvTitle.setTextColor(getResources().getColor(R.color.color_333));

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
        // Every error is reported with the same network-error string; the throwable's own message
        // is not shown.
        toast(getResources().getString(R.string.bad_network));
    }

    /**
     * These ids must match the ones wired in XieyiActivity_ViewBinding, which calls this method
     * for each of the three views.
     */
    @OnClick({R.id.imageBack, R.id.tvUserYinsi, R.id.tvXieyiYinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvUserYinsi:
                new XPopup.Builder(this)
                        .asCustom(new YixiePop(this, 1))
                        .show();
                break;
            case R.id.tvXieyiYinsi:
                new XPopup.Builder(this)
                        .asCustom(new YixiePop(this, 2))
                        .show();
                break;
        }
    }

    /**
     * An inner, non-static class, so it can pass XieyiActivity.this as the context for AgentWeb.
     */
    class YixiePop extends CenterPopupView {
        /**
         * Chooses which page to load: 1 and 2 each map to a URL, and any other value leaves the
         * WebView empty. The constructor always overwrites this default.
         */
        private int mCode = 1;
        private WebView mWebView;

        public YixiePop(Context context, int code) {
            super(context);
            mCode = code;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.layout_yonghuxieyi;
        }

        /**
         * Width and height are both capped at 80% of the screen; on a 1080×1920 screen that gives
         * 864×1536 pixels.
         */
        @Override
        protected int getMaxWidth() {
            return (int) (ScreenUtils.getScreenWidth() *0.8);
        }

        @Override
        protected int getPopupHeight() {
            return (int) (ScreenUtils.getScreenHeight() *0.8);
        }

        @Override
        protected int getMaxHeight() {
            return (int) (ScreenUtils.getScreenHeight() *0.8);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The popup layout's webView id is a FrameLayout used as a container. AgentWeb adds a
            // new WebView that fills it.
            FrameLayout mFl = findViewById(R.id.webView);
            // A fresh WebView is created on each onCreate and kept in mWebView so onDismiss can
            // release it.
            mWebView = new WebView(XieyiActivity.this);
            AgentWeb.PreAgentWeb mAgentWeb = AgentWeb.with(XieyiActivity.this)
                    .setAgentWebParent(mFl, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebView(mWebView)
                    .createAgentWeb()
                    .ready();
            if (mCode == 1) {
                mAgentWeb.go("http://admin.school.example/share/user-teacher.html");
            } else if (mCode == 2) {
                mAgentWeb.go("http://admin.example/studentShare/privacy-teacher.html");
            }

        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            // The WebView is removed from its parent before destroy and the field is then cleared,
            // so a second dismiss does nothing.
            if (mWebView != null) {
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                if (parent != null) {
                    parent.removeView(mWebView);
                }
                mWebView.destroy();
                mWebView = null;
            }
        }
    }
}
