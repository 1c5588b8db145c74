/*
 * Lets a user assign homework to a class: pick a class from a list fetched from the server, enter
 * a title and content, attach up to nine images and at most one video, then publish. Publishing
 * checks the inputs in order and then takes one of two paths. With a video it asks the server for
 * a video address, uploads the file there, uploads the video's first frame as a cover, and only
 * then posts the homework. Without a video it posts the homework directly with the images as
 * multipart parts. mSelectList is shared by the picker result, the preview-delete broadcast, the
 * grid adapter and the upload code, and mBanjiId is set by the class popup before publishing.
 */
package com.galvator.moudle_growup.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.R2;
import com.galvator.moudle_growup.RetrofitClient;
import com.selmelor.mybase.weight.imageselect.GridImageAdapter;
import com.galvator.moudle_growup.bean.BaseGrowupBean;
import com.galvator.moudle_growup.bean.EventUploadRecordBean;
import com.galvator.moudle_growup.bean.ZuoyeBanjiBean;
import com.selmelor.mybase.weight.imageselect.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.GlideEngine;
import com.selmelor.mybase.util.OssOperateFileUtil;
import com.selmelor.mybase.util.PictureSelectorUtil;
import com.selmelor.mybase.util.VideoFrameUtil;
import com.yalantis.ucrop.util.MimeType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ZuoyeBuzhiActivity extends MyActivity {

    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.flBaseTitle)
    FrameLayout mFlBaseTitle;
    @BindView(R2.id.etBiaoti)
    EditText mEtBiaoti;
    @BindView(R2.id.etNeirong)
    EditText mEtNeirong;

    /**
     * The intent carries no extras, so the campus, user and class all come from UserInfoUtil or
     * from user input.
     */
    public static void action(Activity activity) {
        Intent it = new Intent(activity, ZuoyeBuzhiActivity.class);
        activity.startActivity(it);
    }

    /**
     * Cached once in initView; getBanji parses mCampusId with Integer.parseInt, so a non-numeric
     * id throws there.
     */
    private String mCampusId;
    private String mUserId;
    @Override
    public void initView() {
        setStatusBarWhite();
        mTvTitle.setText("布置作业");

        mCampusId = UserInfoUtil.getCampusId();
        mUserId = UserInfoUtil.getUserId();

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mRvZuoyePic.setLayoutManager(manager);
        // The adapter gets the mSelectList object itself; onActivityResult later swaps in a new
        // list and must call setList again so that the adapter and this field stay in step.
        mImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mImageAdapter.setList(mSelectList);
        // Nine matches maxSelectNum(9) in the picker, so the grid and the picker agree on the
        // limit.
        mImageAdapter.setSelectMax(9);
        mRvZuoyePic.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (mSelectList.size() > 0) {
                    Intent intent = new Intent(ZuoyeBuzhiActivity.this, DianpingNotPublicshScanActivity.class);
                    // putParcelableArrayListExtra needs an ArrayList, so the list is copied; the
                    // preview works on that copy and reports deletions back through the broadcast
                    // below.
                    intent.putParcelableArrayListExtra("previewSelectList", new ArrayList<>(mSelectList));
                    intent.putExtra("position", position);
                    startActivity(intent);
                    overridePendingTransition(R.anim.picture_anim_fade_in, 0);
                }
            }
        });
        // Registered here and unregistered in onDestroy with the same action string; the receiver
        // removes items from mSelectList.
        BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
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
        return R.layout.activity_zuoye_buzhi;
    }

    @OnClick({R2.id.imageBack,R2.id.flBanji,R2.id.tvFabu})
    public void onViewClicked(View view) {
        // The class check reads the text of mTvBanji, which is set only when a class row is
        // clicked in the popup, not the mBanjiId that the popup may fill on its own; each failed
        // check shows a toast and returns before any network call.
        enable(view);
        if (view.getId() == R.id.imageBack) {
            finish();
        } else if (view.getId() == R.id.flBanji) {
            getBanji();
        } else if (view.getId() == R.id.tvFabu) {
            if (TextUtils.isEmpty(mTvBanji.getText().toString().trim())) {
                toast("请选择班级");
                return;
            }
            if (TextUtils.isEmpty(mEtBiaoti.getText().toString().trim())) {
                toast("请输入标题");
                return;
            }
            if (TextUtils.isEmpty(mEtNeirong.getText().toString().trim())) {
                toast("请输入内容");
                return;
            }
            // With a video the chain is getVideoUrl, then uploadVideo, then uploadVideoThumb, then
            // uploadZuoye; with images only, uploadZuoye gets empty video fields and sends the
            // images as parts.
            if (mSelectList.size() > 0) {
                if (containVideo()) {
                    getVideoUrl();
                } else {
                    uploadZuoye("", "");
                }
            } else {
                toast("请选择图片或视频");
            }
        }
    }

    /**
     * Call only after containVideo() has returned true. Otherwise no item matches,
     * localMediaVideo stays null and getFileName throws. Only the first video is used; the
     * picker allows one at most.
     */
    private void getVideoUrl() {
        showLoading();
        LocalMedia localMediaVideo = null;
        for (int i = 0; i < mSelectList.size(); i++) {
            LocalMedia localMedia = mSelectList.get(i);
            if (MimeType.isHasVideo(localMedia.getMimeType())) {
                localMediaVideo = localMedia;
                break;
            }
        }
        LogUtils.e(localMediaVideo.getFileName());
        LogUtils.e(localMediaVideo.getRealPath());
        // The loop reassigns localMediaVideo, so it cannot be captured by the anonymous
        // Consumer. This single-assignment copy can.
        LocalMedia finalLocalMediaVideo = localMediaVideo;
        // Asks for an address in the "homeWork" folder, using the file name and campus; a
        // non-empty data string becomes the upload destination and, later, the videoUrl sent with
        // the homework, while an empty string or an error ends the chain with a toast.
        RetrofitClient.getInstance().getApi().getOssVideoUrl("homeWork", localMediaVideo.getFileName(), UserInfoUtil.getCampusId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                hideLoading();
                LogUtils.e("video oss = " + baseBean.data);
                if (TextUtils.isEmpty(baseBean.data)) {
                    toast("获取视频地址失败");
                } else {
                    uploadVideo(finalLocalMediaVideo, baseBean.data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                toast("获取视频地址失败");
            }
        });
    }

    /**
     * Uploads the file at getRealPath to the destination returned by the server; each callback
     * posts its UI work with runOnUiThread.
     */
    private void uploadVideo(LocalMedia localMedia, String video) {
        OssOperateFileUtil.INSTANCE.uploadFile(localMedia.getRealPath(), video, new OssOperateFileUtil.MyOssProgressCallbackListener() {
            @Override
            public void myOssProgress(long currentSize, long totalSize) {
                // Progress is shown as a percentage. For example, 2,500,000 of 10,000,000 bytes
                // gives 2,500,000*100/10,000,000 = 25, shown as "25%". Multiplying in long before
                // dividing keeps small fractions from truncating to 0. A totalSize of 0 lands in
                // the else branch, so it never divides by zero.
                if (currentSize < totalSize) {
                    // The value is copied into a final local so that the Runnable can capture it.
                    final int persent = (int) (currentSize * 100 / totalSize);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //等待框可以更新当前进度
                            startLoading(persent + "%");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                        }
                    });
                }
            }
        }, new OssOperateFileUtil.MyOssOnSuccessListener() {
            @Override
            public void myOssOnSuccess() {
                LogUtils.e("UploadSuccess");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The next step runs only after a successful upload; uploadVideoThumb
                        // shows the loader again because the progress callback has already hidden
                        // it.
                        uploadVideoThumb(localMedia, video);
                    }
                });
            }
        }, new OssOperateFileUtil.MyOssOnFailureListener() {
            @Override
            public void myOssOnFailure() {
                LogUtils.e("onFailure");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        toast("视频上传失败");
                    }
                });
            }
        });
    }

    /**
     * Grabs the frame at time 0 as a local image, uploads it to the "homeWork" folder as the part
     * "fileResource", and passes the returned address together with the unchanged videoUrl to
     * uploadZuoye.
     */
    private void uploadVideoThumb(LocalMedia localMedia, String videoUrl) {
        //获取第一帧图片
        showLoading();
        // Frame extraction runs on the thread that calls this method, which is the UI thread when
        // the call comes from the upload success callback.
        String path = VideoFrameUtil.INSTANCE.getVideoFrameTime(localMedia.getRealPath(), 0);
        RequestBody listBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileResource", new File(path).getName(), listBody);
        RetrofitClient.getInstance().getApi().imgToOss("homeWork", UserInfoUtil.getCampusId(), part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean baseBean) throws Exception {
                hideLoading();
                LogUtils.e("视频封面 = " + baseBean.data);
                if (TextUtils.isEmpty(baseBean.data)) {
                    toast("视频封面上传失败");
                } else {
                    uploadZuoye(videoUrl, baseBean.data);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                toast("视频封面上传失败");
            }
        });
    }
    /**
     * Builds one of two requests. A single item with a non-empty video URL and cover uses
     * saveZuoyeNoImage with no file parts. Everything else uses saveZuoye, with one part per
     * non-video item. Empty video fields are sent as null, and the type "2" is sent only when
     * there is a video URL. For example, three images and one video give three parts plus both
     * URLs and "2", while two images give two parts and three nulls.
     */
    private void uploadZuoye(String videoUrl, String videoThumb) {
        startLoading("正在布置作业...");
        Observable<BaseGrowupBean> observable;
        String title = mEtBiaoti.getText().toString().trim();
        String content = mEtNeirong.getText().toString().trim();
        // The picker allows at most one video, so a single item with a video URL means that item
        // is the video and there are no images to send.
        if (mSelectList.size() == 1 && !TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(videoThumb)) {
            observable = RetrofitClient.getInstance().getApi().saveZuoyeNoImage(mBanjiId, title, content, mCampusId, mUserId, TextUtils.isEmpty(videoUrl) ? null : videoUrl, TextUtils.isEmpty(videoThumb) ? null : videoThumb, TextUtils.isEmpty(videoUrl) ? null : "2");
        } else {
            // The capacity is the full selection size, but videos are skipped below, so the list
            // can be shorter.
            List<MultipartBody.Part> list = new ArrayList<>(mSelectList.size());
            for (LocalMedia media : mSelectList) {
                if (MimeType.isHasVideo(media.getMimeType())) {
                    continue;
                }
                String path = PictureSelectorUtil.getPath(media);
                RequestBody listBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
                // Every image is sent under the same part name, "files".
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", new File(path).getName(), listBody);
                list.add(part);
            }

            observable = RetrofitClient.getInstance().getApi().saveZuoye(mBanjiId, title, content, mCampusId, mUserId, TextUtils.isEmpty(videoUrl) ? null : videoUrl, TextUtils.isEmpty(videoThumb) ? null : videoThumb, TextUtils.isEmpty(videoUrl) ? null : "2", list);
        }
        // The server message is always shown. Only code 200 fires EventUploadRecordBean("3") and
        // closes the screen; any other code leaves the form filled so the user can retry.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseGrowupBean>() {
            @Override
            public void accept(BaseGrowupBean baseGrowupBean) throws Exception {
                hideLoading();
                toast(baseGrowupBean.msg);
                if (baseGrowupBean.code == 200) {
                    EventBus.getDefault().post(new EventUploadRecordBean("3"));
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoading();
                toast(getResources().getString(R.string.bad_network) + " -- 获取失败");
            }
        });
    }

    @BindView(R2.id.tvBanji)
    TextView mTvBanji;
    /**
     * Replaced only when the response code is 200, so after a failed response the popup can still
     * show the list from an earlier successful fetch.
     */
    private List<ZuoyeBanjiBean.DataBean> mBanjiData;
    /**
     * An empty string means no class has been chosen yet; BanjiPop's convert uses that to
     * preselect the first row.
     */
    private String mBanjiId = "";
    /**
     * Fetches the campus's classes on each tap of flBanji. It opens the popup when a non-empty
     * list is available and shows a toast otherwise.
     */
    private void getBanji() {
        startLoading();
        RetrofitClient.getInstance().getApi().banjiList(Integer.parseInt(mCampusId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ZuoyeBanjiBean>() {
                            @Override
                            public void accept(ZuoyeBanjiBean bean) throws Exception {
                                hideLoading();
                                if (bean.code == 200) {
                                    mBanjiData = bean.data;
                                }
                                if (mBanjiData != null && mBanjiData.size() > 0) {
                                    new XPopup.Builder(ZuoyeBuzhiActivity.this).asCustom(new BanjiPop(ZuoyeBuzhiActivity.this)).show();
                                } else {
                                    toast("没有班级");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                hideLoading();
                                toast(getResources().getString(R.string.bad_network) + " -- 获取失败");
                            }
                        });
    }

    /**
     * Inner popup that reads mBanjiData and writes mBanjiId and mTvBanji on the activity.
     */
    class BanjiPop extends CenterPopupView {
        public BanjiPop(Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            RecyclerView rvBanji = findViewById(R.id.rvBanji);
            rvBanji.setLayoutManager(new LinearLayoutManager(getContext()));
            rvBanji.setAdapter(new BaseQuickAdapter<ZuoyeBanjiBean.DataBean, BaseViewHolder>(R.layout.adapter_banji_item, mBanjiData) {
                @Override
                protected void convert(BaseViewHolder helper, ZuoyeBanjiBean.DataBean item) {
                    TextView tvBanjiItem = helper.getView(R.id.tvBanjiItem);
                    helper.setText(R.id.tvBanjiItem, item.className);
                    // With no id stored, the row at position 0 is highlighted and its classId is
                    // stored, so later rows no longer match. For example, with classes 101 and
                    // 102, mBanjiId becomes "101" once the first row binds, even if the user then
                    // dismisses without clicking.
                    if (TextUtils.isEmpty(mBanjiId)) {
                        //第一次进 选择第一个班级
                        tvBanjiItem.setSelected(helper.getAdapterPosition() == 0);
                        mBanjiId = item.classId + "";
                    } else if (! TextUtils.isEmpty(mBanjiId) && mBanjiId.equals(item.classId + "")) {
                        tvBanjiItem.setSelected(true);
                        mBanjiId = item.classId + "";
                    } else {
                        tvBanjiItem.setSelected(false);
                    }

                    // A click is the only place that sets mTvBanji, which the publish check
                    // requires.
                    tvBanjiItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBanjiId = item.classId + "";
                            mTvBanji.setText(item.className);
                            dismiss();
                        }
                    });
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pop_banji;
        }

        @Override
        protected int getMaxHeight() {
            // Limits the popup to 80% of the screen height, for example 1600 px on a 2000 px
            // screen.
            return (int) (ScreenUtils.getScreenHeight() * 0.8);
        }

        @Override
        public Drawable getBackground() {
            return getResources().getDrawable(R.drawable.r_20_fff);
        }
    }

    @BindView(R2.id.tvFabu)
    TextView mTvFabu;
    //图片, 视频相关-------start
    @BindView(R2.id.rvZuoyePic)
    RecyclerView mRvZuoyePic;
    private GridImageAdapter mImageAdapter;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens a gallery of images and videos with at most nine items and one video,
            // preselecting the current mSelectList. The result comes back to onActivityResult
            // under CHOOSE_REQUEST.
            PictureSelector.create(ZuoyeBuzhiActivity.this)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .isWithVideoImage(true)
                    .isMaxSelectEnabledMask(true)//true 选择达到最大数量时禁用剩余未选中的资源，反之不禁用
                    .maxVideoSelectNum(1)
                    .maxSelectNum(9)  //文件最大选择资源数
                    .minSelectNum(0)  //文件最小选择资源数
                    .imageSpanCount(3)
                    .isCamera(false)  //不需要拍摄
                    .closeAndroidQChangeWH(true)
                    .selectionData(mSelectList)  //传入已选择的资源
                    .isCompress(true)
                    .compressQuality(90)
                    .isEnableCrop(true)
                    .freeStyleCropEnabled(true)
                    .queryMaxFileSize(300)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    };

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    // The position is checked against the adapter's item count before the item is
                    // removed from mSelectList.
                    int position = intent.getExtras().getInt("position");
                    ToastUtils.s(context, "delete image index:" + position);
                    if (position < mImageAdapter.getItemCount()) {
                        mSelectList.remove(position);
                        mImageAdapter.notifyItemRemoved(position);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code passed to forResult in onAddPicClick.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The picker returns a whole new selection, which replaces the old list, so setList
            // must repoint the adapter.
            mSelectList = PictureSelector.obtainMultipleResult(data);
            mImageAdapter.setList(mSelectList);
            mImageAdapter.notifyDataSetChanged();
        }
    }
    //图片视频相关结束------------end

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver,
                "com.luck.picture.lib.action.delete_preview_position");
    }

    //判断所选资源中是否包含视频
    private boolean containVideo() {
        boolean flag = false;
        for (int i = 0; i < mSelectList.size(); i++) {
            LocalMedia localMedia = mSelectList.get(i);
            if (MimeType.isHasVideo(localMedia.getMimeType())) {
                flag = true;
                break;
            }
        }
        return flag;
    }
}
