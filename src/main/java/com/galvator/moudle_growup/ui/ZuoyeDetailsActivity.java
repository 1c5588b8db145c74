/*
 * Loads one record by id from the network and shows its class, category, teacher, content and
 * creation time, plus a three-column grid of image and video thumbnails. Callers start it with
 * action(), which passes the topic and id as extras. initView reads those extras and calls
 * getZuoyeDetails, which fills the views on the main thread or shows an empty or retry view.
 * Tapping a thumbnail sends every grid item as JSON to DianpingHadPublishScanActivity. The right
 * title button opens ZuoyeDianpingListActivity only after a load has returned data, and onDestroy
 * disposes the pending request.
 */
package com.galvator.moudle_growup.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.R2;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.bean.PictureScanBean;
import com.galvator.moudle_growup.bean.ZuoyeDetailsBean;
import com.galvator.moudle_growup.bean.ZuoyeListBean;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.OSSUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ZuoyeDetailsActivity extends MyActivity {

    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.tvZuoyeBanji)
    TextView mTvZuoyeBanji;
    @BindView(R2.id.tvZuoyeKebie)
    TextView mTvZuoyeKebie;
    @BindView(R2.id.tvZuoyeTeacher)
    TextView mTvZuoyeTeacher;
    @BindView(R2.id.tvZuoyeDate)
    TextView mTvZuoyeDate;
    @BindView(R2.id.tvZuoyeNeirong)
    TextView mTvZuoyeNeirong;
    @BindView(R2.id.rvZuoyePic)
    RecyclerView mRvZuoyePic;

    /**
     * Read from the "assignId" extra with a default of 0, then used both for the request and when
     * opening the list screen.
     */
    private int mAssignId;

    /**
     * Set to true only when a response carries non-null data; it stays false after an error or an
     * empty result, and onViewClicked checks it before leaving this screen.
     */
    private boolean mDianping = false;
    /**
     * Holds the subscription from the latest getZuoyeDetails call, so a retry replaces it;
     * onDestroy disposes it so callbacks cannot reach the views after the activity is gone.
     */
    private Disposable mDisposable;
    private String mTopic;

    /**
     * The extra keys written here must match the keys initView reads, or the id falls back to 0
     * and the title to null.
     */
    public static void action(Activity activity, String topic, int assignId) {
        Intent intent = new Intent(activity, ZuoyeDetailsActivity.class);
        intent.putExtra("topic", topic);
        intent.putExtra("assignId", assignId);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mTvRight.setText("去点评");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setTextColor(getResources().getColor(R.color.color_333));
        mAssignId = getIntent().getIntExtra("assignId", 0);
        mTopic = getIntent().getStringExtra("topic");
        mTvTitle.setText(mTopic);
        // The request starts last, after the title views are set up and the id has been read.
        getZuoyeDetails();
    }

    /**
     * Shows the loader, runs zuoyeInfo on the io scheduler and delivers on the main thread; both
     * callbacks hide the loader before touching any views.
     */
    private void getZuoyeDetails() {
        showLoading();
        mDisposable = RetrofitClient.getInstance().getApi().zuoyeInfo(mAssignId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ZuoyeDetailsBean>() {
                    @Override
                    public void accept(ZuoyeDetailsBean zuoyeDetailsBean) throws Exception {
                        hideLoading();
                        // A null data field counts as "nothing found": the no-content view is
                        // shown and mDianping stays false.
                        if (zuoyeDetailsBean.data != null) {
                            mDianping = true;
                            //成功
                            ZuoyeListBean.RowsBean rowsBean = zuoyeDetailsBean.data;
                            mTvZuoyeBanji.setText(getResources().getString(R.string.banji_name, rowsBean.className));
                            mTvZuoyeKebie.setText(getResources().getString(R.string.kebie_name, rowsBean.categoryName));
                            mTvZuoyeTeacher.setText(getResources().getString(R.string.zuoye_teacher_name, rowsBean.userName));
                            mTvZuoyeNeirong.setText(rowsBean.content);
                            mTvZuoyeDate.setText(getResources().getString(R.string.date_buzhi, rowsBean.createTime));

                            // The grid is built only for a non-empty list, and the record's string
                            // assignId is parsed to an int for the viewer.
                            if (rowsBean.imgVideoList != null && rowsBean.imgVideoList.size() > 0) {
                                setPictures(rowsBean.imgVideoList, Integer.parseInt(rowsBean.assignId));
                            }
                        } else {
                            showNoContentView(getResources().getString(R.string.non), R.mipmap.no_thing);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                        // The retry view calls this same method again, which shows the loader and
                        // starts a new subscription.
                        showBadNetworkView(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getZuoyeDetails();
                            }
                        });
                    }
                });
    }


    /**
     * 设置图片
     *
     * @param list
     */
    private void setPictures(final List<ZuoyeListBean.ImgVideoListBean> list, final int id) {
        // A GridLayoutManager with a span count of 3 gives three thumbnails per row.
        mRvZuoyePic.setLayoutManager(new GridLayoutManager(this, 3));
        BaseQuickAdapter<ZuoyeListBean.ImgVideoListBean, BaseViewHolder> quickAdapter = new BaseQuickAdapter<ZuoyeListBean.ImgVideoListBean, BaseViewHolder>(R.layout.adapter_dianpng_details, list) {
            @Override
            protected void convert(BaseViewHolder helper, ZuoyeListBean.ImgVideoListBean item) {
                SimpleDraweeView ivAddPicture = helper.getView(R.id.ivHadDianpingPicture);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivAddPicture.getLayoutParams();
                // Each cell is a third of the screen width left after 64dp; on a 1080px screen at
                // density 3, 64dp is 192px, so (1080 - 192) / 3 = 296px.
                layoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64)) / 3;
                // The height uses the same value as the width, so every thumbnail is square.
                layoutParams.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64)) / 3);
                ivAddPicture.setLayoutParams(layoutParams);
                // The play overlay is hidden only for type "1"; any other type shows it.
                helper.getView(R.id.ivPlayGrow).setVisibility(item.type.equals("1") ? View.GONE : View.VISIBLE);
                ivAddPicture.setImageURI(OSSUtil.getUrl(item.imgUrl));
            }
        };
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                enable(view);
                // The whole adapter list is rebuilt on each tap, so the viewer gets every item and
                // the tapped position indexes into it.
                List<PictureScanBean.PictureBean> pictureBeanList = new ArrayList<>();
                for (int i = 0; i < quickAdapter.getData().size(); i++) {
                    ZuoyeListBean.ImgVideoListBean imgVideoBean = (ZuoyeListBean.ImgVideoListBean) quickAdapter.getData().get(i);
                    PictureScanBean.PictureBean pictureBean = new PictureScanBean.PictureBean();
                    pictureBean.imgUrl = imgVideoBean.imgUrl;
                    pictureBean.videoUrl = imgVideoBean.videoUrl;
                    pictureBean.type = imgVideoBean.type;
                    pictureBean.id = imgVideoBean.pId;
                    pictureBeanList.add(pictureBean);
                }
                // The int id is turned back into a string for the viewer; the position selects
                // which item opens first.
                DianpingHadPublishScanActivity.action(ZuoyeDetailsActivity.this, GsonUtils.toJson(pictureBeanList), position, id + "", 2);
            }
        });
        mRvZuoyePic.setAdapter(quickAdapter);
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
        toast(getResources().getString(R.string.bad_network));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zuoye_details;
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops a late response from updating views that are
        // being torn down.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R2.id.imageBack, R2.id.tvRight})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The ids are compared with R.id here, although the annotations use R2 ids.
        if (id == R.id.imageBack) {
            //返回
            finish();
        } else if (id == R.id.tvRight) {
            //去点评
            if (mDianping) {
                // The list screen gets the same topic and id this screen received.
                ZuoyeDianpingListActivity.action(this, mTopic, mAssignId);
            } else {
                // This is reached when no successful load has happened yet.
                toast("作业请求失败");
            }
        }
    }
}
