/*
 * Shows a single-choice list whose source depends on the type extra. Types 1 and 2 load category
 * rows through the presenter's getLeibieList with class type "0" or "1", type 3 loads classrooms
 * and type 4 loads teachers for the current campus. Each presenter callback maps its response into
 * BanjiChooseBean items for the inner adapter, then shows the empty view if the adapter holds
 * nothing. Tapping a row posts an EventBanjiChoose carrying the chosen bean and the type code on
 * the default EventBus, then closes the screen.
 */
package com.nortaro.aie_teacher.main.category.xiaowu.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiChooseBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiClassroomList;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.BanjiTeacherListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.EventBanjiChoose;
import com.nortaro.aie_teacher.main.category.xiaowu.bean.LeibieListBean;
import com.nortaro.aie_teacher.main.category.xiaowu.contract.BanjiChooseContract;
import com.nortaro.aie_teacher.main.category.xiaowu.presenter.BanjiChoosePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BanjiChooseActivity
        extends MyActivity<BanjiChoosePresenter>
        implements BanjiChooseContract.View,BaseQuickAdapter.OnItemClickListener {
    //标题
    private static final String TITLE = "title";
    /**
     * Intent extra keys: action writes them and initView reads them back, so both sides must use
     * the same constants.
     */
    private static final String LEIBIE_ID = "leibie_id";
    private static final String KEBIE_ID = "kebieId";
    private static final String TYPE = "type";
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BanjiChooseAdapter mChooseAdapter;
    /**
     * Category rows are appended here on each category response and the same list is handed to the
     * adapter.
     */
    private List<BanjiChooseBean> mOutBean = new ArrayList<>();
    private String mLeibieId = "";
    private String mKebieId = "";
    /**
     * Chooses the request in getData, the row layout in convert and the code posted with the
     * choice; initView reads it with a default of 1 when the extra is absent.
     */
    private int mType;
    private BanjiChoosePresenter mChoosePresenter;

    private int mLeibiePostion = 0;//如果类别有编辑,默认选中的是记录类别的position
    private String mClassType = "0";//0:类别  1:课别
    /**
     * getData never changes the page, so only the first page of up to 200 category rows is
     * requested.
     */
    private int mPage = 1;
    private int mPageSize = 200;

    /**
     * 进入当前页面
     */
    public static void action(Activity context, String title,int type, String leibieId,String kebieId) {
        Intent intent = new Intent(context, BanjiChooseActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(TYPE, type);
        intent.putExtra(LEIBIE_ID, leibieId);
        intent.putExtra(KEBIE_ID, kebieId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_banji_choose;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        String title = getIntent().getStringExtra(TITLE);
        mType = getIntent().getIntExtra(TYPE, 1);
        // These may be null when the caller passes null; onSuccessCourse checks mLeibieId with
        // TextUtils.isEmpty, which treats null as empty.
        mLeibieId = getIntent().getStringExtra(LEIBIE_ID);
        mKebieId = getIntent().getStringExtra(KEBIE_ID);
        mTvTitle.setText(String.format("选择%s", title));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; each response callback fills it through setNewData.
        mChooseAdapter = new BanjiChooseAdapter(R.layout.adapter_banji_choose, null);
        mRecyclerView.setAdapter(mChooseAdapter);
        mChooseAdapter.setOnItemClickListener(this);

        // The presenter must be attached before getData runs, because getData calls straight into
        // it.
        mChoosePresenter = new BanjiChoosePresenter();
        mChoosePresenter.attachView(this);
        getData();
    }

    // 1:类别  2:课别  3:课室  4:老师
    void getData() {
        // A type outside 1 to 4 sends no request, so no callback runs and the list stays blank
        // without the empty view.
        switch (mType){
            case    1:
            case    2:
                if(mType == 1){
                    mClassType = "0";
                }else{
                    mClassType = "1";
                }
                mChoosePresenter.getLeibieList(mPage,mPageSize,mClassType,mLeibieId);
                break;
            case    3:
                mChoosePresenter.classroomList(UserInfoUtil.getCampusId());
                break;
            case    4:
                mChoosePresenter.teacherList(UserInfoUtil.getCampusId());
                break;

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
        // The retry view re-runs getData with the same type, so the same kind of list is requested
        // again.
        toast(getResources().getString(R.string.bad_network));
        showBadNetworkView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

    }

    @Override
    public void onSuccessCourse(LeibieListBean bean) {
        // When rows is null nothing is added, but showEmpty still runs below and shows the
        // no-content view.
        if(bean.rows != null){
            List<LeibieListBean.RowsBean> rows = bean.rows;
            for(int i = 0;i<rows.size();i++){
                LeibieListBean.RowsBean rowsBean = rows.get(i);
                // With a preselected category id, this records the index of the matching row; if
                // several rows match, the last one wins.
                if(!TextUtils.isEmpty(mLeibieId)){
                    if(rowsBean.id.equals(mLeibieId)){
                        mLeibiePostion = i;
                    }
                }
               // Ids are joined with an empty string to make text, so a null id becomes the string
               // "null".
               mOutBean.add(new BanjiChooseBean(rowsBean.categoryName,""+rowsBean.id,""+rowsBean.courseId,"",""));
            }
            mChooseAdapter.setNewData(mOutBean);
            // Marks loading as finished so the adapter offers no further pages.
            mChooseAdapter.loadMoreEnd(false);

        }
        showEmpty();
    }

    @Override
    public void onSuccessClassroom(BanjiClassroomList bean) {
        // Only code 200 fills the list; any other code shows the server message, and the list
        // keeps its earlier data.
        if(bean.code == 200){
            List<BanjiChooseBean> out = new ArrayList<>();
            for(int i = 0;i<bean.data.size();i++){
                BanjiClassroomList.DataBean dataBean = bean.data.get(i);
                //课室名字、课室Id
                out.add(new BanjiChooseBean(dataBean.classroomName,""+dataBean.classroomId,"",""));
            }

            mChooseAdapter.setNewData(out);
        }else{
            toast(bean.msg);
        }
        showEmpty();
    }

    @Override
    public void onSuccessTeacherList(BanjiTeacherListBean bean) {
        // A non-200 teacher response shows no message; only the empty view can appear.
        if(bean.code == 200){
            List<BanjiChooseBean> out = new ArrayList<>();
            for(int i = 0;i<bean.data.size();i++){
                BanjiTeacherListBean.DataBean dataBean = bean.data.get(i);
                out.add(new BanjiChooseBean(dataBean.realName,""+dataBean.userId,dataBean.photo,""));
            }

            mChooseAdapter.setNewData(out);
        }
        showEmpty();
    }

    void showEmpty(){
        // This checks the adapter's data, not the latest response, so rows already shown keep the
        // empty view hidden.
        if(mChooseAdapter.getData().size() <= 0){
            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
        }
    }
    /**
     * Back closes the screen; the right-hand icon only shows a toast and posts no choice.
     */
    @OnClick({R.id.imageBack, R.id.ivRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.ivRight:
                toast("确定");
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter data directly, because the list has no header rows.
        EventBanjiChoose eventBanjiType = new EventBanjiChoose();
        eventBanjiType.bean = mChooseAdapter.getData().get(position);
        eventBanjiType.code = mType;
        EventBus.getDefault().post(eventBanjiType);
        finish();
    }


    /**
     * Rows are recycled, so convert hides both the plain text view and the teacher block before
     * showing the one that mType needs.
     */
    class BanjiChooseAdapter
            extends
            BaseQuickAdapter<BanjiChooseBean, BaseViewHolder> {

        public BanjiChooseAdapter(
                int layoutResId,
                        List<BanjiChooseBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BanjiChooseBean item) {
            TextView tvChoose = (TextView) helper.getView(R.id.tvChoose);
            FrameLayout flTeacher = (FrameLayout) helper.getView(R.id.flTeacher);
            tvChoose.setVisibility(View.GONE);
            flTeacher.setVisibility(View.GONE);
            switch (mType) {
                case 1:
                case 2:
                case 3:
                    if (mType == 3) {
                        tvChoose.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvChoose, item.name);
                    } else {
                        tvChoose.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvChoose, item.name);
                    }
                    break;
                case 4:
                    flTeacher.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tvTeacherName, item.name)
                            .setText(R.id.tvTeacherPost, item.des);
                    AppCompatImageView ivTeacherPhoto = (AppCompatImageView) helper.getView(R.id.ivTeacherPhoto);
                    // The photo path goes through OSSUtil.getUrl, is drawn with corner radius 20,
                    // and falls back to logo_1.
                    GlideUtil.loadImageCorner(mContext, OSSUtil.getUrl(item.photoUrl), ivTeacherPhoto, 20, R.mipmap.logo_1);
                    break;
            }
        }
    }
}
