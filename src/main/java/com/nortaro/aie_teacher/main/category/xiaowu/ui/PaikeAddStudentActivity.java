/*
 * Lists student rows the user can tick and then either adds the ticked students to mPaikeId or
 * removes them from it, depending on the "code" extra. In add mode, rows are fetched page by page
 * from paikeStudentAddList using the search text and an optional type filter. In remove mode, the
 * first rows come from the JSON in the "info" extra instead. mPage, mType, mSearchContent and
 * mHadSearch are shared by the search box, the filter drawer, pull-to-refresh and the back key,
 * and each of these resets mPage to 1 before calling getList. After a successful add or remove,
 * the screen finishes and posts PaikeEvent(111) on the default EventBus.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeStudentAddBean;
import com.nortaro.aie_teacher.main.category.xiaowu.event.PaikeEvent;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.util.LoadMoreUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PaikeAddStudentActivity extends MyActivity {

    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.etSousuo)
    EditText mEtSousuo;

    /**
     * Set once a search or filter has been applied, so that onBackPressed clears it instead of
     * leaving the screen.
     */
    private boolean mHadSearch = false;

    /**
     * Next page to request; it only advances after a response that reports more data.
     */
    private int                      mPage               = 1;
    private int                      mPageSize           = 15;
    private String                   mKebie;
    private String                   mSearchContent      = "";
    @BindView(R.id.recyclerView)
    RecyclerView                     mRecyclerView;
    @BindView(R.id.tvStudentNum)
    TextView                         mTvStudentNum;
    private AddStudentAdapter        mStudentAdapter;
    private boolean                  mHadMore            = false;
    /**
     * Type filter from the drawer: -1 means no filter, and the drawer sets 1 or 2.
     */
    private int                      mType               = -1;
    private String                   mPaikeId;
    /**
     * Mode read from the intent, defaulting to 1 when the extra is absent.
     */
    private int                      mCode;
    /**
     * Rows parsed from the "info" extra; only assigned in remove mode, so it stays null in add
     * mode.
     */
    private List<PaikeStudentAddBean.RowsBean> studentsBeans;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    /**
     * Starts this screen. Pass code 1 with no info for add mode, or another code with info holding
     * a JSON array of RowsBean for remove mode.
     */
    public static void action(Activity activity, String kebie, String paikeId, int code, String info) {
        Intent intent = new Intent(activity, PaikeAddStudentActivity.class);
        intent.putExtra("kebie", kebie);
        intent.putExtra("paikeId", paikeId);
        intent.putExtra("code", code);
        intent.putExtra("info", info);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paike_add_student;
    }

    @Override
    public void initView() {

        setStatusBarWhite();

        mKebie = getIntent().getStringExtra("kebie");
        mPaikeId = getIntent().getStringExtra("paikeId");
        mCode = getIntent().getIntExtra("code", 1);
        String info = getIntent().getStringExtra("info");

        setSwipeColor(mRefreshLayout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive through setNewData, either from getList or
        // from the parsed info.
        mStudentAdapter = new AddStudentAdapter(R.layout.adapter_add_student, null);
        mRecyclerView.setAdapter(mStudentAdapter);
        mEtSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; returning false for other
                // actions lets the framework handle them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    searchData();
                    return true;
                }
                return false;
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // In remove mode there is no paged list to reload, so a pull only stops the
                // spinner.
                if (mCode == 1) {
                    mPage = 1;
                    getList();
                } else hideLoading();
            }
        });

        // code 1 adds students, anything else removes them
        if (mCode == 1) {
            mTvTitle.setText("添加学员");
            getList();
            // Load-more is only wired in add mode. Each request uses mPage, which the previous
            // response has already advanced.
            mStudentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    getList();
                }
            }, mRecyclerView);
        } else {
            studentsBeans = GsonUtils.fromJson(info, new TypeToken<List<PaikeStudentAddBean.RowsBean>>() {}.getType());
            mTvTitle.setText("移出学员");
            mStudentAdapter.setNewData(studentsBeans);
        }


        // Starts the counter at zero; setTextSpan must run after every setText, because setText
        // drops the spans.
        mTvStudentNum.setText(getResources().getString(R.string.number_3, 0));
        setTextSpan();
    }

    /**
     * Applies the trimmed query from page 1. An empty query sends "" rather than null.
     */
    private void searchData() {
        KeyboardUtils.hideSoftInput(this);
        mHadSearch = true;
        mSearchContent = mEtSousuo.getText().toString().trim();
        mPage = 1;
        getList();
    }

    /**
     * Enlarges the last two characters of the counter text to 20sp and colours them. This assumes
     * the formatted string holds at least two characters.
     */
    private void setTextSpan() {
        SpannableString spannableString = new SpannableString(mTvStudentNum.getText().toString().trim());
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(20));
        spannableString.setSpan(absoluteSizeSpan, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_266efe));
        spannableString.setSpan(colorSpan, spannableString.length() - 2, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvStudentNum.setText(spannableString);
    }

    /**
     * Loads one page and either replaces the list (page 1) or appends to it (later pages).
     */
    private void getList() {
        showLoading();

        Observable<PaikeStudentAddBean> observable = null;
        // Without a filter, a normal page of mPageSize rows is requested with a null type. With a
        // filter, 9999 rows are requested at once together with the type.
        if (mType == -1) {
            observable = RetrofitClient.getInstance().getApi().paikeStudentAddList(mPage, mPageSize, mSearchContent, null);
        } else {
            observable = RetrofitClient.getInstance().getApi().paikeStudentAddList(mPage, 9999, mSearchContent, mType);
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaikeStudentAddBean>() {
                    @Override
                    public void accept(PaikeStudentAddBean bean) throws Exception {
                        hideLoading();

                        if (bean.rows != null) {
                            // The result of LoadMoreUtil.hadMore decides below whether mPage
                            // advances or load-more is ended.
                            mHadMore = LoadMoreUtil.hadMore(bean.total, mPage, mPageSize);
                            // Every fetched row is unticked, so after a page-1 reload the counter
                            // shows 0.
                            for (PaikeStudentAddBean.RowsBean rowsBean : bean.rows) {
                                rowsBean.checked = false;
                            }

                            List<PaikeStudentAddBean.RowsBean> rowsBeans = getChooseStudent(bean);
                            if (mPage == 1) {
                                mStudentAdapter.setNewData(rowsBeans);
                                mTvStudentNum.setText(getResources().getString(R.string.number_3, mStudentAdapter.getCheckedSize()));
                                setTextSpan();
                            } else {
                                // The appended rows keep their unticked state, so existing ticks
                                // on earlier pages are unaffected.
                                mStudentAdapter.addData(rowsBeans);
                            }
                            if (mHadMore) {
                                mPage++;
                                mStudentAdapter.loadMoreComplete();
                            } else {
                                // Passing false keeps the adapter's end-of-list footer visible.
                                mStudentAdapter.loadMoreEnd(false);
                            }
                        } else mStudentAdapter.loadMoreFail();

                        if (mStudentAdapter.getData().size() <= 0) {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        mStudentAdapter.loadMoreFail();
                        onError(throwable);
                    }
                });
    }

    /**
     * Returns the fetched rows unchanged unless remove-mode rows exist and a type filter is
     * active. In that case it keeps only the fetched rows whose studentId matches a remove-mode
     * row, ordered by the remove-mode list. For example, remove-mode ids [5, 9] and fetched ids
     * [9, 3, 5] give [5, 9].
     */
    private List<PaikeStudentAddBean.RowsBean> getChooseStudent(PaikeStudentAddBean bean) {
        List<PaikeStudentAddBean.RowsBean> chosen = new ArrayList<>();
        if (studentsBeans != null && studentsBeans.size() > 0) {
            if (mType == -1) {
                chosen = bean.rows;
            } else {
                for (int i = 0; i < studentsBeans.size(); i++) {
                    PaikeStudentAddBean.RowsBean studentsBean = studentsBeans.get(i);
                    for (int j = 0; j < bean.rows.size(); j++) {
                        PaikeStudentAddBean.RowsBean rowsBean = bean.rows.get(j);
                        // studentId must be non-null on fetched rows, or equals throws. A fetched
                        // row is added once for each matching remove-mode row.
                        if (rowsBean.studentId.equals(studentsBean.studentId)) {
                            chosen.add(rowsBean);
                        }
                    }
                }
            }
        } else {
            chosen = bean.rows;
        }

        return chosen;
    }

    @OnClick({R.id.imageBack, R.id.llShaixuan, R.id.tvSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.llShaixuan:
                new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)//右边
                        .asCustom(new ShaixuanXPop(this))
                        .show();
                break;
            case R.id.tvSure:
                // Blocks confirmation when nothing is ticked. This also guarantees that
                // getCheckedIdsForRemove has at least one id to join.
                if (mStudentAdapter.getCheckedSize() <= 0) {
                    toast("请选择要添加的学员");
                    return;
                }

                if (mCode == 1) addStudent();
                else removeStudent();
                break;
        }
    }

    /**
     * Sends a JSON body built from a RowsBean that carries only managerId and the ticked student
     * ids.
     */
    private void addStudent() {
        showLoading();

        PaikeStudentAddBean.RowsBean rowsBean = new PaikeStudentAddBean.RowsBean();
        rowsBean.managerId = mPaikeId;
        rowsBean.students = mStudentAdapter.getCheckedIds();
        String json = GsonUtils.toJson(rowsBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        // On a 200 code the screen finishes and notifies listeners. Any other code shows the
        // server message and keeps the screen open.
        RetrofitClient.getInstance().getApi().paikeAddStudent(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        hideLoading();
                        if (bean.code == 200) {
                            finish();
                            EventBus.getDefault().post(new PaikeEvent(111));
                        } else {
                            toast(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Network failures here only toast, without the empty-list retry view that
                        // onError shows.
                        toast(getResources().getString(R.string.bad_network));
                    }
                });
    }

    /**
     * Sends the ticked managerStudentId values as a single comma-joined string.
     */
    private void removeStudent() {
        showLoading();

        RetrofitClient.getInstance().getApi().paikeRemoveStudent(mStudentAdapter.getCheckedIdsForRemove())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        hideLoading();

                        if (bean.code == 200) {
                            finish();
                            EventBus.getDefault().post(new PaikeEvent(111));
                        } else {
                            toast(bean.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // Unlike addStudent, a failure here goes through onError, which also
                        // offers a retry view when the list is empty.
                        onError(throwable);
                    }
                });
    }

    /**
     * Right-side drawer with two options; each option closes the drawer, sets mType, and reloads
     * from page 1 with the filter's page size.
     */
    class ShaixuanXPop extends DrawerPopupView {

        public ShaixuanXPop(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            findViewById(R.id.tvShiting).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    mType = 1;
                    mPage = 1;
                    // Marking the filter as a search lets the back key clear it later.
                    mHadSearch = true;
                    getList();
                }
            });

            findViewById(R.id.tvZhengshi).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    mType = 2;
                    mPage = 1;
                    mHadSearch = true;
                    getList();
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_paike_student_shaixuan;
        }
    }

    /**
     * Binds rows and derives selections from the checked flag of each RowsBean in getData().
     */
    class AddStudentAdapter extends BaseQuickAdapter<PaikeStudentAddBean.RowsBean, BaseViewHolder> {


        public AddStudentAdapter(int layoutResId, List<PaikeStudentAddBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaikeStudentAddBean.RowsBean item) {
            // Every row shows the same mKebie label passed in from the intent.
            helper.setText(R.id.tvKebie, mKebie);

            ImageView imageView = (ImageView) helper.getView(R.id.checkStudent);
            if (mCode == 1){
                helper.setText(R.id.tvStudentName, item.studentName);
                imageView.setImageResource(R.drawable.s_duihao_orange);
            } else {
                helper.setText(R.id.tvStudentName, item.studentName);
                imageView.setImageResource(R.drawable.s_duihao_red);
            }

            // Selection is re-applied from the bean on every bind, so recycled views never keep
            // the tick of another row.
            helper.getView(R.id.llAddStudent).setSelected(item.checked);

            helper.getView(R.id.llAddStudent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling the bean itself keeps the tick through scrolling, and the counter
                    // is then recounted over all rows.
                    item.checked = !item.checked;
                    helper.getView(R.id.llAddStudent).setSelected(item.checked);
                    mTvStudentNum.setText(getResources().getString(R.string.number_3, getCheckedSize()));
                    setTextSpan();
                }
            });
        }

        /**
         * Counts ticked rows across every loaded page, not only the visible ones.
         */
        public int getCheckedSize() {
            int size = 0;
            for (PaikeStudentAddBean.RowsBean rowsBean:getData()) {
                if (rowsBean.checked) size++;
            }
            return size;
        }

        /**
         * Parses each ticked studentId as an int, so a non-numeric id throws
         * NumberFormatException. Outside mode 1 the returned array is empty.
         */
        public Integer[] getCheckedIds() {
            List<Integer> integers = new ArrayList<>();
            for (PaikeStudentAddBean.RowsBean rowsBean:getData()) {
                if (rowsBean.checked && mCode == 1) integers.add(Integer.parseInt(rowsBean.studentId));
            }
            Integer[] ints = new Integer[integers.size()];
            integers.toArray(ints);
            return ints;
        }

        /**
         * Joins ticked managerStudentId values, e.g. ids 4 and 7 give "4,7". It must be called
         * with at least one row ticked, or removing the trailing comma throws.
         */
        public String getCheckedIdsForRemove() {
            StringBuilder builder = new StringBuilder();
            for (PaikeStudentAddBean.RowsBean rowsBean:getData()) {
                if (rowsBean.checked) {
                    builder.append(rowsBean.managerStudentId);
                    builder.append(",");
                }
            }
            builder.deleteCharAt(builder.length()-1);
            return builder.toString();
        }

        /**
         * Same selection as getCheckedIdsForRemove, but returned as a list without joining.
         */
        public List<String> getCheckedIdsForRemoveList() {
            List<String> integers = new ArrayList<>();
            for (PaikeStudentAddBean.RowsBean rowsBean:getData()) {
                if (rowsBean.checked) {
                    integers.add(rowsBean.managerStudentId);
                }
            }
            return integers;
        }

        /**
         * Returns the ticked beans themselves, in list order.
         */
        public List<PaikeStudentAddBean.RowsBean> getCheckedBeans() {
            List<PaikeStudentAddBean.RowsBean> integers = new ArrayList<>();
            for (PaikeStudentAddBean.RowsBean rowsBean:getData()) {
                if (rowsBean.checked) integers.add(rowsBean);
            }
            return integers;
        }


    }

    @Override
    public void onBackPressed() {
        // In add mode, the first back press after a search or filter clears the query and filter
        // and reloads page 1. The next back press leaves the screen.
        if (mHadSearch && studentsBeans == null) {
            mType = -1;
            mHadSearch = false;
            mSearchContent = "";
            mEtSousuo.setText("");
            mPage = 1;
            getList();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        // The null check covers calls made before the refresh layout is bound.
        if (mRefreshLayout != null) mRefreshLayout.setRefreshing(false);
        finishLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        toast(getResources().getString(R.string.bad_network));
        // The full-screen retry view only replaces an empty list; otherwise the toast alone
        // reports the error.
        if (mStudentAdapter.getData().size() <= 0)
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getList();
                }
            });
    }

}
