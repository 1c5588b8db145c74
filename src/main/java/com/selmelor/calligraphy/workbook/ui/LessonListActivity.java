/*
 * Shows the lessons of one list, loaded page by page from the article-list endpoint into a grid
 * adapter, and routes a tapped lesson according to the sign passed through action. initView reads
 * the extras, wires the load-more listener and fires the first request. getListData then replaces
 * the rows (page 1) or appends them, and advances mPage while the loaded count is below the
 * server's total. The current-study bar scrolls the outer NestedScrollView to the matching lesson
 * row. A row tap either hands the lesson back over EventBus or opens ZitieActivity.
 */
package com.selmelor.calligraphy.workbook.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.calligraphy.R;
import com.selmelor.calligraphy.workbook.bean.ArticleListBean;
import com.selmelor.calligraphy.workbook.bean.ArticleListLessonBean;
import com.selmelor.calligraphy.workbook.bean.EventFontBean;
import com.selmelor.calligraphy.workbook.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ScreenOrientationUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LessonListActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Intent extra keys shared by action and initView; each value written in action is read back
     * under the same key.
     */
    private static final String LIST_ID = "list_id";
    private static final String LIST_NAME = "list_name";
    private static final String SIGN = "sign";
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ivCurrStudy)
    SimpleDraweeView mIvCurrStudy;
    @BindView(R.id.tvCurrStudy)
    TextView mTvCurrStudy;
    @BindView(R.id.flCurrStudy)
    FrameLayout mFlCurrStudy;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    private LessonAdapter mLessonAdapter;
    /**
     * 1-based page number sent with each request; the retry handler resets it to 1 so the next
     * response replaces the list instead of appending to it.
     */
    private int mPage = 1;
    private boolean mHadMore = false;
    private String mListId;
    private String mListName;
    private ArticleListLessonBean.LastArticleBean mLastArticle;
    /**
     * Adapter position of the row matching mLastArticle; keeps its previous value when no row id
     * matches.
     */
    private int lastPosition = 0;
    private String mSign;

    /**
     * Starts this screen; sign selects what onItemClick does: "2" and "3" hand the lesson back
     * through EventBus, any other value opens ZitieActivity.
     */
    public static void action(Activity activity, String listId, String name, String sign) {
        Intent intent = new Intent(activity, LessonListActivity.class);
        intent.putExtra(LIST_ID, listId);
        intent.putExtra(LIST_NAME, name);
        intent.putExtra(SIGN, sign);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ai_activity_lesson_list_ai;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // Pushed onto ActivityManager so finishAllActivity in onItemClick closes this screen
        // together with the others.
        ActivityManager.getManager().push(this);
        mListId = getIntent().getStringExtra(LIST_ID);
        mListName = getIntent().getStringExtra(LIST_NAME);
        mSign = getIntent().getStringExtra(SIGN);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(mListName);
        /*横竖屏切换 *///3行
        ScreenOrientationUtil.INSTANCE.setOrientation3Line(this, mRecyclerView);
        mLessonAdapter = new LessonAdapter(R.layout.ai_adapter_lesson, null);
        mLessonAdapter.setOnItemClickListener(this);
        // The adapter calls this when the list reaches its end; it reuses getListData, which
        // depends on the previous response having advanced mPage.
        mLessonAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getListData();
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mLessonAdapter);
        // First load runs with mPage at 1, so its response goes through setNewData.
        getListData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    private void getListData() {
        // Arguments are an empty string, the list id, the current page as text and a fixed size of
        // "999". Subscribing on io and observing on main keeps the request off the UI thread and
        // lets both callbacks touch views.
        RetrofitClient.getInstance().getApi().articleList("", mListId, mPage + "", "999")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArticleListBean>() {
                    @Override
                    public void accept(ArticleListBean bean) throws Exception {
                        finishLoading();
                        if (bean.rows != null) {
                            if (mPage == 1) {
                                mLessonAdapter.setNewData(bean.rows);
                            } else {
                                mLessonAdapter.addData(bean.rows);
                            }
                            // This compares against total after this page's rows are added.
                            mHadMore = mLessonAdapter.getData().size() < bean.total;
                            // Example: total 25 with 20 rows held means more remain, so mPage goes
                            // to 2 and the footer resets; with 25 rows held, loadMoreEnd(true)
                            // stops further requests.
                            if (mHadMore) {
                                mPage++;
                                mLessonAdapter.loadMoreComplete();
                            } else {
                                mLessonAdapter.loadMoreEnd(true);
                            }
                        }
                        // Runs even when rows is null, so an empty first page and a null rows
                        // field both end on the empty-content view.
                        if (mLessonAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        finishLoading();
                        // The retry resets to page 1 so the reload rebuilds the list from scratch.
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPage = 1;
                                getListData();
                            }
                        });
                    }
                });

    }

    /**
     * Shared handler for the back button, the go-study button, the close icon and the
     * current-study bar; both study targets hide the bar and then scroll.
     */
    @OnClick({R.id.imageBack, R.id.tvGoStudy, R.id.ivCloseStudy, R.id.flCurrStudy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imageBack) {
            finish();
        } else if (view.getId() == R.id.tvGoStudy) {
            toRecord();
        } else if (view.getId() == R.id.ivCloseStudy) {
            mFlCurrStudy.setVisibility(View.GONE);
        } else if (view.getId() == R.id.flCurrStudy) {
            toRecord();
        }
    }

    private void toRecord() {
        mFlCurrStudy.setVisibility(View.GONE);
        if (mLastArticle == null) {
            toast("改节课,已下架");
            return;
        }
        // Linear search for the first row whose id equals the last article's id.
        for (int i = 0; i < mLessonAdapter.getData().size(); i++) {
            if (mLastArticle.articleID.equals(mLessonAdapter.getData().get(i).id)) {
                lastPosition = i;
                break;
            }
        }
        int totalHeight = 0;
        //获取要显示的item的view
        View view = mRecyclerView.getLayoutManager().findViewByPosition(lastPosition);
        // findViewByPosition returns null for rows that are not laid out, in which case the scroll
        // target stays 0, the top.
        if (view != null) {
            totalHeight = view.getTop();
        }
        // The outer NestedScrollView is scrolled rather than the RecyclerView, so the row's top
        // offset within the RecyclerView serves as the scroll target.
        mScrollView.scrollTo(0, totalHeight);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ArticleListBean.RowsBean rowsBean = mLessonAdapter.getData().get(position);
        // Sign "2" posts the lesson body tagged "word" and closes every activity in the
        // ActivityManager stack. Sign "3" posts an EventFontBean with code 2, with a null name or
        // author replaced by an empty string, then closes only this screen.
        if (mSign.equals("2")) {
            EventBus.getDefault().post(new BaseBean("word", rowsBean.body));
            ActivityManager.getManager().finishAllActivity();
        } else if (mSign.equals("3")) {
            EventBus.getDefault().post(new EventFontBean(2, rowsBean.name == null ? "" : rowsBean.name, rowsBean.author != null ? rowsBean.author : "", rowsBean.body));
            finish();
        } else {
            ZitieActivity.action(this, rowsBean.body, rowsBean.id, rowsBean.name);
        }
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

    }

    /**
     * Binds each lesson row: the thumbnail comes from OSSUtil.getUrl of the small-image key, and
     * the title, abstract and author go into text views.
     */
    class LessonAdapter extends BaseQuickAdapter<ArticleListBean.RowsBean, BaseViewHolder> {

        public LessonAdapter(int layoutResId, List<ArticleListBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArticleListBean.RowsBean item) {
            ((SimpleDraweeView) helper.getView(R.id.ivThumb)).setImageURI(OSSUtil.getUrl(item.firstsmallimg));
            helper
                    .setText(R.id.tvTitle, item.name)
                    .setText(R.id.tvDes, item.abstracts)
                    .setText(R.id.tvParent, item.author);
        }
    }
}
