/*
 * Lets the user pick one or more courses for the student whose id comes in the "id" extra, set
 * hours or VIP for each, and submit them. initView sets up an empty course list and attaches the
 * presenter. The first tap on the add row asks the presenter for categories, and onSuccessCourse
 * fills four index-aligned lists and opens a two-level picker. Each pick appends an ItemAddBean
 * that its row edits in place. Confirm checks the rows, sends them as JSON with the id through
 * becomeZhengshi, and the result callbacks re-enable confirm; on code 200 the screen posts an
 * EventUpDate and finishes.
 */
package com.telratia.module_zhengshi_student.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.bean.AllCourseBean;
import com.telratia.module_zhengshi_student.bean.ZhengshiAddBean;
import com.telratia.module_zhengshi_student.contract.ZhengshiAddContract;
import com.telratia.module_zhengshi_student.presenter.ZhengshiAddPresenter;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.bean.EventUpDate;
import com.selmelor.mybase.user.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the presenter's view callbacks and as the child-click handler for each row's
 * remove icon.
 */
public class ZhengshiAddActivity extends MyActivity<ZhengshiAddPresenter> implements ZhengshiAddContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.recyclerViewAddLesson)
    RecyclerView mRecyclerViewAddLesson;

    /**
     * Passed through action and sent unchanged to becomeZhengshi; null if the activity was started
     * without the extra.
     */
    private String mId;
    private AddLessonAdapter mAddLessonAdapter;
    /**
     * The four lists are index-aligned: entry i of each describes the same category, so the
     * picker's two indices map straight to both names and beans. They stay empty until the first
     * successful course fetch.
     */
    private List<AllCourseBean.CategoryBean> mCategoryBeans = new ArrayList<>();
    private List<String> mFirstList = new ArrayList<>();
    private List<List<AllCourseBean.CategoryBean>> mOurseBeans = new ArrayList<>();
    private List<List<String>> mSecondList = new ArrayList<>();

    private ZhengshiAddPresenter mPresenter;

    /**
     * Puts the id under the "id" key that initView reads back.
     */
    public static void action(Activity activity, String id) {
        Intent intent = new Intent(activity, ZhengshiAddActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhengshi_add;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        mFlBaseTitle.setBackgroundColor(getResources().getColor(com.selmelor.mybase.R.color.color_266efe));

        mId = getIntent().getStringExtra("id");

        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("转正式学员");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("确定");

        mRecyclerViewAddLesson.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; rows are only added by the picker and removed through the confirm
        // popup.
        mAddLessonAdapter = new AddLessonAdapter(R.layout.adapter_add_lesson, null);
        mRecyclerViewAddLesson.setAdapter(mAddLessonAdapter);
        mAddLessonAdapter.setOnItemChildClickListener(this);

        mPresenter = new ZhengshiAddPresenter();
        mPresenter.attachView(this);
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
        // Re-enables confirm, which toZhuanshiUpload disabled, so the user can retry after a
        // failed request.
        mTvRight.setEnabled(true);
        toast(this.getResources().getString(R.string.bad_network));
    }

    @Override
    public void onSuccessChange(BaseBean baseBean) {
        mTvRight.setEnabled(true);
        toast(baseBean.msg);
        // Only code 200 counts as success; any other code shows the server message and leaves the
        // screen open with confirm usable again.
        if (baseBean.code == 200) {
            EventBus.getDefault().post(new EventUpDate(10));
            finish();
        }
    }

    @Override
    public void onSuccessCourse(AllCourseBean allCourseBean) {
        if (allCourseBean.code == 200) {
            List<AllCourseBean.CategoryBean> data = allCourseBean.Category;
            // Appends rather than replaces; the click handler only asks for categories while
            // mCategoryBeans is empty.
            mCategoryBeans.addAll(data);

            for (int i = 0; i < data.size(); i++) {
                mFirstList.add(data.get(i).name);
            }
            // For category i this stores its course beans and a matching list of names, e.g.
            // courses A and B give mSecondList[i] = [A, B], so picker indices (i, 1) resolve to
            // B's bean.
            for (int i = 0; i < data.size(); i++) {
                mOurseBeans.add(data.get(i).ourseClasss);

                List<String> strings = new ArrayList<>();
                for (int j = 0; j < data.get(i).ourseClasss.size(); j++) {
                    strings.add(data.get(i).ourseClasss.get(j).name);
                }
                mSecondList.add(strings);
            }

            // The picker opens right after the fetch, so one tap on the add row both loads the
            // data and shows it.
            initPicker();
        }
    }

    @OnClick({R2.id.imageBack, R2.id.tvRight, R2.id.llAddLesson})
    public void onViewClicked(View view) {
        enable(view);
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvRight) {

            toZhuanshiUpload();

        } else if (id == R.id.llAddLesson) {

            if (mCategoryBeans.size() > 0) {
                initPicker();
            } else {
                mPresenter.getCategory(UserInfoUtil.getCampusId());
            }

        }
    }

    /**
     * Builds a new picker on each call and feeds the name lists to its two wheels; the chosen
     * indices are looked up in the aligned bean lists.
     */
    private void initPicker() {
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                String labelName = mCategoryBeans.get(options1).name;
                String courseName = mOurseBeans.get(options1).get(options2).name;

                ZhengshiAddBean.ItemAddBean bean = new ZhengshiAddBean.ItemAddBean();
                // New rows start with hours "0", which toZhuanshiUpload rejects, so the user must
                // type hours or choose VIP.
                bean.hours = "0";
                bean.course = "" + mOurseBeans.get(options1).get(options2).id;
                bean.isvip = "0";
                bean.labelName = labelName;
                bean.courseName = courseName;


                // Duplicates are found by course id, so a course picked twice is refused with a
                // toast and not added.
                for (int i = 0; i < mAddLessonAdapter.getData().size(); i++) {
                    if (bean.course.equals(mAddLessonAdapter.getData().get(i).course)) {
                        toast("该课程已添加");
                        return;
                    }
                }
                mAddLessonAdapter.addData(mAddLessonAdapter.getData().size(), bean);
            }
        })
                .setDividerColor(getResources().getColor(R.color.color_ec844b))
                .setTitleColor(getResources().getColor(R.color.color_ec844b))
                .isDialog(true)
                .build();

        Dialog mDialog = optionsPickerView.getDialog();
        if (mDialog != null) {

            // Full screen width, content height, anchored at the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ScreenUtils.getScreenWidth(),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }

        optionsPickerView.setPicker(mFirstList, mSecondList);
        optionsPickerView.show();
    }

    private void toZhuanshiUpload() {
        // Nothing is sent unless there is at least one row and no row has hours "0" or empty. VIP
        // rows pass because their text watcher stores "999".
        if (mAddLessonAdapter.getData().size() <= 0) {
            toast("请选择课程");
            return;
        }
        for (int i = 0; i < mAddLessonAdapter.getData().size(); i++) {
            if (mAddLessonAdapter.getData().get(i).hours.equals("0") || mAddLessonAdapter.getData().get(i).hours.isEmpty()) {
                toast("请输入课时");
                return;
            }
        }

        // Only course, hours and isvip are copied; the label and course names stay local.
        List<ZhengshiAddBean.ItemAddNeedBean> lessonBeanList = new ArrayList<>();
        for (int i = 0; i < mAddLessonAdapter.getData().size(); i++) {
            ZhengshiAddBean.ItemAddBean itemAddBean = mAddLessonAdapter.getData().get(i);
            ZhengshiAddBean.ItemAddNeedBean addBean = new ZhengshiAddBean.ItemAddNeedBean();
            addBean.course = itemAddBean.course;
            addBean.hours = itemAddBean.hours;
            addBean.isvip = itemAddBean.isvip;
            lessonBeanList.add(addBean);
        }

        String courseStr = GsonUtils.toJson(lessonBeanList);
        // Stays disabled until onError or onSuccessChange, so repeat taps can't start a second
        // request while one is pending.
        mTvRight.setEnabled(false);

        mPresenter.becomeZhengshi(mId, courseStr);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Fires only for the remove icon registered in convert, and deletes only after the user
        // confirms.
        new XPopup.Builder(this).asConfirm("", "删除该课程?", new OnConfirmListener() {
            @Override
            public void onConfirm() {

                // Removes at the position captured when the icon was tapped, then redraws the
                // whole list.
                mAddLessonAdapter.getData().remove(position);
                mAddLessonAdapter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * Rows write their edits straight into their beans, so the adapter's data list is the form
     * state that toZhuanshiUpload reads.
     */
    class AddLessonAdapter extends BaseQuickAdapter<ZhengshiAddBean.ItemAddBean, BaseViewHolder> {

        public AddLessonAdapter(int layoutResId, @Nullable List<ZhengshiAddBean.ItemAddBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ZhengshiAddBean.ItemAddBean item) {

            helper.setText(R.id.tvLabel, item.labelName)
                    .setText(R.id.tvTitleName, item.courseName)
                    .addOnClickListener(R.id.ivRemove);

            ImageView ivVip = helper.getView(R.id.ivVip);
            EditText etHour = helper.getView(R.id.etHour);

            // Recycled rows carry the previous item's watcher and state, so both are reset here.
            Object oldWatcher = etHour.getTag(R.id.etHour);
            if (oldWatcher instanceof TextWatcher) {
                etHour.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // VIP rows show ∞ and lock the field; a stored "0" is shown as empty text.
            boolean vip = "1".equals(item.isvip);
            ivVip.setSelected(vip);
            etHour.setEnabled(!vip);
            // Runs after the old watcher is removed and before the new one is added, so filling
            // the field writes into no bean.
            etHour.setText(vip ? "∞" : ("0".equals(item.hours) ? "" : item.hours));

            // Toggling flips the selection, locks or unlocks the field and sets isvip. The setText
            // calls then fire the watcher, so hours becomes "999" when VIP turns on and "" when it
            // turns off, which validation rejects until hours are typed.
            helper.getView(R.id.ivVip).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ivVip.setSelected(!ivVip.isSelected());
                    etHour.setEnabled(!ivVip.isSelected());

                    item.isvip = ivVip.isSelected() ? "1" : "0";

                    if (ivVip.isSelected()) {
                        etHour.setText("∞");
                    } else {
                        etHour.setText("");
                    }
                }
            });

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Runs on every change, including the text set by the VIP toggle.
                    item.hours = etHour.getText().toString().trim();
                    // unlimited (VIP) hours are sent as 999
                    if (item.hours.equals("∞")) {
                        item.hours = "999";
                    }

                    // Writes the bean back at the row's current position in the data list.
                    getData().set(helper.getAdapterPosition(), item);
                }
            };
            etHour.addTextChangedListener(watcher);
            // Kept on the view so the next bind of this recycled row can remove it.
            etHour.setTag(R.id.etHour, watcher);
        }
    }
}
