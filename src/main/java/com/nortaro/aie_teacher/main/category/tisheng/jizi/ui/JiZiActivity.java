/*
 * List screen for the user's character collections, driven by two presenters. JiziListPresenter
 * loads pages and deletes, JiziTitleUpdatePresenter renames, and each reports back through the
 * matching onSuccess or onDeleteSuccess. Paging lives in mPage: a response for page 1 replaces the
 * list, and later pages append to it. mPage only advances while the loaded count is below total.
 * Each successful change and each Bus_JiziUpdata event goes through refresh, which restarts from
 * page 1.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiDeleteBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiNewBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.JiZiTitleUpdateBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.bean.PageJiZiListBean;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziListContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.contract.JiziTitleUpdateContract;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.event.Bus_JiziUpdata;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter.JiziListPresenter;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.presenter.JiziTitleUpdatePresenter;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.CustomBubbleDialog;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.widget.TopBar;
import com.selmelor.mybase.MyActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 书法集字：我的集字列表。点一项打开集字，长按删除，“重命名”改标题，“新建”去输入要集的字。
 * 集字新建或修改后（Bus_JiziUpdata）从第一页重新加载。
 */
public class JiZiActivity extends MyActivity<JiziListPresenter> implements JiziListContract.View, JiziTitleUpdateContract.View {

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.rv_jizi)
    RecyclerView mRvJizi;

    /**
     * Own reference to the list presenter, attached in initView; all list, load-more and delete
     * calls go through it.
     */
    private JiziListPresenter mPresenter;
    private JiziTitleUpdatePresenter mTitlePresenter;
    private JiziAdapter mAdapter;
    /**
     * Next page to request. refresh resets it to 1, which makes onSuccess replace the list instead
     * of appending.
     */
    private int mPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jizi;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // Registered here and unregistered in onDestroy, so Bus_JiziUpdata events reach this
        // screen only while it exists.
        EventBus.getDefault().register(this);
        mPresenter = new JiziListPresenter();
        // Both presenters must be attached before the first request at the end of initView, since
        // their results come back through this activity.
        mPresenter.attachView(this);
        mTitlePresenter = new JiziTitleUpdatePresenter();
        mTitlePresenter.attachView(this);

        mTopBar.setTitle("书法集字");
        mTopBar.setLeftButtonListener(R.mipmap.back_black, v -> finish());
        mTopBar.setRightTxtListener("新建", v -> SearchActivity.action(this));

        mRvJizi.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JiziAdapter();
        mRvJizi.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 列表的行和集字的字段相同
            String json = GsonUtils.toJson(mAdapter.getData().get(position));
            JiziShowActivity.action(this, GsonUtils.fromJson(json, JiZiNewBean.DataBean.class));
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The id is captured before the dialog opens, so the delete targets the pressed row
            // even if the list reloads meanwhile.
            String id = mAdapter.getData().get(position).id;
            new CustomBubbleDialog(this, () -> mPresenter.jizi_delete(id)).show();
            return true;
        });
        // Fires for the rename view that convert registers with addOnClickListener.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> rename(mAdapter.getData().get(position)));
        // Load-more requests whatever page onSuccess last advanced mPage to.
        mAdapter.setOnLoadMoreListener(() -> mPresenter.getJiziBeans(mPage), mRvJizi);

        mPresenter.getJiziBeans(mPage);
    }

    private void refresh() {
        mPage = 1;
        mPresenter.getJiziBeans(mPage);
    }

    private void rename(PageJiZiListBean.RowsBean row) {
        EditText editText = new EditText(this);
        editText.setId(R.id.et_title);
        editText.setText(row.title);
        new AlertDialog.Builder(this)
                .setTitle("重命名")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String title = editText.getText().toString().trim();
                    // Whitespace-only input trims to empty, so it is rejected here and no request
                    // is sent.
                    if (TextUtils.isEmpty(title)) {
                        toast("请输入标题");
                        return;
                    }
                    mTitlePresenter.jizi_update_title(row.id, title);
                })
                .show();
    }

    @Override
    public void onSuccess(PageJiZiListBean bean) {
        // code is a boxed Integer, so null is checked before it is unboxed in the comparison. Any
        // non-200 response shows its message and leaves the list as it was.
        if (bean.code == null || bean.code != 200) {
            toast(bean.msg);
            return;
        }
        List<PageJiZiListBean.RowsBean> rows = bean.rows;
        if (mPage == 1) {
            mAdapter.setNewData(rows);
        } else {
            mAdapter.addData(rows);
        }
        // Suppose page 1 brings 10 rows and total is 25: since 10<25, mPage becomes 2 and the next
        // load-more asks for page 2. Once 25 rows are loaded, loading more ends; a null total ends
        // it too.
        if (bean.total != null && mAdapter.getData().size() < bean.total) {
            mPage++;
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(true);
        }
        // Checked after the data change, so an empty first page, or a reload with no rows left,
        // shows the empty view.
        if (mAdapter.getData().isEmpty()) {
            showNoContentView("还没有集字，点右上角新建", R.mipmap.no_thing);
        } else {
            hideNoContentView();
        }
    }

    @Override
    public void onDeleteSuccess(JiZiDeleteBean bean) {
        toast(bean.msg);
        // The message is shown whatever the result; only code 200 reloads from page 1.
        if (bean.code == 200) {
            refresh();
        }
    }

    @Override
    public void onSuccess(JiZiTitleUpdateBean bean) {
        toast(bean.msg);
        // Same handling as delete, so the new title shows after the reload.
        if (bean.code == 200) {
            refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bus_JiziUpdata bean) {
        // MAIN thread mode delivers on the UI thread, so the reload starts there whatever thread
        // posted the event.
        refresh();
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
        toast(getResources().getString(R.string.bad_network));
        // The retry action on the error view reloads from page 1, not from the page that failed.
        showBadNetworkView(v -> refresh());
    }

    @Override
    protected void onDestroy() {
        // Unregistering before teardown keeps events from reaching a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    class JiziAdapter extends BaseQuickAdapter<PageJiZiListBean.RowsBean, BaseViewHolder> {

        JiziAdapter() {
            // Starts with no data; the first onSuccess fills it through setNewData.
            super(R.layout.adapter_jizi_list, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, PageJiZiListBean.RowsBean item) {
            // Rows without a title show the characters themselves as the title.
            helper.setText(R.id.tv_title, TextUtils.isEmpty(item.title) ? item.word : item.title)
                    .setText(R.id.tv_word, item.word)
                    .addOnClickListener(R.id.tv_rename);
        }
    }
}
