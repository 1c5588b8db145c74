/*
 * Searches images by keyword within a category id (cid) and shows the results in a paged
 * two-column grid. Nothing loads when the screen opens: pressing the keyboard's search action
 * requests page 1. Pull-to-refresh and load-more reuse the same keyword and mPage. The presenter
 * reports back through showLoading, hideLoading, onSuccess and onError, and onSuccess advances
 * mPage only while rows remain. Tapping an image routes to the shared image viewer with all loaded
 * rows. saveWithShare downloads an image on an IO thread and then shows a share popup on the main
 * thread.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.bean.ArtPersonListBean;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.contract.ArtPersonListContract;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.presenter.ArtPersonListPresenter;
import com.nortaro.module_art_image.bean.ImageDetails;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.weight.SharePopUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HuabanSearchListActivity extends MyActivity<ArtPersonListPresenter> implements ArtPersonListContract.View {


    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.etSearch)
    EditText mEtSearch;
    @BindView(R.id.llBaseSearch)
    LinearLayout mLlBaseSearch;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    /**
     * Next page to request; when it is 1, results replace the list instead of being appended.
     */
    private int mPage = 1;
    private boolean mHaveMore = false;
    private SearchAdapter mSearchAdapter;

    private ArtPersonListPresenter mListPresenter;
    /**
     * Category id sent with every search; it is 0 when the extra is missing.
     */
    private int mCid;

    /**
     * 跳转
     */
    public static void action(Activity activity, int cid) {
        Intent intent = new Intent(activity, HuabanSearchListActivity.class);
        intent.putExtra("cid", cid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Reuses the person-list layout; the title frame is hidden and its search bar is used.
        return R.layout.activity_huaban_person_list;
    }

    @Override
    public void initView() {
        mCid = getIntent().getIntExtra("cid", 0);
        setStatusBarBlue();
        setSwipeColor(mRefreshLayout);
        mFlBaseTitle.setVisibility(View.GONE);
        mEtSearch.requestFocus();
        // Two columns, matching the divide-by-2 cell size in convert.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mSearchAdapter = new SearchAdapter(R.layout.adapter_picture_art, null);
        mRecyclerView.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getSearchList(mPage);
            }
        }, mRecyclerView);
        // Attached before any search can fire, so callbacks have a view to reach.
        mListPresenter = new ArtPersonListPresenter();
        mListPresenter.attachView(this);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getSearchList(mPage);
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false leaves other actions to their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Shows the spinner by hand; hideLoading turns it off when the response
                    // arrives.
                    mRefreshLayout.setRefreshing(true);
                    KeyboardUtils.hideSoftInput(mEtSearch);
                    mPage = 1;
                    getSearchList(mPage);
                    return true;
                }
                return false;
            }
        });
    }


    private void getSearchList(int page) {
        // 20 rows per page. The keyword is trimmed, so "  cat " is sent as "cat", and an empty
        // keyword is still sent.
        int size = 20;
        mListPresenter.psrsonSearch(size, page, mEtSearch.getText().toString().trim(),mCid);
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
        // The binding nulls this field on unbind, so the check avoids a crash on a late callback.
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
        // The full-screen error view only replaces an empty list. With rows already shown, the
        // toast appears and the load-more footer shows its failed state.
        if (mSearchAdapter.getData().size() <= 0) {
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPage = 1;
                    getSearchList(mPage);
                }
            });
        } else {
            mSearchAdapter.loadMoreFail();
        }
    }


    @Override
    public void onSuccess(ArtPersonListBean bean) {
        // After re-login, the current keyword is searched again from page 1.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, () -> {
            mPage=1;
            getSearchList(mPage);
        });
        // An empty list is applied too. A new search returning 0 rows with a total of 0 clears the
        // old results, ends load-more, and then shows the empty view below.
        if (bean.rows != null) {
            if (mPage == 1) {
                mSearchAdapter.setNewData(bean.rows);
            } else {
                mSearchAdapter.addData(bean.rows);
            }
            // With a total of 45: after 20 rows mPage becomes 2, after 40 it becomes 3, and at 45
            // load-more ends.
            mHaveMore = bean.total > mSearchAdapter.getData().size();
            if (mHaveMore) {
                mPage++;
                mSearchAdapter.loadMoreComplete();
            } else {
                mSearchAdapter.loadMoreEnd(true);
            }
        }
        // Runs after every response; it shows the empty view only when no rows are held.
        if (mSearchAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }


    class SearchAdapter extends BaseQuickAdapter<ArtPersonListBean.RowsBean, BaseViewHolder> {

        public SearchAdapter(int layoutResId, List<ArtPersonListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArtPersonListBean.RowsBean item) {
            FrameLayout flPhoto = helper.getView(R.id.flPhoto);

            SimpleDraweeView sd = helper.getView(R.id.ivAuthorPhoto);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) flPhoto.getLayoutParams();
            // Square cell side is (screen width − 30dp) / 2. For example, (1080 − 90) / 2 = 495px.
            linearParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 2;
            linearParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / 2;
            flPhoto.setLayoutParams(linearParams);
            // The grid loads the small image; the viewer gets the big one.
            sd.setImageURI(OSSUtil.getUrl(item.small));
            helper.getView(R.id.tvAuthorName).setVisibility(View.GONE);
            sd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enable(v);
                    List<ImageDetails> list = new ArrayList<>();
                    // Every loaded row is sent, so the viewer can page through all results.
                    for (int i = 0; i < getData().size(); i++) {
                        ImageDetails details = new ImageDetails();
                        ArtPersonListBean.RowsBean bean = getData().get(i);
                        //设置地址
                        details.setUrl(bean.big);
                        details.setHdurl(bean.big);
                        details.setLoadHD(false);
                        list.add(details);
                    }
                    LogUtils.e(helper.getAdapterPosition());
                    //ui壳模块的类名，实体类并通过字符串传递
                    ARouter.getInstance().build("/module_art_image/ui/ImageDetailsActivity")
                            .withString("data", GsonUtils.toJson(list))
                            .withInt("position", helper.getAdapterPosition()).navigation();
                }
            });
        }
    }

    @OnClick({R.id.tvRight})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvRight) {
            // The keyboard is hidden first so it does not stay open after the screen closes.
            KeyboardUtils.hideSoftInput(mEtSearch);
            finish();
        }
    }

    /**
     * Glide's get() blocks until the download finishes, so it runs on the IO scheduler. The popup
     * needs the main thread, so the result is observed there.
     */
    private void saveWithShare(String url) {
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> e) throws Exception {
                // SIZE_ORIGINAL downloads the image at full size and returns the local file.
                File image = Glide.with(HuabanSearchListActivity.this)
                        .load(url)
                        .downloadOnly(
                                Target.SIZE_ORIGINAL,
                                Target.SIZE_ORIGINAL)
                        .get();
                e.onNext(image);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<File>() {
            @Override
            public void accept(File file) throws Exception {
                // Opens the share popup for the downloaded file over a shaded background.
                new XPopup.Builder(HuabanSearchListActivity.this)
                        .hasShadowBg(true)
                        .asCustom(new SharePopUtil(HuabanSearchListActivity.this, file))
                        .show();
            }
        });
    }
}
