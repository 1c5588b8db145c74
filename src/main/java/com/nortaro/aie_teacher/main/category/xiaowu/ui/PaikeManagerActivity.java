/*
 * Hosts the lesson-scheduling screen: two PaikeFragment pages, built with indexes 0 and 1, sit
 * under a sliding tab bar, and the title-bar buttons open popups. The right button runs a chain of
 * steps: a type popup, then PaikeAddOneVsOneListActivity started for a result, then
 * PaikeAddNumberPop built from the returned type and student ids. The left button opens a
 * date-range popup that posts its range over EventBus tagged CHOOSE_PAIKE and sets mHadChoose.
 * While that flag is set, back clears the filter with an empty range instead of closing the
 * screen. The analytics agent is told of each resume and pause.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.frag.PaikeFragment;
import com.nortaro.aie_teacher.main.weight.PaikeAddNumberPop;
import com.nortaro.aie_teacher.main.weight.PaikeAddTypePop;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.SlidingTabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmelor.mybase.MyActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class PaikeManagerActivity extends MyActivity {

    /**
     * Tab titles, matched by position to the fragments built in initView, so both lists must keep
     * the same order and length.
     */
    private String[] types = {"未上课", "已上课"};
    /**
     * Request code for the add-list screen; onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_CODE = 901;
    /**
     * Tag carried by every date-range event this screen posts, both the chosen range and the empty
     * reset.
     */
    public static final String CHOOSE_PAIKE = "choose_paike";

    public static void action(Activity context) {
        context.startActivity(new Intent(context, PaikeManagerActivity.class));
    }

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.ivRight)
    ImageView mIvRight;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    @Override
    public void initView() {
        setStatusBarWhite();
        mTvTitle.setText("排课管理");
        mIvRight.setVisibility(View.VISIBLE);

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PaikeFragment.instance(0));
        fragments.add(PaikeFragment.instance(1));
        // Pairs titles and fragments by index: tab 0 shows PaikeFragment.instance(0) and tab 1
        // shows instance(1).
        mTabLayout.setViewPager(mViewPager, types, this, fragments);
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
    }

    /**
     * All three views share this one switch, so the back image follows the same filter-clearing
     * rule as the system back key.
     */
    @OnClick({R.id.imageBack,R.id.ivRight, R.id.ivLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.ivLeft:
                new XPopup.Builder(this).asCustom(new PaikeChoosePop(this)).show();
                break;
            case R.id.ivRight:
                new XPopup.Builder(this)
                        .atView(mIvRight)
                        .hasShadowBg(false)
                        .asCustom(new PaikeAddTypePop(this, type -> {
                            // The picked type goes out as the "type" extra; onActivityResult
                            // expects the returned intent to carry "type" and "studentId" extras.
                            startActivityForResult(new Intent(PaikeManagerActivity.this, PaikeAddOneVsOneListActivity.class)
                                    .putExtra("type", type), REQUEST_CODE);
                        }))
                        .show();
                break;
        }
    }

    /**
     * True once a date range has been confirmed in PaikeChoosePop and not yet cleared.
     */
    private boolean mHadChoose = false;
    @Override
    public void onBackPressed() {
        // With a filter active, the first back press posts an empty start and end to reset the
        // lists and keeps the screen open; only a later press reaches super and closes it.
        if (mHadChoose) {
            mHadChoose = false;
            EventBus.getDefault().post(new PaikeChooseEventBean(CHOOSE_PAIKE, "", ""));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results from other requests are ignored; a confirmed pick opens
        // the count popup with the returned type and studentId strings.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            String type = data.getStringExtra("type");
            String ids = data.getStringExtra("studentId");
            new XPopup.Builder(this).asCustom(new PaikeAddNumberPop(this, type, ids)).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paike_manager;
    }

    /**
     * Date-range popup: two rows open a shared year-month-day picker, and the sure button checks
     * the shown texts and posts the range.
     */
    class PaikeChoosePop extends CenterPopupView {

        /**
         * Tells the shared picker callback which field the next pick fills: true for start, false
         * for end. Each row click sets it just before calling chooseDate.
         */
        private boolean mStartTime;
        private TextView mTvStartTime, mTvEndTime;
        private Date mStartDate, mEndDate;

        public PaikeChoosePop(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            mTvStartTime = findViewById(R.id.tvStartTime);
            mTvEndTime = findViewById(R.id.tvEndTime);
            TextView tvCancel = findViewById(R.id.tvCancel);
            TextView tvSure = findViewById(R.id.tvSure);
            findViewById(R.id.llStartTime).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStartTime = true;
                    chooseDate();
                }
            });
            findViewById(R.id.llStartEnd).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mStartTime = false;
                    chooseDate();
                }
            });
            tvCancel.setOnClickListener((View v) -> dismiss());
            tvSure.setOnClickListener((View v) -> {
                // Checks run in this order: start present, end present, then order. A start equal
                // to the end passes, since only a later start day is rejected.
                if (TextUtils.isEmpty(getStartTime())) {
                    toast("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(getEndTime())) {
                    toast("请选择结束时间");
                    return;
                }
                if (mStartDate != null && mEndDate != null) {
                    if (getStartTime().compareTo(getEndTime()) > 0) {
                        toast("结束时间选择错误");
                        return;
                    }
                }
                // Set before posting, so a later back press knows a filter is active and clears
                // it.
                mHadChoose = true;
                EventBus.getDefault().post(new PaikeChooseEventBean(CHOOSE_PAIKE, getStartTime(), getEndTime()));
                dismiss();
            });
        }

        @Override
        public Drawable getBackground() {
            return getResources().getDrawable(R.drawable.r_20_fff);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_paike_choose_date;
        }

        private void chooseDate() {
            // The callback formats the picked date as yyyy-MM-dd and stores both the Date and its
            // text, so the end pick can be checked against the start at once. That early check
            // only warns: the end is still stored and shown, and the sure button rejects it later.
            TimePickerView view = new TimePickerBuilder(PaikeManagerActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String time = sdf.format(date);
                    if (mStartTime) {
                        mStartDate = date;
                        mTvStartTime.setText(time);
                    } else {
                        mEndDate = date;
                        mTvEndTime.setText(time);
                        if (mStartDate != null) {
                            if (mStartDate.after(mEndDate)) {
                                toast("结束时间选择错误");
                            }
                        }
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)
                    .build();
            // The picker is built as a dialog with only year, month and day columns. When it has a
            // dialog, its container is stretched to full width at the bottom and the window slides
            // in from the bottom edge.
            Dialog mDialog = view.getDialog();
            if (mDialog != null) {
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                Gravity.BOTTOM);
                params.leftMargin = 0;
                params.rightMargin = 0;
                view.getDialogContainerLayout().setLayoutParams(params);
                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                }
            }
            view.show();
        }

        /**
         * Both getters read the shown text, not the Date fields, so the sure button's checks and
         * the posted range use the yyyy-MM-dd strings. Because these are fixed-width and
         * zero-padded, comparing them as strings orders them the same as by day.
         */
        private String getStartTime() {
            return mTvStartTime.getText().toString().trim();
        }

        private String getEndTime() {
            return mTvEndTime.getText().toString().trim();
        }
    }


}
