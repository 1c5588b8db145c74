/*
 * Shows one student's kebie entries, loaded by getAllkebie, and lets the user act on each one
 * according to the sign extra. initView reads the intent extras, wires the adapter and calls
 * getData, which fills AllKebieAdapter. With sign "2" only the tvJieke button reacts and leads to
 * jieKe. Any other sign uses row taps: "3" opens StudentAllKebieZhuanActivityK, and the rest open
 * StudentTingkeActivity or, when flag is "1", a popup that calls setFuke. The list reloads on
 * swipe, on the bad-network retry, after a successful setFuke and on a TINGKE EventBus string, and
 * mDataBean carries the tapped row from the tap handlers to the popup callbacks.
 */
package com.telratia.module_zhengshi_student.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.RetrofitClient;
import com.telratia.module_zhengshi_student.bean.AllKebieBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.manager.ActivityManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Both adapter listener interfaces are implemented, but initView registers only one of them,
 * chosen by mSign.
 */
public class StudentAllKebieActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R2.id.imageBack)
    ImageView mImageBack;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    private String mState;
    /**
     * Mode string from the "sign" extra, compared with "1", "2" and "3" in initView, onItemClick
     * and the adapter's convert.
     */
    private String mSign;
    private AllKebieAdapter mAllKebieAdapter;

    /**
     * @param sign "1" shows the suspend/resume area, "2" the finish-course button, "3" opens the course detail
     */
    public static void action(Context context, String state, String title, String studentIds, String sign){
        // The extra keys must match the ones initView reads; note that studentIds is stored under
        // the key "studentId".
        Intent intent = new Intent(context, StudentAllKebieActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("state", state);
        intent.putExtra("studentId", studentIds);
        intent.putExtra("sign", sign);
        context.startActivity(intent);
    }

    /**
     * Passed as a string to getAllkebie and jieKe, and parsed to an int for setFuke in tingke.
     */
    private String mStudentId;
    private StudentAllKebieActivity mActivity;

    @Override
    public void initView() {
        ActivityManager.getManager().push(this);
        setStatusBarWhite();
        // Registration here, paired with unregister in onDestroy, lets onTingkeEvent receive
        // posted strings while the screen exists.
        EventBus.getDefault().register(this);
        mActivity = this;
        String title = getIntent().getStringExtra("title");
        mState = getIntent().getStringExtra("state");
        mStudentId = getIntent().getStringExtra("studentId");
        mSign = getIntent().getStringExtra("sign");
        mTvTitle.setText(title);

        // Shows the swipe spinner before the first load; hideLoading turns it off when the request
        // ends either way.
        mSwipeLayout.setRefreshing(true);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAllKebieAdapter = new AllKebieAdapter(R.layout.adapter_all_kebie, null);
        mRecyclerView.setAdapter(mAllKebieAdapter);
        // With "2", taps on the row body do nothing, because only child clicks on tvJieke
        // (registered in convert) are handled.
        if (mSign.equals("2"))
            mAllKebieAdapter.setOnItemChildClickListener(this);
        else
            mAllKebieAdapter.setOnItemClickListener(this);

        getData();
    }

    /**
     * Requests the list for mStudentId with the constant "3" as second argument, subscribing on
     * the io scheduler and delivering on the main thread.
     */
    private void getData() {
        showLoading();

        RetrofitClient.getInstance().getApi().getAllkebie(mStudentId, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AllKebieBean>() {
                    @Override
                    public void accept(AllKebieBean allKebieBean) throws Exception {
                        hideLoading();

                        // setNewData replaces the whole list, so repeated refreshes never stack
                        // entries, and loadMoreEnd(true) marks that no further page follows.
                        mAllKebieAdapter.setNewData(allKebieBean.data);
                        mAllKebieAdapter.loadMoreEnd(true);

                        // An empty result swaps in the no-content view instead of an empty list.
                        if (mAllKebieAdapter.getData().size() <= 0)
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();

                        // onError toasts and shows a bad-network view whose click reruns getData.
                        onError(throwable);
                    }
                });
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // mSwipeLayout is set to null by the binding's unbind, so a late callback must check it
        // before touching the spinner.
        if (mSwipeLayout != null)
            mSwipeLayout.setRefreshing(false);

        finishLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_all_kebie;
    }

    @OnClick(R2.id.imageBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.imageBack){
            finish();
        }
    }

    /**
     * Holds the last row tapped. The popup and confirm callbacks read it later, so they act on
     * whichever row was tapped most recently.
     */
    private AllKebieBean.DataBean mDataBean;
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which getData replaces on every refresh.
        mDataBean = mAllKebieAdapter.getData().get(position);
        if (mSign.equals("3")){
            // The tapped row is passed on as a JSON string made by GsonUtils.
            StudentAllKebieZhuanActivityK.Companion.action(this, GsonUtils.toJson(mDataBean), mStudentId);
        } else {

            // A null, empty or non-"1" flag opens StudentTingkeActivity with the row's name and
            // id; only flag "1" opens the ChangeStudentState popup, which leads to tingke.
            if (TextUtils.isEmpty(mDataBean.flag) || !mDataBean.flag.equals("1")) {
                StudentTingkeActivity.action(mActivity, mDataBean.name, mDataBean.id + "", mStudentId);
            } else {
                new XPopup.Builder(mActivity)
                        .asCustom(new ChangeStudentState(mActivity))
                        .show();
            }
        }
    }

    /**
     * 结课
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The confirm dialog comes first; the jieKe request goes out only once it is confirmed.
        // A 200 reply posts "jieke" and closes this screen. The server message is toasted for
        // every code.
        mDataBean = mAllKebieAdapter.getData().get(position);
        new XPopup.Builder(mActivity)
                .asConfirm("", "确定\"" + mDataBean.name + "\"结课?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        showLoading();
                        // id + "" turns the id into the string form the jieKe call takes.
                        RetrofitClient.getInstance().getApi().jieKe(mDataBean.id + "", mStudentId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<BaseBean>() {
                                    @Override
                                    public void accept(BaseBean baseBean) throws Exception {
                                        hideLoading();

                                        toast(baseBean.msg);

                                        if (baseBean.code == 200){
                                            // The plain string "jieke" goes out on the default
                                            // EventBus before the screen closes, so other
                                            // subscribers can refresh.
                                            EventBus.getDefault().post("jieke");
                                            finish();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        hideLoading();

                                        // Unlike getData, a failure here only toasts; no retry
                                        // view is shown.
                                        toast(getResources().getString(R.string.bad_network));
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * 复课
     */
    private void tingke(){
        showLoading();

        // Falls back to 0 when no row was tapped; for example an id of "15" and a student id of
        // "42" send setFuke(15, 42), and a non-numeric value makes parseInt throw before the
        // request is built.
        int id = 0;
        if (mDataBean != null)
            id = Integer.parseInt(mDataBean.id);

        RetrofitClient.getInstance().getApi().setFuke(id, Integer.parseInt(mStudentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        hideLoading();
                        // On code 200 the list reloads so the row's flag and state label redraw;
                        // any other code just toasts the server message.
                        if (baseBean.code == 200) {
                            getData();
                        } else {
                            toast(baseBean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();

                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTingkeEvent(String tingke) {
        // The isEmpty check keeps a null string from reaching equals; only a string equal to
        // TINGKE triggers a reload.
        if (!TextUtils.isEmpty(tingke) && tingke.equals(ZhengshiStudentListActivity.TINGKE))
            getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    class AllKebieAdapter extends BaseQuickAdapter<AllKebieBean.DataBean, BaseViewHolder> {
        public AllKebieAdapter(int layoutResId, List<AllKebieBean.DataBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder holder, AllKebieBean.DataBean item) {
            // Rows are recycled, so every view is first reset to hidden or default and then
            // changed for the current mode; without this a reused row keeps another row's buttons
            // or date.
            TextView tvState = holder.getView(R.id.tvKebieState);
            TextView tvDate = holder.getView(R.id.tvKebieDate);
            TextView tvJieke = holder.getView(R.id.tvJieke);
            RelativeLayout mRlTingkeAndFuke = holder.getView(R.id.rlTingkeAndFuke);

            tvJieke.setVisibility(View.GONE);
            mRlTingkeAndFuke.setVisibility(View.GONE);
            tvDate.setVisibility(View.GONE);
            tvState.setText("正常");

            // An empty name shows a placeholder, and the date text is always cleared.
            holder.setText(R.id.tvKebieName, (TextUtils.isEmpty(item.name) ? "无":item.name))
                    .setText(R.id.tvKebieDate, "");

            if (mSign.equals("1")){
                mRlTingkeAndFuke.setVisibility(View.VISIBLE);
                // Flag "1" reveals the date and puts the state label into its selected look with a
                // different text; any other flag clears the selection.
                if (!TextUtils.isEmpty(item.flag) && item.flag.equals("1")) {
                    tvDate.setVisibility(View.VISIBLE);
                    tvState.setSelected(true);
                    tvState.setText("停课");
                } else {
                    tvState.setSelected(false);
                }
            } else if (mSign.equals("2")){
                tvJieke.setVisibility(View.VISIBLE);
                // Registering tvJieke here is what routes its clicks to onItemChildClick.
                holder.addOnClickListener(R.id.tvJieke);
            } else if (mSign.equals("3"))
                mRlTingkeAndFuke.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Centered confirmation popup: cancel only dismisses, while confirm dismisses and then calls
     * tingke, which reads the row saved in mDataBean.
     */
    class ChangeStudentState extends CenterPopupView{
        public ChangeStudentState(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_change_student_state;
        }

        @Override
        protected void onCreate() {
            TextView mTvTip = findViewById(R.id.tvTip);
            TextView mTvCancel = findViewById(R.id.tvCancel);
            TextView mTvSure = findViewById(R.id.tvSure);

            mTvTip.setText("是否复课?");
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            mTvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();

                    tingke();
                }
            });
        }
    }
}
