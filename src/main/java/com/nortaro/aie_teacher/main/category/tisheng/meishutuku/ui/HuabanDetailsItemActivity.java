/*
 * Shows one timeline entry's title and HTML content, both received as extras from action().
 * initView() puts the title in the header and renders the same content twice: parsed into a
 * TextView, and loaded into a JavaScript-enabled WebView. The back button closes the screen.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.blankj.utilcode.util.SizeUtils;
import com.selmelor.mybase.MyActivity;

public class HuabanDetailsItemActivity extends MyActivity {

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tvContent)
    TextView mTvContent;

    /**
     * The title and content travel as the "title" and "content" extras that initView() reads.
     */
    public static void action(Activity activity, String title, String content) {
        Intent intent = new Intent(activity, HuabanDetailsItemActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huaban_details_item;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        mTvTitle.setText(title);
        // Html.fromHtml turns the markup into styled text for the TextView.
        mTvContent.setText(Html.fromHtml(content));
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setLoadWithOverviewMode(true);
        setting.setUseWideViewPort(true);
        // The text zoom percentage scales with screen density: 100 dp on a density-2 screen gives
        // 200 px, which means a 200% zoom.
        setting.setTextZoom(SizeUtils.dp2px(100));
        // Loads the content string with no base URL and declares it as UTF-8 HTML.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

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
    public void onError(Throwable th) {
        toast("网络错误");
    }


    @OnClick(R.id.imageBack)
    public void onViewClicked() {
        finish();
    }
}
