/*
 * Shows a bottom share sheet for one record and shares it through the Umeng share SDK. Each of the
 * four platform buttons builds a web link from the user id, campus id and record id, with `sign`
 * choosing which link to build, then dismisses the sheet. The class also holds two longer paths.
 * One draws a QR-code card off-screen and saves it as a PNG once both of its image loads finish,
 * then shares it to WeChat Moments. The other downloads the record's media from the JSON list one
 * file at a time with okdownload, then hands the local paths to the Douyin share SDK.
 */
package com.galvator.moudle_growup.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.open.aweme.TikTokOpenApiFactory;
import com.bytedance.sdk.open.aweme.api.TiktokOpenApi;
import com.bytedance.sdk.open.aweme.base.TikTokImageObject;
import com.bytedance.sdk.open.aweme.base.TikTokMediaContent;
import com.bytedance.sdk.open.aweme.base.TikTokVideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.google.gson.reflect.TypeToken;
import com.king.zxing.util.CodeUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.bean.DianpingBean;
import com.galvator.moudle_growup.util.ShareUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmelor.mybase.HttpApi;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.UriUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShareGrowupPop extends BottomPopupView {
    private Context mContext;
    private final String mId;
    private String imgThumb;//用于绘制二维码上部视频图片
    private boolean isVideo;
    /**
     * Set to true by downloadView when the list has no image entries, which makes shareDouyin send
     * a video object instead of an image object.
     */
    private boolean shareVideoOrPic = false;//分享为视频或者图片
    /**
     * Set by the avatar load callback in shareErweimaView, on success or failure; savePicture runs
     * only once this flag and loadThumbEnd are both true.
     */
    private boolean loadPhotoEnd = false;
    private boolean loadThumbEnd = false;
    private final String beanString;
    private File mRootFile;
    /**
     * The download in flight; startTask enqueues whatever this holds, so it must be assigned
     * before each startTask call.
     */
    private DownloadTask mTask;
    /**
     * Parsed from beanString in downloadView; readyDownload and the video branch read URLs and ids
     * from it by index.
     */
    private List<DianpingBean.RecordImgvideoBean> mImgvideoBeans;
    /**
     * Incremented in taskStart and read in taskEnd, where it serves both as the index of the next
     * file to fetch and as the count that is compared with mDownFileNamePath.size() to detect the
     * end.
     */
    private int downSize = 0;
    private ArrayList<String> mDownFileName;
    /**
     * Absolute target paths; its size is the number of downloads taskEnd waits for before sharing.
     */
    private ArrayList<String> mDownFileNamePath;
    /**
     * A value of 1 selects the growth-record share link in getShareAdd; any other value selects
     * the homework link.
     */
    private int sign;

    /**
     * outJson is stored unparsed and is only turned into beans in downloadView; context is later
     * cast to Activity and MyActivity, so it must be a MyActivity.
     */
    public ShareGrowupPop(Context context, String id, String imgThumb, boolean isVideo, String outJson, int sign) {
        super(context);
        this.mContext = context;
        this.mId = id;//拼接在分享链接之后用于判断是哪一条信息
        this.imgThumb = imgThumb;
        this.isVideo = isVideo;
        this.beanString = outJson;
        this.sign = sign;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.ivDismiss).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ll_wx).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInfoNormal(SHARE_MEDIA.WEIXIN);
                dismiss();
            }
        });
        findViewById(R.id.ll_wx_friend).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInfoNormal(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
            }
        });
        findViewById(R.id.ll_qq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInfoNormal(SHARE_MEDIA.QQ);
                dismiss();
            }
        });
        findViewById(R.id.ll_qq_space).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInfoNormal(SHARE_MEDIA.QZONE);
                dismiss();
            }
        });
    }

    /**
     * Builds one Douyin share request from local file paths. The same list becomes the image paths
     * or the video paths depending on shareVideoOrPic, and the record id is set as the request
     * state.
     */
    private void shareDouyin(ArrayList<String> mImagePaths) {
        TiktokOpenApi tiktokOpenApi = TikTokOpenApiFactory.create(mContext, 1);
        Share.Request request = new Share.Request();
        if (!shareVideoOrPic) {
            TikTokImageObject imageObject = new TikTokImageObject();
            imageObject.mImagePaths = mImagePaths;
            TikTokMediaContent mediaContent = new TikTokMediaContent();
            mediaContent.mMediaObject = imageObject;
            request.mMediaContent = mediaContent;
        } else {
            TikTokVideoObject tikTokVideoObject = new TikTokVideoObject();
            tikTokVideoObject.mVideoPaths = mImagePaths;
            TikTokMediaContent mediaContent = new TikTokMediaContent();
            mediaContent.mMediaObject = tikTokVideoObject;
            request.mMediaContent = mediaContent;
        }
        request.mState = mId;
        tiktokOpenApi.share(request);
    }

    /**
     * Renders the QR share card without attaching it to any window. The card is sized to the
     * screen, then three loads run in parallel: the avatar, the QR code and the thumbnail. The two
     * Glide callbacks decide when the card is complete and saved.
     */
    private void shareErweimaView() {
        View view = ((MyActivity) mContext).getLayoutInflater().inflate(R.layout.share_erweima, null);
        FrameLayout flShareErweima = view.findViewById(R.id.flShareErweima);
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(mDisplayMetrics);

        int width = mDisplayMetrics.widthPixels;
        int height = mDisplayMetrics.heightPixels;
        // A detached view has no size of its own, so it is measured EXACTLY at the screen width
        // and height and laid out at the measured size; otherwise view2Bitmap would have nothing
        // to draw.
        flShareErweima.layout(0, 0, width, height);
        flShareErweima.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        flShareErweima.layout(0, 0, flShareErweima.getMeasuredWidth(),
                flShareErweima.getMeasuredHeight());
        ImageView ivUserPhoto = view.findViewById(R.id.ivUserPhoto);
        TextView tvUserName = view.findViewById(R.id.tvUserName);
        ImageView ivVideoPlay = view.findViewById(R.id.ivVideoPlay);
        ImageView ivPlayThumb = view.findViewById(R.id.ivThumb);
        ImageView ivErweima = view.findViewById(R.id.ivErweima);
        TextView tvXiaoqu = view.findViewById(R.id.tvXiaoqu);
        // The play badge is shown only when the record is a video.
        ivVideoPlay.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        String realName = UserInfoUtil.getRealName();
        String campusName = UserInfoUtil.getCampusName();
        tvUserName.setText(realName);
        tvXiaoqu.setText(campusName);
        LogUtils.e(tvUserName.getText());
        LogUtils.e(tvXiaoqu.getText());
        // The avatar is circle-cropped. On failure a local placeholder is shown, so loadPhotoEnd
        // is still set and the card can still be saved.
        Glide.with(getContext()).load(OSSUtil.getUrl(UserInfoUtil.getPhoto())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                ivUserPhoto.setImageDrawable(resource);
                loadPhotoEnd = true;
                LogUtils.e(loadPhotoEnd);
                if (loadThumbEnd) {
                    savePicture(flShareErweima);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                ivUserPhoto.setImageResource(R.mipmap.photo_growup);
                loadPhotoEnd = true;
                LogUtils.e(loadPhotoEnd);

                if (loadThumbEnd) {
                    savePicture(flShareErweima);
                }
            }
        });
        // The QR bitmap, 600 px for the share link, is encoded on an io thread and set on the main
        // thread, because ImageView must be touched on the UI thread.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(CodeUtils.createQRCode(getShareAdd(), 600));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                ivErweima.setImageBitmap(bitmap);
            }
        });
        // Whichever of the two Glide loads ends second triggers savePicture. For example, if the
        // avatar ends first, loadThumbEnd is still false and nothing happens; when the thumbnail
        // ends it sees loadPhotoEnd is true and saves.
        Glide.with(getContext()).load(OSSUtil.getUrl(imgThumb)).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                ivPlayThumb.setImageDrawable(resource);
                ivPlayThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                loadThumbEnd = true;
                LogUtils.e(loadThumbEnd);
                if (loadPhotoEnd) {
                    savePicture(flShareErweima);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Failure still sets loadThumbEnd, so a missing thumbnail falls back to a
                // placeholder instead of blocking the save.
                ivPlayThumb.setImageResource(R.mipmap.no_thing);
                ivPlayThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);

                loadThumbEnd = true;
                LogUtils.e(loadThumbEnd);

                if (loadPhotoEnd) {
                    savePicture(flShareErweima);
                }
            }
        });
    }

    /**
     * Draws the card to a bitmap and writes it as a PNG named by the current milliseconds in the
     * app's external cache dir, all on an io thread. Back on the main thread it hides the loading
     * indicator and passes the file to ShareUtil for WeChat Moments.
     */
    private void savePicture(FrameLayout flShareErweima) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                Bitmap bitmap = ImageUtils.view2Bitmap(flShareErweima);
                long timeMillis = System.currentTimeMillis();
                File file = new File(getContext().getExternalCacheDir(), timeMillis + ".png");
                ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG);
                emitter.onNext(file.getAbsolutePath());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                ((MyActivity) mContext).finishLoading();
                ShareUtil.shareInfo(new File(s), (Activity) getContext(), SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
    }

    /**
     * Shares a link card with the app icon as its thumbnail, a fixed title, and a description that
     * starts with the user's campus name.
     */
    private void shareInfoNormal(SHARE_MEDIA mediaType) {
        UMImage image = new UMImage(getContext(), R.mipmap.share_icon);
        UMWeb web = new UMWeb(getShareAdd());
        web.setTitle("每次上课都有新的进步，快来看我的表现！");//标题
        web.setDescription(UserInfoUtil.getCampusName() + "用心陪伴孩子艺术之路每一步");//描述
        web.setThumb(image);  //缩略图
        new ShareAction(((Activity) getContext())).withMedia(web).setPlatform(mediaType).share();
    }

    /**
     * Both links carry the user id, campus id and record id; only the builder on HttpApi differs
     * with sign.
     */
    private String getShareAdd() {
        if (sign == 1) {
            return HttpApi.shareGrowUp(UserInfoUtil.getUserId(), UserInfoUtil.getCampusId(), mId);
        } else {
            return HttpApi.shareStudentHomework(UserInfoUtil.getUserId(), UserInfoUtil.getCampusId(), mId);
        }
    }

    /**
     * Only delegates to the base popup.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Prepares and starts the media download behind the Douyin share. Entries with type "1" count
     * as images. With no image entries, the first entry is downloaded as a single .mp4. Otherwise
     * every image gets a target name and path first, and then the first download starts the chain.
     */
    private void downloadView() {
        mRootFile = new File(PathUtils.getExternalStoragePath(), "shareinfo");
        // Creates the shareinfo folder under external storage so the tasks have a parent directory
        // to write to.
        if (!mRootFile.exists())
            mRootFile.mkdirs();
        ArrayList<String> imgX = new ArrayList<>();
        mImgvideoBeans = GsonUtils.fromJson(beanString, new TypeToken<List<DianpingBean.RecordImgvideoBean>>() {
        }.getType());
        for (int i = 0; i < mImgvideoBeans.size(); i++) {
            if (mImgvideoBeans.get(i).type.equals("1")) {
                imgX.add(OSSUtil.getUrl(mImgvideoBeans.get(i).recordImg));
            }
        }
        //判断是图片还是视频  注意是数组
        if (imgX.size() <= 0) {    //没有图片代表有且仅有一条视频
            boolean tag = false;
            shareVideoOrPic = true;
            mDownFileNamePath = new ArrayList<>();
            String downFileName = System.currentTimeMillis() + ".mp4";
            File file = new File(mRootFile.getAbsolutePath(), downFileName);
            // Any old file with the same name is removed; with setPassIfAlreadyCompleted(false)
            // the task downloads again anyway.
            if (FileUtils.isFileExists(file)) {
                FileUtils.delete(file);
            }
            mDownFileNamePath.add(file.getAbsolutePath());
            mTask = new DownloadTask.Builder(OSSUtil.getUrl(mImgvideoBeans.get(0).recordVideo), mRootFile).setFilename(downFileName).setMinIntervalMillisCallbackProcess(16).setPassIfAlreadyCompleted(false).build();
            // A task that was just built carries no tag yet, so getTag() is null and the download
            // starts; the tag is then set to the entry id.
            tag = mTask.getTag() == null || !mTask.getTag().equals(mImgvideoBeans.get(0).id);
            if (tag) {
                startTask();
                mTask.setTag(mImgvideoBeans.get(0).id);
            }
        } else { //至少一张图片需要下载
            mDownFileName = new ArrayList<>();
            mDownFileNamePath = new ArrayList<>();
            for (int i = 0; i < imgX.size(); i++) {
                // The long millis and int i are added before string concatenation, so millis 1000
                // with i = 2 gives "1002.png", not "10002.png".
                String downFileName = System.currentTimeMillis() + i + ".png";
                File file = new File(mRootFile.getAbsolutePath(), downFileName);
                if (FileUtils.isFileExists(file)) {
                    FileUtils.delete(file);
                }
                mDownFileName.add(downFileName);
                mDownFileNamePath.add(file.getAbsolutePath());
            }
            readyDownload(0);//每下载完一张下载下一张
        }
    }

    /**
     * Builds the task for the entry at position and saves it under the name reserved for that
     * index. On a new task the tag is null, so the task always starts; the tag is then set to the
     * first entry's id.
     */
    private void readyDownload(int position) {
        boolean tag = false;
        mTask = new DownloadTask.Builder(OSSUtil.getUrl(mImgvideoBeans.get(position).recordImg), mRootFile).setFilename(mDownFileName.get(position)).setMinIntervalMillisCallbackProcess(16).setPassIfAlreadyCompleted(false).build();
        tag = mTask.getTag() != null && mTask.getTag().equals(mImgvideoBeans.get(0).id);
        if (!tag) {
            startTask();
            mTask.setTag(mImgvideoBeans.get(0).id);
        }
    }

    /**
     * Enqueues mTask with a listener that keeps the download chain moving. Only taskStart and
     * taskEnd do any work; the progress hooks are empty.
     */
    private void startTask() {
        mTask.enqueue(new DownloadListener4WithSpeed() {
            @Override
            public void taskStart(DownloadTask task) {
                ((MyActivity) mContext).showLoading();
                // After the first task starts downSize is 1, which is exactly the index taskEnd
                // fetches next.
                downSize++;
            }

            @Override
            public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {

            }

            @Override
            public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {

            }

            @Override
            public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
            }

            @Override
            public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {
            }

            // With three images: task 0 starts, so downSize is 1; when it completes, 1 < 3 and
            // index 1 is fetched. Task 1 starts, so downSize is 2, and index 2 is fetched. Task 2
            // starts, so downSize is 3; when it completes, 3 == 3, so the paths are converted and
            // shared. A cause other than COMPLETED only hides the loading indicator and stops the
            // chain.
            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
                task.setTag(null);
                if (cause == EndCause.COMPLETED) {
                    LogUtils.e(downSize);
                    task.cancel();
                    if (downSize < mDownFileNamePath.size()) {
                        readyDownload(downSize);
                    } else if (downSize == mDownFileNamePath.size()) { //下载完成 显示可分享信息
                        ((MyActivity) mContext).finishLoading();
                        ArrayList<String> mImagePaths = new ArrayList<>();
                        for (int i = 0; i < mDownFileNamePath.size(); i++) {
                            // Each absolute path is wrapped in a file Uri and turned back into a
                            // path by UriUtil before being handed to the Douyin request.
                            mImagePaths.add(UriUtil.convertUriToPath(mContext, Uri.fromFile(new File(mDownFileNamePath.get(i)))));
                        }
                        for (int i = 0; i < mDownFileNamePath.size(); i++) {
                            LogUtils.e(mDownFileNamePath.get(i));
                        }
                        shareDouyin(mImagePaths);
                    }
                } else {
                    ((MyActivity) mContext).finishLoading();
                }
            }
        });
    }
}
