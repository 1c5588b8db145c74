/*
 * Shows a paged list of articles for one book, fetched through FontArticleListPresenter, which
 * calls back into onSuccess or onError. Each request sends the current mPage and mPageSize.
 * onSuccess replaces the list on page 1 and appends on later pages, then decides from the row
 * count whether another page exists. Tapping a row's ivBianxie button posts that article's name,
 * author and body over EventBus and closes the screen. Tapping elsewhere on the row opens another
 * screen by ARouter route, passing the article id.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.contract.FontArticleListContract;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.presenter.FontArticleListPresenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.calligraphy.workbook.bean.ArticleListBean;
import com.selmelor.calligraphy.workbook.bean.EventFontBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FontArticleListActivity extends MyActivity<FontArticleListPresenter> implements FontArticleListContract.View {

    /**
     * Starts this screen with the book id and the title text stored as extras under BOOK_ID and
     * BOOK_NAME, which initView reads back.
     */
    public static void action(Activity activity, String bookid,String write) {
        Intent intent = new Intent(activity, FontArticleListActivity.class);
        intent.putExtra(BOOK_ID,bookid);
        intent.putExtra(BOOK_NAME, write);

        activity.startActivity(intent);
    }
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    private LessonAdapter mLessonAdapter;
    private FontArticleListPresenter mPresenter;
    /**
     * One-based page number of the next request, moved forward only after a full page arrives.
     */
    private int mPage = 1;
    private boolean mHadMore = false;
    private String mBookId;
    private String mBookName;



    private static final String BOOK_ID = "bookid";
    private static final String BOOK_NAME = "book_name";
    /**
     * Rows asked for per request, and also the count a response must reach for another page to be
     * assumed.
     */
    private int mPageSize = 15;

    @Override
    public int getLayoutId() {
        return R.layout.activity_font_article_list;
    }


    @Override
    public void initView() {
        // Extras must be read here, before the first getData call below, since the request uses
        // mBookId.
        mBookId= getIntent().getStringExtra(BOOK_ID);
        mBookName= getIntent().getStringExtra(BOOK_NAME);
        mTvTitle.setText(mBookName);
        setStatusBarBlue();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; onSuccess fills it.
        mLessonAdapter = new LessonAdapter(R.layout.adapter_article_item, null);
        mRecycleView.setAdapter(mLessonAdapter);

        // Child clicks fire only for views registered with addOnClickListener in convert, which
        // here is just ivBianxie.
        mLessonAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleListBean.RowsBean rowsBean = mLessonAdapter.getData().get(position);
                EventBus.getDefault().post(new EventFontBean(1,rowsBean.name,rowsBean.author,rowsBean.body));

                // The screen closes right after posting the selected article.
                finish();
            }
        });

        mLessonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ARouter.getInstance().build("/workbook/ui/TuozhanActivity").withString("article_id",mLessonAdapter.getData().get(position).id).navigation();
            }
        });

        // The adapter calls this when the list is scrolled to its end; getData then asks for
        // mPage, which onSuccess has already advanced.
        mLessonAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRecycleView);
        // The presenter must be attached before getData runs, because getData calls it directly.
        mPresenter = new FontArticleListPresenter();
        mPresenter.attachView(this);
        getData();

    }


    void getData() {
        // Page and size go to the presenter as decimal strings, for example "2" and "15".
        mPresenter.articleList(mBookId, mPage + "", mPageSize + "");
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
        toast("网络异常");
        // Retrying re-requests the same page, since mPage is left unchanged on error.
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    @Override
    public void onSuccess(ArticleListBean bean) {
        // When rows is null, neither the data nor the paging state changes.
        if (bean.rows != null) {
            if (mPage == 1) {
                mLessonAdapter.setNewData(bean.rows);
            } else {
                mLessonAdapter.addData(bean.rows);
            }
            // A full page means more may follow. For example, 15 rows moves mPage from 1 to 2 and
            // keeps load-more on, while 7 rows ends load-more.
            mHadMore = bean.rows.size() >= mPageSize;
            if (mHadMore) {
                mPage++;
                mLessonAdapter.loadMoreComplete();
            } else {
                mLessonAdapter.loadMoreEnd(true);
            }
        }
        // The empty-state view appears whenever the adapter holds no rows after a response,
        // whether the first page was empty or rows was null.
        if (mLessonAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    @OnClick({R.id.imageBack})
    public void onViewClicked() {
        finish();
    }

    /**
     * Binds each article row to its thumbnail, title, abstract and author, and exposes ivBianxie
     * as a clickable child.
     */
    class LessonAdapter extends BaseQuickAdapter<ArticleListBean.RowsBean, BaseViewHolder> {

        public LessonAdapter(int adapter_article_item, List<ArticleListBean.RowsBean> data) {
            super(adapter_article_item, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, ArticleListBean.RowsBean item) {
            SimpleDraweeView mSimpleDraweeView = helper.getView(R.id.ivThumb);
            // The stored image key is turned into a loadable address by OSSUtil.getUrl.
            mSimpleDraweeView.setImageURI(OSSUtil.getUrl(item.firstsmallimg));

            helper.setText(R.id.tvTitle, item.name)
                    .setText(R.id.tvDes, item.abstracts)
                    .setText(R.id.tvParent, item.author)
                    .addOnClickListener(R.id.ivBianxie);
        }
    }
}
