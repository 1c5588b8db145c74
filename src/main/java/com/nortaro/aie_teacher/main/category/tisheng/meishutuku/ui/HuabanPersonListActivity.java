/*
 * Shows a paged image grid for one item whose id, title and icon arrive as intent extras. The grid
 * can have a tappable header that opens a details screen for the same id. initView wires
 * pull-to-refresh and load-more to getList and attaches a presenter, which reports back through
 * showLoading, hideLoading, onSuccess and onError. mPage is the shared paging state: refresh,
 * retry and re-login reset it to 1, and only a non-empty page with more rows remaining advances
 * it. Tapping a thumbnail serializes every loaded row to JSON and routes to an image viewer opened
 * at the tapped index.
 */
package com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;

import java.util.ArrayList;
import java.util.List;

public class HuabanPersonListActivity extends MyActivity<ArtPersonListPresenter> implements ArtPersonListContract.View {


    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.llBaseSearch)
    LinearLayout mLlBaseSearch;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    /**
     * Next page to request; when it is 1, onSuccess replaces the list instead of appending to it.
     */
    private int mPage = 1;
    /**
     * True while the server's total is larger than the number of rows loaded.
     */
    private boolean mHaveMore = false;
    private PictureAdapter mPictureAdapter;
    private ArtPersonListPresenter mListPresenter;
    /**
     * Rows per request; with a total of 250, pages 1, 2 and 3 are fetched before load-more ends.
     */
    private int mPageSize = 100;
    private String mId;
    /**
     * Shown in the title bar and copied into the header's name label once rows arrive.
     */
    public String title;
    /**
     * Resolved through OSSUtil into the header image URL.
     */
    public String icon;
    /**
     * Header views, filled in onSuccess on each non-empty page.
     */
    private TextView mTvThumbName;
    private SimpleDraweeView mIvThumb;

    /**
     * 跳转
     */
    public static void action(Activity activity, String id,String title,String icon) {
        // These extra keys must match the ones read in initView.
        Intent intent = new Intent(activity, HuabanPersonListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title",title);
        intent.putExtra("icon",icon);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huaban_person_list;
    }

    @Override
    public void initView() {
        setSwipeColor(mRefreshLayout);
        setStatusBarWhite();
        // Read before the first getList, because every request sends this id.
        mId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        icon = getIntent().getStringExtra("icon");
        mLlBaseSearch.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(title);
        // Inflated with no parent; it is attached to the adapter only under the condition below,
        // but onSuccess still fills its views.
        View view = View.inflate(this, R.layout.header_huanban, null);
        mIvThumb = view.findViewById(R.id.ivThumb);
        mTvThumbName = view.findViewById(R.id.tvName);
        // Sets the grid's column count, which convert reads back to size each cell.
        ScreenOrientationUtil.INSTANCE.setOrientation4Line(this, mRecyclerView);
        // Starts with no data; the first onSuccess fills it.
        mPictureAdapter = new PictureAdapter(R.layout.adapter_picture_art, null);
        mRecyclerView.setAdapter(mPictureAdapter);
        // The header is added unless the stored "projiect_tuku" value equals "3".
        if (!SPUtils.getInstance().getString("projiect_tuku").equals("3")) {
            mPictureAdapter.addHeaderView(view);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enable(v);
                // Opens the details screen for the same id that drives this list.
                HuabanDetailsActivity.action(HuabanPersonListActivity.this, mId);
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes onSuccess replace the rows instead of appending.
                mPage = 1;
                getList();
            }
        });
        mPictureAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses mPage, which onSuccess has already advanced past the last loaded page.
                getList();
            }
        }, mRecyclerView);
        mListPresenter = new ArtPersonListPresenter();
        // Attached before the first request so the presenter's callbacks reach this view.
        mListPresenter.attachView(this);
        getList();
    }

    private void getList() {
        // Arguments are page size, page number, then the item id.
        mListPresenter.psrsonList(mPageSize, mPage,mId);
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
        // The binding nulls this field on unbind, so the check avoids a crash if the callback
        // comes after that.
        if (mRefreshLayout != null)
            mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
        // The full-screen error view appears only when nothing is loaded; its retry restarts from
        // page 1.
        if (mPictureAdapter.getData().size() <= 0) {
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPage = 1;
                    getList();
                }
            });
        }
    }

    @OnClick({R.id.imageBack})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imageBack) {
            finish();
        }
    }

    @Override
    public void onSuccess(ArtPersonListBean bean) {
        // If the code calls for re-login, the listener reloads page 1 afterwards; handling of this
        // response still continues below.
        ReloginUtil.reLoginWithCode(bean.code, bean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                mPage = 1;
                getList();
            }
        });
        // A null or empty rows list leaves the list and mPage unchanged.
        if (bean.rows != null) {
            if (bean.rows.size() > 0) {
                if (mPage == 1) {
                    mPictureAdapter.setNewData(bean.rows);
                } else {
                    mPictureAdapter.addData(bean.rows);
                }
                // With a total of 250: after page 1 there are 100 rows, so mPage becomes 2. After
                // page 3 there are 250 rows, so load-more ends.
                mHaveMore = bean.total > mPictureAdapter.getData().size();
                mIvThumb.setImageURI(OSSUtil.getUrl(icon));
                mTvThumbName.setText(mTvTitle.getText().toString());
                if (mHaveMore) {
                    mPage++;
                    mPictureAdapter.loadMoreComplete();
                } else {
                    // Passing true hides the end-of-list footer.
                    mPictureAdapter.loadMoreEnd(true);
                }
            }
        }
        // Runs after every response; it shows the empty view only when the adapter holds no rows.
        if (mPictureAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    class PictureAdapter extends BaseQuickAdapter<ArtPersonListBean.RowsBean, BaseViewHolder> {

        public PictureAdapter(int layoutResId, List<ArtPersonListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArtPersonListBean.RowsBean item) {
            FrameLayout flPhoto = helper.getView(R.id.flPhoto);
            //防止快速滑动引起布局变化
            SimpleDraweeView sd = helper.getView(R.id.ivAuthorPhoto);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) flPhoto.getLayoutParams();
            // Square cell side is (screen width − 30dp) / columns. For example, a 1080px screen,
            // 30dp = 90px and 4 columns give (1080 − 90) / 4 = 247px.
            linearParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / ScreenOrientationUtil.INSTANCE.getOrientation4Line();
            linearParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30)) / ScreenOrientationUtil.INSTANCE.getOrientation4Line();
            flPhoto.setLayoutParams(linearParams);
            // The grid loads the small image; the viewer gets the big one.
            sd.setImageURI(OSSUtil.getUrl(item.small));
            helper.getView(R.id.tvAuthorName).setVisibility(View.GONE);
            sd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enable(v);
                    List<ImageDetails> list = new ArrayList<>();
                    // Every loaded row is sent, not only the tapped one, so the viewer can page
                    // through all of them.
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
                            .withInt("position", helper.getAdapterPosition() - getHeaderLayoutCount()).navigation();
                }
            });
        }
    }

}
