/*
 * Shows one author's profile in a WebView. initView reads "name" and "id" from the launching
 * Intent, configures the WebView and asks AuthorListPresenter for the author detail;
 * onSuccessAuthorDetail stores the returned bean and renders its profileUrl text as inline HTML.
 * The right-hand text view switches to the bean's baike URL, and its label doubles as state: once
 * it reads "关闭", the next tap finishes the screen. The back arrow returns from a page whose URL
 * contains "baike" to the inline profile, and otherwise closes. Page start, finish and error
 * callbacks share one lazily built loading dialog and set the title bar.
 */
package com.nortaro.aie_teacher.beitie;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.beitie.bean.AuthorItemBean;
import com.nortaro.aie_teacher.beitie.bean.BeiTieAuthorBean;
import com.nortaro.aie_teacher.beitie.bean.DyListBean;
import com.nortaro.aie_teacher.beitie.contract.AuthorListContract;
import com.nortaro.aie_teacher.beitie.presenter.AuthorListPresenter;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;
import com.selmelor.mybase.MyActivity;

public class AuthorDetailActivity extends MyActivity<AuthorListPresenter> implements AuthorListContract.View {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    @BindView(R.id.swipe_target)
    WebView webview;
    /**
     * Created on the first showProgressDialog call and reused for every later page load, so only
     * one loading dialog ever exists per screen.
     */
    AlertDialog alertDialog;
    Activity activity;
    /**
     * Holds the bean from the last detail response; it stays null until onSuccessAuthorDetail
     * runs, and right_txt checks for that case.
     */
    AuthorItemBean authorBean;
    /**
     * Stays -1 when the Intent carries no "id" extra, and is then sent to the presenter as the
     * string "-1".
     */
    int id = -1;
    String name;

    AuthorListPresenter presenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_author_detail;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        activity = this;
        name = getIntent().getStringExtra("name");
        id = getIntent().getIntExtra("id", -1);
        // The presenter is built and attached here, so its results come back through this
        // activity's contract callbacks, including onSuccessAuthorDetail.
        presenter = new AuthorListPresenter();
        presenter.attachView(this);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setBuiltInZoomControls(true);
        // A wide viewport together with overview mode makes the page open zoomed out to fit the
        // screen width.
        webview.getSettings().setUseWideViewPort(true);
        //设置不显示缩放图标
        webview.getSettings().setDisplayZoomControls(false);
        //设置自适应屏幕，两者合用
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //  SINGLE_COLUMN:单列
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Every page start shows the dialog; onPageFinished and onReceivedError both close
                // it, so a failed load does not leave it on screen.
                showProgressDialog("");
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                closeProgressDialog();
                // Appending "" turns a null title into the text "null" instead of failing on a
                // null value.
                String title = view.getTitle() + "";
                // The inline profile is loaded with a null base URL, which WebView reports as
                // about:blank, so that page shows the author name passed in the Intent instead of
                // a page title.
                if (url.contains("blank")) {
                    tvTitle.setText(name);
                }else {
                    tvTitle.setText(title);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                closeProgressDialog();
                super.onReceivedError(view, request, error);
            }

            //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The title can arrive before the page finishes; the same "blank" test keeps the
                // author name on the inline profile, and a null title leaves the bar unchanged.
                super.onReceivedTitle(view, title);
                if (title == null) return;
                if (title.contains("blank")) {
                    tvTitle.setText(name);
                }else {
                    tvTitle.setText(title);
                }
            }
        });

        // The detail request runs only after both clients are installed, so the first profile load
        // already drives the dialog and title callbacks.
        presenter.getAuthorDetail(String.valueOf(id));

    }

    /**
     * With no URL loaded yet, the screen closes. On a page whose URL contains "baike", it restores
     * the "百科" label, hides the reload view and reloads the stored profile HTML instead of leaving
     * the screen.
     */
    @OnClick({R.id.iv_left})
    public void left_button(View view) {
        if (!TextUtils.isEmpty(webview.getUrl())) {
            if (webview.getUrl().contains("baike")) {
                tvRight.setText("百科");
                tvRight2.setVisibility(View.GONE);
                webview.loadDataWithBaseURL(null, authorBean.data.profileUrl, "text/html", "utf-8", null);
            }else {
                finish();
            }
        }else {
            finish();
        }
    }


    /**
     * Works as a two-step toggle keyed on its own label. The first tap sets the label to "关闭",
     * shows the reload view and loads the baike URL. That URL loads only when the bean and its
     * data exist and baike is non-empty. If the bean or its data is missing, the search home page
     * loads instead. The label changes in every case, so the second tap closes the screen.
     */
    @OnClick({R.id.tv_right})
    public void right_txt (View view) {
        if (tvRight.getText().toString().equals("关闭")) {
            finish();
            return;
        }
        tvRight.setText("关闭");
        tvRight2.setVisibility(View.VISIBLE);
        if (authorBean != null && authorBean.data != null) {
            if (!TextUtils.isEmpty(authorBean.data.baike)){
                webview.loadUrl(authorBean.data.baike);
            }
        }else {
            webview.loadUrl("https://www.baidu.com/");
        }
    }

    /**
     * Reloads whichever page is current, for example the baike page opened by right_txt.
     */
    @OnClick({R.id.tv_right2})
    public void right_txt2 (View view) {
        webview.reload();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The custom loading layout is set after show() on each call, so it replaces the content the
     * AlertDialog puts in place when it is shown.
     */
    public void showProgressDialog(String cmd){
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialog).create();
            // A ColorDrawable with no colour is transparent, so only the loading layout is
            // visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable());
            // The user can dismiss the dialog by going back or by touching outside it; the next
            // page start shows it again.
            alertDialog.setCancelable(true);
        }
        alertDialog.show();
        alertDialog.setContentView(R.layout.loading2);
        alertDialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccessAuthor(BeiTieAuthorBean authorBean) {

    }

    /**
     * The bean is stored even when its data or profileUrl is missing. In that case nothing is
     * rendered, but right_txt can still use the bean's baike field.
     */
    @Override
    public void onSuccessAuthorDetail(AuthorItemBean authorBean) {
        this.authorBean = authorBean;
        if (authorBean.data != null && !TextUtils.isEmpty(authorBean.data.profileUrl)) {
            webview.loadDataWithBaseURL(null, this.authorBean.data.profileUrl, "text/html", "utf-8", null);
        }
    }

    @Override
    public void onSuccessDyList(DyListBean bean) {

    }

    /**
     * The null check lets this run from error or finish callbacks before any dialog has been
     * created.
     */
    public void closeProgressDialog() {
        if (alertDialog != null && alertDialog.isShowing())
            alertDialog.dismiss();
    }

}
