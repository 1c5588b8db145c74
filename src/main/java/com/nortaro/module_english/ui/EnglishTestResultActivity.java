/*
 * Shows the result of an English test. The activity reads a test id and a sign from its intent,
 * requests the result over Retrofit on an IO thread, and then, on the main thread, fills a level
 * caption, an arc of levels, a radar chart and a list of per-point rows. showLevel runs before the
 * list is filled and stores mLevelAll and mLevelCurr, which CommentAdapter later reads to scale
 * each row's progress bar or to fall back on. The save button opens StudentPop, which checks name,
 * age and phone and posts them with the same test id; a code 200 reply closes every activity held
 * by ActivityManager.
 */
package com.nortaro.module_english.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.module_english.R;
import com.nortaro.module_english.R2;
import com.nortaro.module_english.RetrofitClient;
import com.nortaro.module_english.bean.EnglishTestResultBean;
import com.nortaro.module_english.weight.ArcProgressbar;
import com.nortaro.module_english.weight.NumberProgressBar;
import com.nortaro.module_english.weight.RadarView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.MyBaseBean;
import com.selmelor.mybase.manager.ActivityManager;
import com.selmelor.mybase.util.NumberUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class EnglishTestResultActivity extends MyActivity {

    @BindView(R2.id.ivTestResultShare)
    ImageView mIvTestResultShare;
    @BindView(R2.id.tvTestResultLevel)
    TextView mTvTestResultLevel;
    @BindView(R2.id.flChartLevel)
    ArcProgressbar mFlCharLevel;
    @BindView(R2.id.tvTestResultRemark)
    TextView mTvTestResultRemark;
    @BindView(R2.id.chartRadar)
    RadarView mChartRadar;
    @BindView(R2.id.rvEnglishTestResult)
    RecyclerView mRvEnglishTestResult;
    @BindView(R2.id.tvTestResultSave)
    TextView mTvTestResultSave;
    @BindView(R2.id.llXinzhi)
    LinearLayout mLlXinzhi;
    @BindView(R2.id.tvXinzhi)
    TextView mTvXinzhi;
    //问卷id
    private String mTestId;
    private CommentAdapter mCommentAdapter;
    //为2时只看测试结果，隐藏保存按钮
    private int mSign;

    //当前等级
    private int mLevelCurr = 0;
    //总等级
    private int mLevelAll = 0;

    /**
     * Four ARGB colours. setXinzhi picks one at random for the Xinzhi background, and
     * CommentAdapter cycles through them by adapter position, so the fifth row reuses the first
     * row's colour.
     */
    private int[] colors = new int[]{0xFFFE5461, 0xFF4797FF, 0xFFFFB726, 0xFF30C6BA};

    /**
     * The sign is read back in initView with a default of 1 when it is absent, and only the value
     * 2 hides the save button.
     */
    public static void action(Activity activity, String testId, int mSign) {
        Intent intent = new Intent(activity, EnglishTestResultActivity.class);
        intent.putExtra("testId", testId);
        intent.putExtra("sign", mSign);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_english_test_result;
    }

    @Override
    public void initView() {
        setStatusBarTrans();
        // Registering here lets finishAllActivity, called from the back button and after a
        // successful save, close this screen along with the others.
        ActivityManager.getManager().push(this);
        mTestId = getIntent().getStringExtra("testId");
        mSign = getIntent().getIntExtra("sign", 1);
        // The adapter starts with null data and gets rows only through setNewData once the result
        // arrives.
        mCommentAdapter = new CommentAdapter(R.layout.adapter_comment, null);
        mRvEnglishTestResult.setLayoutManager(new LinearLayoutManager(this));
        mRvEnglishTestResult.setAdapter(mCommentAdapter);
        if (mSign == 2) {
            mTvTestResultSave.setVisibility(View.GONE);
        }

        getResultData();
    }

    /**
     * Shows the loader and sends the request. On a network failure the bad-network view's click
     * calls this method again, so each retry repeats the whole request, loader included.
     */
    private void getResultData() {
        showLoading();
        LogUtils.e("testId = " + mTestId);
        RetrofitClient.getInstance().getApi().testResult(mTestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EnglishTestResultBean>() {
                    @Override
                    public void accept(EnglishTestResultBean baseBean) throws Exception {
                        hideLoading();
                        // Only code 200 fills the screen; any other code just toasts the
                        // R.string.non text and leaves the views as they were.
                        if (baseBean.code == 200 && !baseBean.data.equals("")) {
                            // The loosely typed data field is round-tripped through JSON with a
                            // TypeToken to get a DataBean; levelList and pointPercentList are
                            // converted the same way further on.
                            EnglishTestResultBean.DataBean testResultBean = GsonUtils.fromJson(GsonUtils.toJson(baseBean.data),
                                    new TypeToken<EnglishTestResultBean.DataBean>() {
                                    }.getType());
                            String chart = "孩子的英语水平处于" + testResultBean.levelName;
                            SpannableString spannableString = new SpannableString(chart);
                            // The span covers only the trailing level name, from chart length
                            // minus name length to the end. For a two-character levelName the
                            // nine-character prefix keeps its colour and characters 9 to 10 are
                            // coloured.
                            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_266efe))
                                    , chart.length() - testResultBean.levelName.length()
                                    , chart.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                            mTvTestResultLevel.setText(spannableString);
                            mTvTestResultRemark.setText(testResultBean.levelComment);
                            //测试结果等级
                            showLevel(testResultBean);
                            //性格
                            setXinzhi(testResultBean);
                            // By this point showLevel has set mLevelAll and mLevelCurr, which
                            // CommentAdapter reads when it binds the rows passed to setNewData.
                            if (!testResultBean.pointPercentList.equals("")) {
                                List<EnglishTestResultBean.PointPercentListBean> pointPercentList = GsonUtils.fromJson(GsonUtils.toJson(testResultBean.pointPercentList),
                                        new TypeToken<List<EnglishTestResultBean.PointPercentListBean>>() {
                                        }.getType());
                                mCommentAdapter.setNewData(pointPercentList);
                                //得分
                                showRadar(pointPercentList);
                            } else {
                                // The level, remark and Xinzhi views are already filled by now;
                                // only the empty-content view is added.
                                showNoContentView("请求数据为空", R.mipmap.no_thing);
                            }

                        } else {
                            toast(getResources().getString(R.string.non));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // onError hides the loader and toasts the message before the retry view is
                        // shown.
                        onError(throwable);
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getResultData();
                            }
                        });
                    }
                });

    }

    /**
     * 性格评语
     *
     * @param testResultBean
     */
    private void setXinzhi(EnglishTestResultBean.DataBean testResultBean) {
        // A null or empty mindCommentName hides the whole Xinzhi row.
        if (!TextUtils.isEmpty(testResultBean.mindCommentName)) {
            mLlXinzhi.setVisibility(View.VISIBLE);
            mTvXinzhi.setText(testResultBean.mindCommentName);
            // A new Random on each call, so the colour can change every time the result loads.
            mTvXinzhi.setBackgroundColor(colors[new Random().nextInt(colors.length)]);
        } else {
            mLlXinzhi.setVisibility(View.GONE);
        }
    }

    /**
     * 英语水平等级显示
     *
     * @param testResultBean
     */
    private void showLevel(EnglishTestResultBean.DataBean testResultBean) {
        // This early return leaves mLevelAll and mLevelCurr at their previous values (0 on the
        // first load), and the adapter rows then use those.
        if (testResultBean.levelList.equals(""))
            return;
        List<EnglishTestResultBean.LevelListBean> levelList = GsonUtils.fromJson(GsonUtils.toJson(testResultBean.levelList),
                new TypeToken<List<EnglishTestResultBean.LevelListBean>>() {
                }.getType());
        List<String> allLevelString = new ArrayList<>();
        List<String> currLevelString = new ArrayList<>();

        for (int i = 0; i < levelList.size(); i++) {
            EnglishTestResultBean.LevelListBean levelListBean = levelList.get(i);
            allLevelString.add("" + levelListBean.name);
            // A level counts as reached when its sort is at most the result's sort, so mLevelCurr
            // is a count, not an index. Levels with sorts 1, 2, 3, 4 and a result sort of 2 give
            // mLevelAll 4 and mLevelCurr 2.
            if (levelList.get(i).sort <= testResultBean.sort)
                currLevelString.add("" + levelListBean.name);
        }
        mLevelAll = allLevelString.size();
        mLevelCurr = currLevelString.size();
        String[] level = allLevelString.toArray(new String[allLevelString.size()]);
        mFlCharLevel.setTitles(level);
        mFlCharLevel.setCount(allLevelString.size());
        mFlCharLevel.setProgress(currLevelString.size());
        // Shows the last reached level in list order. At least one level must be reached; if none
        // is, currLevelString is empty and get(-1) throws IndexOutOfBoundsException.
        mFlCharLevel.setContent(currLevelString.get(currLevelString.size() - 1));
    }

    /**
     * 显示雷达图
     *
     * @param pointPercentList
     */
    private void showRadar(List<EnglishTestResultBean.PointPercentListBean> pointPercentList) {
        // The radar has five fixed axes. Items past index 4 are ignored, and with fewer than five
        // items the remaining titles stay null and their scores stay 0.
        String[] titles = new String[5];
        for (int i = 0; i < pointPercentList.size(); i++) {
            if (i <= 4) {
                EnglishTestResultBean.PointPercentListBean pointPercentListBean = pointPercentList.get(i);
                titles[i] = pointPercentListBean.pointName;
            }
        }
        double[] scores = new double[5];

        for (int i = 0; i < pointPercentList.size(); i++) {
            EnglishTestResultBean.PointPercentListBean pointPercentListBean = pointPercentList.get(i);
            if (!pointPercentListBean.percent.equals("")) {
                double percent = (double) pointPercentListBean.percent;
                if (i <= 4) {
                    // A zero percent is drawn as 40, not 0: 20 / 100 = 0.2, times 100 is 20, plus
                    // 20 is 40. Any other value is a fraction scaled by 100, so 0.75 becomes 75.
                    if (percent == 0) {
                        int curr = 20;
                        float mAll = 100;
                        float cscore = curr / mAll;
                        scores[i] = cscore * 100 + 20;
                    } else {
                        scores[i] = (float) (percent * 100);
                    }
                }
            }
        }
        mChartRadar.setTitles(titles);
        mChartRadar.setData(scores);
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
        hideLoading();
        toast(throwable.getMessage());
    }

    /**
     * The binding class routes clicks from these three views here; the ids are compared against R
     * ids.
     */
    @OnClick({R2.id.ivTestResultShare, R2.id.tvTestResultSave, R2.id.imageBack})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivTestResultShare) {
            toast("已分享");
        } else if (id == R.id.imageBack) {
            // Back closes every activity registered with ActivityManager, not just this one.
            ActivityManager.getManager().finishAllActivity();
        } else if (id == R.id.tvTestResultSave) {
            new XPopup.Builder(this).asCustom(new StudentPop(this)).show();
        }
    }


    /**
     * Dialog that inflates pop_test_student. As an inner class it uses the activity's toast and
     * mTestId.
     */
    private class StudentPop extends CenterPopupView {

        public StudentPop(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_test_student;
        }


        @Override
        protected void onCreate() {
            super.onCreate();
            EditText etTestName = findViewById(R.id.etTestName);
            EditText etTestAge = findViewById(R.id.etTestAge);
            EditText etTestPhone = findViewById(R.id.etTestPhone);

            View tvTestSave = findViewById(R.id.tvTestSave);
            tvTestSave.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in the order name, age, phone, and stop at the first empty field
                    // with a toast.
                    if (TextUtils.isEmpty(etTestName.getText().toString().trim())) {
                        toast("请输入名字");
                        return;
                    }
                    if (TextUtils.isEmpty(etTestAge.getText().toString().trim())) {
                        toast("请输入年龄");
                        return;
                    }
                    if (TextUtils.isEmpty(etTestPhone.getText().toString().trim())) {
                        toast("请输入手机号");
                        return;
                    }

                    if (!TextUtils.isEmpty(etTestPhone.getText().toString().trim())) {
                        // The phone must also pass RegexUtils.isMobileSimple before anything is
                        // sent.
                        if (!RegexUtils.isMobileSimple(etTestPhone.getText().toString().trim())) {
                            toast("请输入正确的手机号");
                            return;
                        }
                    }

                    // Arguments go in the order age, name, phone, test id, each trimmed.
                    RetrofitClient.getInstance().getApi().saveTestStudent(etTestAge.getText().toString().trim(), etTestName.getText().toString().trim(), etTestPhone.getText().toString().trim(),
                            mTestId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<MyBaseBean>() {
                                @Override
                                public void accept(MyBaseBean myBaseBean) throws Exception {
                                    toast(myBaseBean.msg);

                                    // The dialog closes on any server reply whatever its code, but
                                    // only code 200 also closes the activity stack.
                                    dismiss();
                                    if (myBaseBean.code == 200) {
                                        ActivityManager.getManager().finishAllActivity();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // On a network failure the dialog stays open, so save can be
                                    // tapped again.
                                    toast(throwable.getMessage());
                                }
                            });
                }
            });

        }
    }

    /**
     * Binds one row per pointPercentList item: title, comment and a progress bar scaled to
     * mLevelAll.
     */
    class CommentAdapter extends BaseQuickAdapter<EnglishTestResultBean.PointPercentListBean, BaseViewHolder> {
        public CommentAdapter(int layoutResId, List<EnglishTestResultBean.PointPercentListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EnglishTestResultBean.PointPercentListBean item) {
            helper.setText(R.id.tvCommentTitle, item.pointName)
                    .setText(R.id.tvCommentDes, item.pointComment);
            NumberProgressBar progressBar = helper.getView(R.id.progressBar);
            progressBar.setMaxProgress(mLevelAll);

            String levelName = item.levelName;

            // The last character of levelName is taken as a level number, for example "L3" gives
            // "3". levelName must be non-empty, or substring(-1, 0) throws.
            String levelTemp = levelName.substring(levelName.length() - 1, levelName.length());
            progressBar.setShowImage(false);

            // The digit is used only when it is numeric and not above mLevelAll, otherwise the row
            // shows mLevelCurr. With mLevelAll 4, "L3" shows 3 while "L7" shows mLevelCurr.
            if (NumberUtil.isNumeric(levelTemp) && Integer.parseInt(levelTemp) <= mLevelAll) {
                progressBar.setProgress(Integer.parseInt(levelTemp));
            } else {
                progressBar.setProgress(mLevelCurr);
            }
            progressBar.setText(item.levelName);
            // The colour is chosen by position modulo four, so positions 0 and 4 share a colour.
            progressBar.setProgressColor(colors[(helper.getAdapterPosition() % colors.length)]);
        }
    }
}
