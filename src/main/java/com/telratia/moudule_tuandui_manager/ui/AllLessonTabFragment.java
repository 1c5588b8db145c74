/*
 * Shows one branch of a course tree as a two-level checklist and copies each tick into the host
 * activity's mSelectLesson list. The branch arrives as JSON in the arguments. Its children become
 * rows of an outer list, and each row builds a nested list of its own leaves. Flags use the string
 * "0" for fully selected and "1" for not. Each change stores LessonItemBean snapshots of the leaf,
 * its row and the branch root, matched by classType plus courseId. Ticking stays off until an
 * AllLessonEventBean with code 200 arrives. The host must be an AllLessonActivity, because the
 * helpers cast mActivity to it.
 */
package com.telratia.moudule_tuandui_manager.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telratia.moudule_tuandui_manager.R;
import com.telratia.moudule_tuandui_manager.R2;
import com.telratia.moudule_tuandui_manager.bean.AllLessonBean;
import com.telratia.moudule_tuandui_manager.bean.AllLessonEventBean;
import com.telratia.moudule_tuandui_manager.bean.LessonItemBean;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.user.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllLessonTabFragment extends MyFragment{

    private ALlLessonAdatper mALlLessonAdatper;
    /**
     * Gate for all tick boxes. While false, boxes are disabled and marks follow the activity's
     * mCheckedKeys. Once true, marks come from each bean's own flag.
     */
    private boolean isEnable = false;
    @BindView(R2.id.recyclerViewAllLesson)
    RecyclerView mRecyclerViewAllLesson;
    /**
     * Top-level rows. This is the same list object as mCourseTreeBean.children, so a flag set on a
     * row is seen when the root flag is recounted.
     */
    private List<AllLessonBean.ChildrenBean> mCourseTreeListBean;
    /**
     * Branch root parsed from the arguments. Its isAllSelect is recounted after every change, and
     * it is also kept as an entry in the shared list.
     */
    private AllLessonBean.ChildrenBean mCourseTreeBean;
    private static final String CHILDRED_LIST = "childrenList";
    private static final String B_BUSERID = "b_buserid";
    private String mBUserId;


    /**
     * Packs the branch JSON and user id into arguments, so initView can read them back after the
     * fragment is recreated.
     */
    public static AllLessonTabFragment instance(String childrenListData, String busUserId) {
        AllLessonTabFragment fragment = new AllLessonTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CHILDRED_LIST, childrenListData);
        bundle.putString(B_BUSERID, busUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_all_lesson_tab;
    }

    @Override
    public void initView() {
        // The check avoids a second register of the same subscriber, which EventBus rejects with
        // an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The parsed root must not be null, as its children are read at once. A root with null
        // children makes onSuccess show the empty view.
        mCourseTreeBean = GsonUtils.fromJson(getArguments().getString(CHILDRED_LIST), AllLessonBean.ChildrenBean.class);
        mCourseTreeListBean = mCourseTreeBean.children;
        mBUserId = getArguments().getString(B_BUSERID);
        LogUtils.e(mBUserId);
        mRecyclerViewAllLesson.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty; onSuccess fills it from the parsed children.
        mALlLessonAdatper = new ALlLessonAdatper(R.layout.adapter_all_lesson, null);
        mALlLessonAdatper.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerViewAllLesson.setAdapter(mALlLessonAdatper);
        onSuccess();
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
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
    }


    /**
     * Fills the outer list from the parsed children, or shows the empty view when they are null or
     * empty.
     */
    public void onSuccess() {
        if (mCourseTreeListBean == null) {
            // Clears any old rows first, so the size check in showEmpty finds none.
            mALlLessonAdatper.setNewData(null);
            showEmpty();
            return;
        }
        if (mCourseTreeListBean.size() > 0) {
            mALlLessonAdatper.setNewData(mCourseTreeListBean);
         } else {
            showEmpty();
        }
    }

    /**
     * Shows the placeholder only when the outer adapter holds no rows, so it never covers listed
     * data.
     */
    private void showEmpty() {
        if (mALlLessonAdatper.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    /**
     * Lists the leaves of one row. parentBean is that row, so its entry can be kept in the shared
     * list while a leaf is ticked.
     */
    class AllLessonItemAdapter extends BaseQuickAdapter<AllLessonBean.ChildrenBean, BaseViewHolder> {
        private AllLessonBean.ChildrenBean parentBean;
        private int position;

        public AllLessonItemAdapter(int layoutResId, @Nullable List<AllLessonBean.ChildrenBean> data, AllLessonBean.ChildrenBean childrenBean, int position) {
            super(layoutResId, data);
            this.parentBean = childrenBean;
            this.position = position;
        }


        @Override
        protected void convert(BaseViewHolder helper, AllLessonBean.ChildrenBean item) {
            LinearLayout llAllSelect = helper.getView(R.id.llItemSelect);
            llAllSelect.setEnabled(isEnable);
            try {
                // When enabled, the bean's flag decides the mark. When disabled, mCheckedKeys
                // decides it and the result is written back into the flag, so later selectAll and
                // root recounts see the preset state.
                if (isEnable) {
                    llAllSelect.setSelected(item.isAllSelect.equals("0"));
                } else {
                    llAllSelect.setSelected(((AllLessonActivity) mActivity).mCheckedKeys.contains(item.id));
                    if (((AllLessonActivity) mActivity).mCheckedKeys.contains(item.id)) {
                        item.isAllSelect = "0";
                    } else {
                        item.isAllSelect = "1";
                    }
                }
                // A ticked leaf makes sure entries for itself, its row and the root are in the
                // shared list. isHadBean prevents duplicates as rows rebind. Example: leaf A under
                // row R of root T adds A, then R, then T, each once.
                if (item.isAllSelect.equals("0")) {//全部选中,
                    if (!isHadBean(changeBean(item))) {//可能是其他子菜单全选,已经把课程部添加进去了
                        addBean(changeBean(item));
                    }
                    if (!isHadBean(changeBean(parentBean))) {
                        addBean(changeBean(parentBean));
                    }
                    // The root counts as fully selected only when no top-level row is "1".
                    // Example: rows "0","0" give "0"; rows "0","1" give "1".
                    mCourseTreeBean.isAllSelect = "0";
                    for (int i=0;i<mCourseTreeBean.children.size();i++) {
                        if (mCourseTreeBean.children.get(i).isAllSelect.equals("1")) {
                            mCourseTreeBean.isAllSelect = "1";
                        }
                    }
                    if (!isHadBean(changeBean(mCourseTreeBean))) {
                        addBean(changeBean(mCourseTreeBean));
                    }
                }
            } catch (Exception e) {
                llAllSelect.setSelected(false);
            }

            helper.setText(R.id.tvTitle, item.label);

        }


        /**
         * Returns true only when every leaf's flag is "0". An empty list also returns true, so a
         * row without leaves shows as selected.
         */
        public boolean selectAll() {
            for (AllLessonBean.ChildrenBean item : getData()) {
                if (!item.isAllSelect.equals("0")) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Binds one top-level row: its title, a nested leaf list, and a row-wide box that selects or
     * clears all of that row's leaves.
     */
    class ALlLessonAdatper extends BaseQuickAdapter<AllLessonBean.ChildrenBean, BaseViewHolder> {

        public ALlLessonAdatper(int layoutResId, @Nullable List<AllLessonBean.ChildrenBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllLessonBean.ChildrenBean item) {
            helper.setText(R.id.tvAllLessonKebieName, item.label);
            LinearLayout llAllSelect = helper.getView(R.id.llALlSelect);
            RecyclerView recyclerView = helper.getView(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(AllLessonTabFragment.this.getContext()));
            // A fresh inner adapter is made on every bind. The listeners below therefore capture
            // this row's item and this adapter.
            AllLessonItemAdapter allLessonItemAdapter = new AllLessonItemAdapter(R.layout.adapter_all_lesson_item, null, item, helper.getAdapterPosition());
            recyclerView.setAdapter(allLessonItemAdapter);
            List<AllLessonBean.ChildrenBean> childrenList = item.children;
            if (childrenList != null) {
                // Gives each leaf the same courseId, userId and deptId that changeBean would set.
                for (int i = 0; i < childrenList.size(); i++) {
                    AllLessonBean.ChildrenBean childrenBean = childrenList.get(i);
                    childrenBean.classType = childrenBean.classType;
                    childrenBean.courseId = childrenBean.id;
                    childrenBean.userId = mBUserId;
                    childrenBean.deptId = UserInfoUtil.getCampusId();
                    childrenList.set(i, childrenBean);
                }
                allLessonItemAdapter.setNewData(childrenList);
            }
            llAllSelect.setEnabled(isEnable);
            // The row box is marked only when all leaves are currently "0".
            llAllSelect.setSelected(allLessonItemAdapter.selectAll());
            llAllSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the box first; the new state then decides whether every leaf is
                    // selected or cleared.
                    llAllSelect.setSelected(!llAllSelect.isSelected());
                    List<AllLessonBean.ChildrenBean> data = allLessonItemAdapter.getData();
                    if (llAllSelect.isSelected()) {
                        // Select-all: every leaf becomes "0" and gets an entry if it has none.
                        for (int i = 0; i < data.size(); i++) {
                            AllLessonBean.ChildrenBean itemBean = data.get(i);
                            itemBean.isAllSelect = "0";
                            allLessonItemAdapter.getData().set(i, itemBean);
                            if (!isHadBean(changeBean(itemBean))) {
                                addBean(changeBean(itemBean));
                            }
                        }
                        // The row entry is removed and added again because changeBean copies the
                        // flag when it is built. Re-adding stores the new "0".
                        if (isHadBean(changeBean(item))) {
                            removeBean(changeBean(item));
                        }
                        item.isAllSelect = "0";
                        addBean(changeBean(item));
                        mCourseTreeBean.isAllSelect = "0";
                        for (int i=0;i<mCourseTreeBean.children.size();i++) {
                            if (mCourseTreeBean.children.get(i).isAllSelect.equals("1")) {
                                mCourseTreeBean.isAllSelect = "1";
                            }
                        }
                        if (!isHadBean(changeBean(mCourseTreeBean))) {
                            addBean(changeBean(mCourseTreeBean));
                        }
                    } else {
                        // Clear-all: every leaf becomes "1" and loses its entry. Then the row and
                        // root entries are dropped as well.
                        for (int i = 0; i < data.size(); i++) {
                            AllLessonBean.ChildrenBean itemBean = data.get(i);
                            itemBean.isAllSelect = "1";
                            allLessonItemAdapter.getData().set(i, itemBean);
                            if (isHadBean(changeBean(itemBean))) {
                                removeBean(changeBean(itemBean));
                            }
                        }
                        if (isHadBean(changeBean(item))) {
                            removeBean(changeBean(item));
                        }
                        if (isHadBean(changeBean(mCourseTreeBean))) {
                            removeBean(changeBean(mCourseTreeBean));
                        }
                        // With this row at "1", the recount below always gives the root "1", since
                        // the row is one of the root's children. The root entry is then added back
                        // carrying that flag.
                        item.isAllSelect = "1";
                        mCourseTreeBean.isAllSelect = "0";
                        for (int i=0;i<mCourseTreeBean.children.size();i++) {
                            if (mCourseTreeBean.children.get(i).isAllSelect.equals("1")) {
                                mCourseTreeBean.isAllSelect = "1";
                            }
                        }
                        if (!isHadBean(changeBean(mCourseTreeBean))) {
                            addBean(changeBean(mCourseTreeBean));
                        }
                    }
                    // Rebinds the leaves so their boxes show the new flags.
                    allLessonItemAdapter.notifyDataSetChanged();
                }
            });


            // Tapping a leaf flips its flag. The row and root entries are then rebuilt so their
            // stored flags match.
            allLessonItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AllLessonBean.ChildrenBean clickedBean = allLessonItemAdapter.getData().get(position);
                    if (clickedBean.isAllSelect.equals("0")) {
                        clickedBean.isAllSelect = "1";
                    } else {
                        clickedBean.isAllSelect = "0";
                    }
                    // Now selected: add the leaf, then replace the row entry with a snapshot that
                    // is "0" only when all leaves are "0". Example: leaves "0","0" store the row
                    // as "0"; leaves "0","1" store it as "1".
                    if (clickedBean.isAllSelect.equals("0")) {//全部选中
                        if (!isHadBean(changeBean(clickedBean))) {
                            addBean(changeBean(clickedBean));
                        }
                        if (isHadBean(changeBean(item))) {
                            removeBean(changeBean(item));
                        }
                        item.isAllSelect = allLessonItemAdapter.selectAll() ? "0" : "1";
                        addBean(changeBean(item));
                        mCourseTreeBean.isAllSelect = "0";
                        for (int i=0;i<mCourseTreeBean.children.size();i++) {
                            if (mCourseTreeBean.children.get(i).isAllSelect.equals("1")) {
                                mCourseTreeBean.isAllSelect = "1";
                            }
                        }
                        if (!isHadBean(changeBean(mCourseTreeBean))) {
                            addBean(changeBean(mCourseTreeBean));
                        }
                    } else {
                        // Now cleared: the leaf entry goes, but the row and root stay in the list
                        // with recounted flags, so a partly selected row is still recorded.
                        if (isHadBean(changeBean(clickedBean))) {
                            removeBean(changeBean(clickedBean));
                        }
                        if (isHadBean(changeBean(item))) {
                            removeBean(changeBean(item));
                        }
                        item.isAllSelect = "0";
                        // item.children is the list this adapter was given at bind, so the leaf
                        // just flipped to "1" is counted and the row becomes "1".
                        for (int i=0;i<item.children.size();i++) {
                            if (item.children.get(i).isAllSelect.equals("1")) {
                                item.isAllSelect = "1";
                            }
                        }
                        if (!isHadBean(changeBean(item))) {
                            addBean(changeBean(item));
                        }
                        if (isHadBean(changeBean(mCourseTreeBean))) {
                            removeBean(changeBean(mCourseTreeBean));
                        }
                        mCourseTreeBean.isAllSelect = "0";
                        for (int i=0;i<mCourseTreeBean.children.size();i++) {
                            if (mCourseTreeBean.children.get(i).isAllSelect.equals("1")) {
                                mCourseTreeBean.isAllSelect = "1";
                            }
                        }
                        if (!isHadBean(changeBean(mCourseTreeBean))) {
                            addBean(changeBean(mCourseTreeBean));
                        }
                    }
                    allLessonItemAdapter.getData().set(position, clickedBean);
                    // Redraws only the tapped leaf, then syncs the row box with selectAll.
                    allLessonItemAdapter.notifyItemChanged(position);
                    llAllSelect.setSelected(allLessonItemAdapter.selectAll());
                }
            });

        }
    }


    /**
     * Delivered on the main thread. Code 200 enables ticking and rebinds every row so the enabled
     * state and flag-based marks apply. Null or any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AllLessonEventBean bean) {
        if (bean != null && bean.code == 200) {
            isEnable = true;
            mALlLessonAdatper.notifyDataSetChanged();
        }
    }

     /**
      * Builds a new snapshot on each call, copying the flag at that moment. The bean's id becomes
      * courseId, and campus and user ids are filled in. Two snapshots of one bean are different
      * objects, so lookups compare fields.
      */
     private   LessonItemBean changeBean(AllLessonBean.ChildrenBean childrenBean) {
        LessonItemBean lessonItemBean = new LessonItemBean();
        lessonItemBean.classType = childrenBean.classType;
        lessonItemBean.deptId = UserInfoUtil.getCampusId();
        lessonItemBean.isAllSelect = childrenBean.isAllSelect;
        lessonItemBean.courseId = childrenBean.id;
        lessonItemBean.userId = mBUserId;
        return lessonItemBean;
    }

    /**
     * Matches on classType and courseId only. Entries for the same course are treated as one
     * whatever their flag.
     */
    private boolean isHadBean(LessonItemBean thisLessonItemBean) {
        for (int i = 0; i < ((AllLessonActivity) mActivity).mSelectLesson.size(); i++) {
            if (((AllLessonActivity) mActivity).mSelectLesson.get(i).classType.equals(thisLessonItemBean.classType) && ((AllLessonActivity) mActivity).mSelectLesson.get(i).courseId.equals(thisLessonItemBean.courseId)) {
                return true;
            }
        }
        return false;
    }

    private void addBean(LessonItemBean thisLessonItemBean) {
        ((AllLessonActivity) mActivity).mSelectLesson.add(thisLessonItemBean);
    }


    /**
     * Keeps every entry whose classType or courseId differs, so all matching duplicates are
     * dropped. It refills the activity's own list with clear and addAll, so that same list object
     * stays in use.
     */
    private void removeBean(LessonItemBean thisLessonItemBean) {
        List<LessonItemBean> newList = new ArrayList<>();
        for (int i = 0; i < ((AllLessonActivity) mActivity).mSelectLesson.size(); i++) {
            if (!((AllLessonActivity) mActivity).mSelectLesson.get(i).classType.equals(thisLessonItemBean.classType) || !((AllLessonActivity) mActivity).mSelectLesson.get(i).courseId.equals(thisLessonItemBean.courseId)) {
                newList.add(((AllLessonActivity) mActivity).mSelectLesson.get(i));
            }
        }
        ((AllLessonActivity) mActivity).mSelectLesson.clear();
        ((AllLessonActivity) mActivity).mSelectLesson.addAll(newList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips unregistering a fragment that never registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
