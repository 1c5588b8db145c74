/*
 * Lets the user pick a class for a student's make-up lesson and submit the change. initView reads
 * the ids from the intent extras, sets up a paged list and loads page 1. getData fetches one page
 * filtered by category, searched class name and lesson time, and onSuccess either replaces or
 * appends rows and advances mPage. Tapping a row moves mClickPosition, which the adapter uses to
 * highlight that row, and submit sends that row's managerId together with the intent ids as JSON.
 * A successful upload posts an EventBukeUpload on EventBus and closes the screen.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BukeUploadBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EventBukeUpload;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.PaikeBean;
import com.nortaro.aie_teacher.network.api.RetrofitClient;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.util.LoadMoreUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 补课-班级列表,并实现补课换班级的上传
 */
public class BukeClassActivity extends MyActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * These extra keys are shared by action and initView; each value must be read back under the
     * same key it was written with.
     */
    private static final String CLASSIFICATION_ID = "classificationId";
    private static final String COURSE_MANAGER = "courseManager";
    private static final String COURSE_REMEDIAL = "courseRemedial";
    private static final String STUDENT_ID = "student_id";
    private static final String BUKE_STUDENTID = "buke_studentid";
    private static final String TIME = "time";  //补课的时间
    private static final String CATEGORY_ID = "categoryId"; //主题ID

    /**
     * courseManagerId, studentId and bukeStudentId must be decimal integer strings, because
     * changeUploadBuke parses them with Integer.parseInt.
     */
    public static void action(Activity activity, String classificationId, String courseManagerId,
                              String courseRemedialId, String studentId, String bukeStudentId,String categoryId,String time) {
        Intent intent = new Intent(activity, BukeClassActivity.class);
        intent.putExtra(CLASSIFICATION_ID, classificationId);
        intent.putExtra(COURSE_MANAGER, courseManagerId);
        intent.putExtra(COURSE_REMEDIAL, courseRemedialId);
        intent.putExtra(STUDENT_ID, studentId);
        intent.putExtra(BUKE_STUDENTID, bukeStudentId);
        intent.putExtra(CATEGORY_ID, categoryId);
        intent.putExtra(TIME, time);
        activity.startActivity(intent);
    }

    @BindView(R.id.evTitle)
    EditText mEvTitle;
    @BindView(R.id.flBaseTitle)
    LinearLayout mFlBaseTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;

    private BukeClassAdapter mClassAdapter;

    private String mClassiFicationId;
    private String mManagerPaikeId;
    private String mCourseRemedialId;
    private String mStudentId;
    private String mBukeStudentId;
    private String mCategoryId;
    private String mCourseTime; //补课的上课时间
    private String mBanjiid;

    /**
     * Next page to request, starting at 1; onSuccess increments it only when another page exists,
     * and every new search, back-clear or retry resets it to 1.
     */
    private int mPage = 1;
    private boolean mHadMore = false;

    private PaikeBean.RowsBean mRowsBean;
    /**
     * Index of the highlighted row; it starts at 0, so submitting without tapping a row sends the
     * first row.
     */
    private int mClickPosition = 0;

    private String mSearchClassName = "";
    /**
     * True while a search term is applied, so that back clears the search instead of leaving the
     * screen.
     */
    private boolean mHadSearch = false;
    private int mPageSize=15;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buke_class;
    }

    @Override
    public void initView() {
        setStatusBarWhite();

        Intent intent = getIntent();
        mClassiFicationId = intent.getStringExtra(CLASSIFICATION_ID);
        mManagerPaikeId = intent.getStringExtra(COURSE_MANAGER);
        mCourseRemedialId = intent.getStringExtra(COURSE_REMEDIAL);
        mStudentId = intent.getStringExtra(STUDENT_ID);
        mBukeStudentId = intent.getStringExtra(BUKE_STUDENTID);
        mCategoryId=intent.getStringExtra(CATEGORY_ID);
        mCourseTime = intent.getStringExtra(TIME);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty; rows arrive with the first getData response.
        mClassAdapter = new BukeClassAdapter(R.layout.adapter_buke_class, null);
        mRecyclerView.setAdapter(mClassAdapter);

        mClassAdapter.setOnItemClickListener(this);
        // Load-more calls getData with mPage, which onSuccess has already advanced to the next
        // page.
        mClassAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRecyclerView);

        mEvTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {  //编辑完成
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a search; returning false leaves
                // other actions to default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchData();
                    return true;
                }
                return false;
            }
        });

        getData();
    }

    /**
     * Takes the trimmed text and restarts at page 1, so the results replace the list rather than
     * being appended to it.
     */
    private void searchData() {
        mHadSearch = true;
        KeyboardUtils.hideSoftInput(mEvTitle);
        mSearchClassName = mEvTitle.getText().toString().trim();
        mPage = 1;
        getData();
    }

    private void onSuccess(PaikeBean paikeBean) {
        if (paikeBean.code == 200) {
            if (paikeBean.rows != null) {
                // Decided by LoadMoreUtil from the server total, the page just loaded and the page
                // size of 15.
                mHadMore = LoadMoreUtil.hadMore(paikeBean.total, mPage, mPageSize);
                // Page 1 replaces the list and resets the highlight to row 0, so after a search
                // the first matching class is selected.
                if (mPage == 1) {
                    mClickPosition = 0;
                    mClassAdapter.setNewData(paikeBean.rows);
                    if (mClassAdapter.getData().size() > 0) {
                        mBanjiid = "" + mClassAdapter.getData().get(0).classesId;
                    }
                } else {
                    mClassAdapter.addData(paikeBean.rows);
                }

                // When more rows exist, mPage moves on before load-more is re-armed; otherwise the
                // list footer shows its end state.
                if (mHadMore) {
                    mPage++;
                    mClassAdapter.loadMoreComplete();
                } else {
                    mClassAdapter.loadMoreEnd(false);
                }
            } else {
                mClassAdapter.loadMoreFail();
            }

        } else {
            mClassAdapter.loadMoreFail();
        }

        // The empty-state view appears whenever the list is still empty after a response,
        // including a failed first page.
        if (mClassAdapter.getData().size() <= 0) {
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }

    }

    /**
     * The server message is shown for any code, but only code 200 notifies subscribers and closes
     * the screen.
     */
    private void onSuccessUpload(BaseBean baseBean) {
        toast(baseBean.msg);
        if (baseBean.code == 200) {
            EventBus.getDefault().post(new EventBukeUpload(123));
            finish();
        }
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
        toast(e.getLocalizedMessage());
        // Retry from the bad-network view always reloads from page 1 with the current search term.
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPage = 1;
                getData();
            }
        });
    }

    @OnClick({R.id.imageBack, R.id.tvSearch, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                onBackPressed();
                break;
            case R.id.tvSearch:
                searchData();
                break;
            case R.id.tvSubmit:
                // With an empty list there is no row to send, so only a toast is shown.
                if (mClassAdapter.getData().size() <= 0) {
                    toast("没有选中数据");
                    return;
                }
                // The button stays disabled until one of the upload callbacks re-enables it, so a
                // second tap cannot send the request again.
                mTvSubmit.setEnabled(false);
                changeUploadBuke();
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stores the tapped index and redraws every row so that convert moves the highlight; for
        // example, tapping row 2 unselects row 0 and selects row 2.
        mClickPosition = position;
        mRowsBean = mClassAdapter.getData().get(position);
        mBanjiid = "" + mRowsBean.classesId;
        mClassAdapter.notifyDataSetChanged();

    }

    private void getData() {
        // The three nulls and "0" are fixed arguments, while page, page size, category, search
        // text and lesson time vary. The request runs on the io scheduler and its callbacks run on
        // the main thread.
        showLoading();
        RetrofitClient.getInstance().getApi().bukeClassList(null, null, null,
         "0", mPage, mPageSize,mCategoryId, mSearchClassName, mCourseTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PaikeBean>() {
                    @Override
                    public void accept(PaikeBean paikeBean) throws Exception {
                        hideLoading();
                        onSuccess(paikeBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // The pending load-more is marked as failed before the error view appears,
                        // so the footer does not keep showing loading.
                        mClassAdapter.loadMoreFail();
                        onError(throwable);
                    }
                });

    }

    //补课的换班级
    private void changeUploadBuke() {
        showLoading();
        BukeUploadBean uploadBean = new BukeUploadBean();
        // Each parseInt throws NumberFormatException for a null or non-integer string; the new
        // class comes from the managerId of the highlighted row.
        uploadBean.managerId = Integer.parseInt(mManagerPaikeId);
        uploadBean.remedialManagerId = Integer.parseInt(mClassAdapter.getData().get(mClickPosition).managerId);
        uploadBean.studentId = Integer.parseInt(mStudentId);
        uploadBean.state = "1";
        uploadBean.id = Integer.parseInt(mBukeStudentId);

        // The bean is serialized with Gson and sent as an application/json request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(uploadBean));
        RetrofitClient.getInstance().getApi().bukeChangeUpload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mTvSubmit.setEnabled(true);
                        hideLoading();
                        onSuccessUpload(baseBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mTvSubmit.setEnabled(true);
                        hideLoading();
                        onError(throwable);
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // The first back press while searching clears the text and reloads the unfiltered list
        // from page 1; only the next press leaves the screen.
        if (mHadSearch) {
            mHadSearch = false;
            mEvTitle.setText("");
            mSearchClassName = "";
            mPage = 1;
            getData();
        } else {
            super.onBackPressed();

        }
    }

    /**
     * The adapter is an inner class so that convert can read the activity's mClickPosition.
     */
    class BukeClassAdapter extends BaseQuickAdapter<PaikeBean.RowsBean, BaseViewHolder> {

        public BukeClassAdapter(int layoutResId, @Nullable List<PaikeBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PaikeBean.RowsBean item) {
            FrameLayout flItem = helper.getView(R.id.flItem);
            ImageView ivChoose = helper.getView(R.id.ivChoose);

            // Only the row whose adapter position equals mClickPosition is drawn as selected.
            flItem.setSelected(helper.getAdapterPosition() == mClickPosition);

            helper.setText(R.id.tvClassName, item.className)
                    .setText(R.id.tvTopic, item.categoryName)
                    .setText(R.id.tvStudentNum, "" + item.shouldNum)
                    .setText(R.id.tvTeacherName, item.realName)
                    .setText(R.id.tvTime, !TextUtils.isEmpty(item.courseTimeStart) ? item.courseTimeStart : "");

        }
    }

}
