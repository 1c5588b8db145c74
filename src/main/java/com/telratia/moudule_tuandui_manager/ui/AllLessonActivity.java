/*
 * Shows a course tree split into vertical tabs and submits the courses chosen. The static action
 * method puts a user id and a department id in the Intent; initView reads them, attaches a
 * PersonChangeSummitPresenter and requests the tree, and onSuccess builds one AllLessonTabFragment
 * per top-level node, wires them to the tab layout and reopens the last tab saved in SPUtils.
 * Tapping tvRight posts mSelectLesson as JSON through setKecheng and, on code 200, posts a
 * PersonAddBean event and calls ActivityManager's finishAllActivity.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.R2;
import com.telratia.moudule_tuandui_manager.RetrofitClient;
import com.telratia.moudule_tuandui_manager.bean.AllLessonBean;
import com.telratia.moudule_tuandui_manager.bean.AllLessonEventBean;
import com.telratia.moudule_tuandui_manager.bean.KechengSetBean;
import com.telratia.moudule_tuandui_manager.bean.LessonItemBean;
import com.telratia.moudule_tuandui_manager.bean.PersonAddBean;
import com.telratia.moudule_tuandui_manager.contract.PersonChangeSummitContract;
import com.telratia.moudule_tuandui_manager.presenter.PersonChangeSummitPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.manager.ActivityManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;
import q.rorbin.verticaltablayout.widget.TabView;

public class AllLessonActivity extends MyActivity<PersonChangeSummitPresenter> implements PersonChangeSummitContract.View {

    /**
     * Extra keys written by action and read back in initView; both sides must use the same
     * constants.
     */
    private static final String B_USERID = "b_userid";
    private static final String DEPT_ID = "dept_id";
    /**
     * A preference key, not an extra: onTabSelected stores the tab index under it and onSuccess
     * reads it back, so the last tab chosen is reopened on later launches.
     */
    private static final String LESSON_TAB_POSITION = "lesson_tab_position";
    /**
     * Filled in by the constructor of AllLessonActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.ivRight)
    ImageView mIvRight;
    @BindView(R2.id.tabLayout)
    VerticalTabLayout mTablayout;

    /**
     * Read from the launching Intent; getStringExtra gives null when the screen was started
     * without action, and the values go to getKemu as they are.
     */
    private String mDeptId;
    private String mBUserId;

    /**
     * Created and attached in initView, so it is null until initView has run.
     */
    private PersonChangeSummitPresenter mPresenter;

    /**
     * Puts both ids in the Intent under the keys initView reads.
     */
    public static void action(Activity activity, String bUsrId, String deptId) {
        Intent intent = new Intent(activity, AllLessonActivity.class);
        intent.putExtra(B_USERID, bUsrId);
        intent.putExtra(DEPT_ID, deptId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_lesson;
    }

    /**
     * One fragment per top-level course node, rebuilt on each successful load; its size also tells
     * showBad whether any content is on screen.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initView() {
        setStatusBarGray();
        mFlBaseTitle.setBackgroundColor(getResources().getColor(R.color.color_fcfcfc));
        // Registered with ActivityManager, whose finishAllActivity is called after a successful
        // submit.
        ActivityManager.getManager().push(this);
        Intent intent = getIntent();
        mBUserId = intent.getStringExtra(B_USERID);
        mDeptId = intent.getStringExtra(DEPT_ID);
        // attachView must come before getInfo, because getKemu calls showLoading on the view
        // straight away.
        mPresenter = new PersonChangeSummitPresenter();
        mPresenter.attachView(this);
        mTvTitle.setText("课程");
        getInfo();
    }

    private void getInfo() {
        mPresenter.getKemu(mDeptId, mBUserId);
    }

    //添加到已选择
    public ArrayList<LessonItemBean> mSelectLesson = new ArrayList<>();
    /**
     * Replaced with the checkedKeys list of each successful response.
     */
    public List<String> mCheckedKeys;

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
        // Every failure shows a toast; showBad decides separately whether the full-screen retry
        // view is needed.
        toast(e.getLocalizedMessage());
        showBad();
    }

    /**
     * Tabs already loaded stay visible after a failed reload: the bad-network view, whose retry
     * calls getInfo again, appears only while mFragments is empty.
     */
    private void showBad() {
        if (mFragments.size() <= 0) {
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getInfo();
                }
            });
        }
    }

    @Override
    public void onSuccess(AllLessonBean bean) {
        // Only code 200 builds tabs; any other code shows msg and leaves the current tabs as they
        // are.
        if (bean.code == 200) {
            // bean.data is written back to JSON and parsed as DataBean, so its contents can be
            // read as typed fields.
            AllLessonBean.DataBean dataBean = GsonUtils.fromJson(GsonUtils.toJson(bean.data), AllLessonBean.DataBean.class);
            mCheckedKeys = dataBean.checkedKeys;
            // Cleared before refilling, so a second successful load does not add a duplicate set
            // of fragments.
            mFragments.clear();
            for (int i = 0; i < dataBean.courseTree.size(); i++) {
                // Each fragment gets its node as a JSON string plus the user id; appending an
                // empty string passes the text null when mBUserId is null.
                mFragments.add(AllLessonTabFragment.instance(GsonUtils.toJson(dataBean.courseTree.get(i)), mBUserId + ""));
            }
            // The adapter and mFragments both follow courseTree order, so tab i shows fragment i.
            mTablayout.setTabAdapter(new MyTabLayoutAdapter(dataBean.courseTree));
            mTablayout.setupWithFragment(getSupportFragmentManager(), R.id.fragContainer, mFragments);
            mTablayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabView tab, int position) {
                    // Saved on every selection, including the one made further down, so the stored
                    // index is always the last tab shown.
                    SPUtils.getInstance().put(LESSON_TAB_POSITION, position);
                    // Every tab is reset, not just the old and new ones, so only the selected tab
                    // carries btn_background and the rest get -1.
                    for (int i = 0; i < mTablayout.getTabCount(); i++) {
                        TabView tabView = mTablayout.getTabAt(i);
                        if (i == position) {
                            tabView.setBackground(R.mipmap.btn_background);
                        } else {
                            tabView.setBackground(-1);
                        }
                    }
                }

                @Override
                public void onTabReselected(TabView tab, int position) {

                }
            });
            //设置默认选中
            int position = SPUtils.getInstance().getInt(LESSON_TAB_POSITION, 0);
            // A stored index past the end, for example 5 when only 3 tabs load, falls back to tab
            // 0.
            if (mFragments.size() > position) {
                mTablayout.setTabSelected(position);
            } else {
                mTablayout.setTabSelected(0);
            }
        } else {
            // The server message is shown and no tabs are changed.
            toast(bean.msg);
        }
    }

    /**
     * Supplies tab titles and backgrounds from the courseTree nodes: text only, with no icon or
     * badge.
     */
    class MyTabLayoutAdapter implements TabAdapter {
        List<AllLessonBean.ChildrenBean> datas;

        public MyTabLayoutAdapter(List<AllLessonBean.ChildrenBean> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            // The tab count equals courseTree size, which matches mFragments one to one.
            return datas.size();
        }

        @Override
        public ITabView.TabTitle getTitle(int position) {
            AllLessonBean.ChildrenBean item = datas.get(position);
            // The title is the node's label at size 14 in the two colours given.
            return new ITabView.TabTitle.Builder()
                    .setContent(item.label)
                    .setTextColor(getResources().getColor(R.color.color_fff), getResources().getColor(R.color.color_999))
                    .setTextSize(14)
                    .build();
        }

        @Override
        public ITabView.TabIcon getIcon(int position) {
            // Returning null for the icon and, below, the badge leaves each tab as text only.
            return null;
        }

        @Override
        public ITabView.TabBadge getBadge(int position) {
            return null;
        }

        @Override
        public int getBackground(int position) {
            // Sets each tab's starting background; onTabSelected keeps it current afterwards,
            // using the same -1 for tabs that are not selected.
            if (mTablayout.getSelectedTabPosition() == position) {
                return R.mipmap.btn_background;
            } else {
                return -1;
            }
        }
    }

    @OnClick({R2.id.imageBack, R2.id.tvRight, R2.id.ivRight})
    public void onViewClicked(View view) {
        // The three ids are the ones AllLessonActivity_ViewBinding attaches this handler to.
        int i = view.getId();
        if (i == R.id.imageBack) {
            finish();

        } else if (i == R.id.tvRight) {
            // tvRight submits the current selection.
            addXiaoquPerson();
        } else if (i == R.id.ivRight) {
            // ivRight hides itself, shows tvRight and posts AllLessonEventBean(200) on EventBus
            // for its subscribers.
            mIvRight.setVisibility(View.GONE);
            mTvRight.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(new AllLessonEventBean(200));
        }
    }

    /**
     * 提交已选择的课程
     */
    private void addXiaoquPerson() {
        // An empty selection is rejected before any loading indicator or request, so nothing is
        // sent.
        if (mSelectLesson.size() <= 0) {
            toast("请选择课程");
            return;
        }

        showLoading();

        LogUtils.e(GsonUtils.toJson(mSelectLesson));

        // The whole mSelectLesson list is serialised by Gson as one JSON array and sent as an
        // application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(mSelectLesson));

        // Called on the API directly, not through the presenter, but it uses the same showLoading
        // and hideLoading the presenter calls.
        RetrofitClient.getInstance().getApi().setKecheng(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KechengSetBean>() {
                    @Override
                    public void accept(KechengSetBean kechengSetBean) throws Exception {
                        hideLoading();
                        // Success posts PersonAddBean(111) and then calls finishAllActivity; any
                        // other code keeps the screen open with the selection intact and shows
                        // msg.
                        if (kechengSetBean.code == 200) {
                            EventBus.getDefault().post(new PersonAddBean(111));
                            ActivityManager.getManager().finishAllActivity();
                        } else {
                            toast(kechengSetBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Loading is hidden, the error is shown, and the selection stays for another try.
                        hideLoading();
                        toast(throwable.getLocalizedMessage());
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
