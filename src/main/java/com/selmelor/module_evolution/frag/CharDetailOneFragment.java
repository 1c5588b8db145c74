/*
 * Shows one aspect of a character, chosen by the tabId argument. Tab 0 shows the evolution image,
 * which opens a zoom viewer when tapped. Tab 1 renders the interpretation HTML in a WebView, and
 * tab 3 lays out the comma-separated common words as text items in a flex layout. Any other tab
 * value leaves all three views as they were. Scroll listeners built by getOnScrollListener and
 * getNestedScrollListener update canTouch, which canChildTouch reports to an enclosing container.
 */
package com.selmelor.module_evolution.frag;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.diegocarloslima.byakugallery.sample.TouchImageViewSampleActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.selmelor.module_evolution.R;
import com.selmelor.module_evolution.R2;
import com.selmelor.module_evolution.bean.NextClassBean;
import com.selmelor.module_evolution.widget.detailView.listener.DetailScrollStateListener;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.util.OSSUtil;

public class CharDetailOneFragment extends MyFragment {

    @BindView(R2.id.sdwOne)
    SimpleDraweeView sdwOne;
    @BindView(R2.id.wv_container)
    WebView wvContainer;
    @BindView(R2.id.flex_layout)
    FlexboxLayout flexLayout;
    @BindView(R2.id.nscContainer)
    NestedScrollView nscContainer;

    Context mContext;

    //是否可以触摸
    protected boolean canTouch = true;
    protected DetailScrollStateListener mScrollStateListener;

    public int tabId;
    public NextClassBean.DataBean.CharacterListBean characterListBean;

    /**
     * Arguments go under the keys "tabId" and "str", and initView reads them back under the same
     * keys, so a fragment created another way has no arguments to read.
     */
    public static Fragment instance(int tabId, NextClassBean.DataBean.CharacterListBean characterListBean) {
        Bundle args = new Bundle();
        args.putInt("tabId", tabId);
        args.putSerializable("str", characterListBean);
        CharDetailOneFragment fragment = new CharDetailOneFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays null unless the host activity implements DetailScrollStateListener.
        if (getActivity() instanceof DetailScrollStateListener) {
            mScrollStateListener = (DetailScrollStateListener) getActivity();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_char_one;
    }


    @Override
    public void initView() {
        mContext = getContext();
        // A missing tabId defaults to 0, the image tab.
        tabId = getArguments().getInt("tabId", 0);
        characterListBean = (NextClassBean.DataBean.CharacterListBean) getArguments().getSerializable("str");
        if (tabId == 0) {
            // width and height are numeric strings; the float cast makes the division fractional,
            // so "300" and "400" give 0.75. A height of "0" gives Infinity, and non-numeric text
            // throws NumberFormatException.
            sdwOne.setAspectRatio((float) Integer.parseInt(characterListBean.width)/ Integer.parseInt(characterListBean.height));
            sdwOne.setImageURI(Uri.parse(OSSUtil.getUrl(characterListBean.evolutionImage)));
            sdwOne.setVisibility(View.VISIBLE);
            sdwOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Opens the zoom viewer with the bean's evolutionImage value.
                  TouchImageViewSampleActivity.action(mContext,characterListBean.evolutionImage);
                }
            });
            LogUtils.e("000 = "+ OSSUtil.getUrl(characterListBean.evolutionImage));
        } else if (tabId == 1) {
            wvContainer.setVisibility(View.VISIBLE);
            WebSettings wvSetting = wvContainer.getSettings();
            wvSetting.setJavaScriptEnabled(true); // 是否允许执行JS
            wvSetting.setLoadsImagesAutomatically(true);
            wvSetting.setLoadWithOverviewMode(true);
            wvSetting.setUseWideViewPort(true);
            // setTextZoom takes a percentage, and dp2px scales it by density: at density 3 the
            // text is zoomed to 300%.
            wvSetting.setTextZoom(SizeUtils.dp2px(100));
            LogUtils.e("1111 = "+characterListBean.interpretation);
            // With a null base URL, relative links in the HTML resolve against about:blank.
            wvContainer.loadDataWithBaseURL(null, characterListBean.interpretation, "text/html", "utf-8", null);
        } else if (tabId == 3) {
            // split drops trailing empty strings but keeps inner ones: "a,b," gives two items,
            // while "a,,b" gives three, the middle one empty.
            String[] commonWords = characterListBean.commonWords.split(",");
            for (int i = 0; i<commonWords.length;i++){
                flexLayout.addView(createFlexView(commonWords[i]));
            }

            flexLayout.setVisibility(View.VISIBLE);
        }
    }

    private View createFlexView(String title) {
        TextView item = new TextView(getContext());
        item.setText(title);
        // These padding values are raw pixels, not dp.
        item.setPadding(10, 10, 10, 10);
        item.setTextColor(Color.BLACK);
        return item;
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

    /**
     * Called only by the scroll listeners below.
     */
    protected void updateCanTouch(boolean can) {
        canTouch = can;
    }

    /**
     * True unless the last scroll event found the content at its top while moving upward.
     */
    public boolean canChildTouch() {
        return canTouch;
    }

    //RecyclerView滑动监听，用于处理外层容器嵌套RecyclerView的滑动切换逻辑
    protected RecyclerView.OnScrollListener getOnScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Content at its top that scrolls with dy -12 sets false, dy 8 sets true, and
                // content in the middle of the list always sets true.
                if (!recyclerView.canScrollVertically(-1)) {
                    if (dy < 0) {
                        updateCanTouch(false);
                    } else {
                        updateCanTouch(true);
                    }
                } else {
                    updateCanTouch(true);
                }

            }
        };
    }

    //NestedScrollView滑动监听，用于处理外层容器嵌套RecyclerView的滑动切换逻辑
    protected NestedScrollView.OnScrollChangeListener getNestedScrollListener() {
        return new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // This follows the same rule as the RecyclerView listener, using the change in
                // the scroll offset as the delta.
                if (!v.canScrollVertically(-1)) {
                    // At the top, scrollY 0 after 40 gives -40 and sets false, while 0 after 0
                    // gives 0 and sets true.
                    if (scrollY - oldScrollY < 0) {
                        updateCanTouch(false);
                    } else {
                        updateCanTouch(true);
                    }
                } else {
                    updateCanTouch(true);
                }
            }
        };
    }
}
