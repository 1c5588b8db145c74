/*
 * Shows a paged list of a student's Goutong records and lets the user add, edit or delete them.
 * initView reads id and type from the arguments, attaches a StudentGoutongPresenter and requests
 * page 1. The presenter answers through onSuccess, onSuccessDelete or onError, which fill the
 * adapter, advance mPage, or show the empty or retry view. Scrolling to the end fetches mPage
 * again, and an EventBus event or a retry restarts at page 1. mClickPosition is set when a row's
 * function button is tapped and is shared by the popup's edit and delete actions and by
 * onSuccessDelete.
 */
package com.telratia.module_zhengshi_student.frag;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.telratia.module_zhengshi_student.R;
import com.telratia.module_zhengshi_student.R2;
import com.telratia.module_zhengshi_student.bean.StudentGoutongBean;
import com.telratia.module_zhengshi_student.contract.StudentGoutongContract;
import com.telratia.module_zhengshi_student.presenter.StudentGoutongPresenter;
import com.telratia.module_zhengshi_student.ui.GoutongRecordAddActivity;
import com.selmelor.mybase.MyFragment;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.bean.EventUpDate;
import com.selmelor.mybase.util.LoadMoreUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentDetailsGoutongFragment extends MyFragment<StudentGoutongPresenter> implements StudentGoutongContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerViewAll;
    @BindView(R2.id.tvRecord)
    TextView mTvRecord;

    /**
     * mPage is the next page to request. It is incremented only in onSuccess when more rows
     * remain, and it is reset to 1 for a full reload.
     */
    private int mPage =1;
    private boolean mHadMore = false;
    /**
     * Row index chosen in onItemChildClick. The popup actions and onSuccessDelete all read this
     * same index.
     */
    private int mClickPosition =0;
    private int mPageSize = 15;

    private GoutongAdapter mGoutongAdapter;
    private StudentGoutongPresenter mGoutongPresenter;
    private String[] mGoutongWay;

    private String mId;
    private String mType;
    /**
     * Bundle keys shared by instance and initView. The type value is compared against "0", "1" and
     * "2" throughout.
     */
    private static final String ID = "id";
    private static final String TYPE = "type";

    /**
     * Stores id and type in the arguments so they survive fragment recreation. initView needs type
     * to be non-null, because it calls mType.equals.
     */
    public static StudentDetailsGoutongFragment instance(String id,String type){
        Bundle args = new Bundle();
        args.putString(ID,id);
        args.putString(TYPE,type);
        StudentDetailsGoutongFragment fragment = new StudentDetailsGoutongFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_student_details_goutong;
    }

    @Override
    public void initView() {
      // Registered here and unregistered in onDestroy, so onEvent receives updates for the whole
      // fragment lifetime.
      EventBus.getDefault().register(this);

      mId = getArguments().getString(ID);
      mType = getArguments().getString(TYPE);
      mGoutongPresenter = new StudentGoutongPresenter();
      mGoutongPresenter.attachView(this);

      mGoutongWay = getResources().getStringArray(R.array.goutong_way);

      mRecyclerViewAll.setLayoutManager(new LinearLayoutManager(mContext));
      // The adapter starts with no rows; the first onSuccess fills it with setNewData.
      mGoutongAdapter = new GoutongAdapter(R.layout.adapter_goutong,null);
      mRecyclerViewAll.setAdapter(mGoutongAdapter);
      mGoutongAdapter.setOnItemClickListener(this);
      mGoutongAdapter.setOnItemChildClickListener(this);
      // The load-more callback fetches mPage, which onSuccess has already advanced past the last
      // loaded page.
      mGoutongAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
          @Override
          public void onLoadMoreRequested() {
              getList(mPage);
          }
      },mRecyclerViewAll);

      // Types 0 and 2 label the add button as a follow-up record and type 1 as a return-visit
      // record. Any other value keeps the layout's text.
      if (mType.equals("0") || mType.equals("2")){
          mTvRecord.setText("添加跟进记录");
      }else if (mType.equals("1")){
          mTvRecord.setText("添加回访记录");
      }

      getList(mPage);
    }

    private void getList(int page){
        // Type 2 is requested as type 0. For example, mType "2" with page 3 calls goutongList(mId,
        // "0", "3", "15").
        String type = mType.equals("2")?"0":mType;
        mGoutongPresenter.goutongList(mId,type,""+page,""+mPageSize);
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
    public void onSuccess(StudentGoutongBean bean) {
        if (bean.rows!= null){//加载数据
            // mHadMore is computed from the total count, the current page and the page size, and
            // it decides below whether paging continues.
            mHadMore = LoadMoreUtil.hadMore(bean.total,mPage,mPageSize);

            // Page 1 replaces the rows, which also covers reloads from onEvent and from retry.
            // Later pages append.
            if (mPage ==1){
                mGoutongAdapter.setNewData(bean.rows);
            }else {
                mGoutongAdapter.addData(bean.rows);
            }

            // When more rows remain, mPage moves on so the next load-more asks for the following
            // page. Otherwise loadMoreEnd stops paging.
            if (mHadMore) {
                mPage++;
                mGoutongAdapter.loadMoreComplete();
            } else {
                mGoutongAdapter.loadMoreEnd(true);
            }
        }

        // This check runs even when rows is null, so an empty adapter always gets the no-content
        // view.
        if (mGoutongAdapter.getData().size()<=0){
            showNoContentView(getResources().getString(R.string.non),R.mipmap.no_thing);
        }
    }

    @Override
    public void onSuccessDelete(BaseBean bean) {
        // Only code 200 removes the row. Any other code leaves the list unchanged and shows a
        // dialog saying only principal-level or higher permissions may delete.
        if (bean.code == 200){
            // Removes the row at mClickPosition, the row whose popup started this delete, then
            // redraws the whole list.
            mGoutongAdapter.getData().remove(mClickPosition);
            mGoutongAdapter.notifyDataSetChanged();
            toast(bean.msg);

            if (mGoutongAdapter.getData().size()<=0){
                showNoContentView(getString(R.string.non),R.mipmap.no_thing);
            }
        }else {
            new XPopup.Builder(mContext).asConfirm("", "校长及以上权限才可以删除", "", "确定",null, null, true).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        toast(e.getMessage());

        // The retry view appears only when nothing is loaded. With rows already shown, the
        // load-more footer is marked failed so the page can be retried.
        if (mGoutongAdapter!= null && mGoutongAdapter.getData().size()<=0){
            showBadNetworkView(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry restarts from page 1, so the reply replaces the adapter's data rather
                    // than appending to it.
                    mPage = 1;
                    getList(mPage);
                }
            });
        } else if (mGoutongAdapter!= null){
            mGoutongAdapter.loadMoreFail();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUpDate date){
        // Only events whose getOverTime() equals 13 trigger a reload from page 1; all others are
        // ignored.
        if (date.getOverTime() == 13){
            mPage = 1;
            getList(mPage);
        }
    }

    @OnClick(R2.id.llAddRecord)
    public void onViewClicked() {
        if (mType.equals("0") || mType.equals("2")){
        }else if (mType.equals("1")){
        }

        // Passes the last row's remainingFraction, or "5" when the list is empty. It sends the
        // false flag and an empty ID, unlike the edit path in CustomPop, which passes true and a
        // communicationId.
        String fraction = mGoutongAdapter.getData().size()>0?mGoutongAdapter.getData().get(mGoutongAdapter.getData().size()-1).remainingFraction:"5";
        GoutongRecordAddActivity.action(mActivity,mId,mType,fraction,false,"");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row index is saved before the popup is shown, because its edit and delete handlers
        // look the row up later by mClickPosition.
        mClickPosition = position;
        // The popup attaches to the tapped function button and opens to its left without a dimmed
        // background.
        new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Left)
                .atView(view)
                .hasShadowBg(false)
                .asCustom(new CustomPop(mContext))
                .show();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches the fragment after it is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Renders each record. Its labels depend on the fragment's mType, which ties the adapter to
     * this fragment instance.
     */
    class GoutongAdapter extends BaseQuickAdapter<StudentGoutongBean.RowsBean, BaseViewHolder>{

        public GoutongAdapter(int layoutResId, @Nullable List<StudentGoutongBean.RowsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StudentGoutongBean.RowsBean item) {
            String goutongPersonName = mType.equals("1")?"回访人":"沟通人";
            // item.method must parse to an integer that is a valid index into mGoutongWay. content
            // is rendered as HTML, and only the function button reports child clicks.
            helper.setText(R.id.tvGoutongName,goutongPersonName+"："+item.userName)
                    .setText(R.id.tvGoutongWay,mGoutongWay[Integer.parseInt(item.method)])
                    .setText(R.id.tvGoutongYixiang,getResources().getString(R.string.yixiangdu,item.remainingFraction))
                    .setText(R.id.tvGoutongT,item.createTime)
                    .setText(R.id.tvGoutongLesson, Html.fromHtml(item.content))
                    .setText(R.id.tvGoutongNextT,getResources().getString(R.string.next_time,item.methodSecond))
                    .addOnClickListener(R.id.tvGoutongFunction);

            // The Yixiang line is shown only for type 2 and hidden for every other type.
            helper.getView(R.id.tvGoutongYixiang).setVisibility(mType.equals("2")?View.VISIBLE:View.GONE);
        }
    }

    /**
     * Two-action popup anchored beside a row. tvOne opens the record for editing and tvTwo asks
     * for confirmation before deleting; both act on the row at mClickPosition.
     */
    class CustomPop extends HorizontalAttachPopupView {

        public CustomPop(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            findViewById(R.id.tvOne).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The popup is dismissed first, then the record screen opens with the edit
                    // flag true and the row's communicationId. The fraction argument is left
                    // empty.
                    GoutongRecordAddActivity.action(mActivity,mId,mType,"",true,mGoutongAdapter.getData().get(mClickPosition).communicationId+"");
                }
            });
            findViewById(R.id.tvTwo).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The delete request is sent only after the user confirms, and its reply
                    // arrives in onSuccessDelete.
                    new XPopup.Builder(mContext).asConfirm("", "确定删除该记录?", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mGoutongPresenter.deleteGoutongRecord(""+mGoutongAdapter.getData().get(mClickPosition).communicationId);
                        }
                    }, null).show();
                }
            });
        }

        @Override
        public Drawable getBackground() {
            // A color background from R.color.translation replaces the popup's default background.
            return new ColorDrawable(getResources().getColor(R.color.translation));
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_two_option_2;
        }
    }
}
