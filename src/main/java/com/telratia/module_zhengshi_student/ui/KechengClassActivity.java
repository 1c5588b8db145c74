/*
 * Lists the campus's classes so a student can be placed in one, either as a first class assignment
 * (fenbanOrTiaoban "1") or as a transfer (any other value). initView reads the extras written by
 * action(), sets up the list and asks KechengClassPresenter for classes. onSuccess fills the
 * adapter and selects the first row, onItemClick moves the selection, and the right title button
 * sends the selected class id through createClass. onSuccessCreateClass then posts an EventUpDate
 * code and finishes either this screen or every screen in ActivityManager, depending on the mode
 * and the size extra.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.bean.KechengClassBean;
import com.telratia.module_zhengshi_student.contract.KechengClassContract;
import com.telratia.module_zhengshi_student.presenter.KechengClassPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.bean.EventUpDate;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.user.UserInfoUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 分班选择课程
 */
public class KechengClassActivity extends MyActivity<KechengClassPresenter> implements KechengClassContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Extra keys shared by action() and initView(). The class id travels under the key "sourceId".
     */
    private static final String STUDENT_ID = "student_id";
    private static final String CLASS_ID = "sourceId";
    private static final String CATEGORY = "category";
    private static final String SIZE = "size";
    private static final String FENBAN_TIAOBAN = "fenbanOrTiaoban";
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Index of the selected row in the adapter data. It starts at 0 to match the row that
     * onSuccess marks selected, and the confirm button reads it.
     */
    private int mClickPosition = 0;
    private KechengClassPresenter mClassPresenter;
    private String mStudentId;
    private String mCategory;
    private String mClassId;
    private String mFenbanOrTiaoban;
    private ClassAdapter mClassAdapter;
    /**
     * Holds the size extra, which defaults to 1 when missing. A value above 1 makes a successful
     * assignment close only this screen.
     */
    private int mWeiFenbanSize;
    /**
     * Chosen target class id as a string. onItemClick sets it, and so does the confirm button in
     * transfer mode.
     */
    private String mTiaobanHouId;

    /**
     * @param fenbanOrTiaoban 1分班 其他调班
     * @param category        年级
     * @param size            未分班页面传递的学生集合size  判断是从回调页面进来分 还是从未分班页面
     */
    public static void action(Activity context, String fenbanOrTiaoban, String category, String studentId, String classId, int size) {
        // For example, KechengClassQianActivity calls action(this, "2", categoryId, studentId,
        // classesId, 0), which opens this screen in transfer mode.
        Intent intent = new Intent(context, KechengClassActivity.class);
        intent.putExtra(FENBAN_TIAOBAN, fenbanOrTiaoban);
        intent.putExtra(CLASS_ID, classId);
        intent.putExtra(CATEGORY, category);
        intent.putExtra(STUDENT_ID, studentId);
        intent.putExtra(SIZE, size);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kecheng_kebie;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        // Registering with ActivityManager lets finishAllActivity() in onSuccessCreateClass close
        // this screen along with the others.
        ActivityManager.getManager().push(this);
        mFenbanOrTiaoban = getIntent().getStringExtra(FENBAN_TIAOBAN);
        mCategory = getIntent().getStringExtra(CATEGORY);
        mCategory = getIntent().getStringExtra(CATEGORY);
        mStudentId = getIntent().getStringExtra(STUDENT_ID);
        mClassId = getIntent().getStringExtra(CLASS_ID);
        mWeiFenbanSize = getIntent().getIntExtra(SIZE, 1);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("确定");
        mTvRight.setTextColor(getResources().getColor(R.color.color_266efe));
        mClassPresenter = new KechengClassPresenter();
        mClassPresenter.attachView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no rows. Rows appear once onSuccess calls setNewData.
        mClassAdapter = new ClassAdapter(R.layout.adapter_kecheng_class, null);
        mRecyclerView.setAdapter(mClassAdapter);
        mClassAdapter.setOnItemClickListener(this);
        // Any value other than "1" is treated as transfer mode, here, in the confirm button and in
        // onSuccessCreateClass. The extra must be present, because equals is called on it.
        if (mFenbanOrTiaoban.equals("1")) {
            mTvTitle.setText("选择课程班级");
        } else {
            mTvTitle.setText("选择所调班级");
        }
        getList();
    }

    private void getList() {
        // The category stays null when the extra is empty or missing, and null is passed to the
        // presenter. The campus id and a non-empty category must both be numeric, or parseInt
        // throws.
        Integer catgory = null;
        if (!TextUtils.isEmpty(mCategory))
            catgory = Integer.parseInt(mCategory);
        //查询班级数据
        mClassPresenter.kechengClassList(Integer.parseInt(UserInfoUtil.getCampusId()), catgory);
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
    public void onSuccess(KechengClassBean bean) {
        // Only code 200 replaces the list. Any other code shows the server message and keeps the
        // previous rows.
        if (bean.code == 200) {
            // Serialises bean.data to JSON and parses it back with a TypeToken to get a typed List
            // of DataBean.
            List<KechengClassBean.DataBean> data = GsonUtils.fromJson(GsonUtils.toJson(bean.data), new TypeToken<List<KechengClassBean.DataBean>>() {
            }.getType());
            mClassAdapter.setNewData(data);
            // Marks only row 0 as selected, matching mClickPosition's starting value of 0.
            for (int i = 0; i < mClassAdapter.getData().size(); i++) {
                KechengClassBean.DataBean dataBean = mClassAdapter.getData().get(i);
                dataBean.isSelect = i == 0;
                mClassAdapter.getData().set(i, dataBean);
            }
        } else {
            toast(bean.msg);
        }
        // Shows the empty-state view when no rows remain, whether the 200 response was empty or a
        // failed code came back with no earlier rows.
        if (mClassAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }

    @Override
    public void onSuccessCreateClass(BaseBean bean) {
        toast(bean.msg);
        // Assignment with size above 1 posts event 11 and closes only this screen. Assignment with
        // size 1 or less posts 12, and a transfer posts 18; both of these close every screen
        // pushed to ActivityManager.
        if (bean.code == 200) {
            if (mFenbanOrTiaoban.equals("1")) {
                if (mWeiFenbanSize > 1) {
                    //告诉未分班页面 刷新
                    EventBus.getDefault().post(new EventUpDate(11));
                    finish();
                } else {
                    //从回调页面进来分班的 关闭所有页面 直接跳转到学员列表
                    EventBus.getDefault().post(new EventUpDate(12));
                    ActivityManager.getManager().finishAllActivity();
                }
            } else {
                //调班成功关闭所有页面 直接跳转到学员列表
                //通知学员详情刷新
                EventBus.getDefault().post(new EventUpDate(18));
                ActivityManager.getManager().finishAllActivity();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        toast(getResources().getString(R.string.bad_network));
    }

    @OnClick({R.id.imageBack, R.id.tvRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvRight) {
            // This guard keeps get(mClickPosition) from running on an empty list.
            if (mClassAdapter.getData().size() <= 0) {
                toast("没有可选择班级");
                return;
            }
            // Both branches send the classId of the selected row to createClass. The transfer
            // branch also keeps that id in mTiaobanHouId.
            if (mFenbanOrTiaoban.equals("1")) {
                //是分班
                KechengClassBean.DataBean dataBean = mClassAdapter.getData().get(mClickPosition);
                //提交调班分班数据
                mClassPresenter.createClass(mStudentId, dataBean.classId + "");
            } else {
                //调班  新班级id
                mTiaobanHouId = mClassAdapter.getData().get(mClickPosition).classId + "";
                mClassPresenter.createClass(mStudentId, mTiaobanHouId);
            }
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mClickPosition = position;
        mTiaobanHouId = mClassAdapter.getData().get(position).classId + "";
        // Sets isSelect on the tapped row only and clears it on every other row, then redraws all
        // rows so that a single check mark shows.
        for (int i = 0; i < mClassAdapter.getData().size(); i++) {
            KechengClassBean.DataBean dataBean = mClassAdapter.getData().get(i);
            dataBean.isSelect = i == position;
            mClassAdapter.getData().set(i, dataBean);
        }
        mClassAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Row adapter that shows the class name, category name and user name, with the check icon
     * visible only on the selected row.
     */
    class ClassAdapter extends BaseQuickAdapter<KechengClassBean.DataBean, BaseViewHolder> {

        public ClassAdapter(int layoutResId, List<KechengClassBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, KechengClassBean.DataBean item) {
            String currentMark = "";
            // Appends the current-class marker when the row's id equals the classId extra.
            // mClassId must be non-null, since equals is called on it.
            if (mClassId.equals(item.id)) {
                currentMark = "（当前所在班级）";
            }
            helper.setText(R.id.tvClassName, item.className + currentMark)
                    .setText(R.id.tvAllNum, item.categoryName)
                    .setText(R.id.tvName, item.userName);
            View view = helper.getView(R.id.ivSelect);
            view.setVisibility(item.isSelect ? View.VISIBLE : View.GONE);
        }
    }

}
