/*
 * Shows a paged list of users loaded through XiaowuPresenter, with pull-to-refresh, load-more,
 * tap-to-open details and a swipe menu that deletes a row. initView registers for EventBus,
 * attaches the presenter and asks for page 1. The presenter answers through onSuccess or onError,
 * and onSuccess either replaces or appends rows and then advances mPage. mPage is shared state:
 * refresh, relogin and both event handlers reset it to 1 before asking again, while load-more and
 * the retry view request whatever page it currently holds. Deletion calls RetrofitClient directly
 * and removes the row locally when the server replies 200.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.R2;
import com.telratia.moudule_tuandui_manager.RetrofitClient;
import com.telratia.moudule_tuandui_manager.bean.EventUpData;
import com.telratia.moudule_tuandui_manager.bean.PersonAddBean;
import com.telratia.moudule_tuandui_manager.bean.XiaowuListBean;
import com.telratia.moudule_tuandui_manager.contract.XiaowuContract;
import com.telratia.moudule_tuandui_manager.presenter.XiaowuPresenter;
import com.telratia.moudule_tuandui_manager.weight.DeleteDialog;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.LoadMoreUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;
import com.tubb.smrv.SwipeHorizontalMenuLayout;
import com.tubb.smrv.SwipeMenuLayout;
import com.tubb.smrv.listener.SwipeSwitchListener;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TuanduiManagerliActivity extends MyActivity<XiaowuPresenter> implements XiaowuContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    private XiaowuListAdapter mListAdapter;
    private XiaowuPresenter mPresenter;
    /**
     * Next page to request, counting from 1; it moves forward only after a reply that still
     * reports more rows.
     */
    private int mPage = 1;
    /**
     * Result of LoadMoreUtil.hadMore for the last non-empty page; it chooses between
     * loadMoreComplete and loadMoreEnd.
     */
    private boolean mHadMore = false;
    private int mPageSize = 15;
    @BindView(R2.id.ivRight)
    ImageView mIvAdd;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlTitle;
    private int mDeletePosition;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;

    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, TuanduiManagerliActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuandui_manager;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy, so both @Subscribe handlers can fire only between
        // these two calls.
        EventBus.getDefault().register(this);
        setStatusBarWhite();
        mIvAdd.setImageResource(R.mipmap.add_1);
        mIvAdd.setVisibility(View.GONE);
        mPresenter = new XiaowuPresenter();
        // Attached before the first getInfo call below, so replies have a view to report to.
        mPresenter.attachView(this);

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; BaseQuickAdapter keeps an empty list of its own until setNewData is
        // called.
        mListAdapter = new XiaowuListAdapter(R.layout.adapter_xiaowu, null);
        mListAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mListAdapter.setOnItemClickListener(this);
        mRecycleView.setAdapter(mListAdapter);
        setSwipeColor(mSwipeLayout);
        // Requests mPage as it stands, which onSuccess has already moved one past the last loaded
        // page.
        mListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getInfo(mPage);
            }
        }, mRecycleView);
        // setRefreshing does not fire onRefresh, so the spinner is shown by hand for the first
        // load and the request is made at the end of initView.
        mSwipeLayout.setRefreshing(true);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getInfo(mPage);
            }
        });
        getInfo(mPage);
    }

    private void getInfo(int page) {
        // Both values go out as strings, e.g. page 2 with size 15 sends "2" and "15".
        mPresenter.getXiaowuList(page + "", mPageSize + "");
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // Null-checked so that hideLoading does nothing to the spinner when the bound field has
        // been cleared.
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
        }
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        toast(e.getMessage());
        // The bad-network view retries with the current mPage, so a failed load-more asks for the
        // same page again.
        showBad();
    }

    private void showBad() {
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getInfo(mPage);
            }
        });
    }

    @Override
    public void onSuccess(XiaowuListBean baseBean) {
        // The reply code goes to ReloginUtil before anything else; if it calls reLogin, the list
        // restarts from page 1.
        ReloginUtil.reLoginWithCode(baseBean.code, baseBean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                mPage = 1;
                getInfo(mPage);
            }
        });
        if (baseBean.code == 200) {
            mTvTitle.setText(getResources().getString(R.string.all_tuandui_student,baseBean.total));
            // A null or empty rows list leaves the adapter and the paging state as they were, and
            // showEmpty then decides what to show.
            if (baseBean.rows != null && baseBean.rows.size() > 0) {
                // Worked out from total, the page just loaded and the page size, before mPage
                // moves.
                mHadMore = LoadMoreUtil.hadMore(baseBean.total, mPage, mPageSize);
                // Page 1 replaces every row, so a refresh drops old data; any later page is
                // appended.
                if (mPage == 1) {
                    mListAdapter.setNewData(baseBean.rows);
                } else {
                    mListAdapter.addData(baseBean.rows);
                }
                // Only when more rows remain does mPage advance; otherwise loadMoreEnd(true) stops
                // load-more and hides its footer.
                if (mHadMore) {
                    mPage = mPage + 1;
                    mListAdapter.loadMoreComplete();
                } else {
                    mListAdapter.loadMoreEnd(true);
                }
            }
        } else {
            toast(baseBean.msg);
        }
        // Runs after every reply, including non-200 ones, but shows the no-content view only when
        // the adapter holds no rows.
        showEmpty();
    }

    private void showEmpty() {
        if (mListAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpData eventBusBean) {
        // Only overTime values 2, 3 and 4 reload the list from page 1; any other value is ignored.
        if (eventBusBean.getOverTime() == 2 || eventBusBean.getOverTime() == 3 || eventBusBean.getOverTime() == 4) {
            mPage = 1;
            getInfo(mPage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PersonAddBean eventBusBean) {
        // Only state 111 reloads the list from page 1.
        if (eventBusBean.state == 111) {
            mPage = 1;
            getInfo(mPage);
        }
    }

    @OnClick({R2.id.ivRight, R2.id.imageBack})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivRight) {
            LogUtils.e(UserInfoUtil.getRoleType());
            // canAddXiaowuUser shows a toast and returns false for role "5", so the route below is
            // never opened for that role.
            if (!canAddXiaowuUser(UserInfoUtil.getRoleType())) {
                return;
            }
            enable(mIvAdd);
            ARouter.getInstance().build("/xiaowu/ui/PersonAddActivity").navigation();
        } else if (id == R.id.imageBack) {
            finish();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mDeletePosition = position;
        // The tapped row is passed to PersonInfoActivity as a JSON string of its UsersBean.
        PersonInfoActivity.action(TuanduiManagerliActivity.this, GsonUtils.toJson(mListAdapter.getData().get(position)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so Umeng analytics sees this screen's session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns false, after a toast, only for "5"; roleType must be non-null because equals is
     * called on it.
     */
    public boolean canAddXiaowuUser(String roleType) {
        if (roleType.equals("5")) {
            toast("您当前是教师权限");
            return false;
        }
        return true;
    }

    /**
     * Binds each user row: a nested horizontal list of the user's roles, name, avatar, a swipe
     * menu and its delete button.
     */
    public class XiaowuListAdapter extends BaseQuickAdapter<XiaowuListBean.UsersBean, BaseViewHolder> {

        public XiaowuListAdapter(int layoutResId, List<XiaowuListBean.UsersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, XiaowuListBean.UsersBean item) {
            RecyclerView recyclerView = helper.getView(R.id.rvRole);
            // A new layout manager and role adapter are built on every bind, so a recycled row
            // always shows the current item's roles.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new XiaowuRoleAdapter(R.layout.adapter_role, item.sysUserDeptRoles));

            helper.setText(R.id.tvName, item.realName);

            ImageView ivHeader = helper.getView(R.id.ivHeader);
            // The stored photo value goes through OSSUtil.getUrl and is then loaded as a rounded
            // image.
            GlideUtil.loadImageRound(mContext, OSSUtil.getUrl(item.photo), ivHeader);

            ImageView ivNext = helper.getView(R.id.ivNext);
            SwipeHorizontalMenuLayout swipeHorizontalMenuLayout = helper.getView(R.id.swipeHorizontalMenuLayout);
            // Only the end callbacks act: a fully open menu hides the arrow and uses the shadow
            // drawable, and a fully closed one restores the arrow and a plain color.
            swipeHorizontalMenuLayout.setSwipeListener(new SwipeSwitchListener() {
                @Override
                public void beginMenuClosed(SwipeMenuLayout viewLeft) {

                }

                @Override
                public void beginMenuOpened(SwipeMenuLayout viewLeft) {

                }

                @Override
                public void endMenuClosed(SwipeMenuLayout viewRight) {
                    ivNext.setVisibility(View.VISIBLE);
                    swipeHorizontalMenuLayout.setBackgroundColor(getResources().getColor(R.color.color_fff));
                }

                @Override
                public void endMenuOpened(SwipeMenuLayout viewRight) {
                    ivNext.setVisibility(View.GONE);
                    swipeHorizontalMenuLayout.setBackground(getResources().getDrawable(R.mipmap.rectangle_shadow));
                }
            });
            helper.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The menu is closed before the confirm dialog opens, so the row is already
                    // back in place when it is removed.
                    swipeHorizontalMenuLayout.smoothCloseEndMenu();
                    new XPopup.Builder(mContext)
                            .hasShadowBg(true)
                            .asCustom(new DeleteDialog(mContext, item.realName, new DeleteDialog.OnDeleteClickListener() {
                                @Override
                                public void onDeleteClick() {
                                    // Joins the role ids with commas and drops the last one, e.g.
                                    // ids 7 and 9 give "7,9," and then "7,9". With no roles ids
                                    // stays empty and only a toast is shown.
                                    String ids = "";
                                    if (item.sysUserDeptRoles.size() > 0) {
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (int i = 0; i < item.sysUserDeptRoles.size(); i++) {
                                            stringBuilder.append(item.sysUserDeptRoles.get(i).id);
                                            stringBuilder.append(",");
                                        }
                                        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                                        ids = stringBuilder.toString();
                                    }
                                    if (!TextUtils.isEmpty(ids)) {
                                        // The position is read when delete is confirmed, not at
                                        // bind time, so rows removed earlier do not shift the
                                        // target.
                                        deleteUser(helper.getAdapterPosition(), ids);
                                    } else {
                                        toast("该用户不存在");
                                    }
                                }
                            }))
                            .show();
                }
            });
        }
    }

    /**
     * 擦除角色
     */
    private void deleteUser(int deletePosition, String ids) {
        // The request runs on the io scheduler and both callbacks run on the main thread. Only a
        // 200 reply removes the row; any other code toasts the server message.
        showLoading();
        RetrofitClient.getInstance().getApi()
                .deletePerson(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        hideLoading();
                        if (baseBean.code == 200) {
                            // remove(int) removes by index, and notifyItemRemoved then animates
                            // just that row out.
                            mListAdapter.getData().remove(deletePosition);
                            mListAdapter.notifyItemRemoved(deletePosition);
                        } else {
                            toast(baseBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast("删除失败");
                    }
                });
    }

    /**
     * Lists the role entries of one user (sysUserDeptRoles), showing each roleName.
     */
    public class XiaowuRoleAdapter extends BaseQuickAdapter<XiaowuListBean.UsersBean, BaseViewHolder> {

        public XiaowuRoleAdapter(int layoutResId, List<XiaowuListBean.UsersBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, XiaowuListBean.UsersBean item) {
            helper.setText(R.id.tvRole, item.roleName);
            // The divider is hidden on the last entry only, e.g. with three roles positions 0 and
            // 1 show it and position 2 does not.
            helper.getView(R.id.view_role).setVisibility(helper.getAdapterPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

}
