/*
 * Shows a search box above tabbed pages, one page per type value returned by the server. On start
 * it requests the types, fills the box from the launch extra (falling back to the app name) and
 * installs the search-key handler. When the types arrive, values and titles are filled and the
 * pager is built, which creates one fragment per value. The fragment list is shared by the adapter
 * and the search handler, which pushes the current text into every page. A failure shows a retry
 * view that repeats the type request.
 */
package com.selmelor.lesson.shufaziku.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.selmelor.lesson.R;
import com.selmelor.lesson.shufaziku.bean.ShufaTypeBean;
import com.selmelor.lesson.shufaziku.contract.ShufaContract;
import com.selmelor.lesson.shufaziku.presenter.ShufaPresenter;
import com.selmelor.mybase.MyActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShufaActivity extends MyActivity<ShufaPresenter> implements ShufaContract.View {

    @BindView(R.id.etContent)
    EditText mEtContent;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Launch text; it is replaced by the app name when blank.
     */
    private String mContent;
    private ShufaPresenter mPresenter;

    /**
     * values holds each type's dictValue in server order, and titles holds the tab label for the
     * same index.
     */
    private final List<String> values = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Rebuilt by the adapter constructor; index i is the page for values.get(i), and the search
     * handler depends on that match.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Opens this screen with the initial search text in the content extra that initView reads.
     */
    public static void action(Activity context, String content) {
        Intent intent = new Intent(context, ShufaActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shufa;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarColor(ShufaActivity.this, getResources().getColor(R.color.color_266efe));
        mPresenter = new ShufaPresenter();
        mPresenter.attachView(this);
        // The reply is posted to the main thread after initView returns, so the pages are built
        // with the text set below.
        mPresenter.getTypes();

        mContent = getIntent().getStringExtra("content");

        mEtContent.setText(mContent);
        // Moves the cursor to the end of the text.
        mEtContent.setSelection(mEtContent.length());
        // Blank or whitespace-only text, including a missing extra, which setText shows as empty,
        // falls back to the app name.
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            mEtContent.setText(AppUtils.getAppName());
            mEtContent.setSelection(mEtContent.getText().toString().trim().length());
            mContent = AppUtils.getAppName();
        }

        // Only installs the listener; nothing is searched until the user presses the search key.
        searchAction();

    }


    /**
     * 设置viewpager
     */
    private void setViewpager() {
        // Creating the adapter rebuilds mFragments from values, so this must run after values has
        // been filled.
        ShufaPagerAdapter adapter = new ShufaPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
        // Keeps every page loaded: with 4 types the limit is 3, so from any tab all other pages
        // stay alive.
        mViewPager.setOffscreenPageLimit(mFragments.size() - 1);
    }

    class ShufaPagerAdapter extends FragmentPagerAdapter {

        public ShufaPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);

            mFragments.clear();
            for (int i = 0; i < values.size(); i++) {
                // Each page gets its type value and the current trimmed text in the box.
                mFragments.add(ShufaFragment.instance(values.get(i),getContent()));
            }

        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count follows values, which matches mFragments once the constructor has run.
            return values.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are kept alive instead of being destroyed
        }
    }

    private void searchAction() {
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search key triggers a refresh; returning true consumes every editor
                // action, so all other actions do nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(textView);
                    // mFragments stays empty until the types load, so a search before that changes
                    // nothing.
                    for (int i = 0; i < mFragments.size(); i++) {
                        ShufaFragment fragment = (ShufaFragment) mFragments.get(i);
                        if (fragment != null) {
                            // Passes the page its own type value together with the current trimmed
                            // text.
                            fragment.changeContent(values.get(i),getContent());
                        }
                    }
                }
                return true;
            }
        });
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @OnClick({R.id.ivClear, R.id.ivFinish})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivClear) {
            // Only empties the box; the pages keep their results until the next search.
            mEtContent.getText().clear();
        } else if (view.getId() == R.id.ivFinish) {
            finish();
        }
    }

    /**
     * Trimmed text of the box, used both when pages are built and on each search.
     */
    public String getContent() {
        return mEtContent.getText().toString().trim();
    }

    @Override
    public void onSuccess(ShufaTypeBean bean) {
        // A reply with any code other than 200 is ignored and leaves the screen unchanged.
        if (bean.code == 200) {
            values.clear();
            if (bean.data.size() > 0) {
                for (ShufaTypeBean.DataBean d : bean.data) {
                    values.add(d.dictValue);
                    // Adds the suffix only when the value lacks it: "楷" becomes "楷书", while "楷书"
                    // stays as it is.
                    titles.add(d.dictValue.contains("书") ? d.dictValue : d.dictValue + "书");
                }
                setViewpager();
            } else {
                // An empty list shows the no-content view instead of the pager.
                showEmpty();
            }
        }
    }

    private void showEmpty() {
        showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
    }

    @Override
    public void onError(Throwable throwable) {
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats only the type request; the pager is rebuilt when it succeeds.
                mPresenter.getTypes();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The matching onResume and onPause calls let the analytics agent time how long this
        // screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
