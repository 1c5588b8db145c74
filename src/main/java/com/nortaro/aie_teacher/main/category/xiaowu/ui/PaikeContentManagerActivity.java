/*
 * Shows and edits the lesson details for the record whose id arrives in the "id" extra. initView
 * asks the presenter for the saved info, and onSuccessInfo fills the topic, form and target fields
 * and usually requests the level list, which onSuccessJibie stores in mJibieList. Normal mode
 * picks the level and topic from bottom popups backed by mJibieList and mKetiList. Custom mode
 * (mUploadType 1, chosen by contentType "1" or by tapping tvRight) shows EditTexts instead.
 * btnDone packs the fields into a JSON body and calls upload when saved info existed, or save when
 * it did not.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeJibieBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeShangkeInfo;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.PaikeContentManagerContract;
import com.nortaro.aie_teacher.main.category.xiaowu.presenter.PaikeContentManagerPresenter;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the contract's View callbacks so the presenter can report loading state, info, level
 * list and submit results back to this screen.
 */
public class PaikeContentManagerActivity extends MyActivity<PaikeContentManagerPresenter> implements PaikeContentManagerContract.View {
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvRight)
    TextView mTvRight;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;

    /**
     * Created and attached in initView, so no presenter call can happen before initView has run.
     */
    private PaikeContentManagerPresenter mPresenter;
    /**
     * Always this activity; used as the Context for the popups and their layout managers.
     */
    private PaikeContentManagerActivity mContext;
    private String mCategoryId; // 分类id，上一页存过来的
    @BindView(R.id.llJibie)
    LinearLayout mLlJibie;
    @BindView(R.id.tvJibie)
    TextView mTvJibie;
    @BindView(R.id.evJibie)
    EditText mEtJibie;
    @BindView(R.id.ivMore)
    ImageView mIvMore;
    @BindView(R.id.tvZhuti)
    TextView mTvZhuti;
    @BindView(R.id.etZhuti)
    EditText mEtZhuti;
    @BindView(R.id.ivMore2)
    ImageView mIvMore2;
    @BindView(R.id.etXingshi)
    EditText mEtXingshi;
    @BindView(R.id.ivMore3)
    ImageView mIvMore3;
    @BindView(R.id.tvMudi)
    EditText mTvMudi;


    /**
     * Set to true only when the info request gave no usable data; btnDone then calls save instead
     * of upload.
     */
    private boolean mIsJibieEmpty = false; // 级别是否为空
    private List<PaikeJibieBean.DataBean> mJibieList = new ArrayList<>(); // 级别列表
    private List<PaikeJibieBean.DataBean> mKetiList = new ArrayList<>(); // 课题列表
    private List<String> mXingshiList = new ArrayList<>(); // 形式列表
    /**
     * mJibiePosition, mKetiPosition and mXingshiPosition hold the last picked index in each list;
     * a popup tap on the stored index is treated as no change. mXingshiPosition also picks the
     * entry setXingshi shows.
     */
    private int mJibiePosition = 0; // 选择的级别
    private int mKetiPosition = 0; // 选择的主题
    private int mXingshiPosition = 0; // 选择的形式
    /**
     * The id must be a decimal integer string, because initView and later calls run
     * Integer.parseInt on it and a non-number throws NumberFormatException.
     */
    public static void action(Activity activity, String id, String categoryId) {
        Intent intent = new Intent(activity, PaikeContentManagerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("categoryId", categoryId);
        activity.startActivity(intent);
    }
    /**
     * Starts as the intent's id and is replaced by data.managerId once the info arrives; every
     * presenter call and the submitted bean parse it as an int.
     */
    private String mManagerId = "";
    /**
     * Sent as courseTopic; zidingyiView clears it, so a typed topic is sent with an empty id.
     */
    private String mKetiId = "";
    /**
     * Set to 1 only by zidingyiView and never back to 0 here; it is sent as contentType and
     * decides whether the topic comes from mEtZhuti or mTvZhuti.
     */
    private int mUploadType = 0; // 提交的类型，0普通，1自定义

    @Override
    public int getLayoutId() {
        return R.layout.activity_paike_content_manager;
    }

    @Override
    public void initView() {
        mContext = this;
        setStatusBarWhite();

        mTvRight.setText("自定义");
        mTvRight.setVisibility(View.VISIBLE);
        // Start in normal mode, with the pickers shown and the custom EditTexts hidden.
        setView(true, false);

        mManagerId = getIntent().getStringExtra("id");
        mCategoryId = getIntent().getStringExtra("categoryId");
        mTvTitle.setText("上课信息");

        mPresenter = new PaikeContentManagerPresenter();
        mPresenter.attachView(this);

        // Starts the load chain: onSuccessInfo runs next and, in most cases, requests the level
        // list.
        mPresenter.shangkeInfo(Integer.parseInt(mManagerId));
    }

    @Override
    public void showLoading() { startLoading(); }
    @Override
    public void hideLoading() { finishLoading(); }
    @Override
    public void onError(Throwable e) { }

    @Override
    public void onSuccessUpload(BaseBean bean) {
        toast(bean.msg);
        if (bean.code == 200) {
            finish();
        }
    }

    @Override
    public void onSuccessInfo(PaikeShangkeInfo bean) {
        // Any other result counts as no saved info: mIsJibieEmpty is set so btnDone uses save, and
        // the level list is still loaded.
        if (!bean.data.equals("") && bean.code == 200) {
            // 将信息全部显示在页面
            PaikeShangkeInfo.DataBean data = bean.data;
            // contentType "1" means stored custom content; null or "0" means normal mode; any
            // other value leaves the title and tvRight as initView set them.
            if (data.contentType != null && data.contentType.equals("1")) {
                mTvRight.setVisibility(View.GONE);
                mTvTitle.setText("自定义");
                zidingyiView();
            } else if (data.contentType == null || data.contentType.equals("0")) {
                mTvRight.setText("自定义");
                mTvRight.setVisibility(View.VISIBLE);
                mTvTitle.setText("上课信息");
            }

            // Later parses of mManagerId use the server's managerId from here on.
            mManagerId = data.managerId + "";
            mLevel =  data.levelId == null ? "" : data.levelId + "";
            // Custom content puts the topic name into the editable field and skips the level
            // request, so mJibieList stays empty.
            if (data.contentType != null && data.contentType.equals("1")) {
                // 自定义的
                mEtZhuti.setText(data.courseTopicName);
            } else {
                mTvZhuti.setText(TextUtils.isEmpty(data.courseTopicName) ? "" : data.courseTopicName);
                mKetiId = TextUtils.isEmpty(data.courseTopic) ? "" : data.courseTopic;

                // Only normal content fetches levels; onSuccessJibie then preselects the first
                // one.
                mPresenter.getJibieList(Integer.parseInt(mManagerId));
            }

            if (!TextUtils.isEmpty(data.forms)) {
                setXingshi(data.forms);
            }
            mTvMudi.setText(TextUtils.isEmpty(data.target) ? "" : data.target);
        } else {
            mIsJibieEmpty = true;

            mPresenter.getJibieList(Integer.parseInt(mManagerId));
        }
    }

    @Override
    public void onSuccessJibie(PaikeJibieBean jibieBean) {
        // The code goes to ReloginUtil first; its reLogin callback re-runs the info request, which
        // restarts the chain at onSuccessInfo.
        ReloginUtil.reLoginWithCode(jibieBean.code, jibieBean.msg, new ReloginUtil.OnReLoginListener() {
            @Override
            public void reLogin() {
                mPresenter.shangkeInfo(Integer.parseInt(mManagerId));
            }
        });

        // A non-200 result stops here after a toast, leaving mJibieList and mJibieId as they were.
        if (jibieBean.code != 200) {
            toast(jibieBean.msg);
            return;
        }

        List<PaikeJibieBean.DataBean> bean = jibieBean.data;
        // 设置级别
        mJibieList.clear();
        mJibieList.addAll(bean);
        // Preselects index 0, so the returned data must hold at least one level.
        mJibieId = bean.get(0).id; // 默认选中第一个级别
        mTvJibie.setText(bean.get(0).name);
    }

    // 课题的获取
    private String mJibieId = "";
    /**
     * Fetches the topics for mJibieId straight through RetrofitClient, not the presenter, with the
     * loader shown meanwhile; the topic popup opens only if at least one topic comes back.
     * mJibieId must parse as an int.
     */
    private void getKetiList() {
        if (TextUtils.isEmpty(mJibieId)) {
            toast("请先选择级别");
            return;
        }

        showLoading();
        // Work runs on the io scheduler and results come back on the main thread, so the toasts
        // and popup run on the UI thread.
        RetrofitClient.getInstance().getApi().getPaikeKetiList(Integer.parseInt(mJibieId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaikeJibieBean>() {
                    @Override
                    public void accept(PaikeJibieBean bean) throws Exception {
                        // The loader is hidden first on both success and failure, so it is never
                        // left showing.
                        hideLoading();
                        if (bean.code != 200) {
                            toast(bean.msg);
                            return;
                        }

                        mKetiList.clear();
                        mKetiList.addAll(bean.data);
                        if (mKetiList.size() > 0) {
                            // The popup height is capped at 80% of the screen: a 1920 px screen
                            // gives at most 1536 px, and the int cast drops any fraction.
                            new XPopup.Builder(mContext)
                                    .maxHeight((int) (ScreenUtils.getScreenHeight() * 0.8))
                                    .asCustom(new KetiXPop(mContext))
                                    .show();
                        } else {
                            toast("没有可选择课题");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        toast("获取课题失败");
                    }
                });
    }
    private String mLevel = "";
    /**
     * Splits the saved forms string into mXingshiList and shows one entry. Full-width commas
     * become ASCII commas first, so "A，B,C" gives [A, B, C]; String.split drops trailing empty
     * parts, so "A,B," gives [A, B]. The literal text "null" counts as empty.
     */
    private void setXingshi(String forms) {
        if (TextUtils.isEmpty(forms) || forms.equals("null")) {
            mEtXingshi.setText("");
            return;
        }

        mXingshiList.clear();
        if (forms.contains("，")) {
            forms = forms.replace("，", ",");
        }
        List<String> st = Arrays.asList(forms.split(","));
        mXingshiList.addAll(st);
        mEtXingshi.setText(mXingshiList.get(mXingshiPosition));
    }

    /**
     * A single handler for all six clickable views wired up by the binding class, dispatched by
     * view id.
     */
    @OnClick({R.id.imageBack, R.id.tvJibie, R.id.tvRight, R.id.tvZhuti, R.id.ivMore3, R.id.btnDone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.tvJibie: // 级别的选择
                // The level popup opens only with two or more levels, because the first one is
                // already preselected.
                if (mJibieList.size() > 1) {
                    new XPopup.Builder(this).asCustom(new JibieXPop(this)).show();
                } else {
                    toast("无更多数据");
                }
                break;
            case R.id.tvRight:
                zidingyiView();
                break;
            case R.id.tvZhuti:
                // 主题的选择
                getKetiList();
                break;
            case R.id.ivMore3: // 形式
                // Opens only after setXingshi has filled the list from saved forms.
                if (mXingshiList != null && mXingshiList.size() > 0) {
                    new XPopup.Builder(this).asCustom(new XingshiXPop(this)).show();
                }
                break;
            case R.id.btnDone:
                // 判断主题是否为空
                String keti = "";
                // Either field may hold the topic, so submitting is blocked only when both are
                // empty; mUploadType then decides which one is sent.
                if (TextUtils.isEmpty(mTvZhuti.getText().toString()) && TextUtils.isEmpty(mEtZhuti.getText().toString())) {
                    toast("请选择主题");
                    return;
                }
                if (mUploadType == 1) {
                    keti = mEtZhuti.getText().toString().trim();
                } else{
                    keti = mTvZhuti.getText().toString().trim();
                }

                // The bean is built from the on-screen values; no level field is set on it.
                PaikeShangkeInfo.DataBean bean = new PaikeShangkeInfo.DataBean();
                bean.managerId = Integer.parseInt(mManagerId);
                bean.forms = mEtXingshi.getText().toString().trim();
                bean.target = mTvMudi.getText().toString().trim();
                bean.courseTopicName = keti;
                bean.courseTopic = mKetiId;
                bean.contentType = mUploadType + "";
                // Gson serializes the bean into the JSON request body passed to the presenter.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(bean));

                // upload gets the managerId as well as the body; save gets only the body and is
                // used when the info request returned no data.
                if (mIsJibieEmpty == false) {
                    mPresenter.upload(Integer.parseInt(mManagerId), body);
                } else {
                    mPresenter.save(body);
                }



                break;
        }
    }

    /**
     * Switches to custom mode: sets mUploadType to 1, drops the picked topic id, swaps the pickers
     * for EditTexts and blanks the level, topic, form and target texts so no normal-mode value is
     * submitted.
     */
    private void zidingyiView() {
        // 自定义
        mUploadType = 1;
        mKetiId = "";
        setView(false, true);
        mTvJibie.setText("");
        mTvZhuti.setText("");
        mEtXingshi.setText("");
        mTvMudi.setText("");
    }

    /**
     * Both groups are set on every call; callers pass true,false for normal mode and false,true
     * for custom mode. mLlJibie follows the normal flag.
     */
    private void setView(boolean isNormal, boolean isZidingyi) {
        mEtJibie.setVisibility(isZidingyi ? View.VISIBLE : View.GONE);
        mEtZhuti.setVisibility(isZidingyi ? View.VISIBLE : View.GONE);
        mTvJibie.setVisibility(isNormal ? View.VISIBLE : View.GONE);
        mTvZhuti.setVisibility(isNormal ? View.VISIBLE : View.GONE);
        mLlJibie.setVisibility(isNormal ? View.VISIBLE : View.GONE);
    }

    // 级别的选择
    class JibieXPop extends BottomPopupView {
        public JibieXPop(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_jibie_list;
        }

        @Override
        protected void onCreate() {
            RecyclerView rv = findViewById(R.id.rvPaike);
            rv.setLayoutManager(new LinearLayoutManager(PaikeContentManagerActivity.this.mContext));
            PaikeInfoAdapter adapter = new PaikeInfoAdapter(R.layout.adapter_text_match, mJibieList);
            rv.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    dismiss();

                    // Picking a different level blanks the topic, form and target, which were
                    // shown for the old level; picking the same level only dismisses.
                    if (mJibiePosition != position) {
                        mJibiePosition = position;

                        // 显示选择的级别
                        mJibieId = mJibieList.get(position).id;
                        mTvJibie.setText(mJibieList.get(position).name);

                        // 改变之前的内容
                        mTvZhuti.setText("");
                        mEtXingshi.setText("");
                        mTvMudi.setText("");
                    }
                }
            });
        }
    }

    // 课题的选择
    class KetiXPop extends BottomPopupView {
        public KetiXPop(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_jibie_list;
        }

        @Override
        protected void onCreate() {
            RecyclerView rv = findViewById(R.id.rvPaike);
            rv.setLayoutManager(new LinearLayoutManager(PaikeContentManagerActivity.this.mContext));
            PaikeInfoAdapter adapter = new PaikeInfoAdapter(R.layout.adapter_text_match, mKetiList);
            rv.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    dismiss();

                    // Name and id are written on every tap, even when the index equals
                    // mKetiPosition, so a list refilled for a new level still updates the topic.
                    mTvZhuti.setText(mKetiList.get(position).name);
                    mKetiId = mKetiList.get(position).id + "";
                    if (mKetiPosition != position) {
                        mKetiPosition = position;
                        mKetiId = mKetiList.get(position).id + "";
                        mTvZhuti.setText(mKetiList.get(position).name);
                    }
                }
            });
        }
    }

    // 形式的选择
    class XingshiXPop extends BottomPopupView {
        public XingshiXPop(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_jibie_list;
        }

        @Override
        protected void onCreate() {
            RecyclerView rv = findViewById(R.id.rvPaike);
            rv.setLayoutManager(new LinearLayoutManager(PaikeContentManagerActivity.this.mContext));
            PaikeInfoAdapter2 adapter = new PaikeInfoAdapter2(R.layout.adapter_text_match, mXingshiList);
            rv.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    dismiss();
                    if (mXingshiPosition != position) {
                        mXingshiPosition = position;
                        mEtXingshi.setText(mXingshiList.get(position));
                    }
                }
            });
        }
    }

    // 级别-主题-形式
    class PaikeInfoAdapter extends BaseQuickAdapter<PaikeJibieBean.DataBean, BaseViewHolder> {
        public PaikeInfoAdapter(int layoutResId, List<PaikeJibieBean.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaikeJibieBean.DataBean bean) {
            helper.setText(R.id.tvTextView, bean.name);
        }
    }
    /**
     * Same row layout as PaikeInfoAdapter, but for String items.
     */
    class PaikeInfoAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {
        public PaikeInfoAdapter2(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String string) {
            helper.setText(R.id.tvTextView, string);
        }
    }

    @Override
    public void onBackPressed() {
        setView(true, false);
        super.onBackPressed();
    }
}
