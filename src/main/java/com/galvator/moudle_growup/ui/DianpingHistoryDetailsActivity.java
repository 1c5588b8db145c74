/*
 * Shows one student's growth record to a teacher and, depending on the IS_EVALUATE extra, either
 * displays a finished review, collects a new text or voice review, or lets the teacher pick photos
 * and a video to publish with a review. initView reads the JSON record and picks the mode. The
 * media picker, the recording popup and the preview delete broadcast feed mSelectList and
 * mFileUrl, which uploadRecord later reads. Publishing with a video chains getVideoUrl,
 * uploadVideo and uploadVideoThumb before uploadRecord; without one, uploadRecord runs directly.
 * One MediaPlayer plays either the recorded voice or the teacher's audio review, and mStateHandler
 * polls it every 500 ms to move the matching seek bar.
 */
package com.galvator.moudle_growup.ui;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.galvator.moudle_growup.R;
import com.galvator.moudle_growup.R2;
import com.galvator.moudle_growup.RetrofitClient;
import com.galvator.moudle_growup.adapter.DianpingDetailsAdapter;
import com.selmelor.mybase.weight.imageselect.GridImageAdapter;
import com.galvator.moudle_growup.bean.BaseGrowupBean;
import com.galvator.moudle_growup.bean.DianpingBean;
import com.galvator.moudle_growup.bean.EventGrowupBean;
import com.galvator.moudle_growup.bean.EventUploadRecordBean;
import com.galvator.moudle_growup.bean.PictureScanBean;
import com.galvator.moudle_growup.util.TimeUtil;
import com.galvator.moudle_growup.weight.AudioPop;
import com.selmelor.mybase.weight.imageselect.FullyGridLayoutManager;
import com.galvator.moudle_growup.weight.ShareGrowupPop;
import com.galvator.moudle_growup.weight.UploadPopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.BaseBean;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.GlideEngine;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.OssOperateFileUtil;
import com.selmelor.mybase.util.PictureSelectorUtil;
import com.selmelor.mybase.util.VideoFrameUtil;
import com.yalantis.ucrop.util.MimeType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself on EventBus in initView and unregisters in destory, so a finished recording
 * reaches onDianpingResult only while the screen is alive.
 */
public class DianpingHistoryDetailsActivity extends MyActivity implements View.OnClickListener {

  private static final String JSON = "json";
  private static final String IS_EVALUATE = "isEvaluate";
  private static final String CAMERAORPIC = "cameraOrPic";
  /**
   * Message codes for mStateHandler; each one selects which progress row the polling loop updates:
   * the teacher's own recording or the stored teacher review.
   */
  private static final int AUDIO_PLAY = 0b1000100011;
  private static final int AUDIO_HAD_DIANPING = 0b1000100100;

  @BindView(R2.id.flTopHad)
  FrameLayout flTopHad;
  @BindView(R2.id.tvUserName)
  TextView mTvUserName;
  @BindView(R2.id.tvClassName)
  TextView mTvClassName;
  @BindView(R2.id.tvTime)
  TextView mTvTime;
  @BindView(R2.id.ivUserPhoto)
  ImageView mIvUserPhoto;
  @BindView(R2.id.rvGrowup)
  RecyclerView mRvGrowup;

  @BindView(R2.id.llDelete)
  LinearLayout llDelete;
  @BindView(R2.id.llHadDianpingTextInfo)
  LinearLayout llHadDianpingTextInfo;
  @BindView(R2.id.tvDianpingTeacher)
  TextView tvDianpingTeacher;
  @BindView(R2.id.tvDianpingDes)
  TextView tvDianpingDes;
  @BindView(R2.id.tvTitle)
  TextView mTvTitle;
  @BindView(R2.id.tvRight)
  TextView mTvRight;
  @BindView(R2.id.llAllDianping)
  LinearLayout llAllDianping;
  @BindView(R2.id.etDianping)
  EditText mEtDianping;
  @BindView(R2.id.rvAllPic)
  RecyclerView rvAllPic;
  @BindView(R2.id.llvoice)
  FrameLayout mLlvoice;
  @BindView(R2.id.llvoice_dianping)
  FrameLayout mLlvoiceDianping;
  @BindView(R2.id.flTopHadNothing)
  FrameLayout flTopHadNothing;
  @BindView(R2.id.ivChangeVoice)
  ImageView mIvChangeVoice;
  @BindView(R2.id.tvCurrTime)
  TextView mTvCurrTime;
  @BindView(R2.id.seekBar)
  SeekBar mSeekBar;
  @BindView(R2.id.tvAllTime)
  TextView mTvAllTime;
  @BindView(R2.id.tvCurrTime_dianping)
  TextView mTvCurrTimeDianping;
  @BindView(R2.id.seekBar_dianping)
  SeekBar mSeekBarDianping;
  @BindView(R2.id.tvAllTime_dianping)
  TextView mTvAllTimeDianping;
  @BindView(R2.id.tvTeacherDianping)
  TextView tvTeacherDianping;
  @BindView(R2.id.ivPlay)
  ImageView mIvPlay;
  @BindView(R2.id.ivPlay_dianping)
  ImageView mIvPlayDianping;
  @BindView(R2.id.llHuatong)
  LinearLayout mLlHuatong;

  private GridImageAdapter mImageAdapter;
  /**
   * Current picker selection. onActivityResult replaces it with a new list and the preview delete
   * receiver removes entries from it; containVideo, getVideoUrl and uploadRecord read it at
   * publish time.
   */
  private List<LocalMedia> mSelectList = new ArrayList<>();
  /**
   * Review mode from the intent: "2" shows the finished review, "1" adds a review to an existing
   * record, and any other value opens the picker. uploadRecord also treats "0" as the picker case.
   * It must be non-null, because equals is called on it.
   */
  private String mIsEvaluate;
  /**
   * A value of 1 opens the gallery, 2 opens the camera for any media and 3 opens the camera for
   * video only; other values open nothing.
   */
  private int mCameraOrPic;
  private DianpingBean.DataBean mDataBean;
  private int mPerformanceImgVideo;
  /**
   * Local path of the recorded voice review; "" means no recording, and uploadRecord checks that
   * before it attaches audio.
   */
  private String mFileUrl = "";
  /**
   * Length of the recording in milliseconds, held as text; set in onDianpingResult and sent with
   * the record update.
   */
  private String mFileDuration = "";
  private String mFileOssUrl = "";
  /**
   * Polling loop: each message reads mediaPlayer's position in whole seconds, updates the label
   * and seek bar, and re-posts itself 500 ms later. It keeps running until removeMessages is
   * called on completion, audio delete or destory. With 12,700 ms played, the label gets
   * getTime(12) and the bar gets 12.
   */
  private Handler mStateHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == AUDIO_PLAY) {
        //播放语音
        mTvCurrTime.setText(TimeUtil.getTime(mediaPlayer.getCurrentPosition() / 1000));
        mSeekBar.setProgress(mediaPlayer.getCurrentPosition() / 1000);
        mStateHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
      } else if (msg.what == AUDIO_HAD_DIANPING) {
        //播放教师点评
        mTvCurrTimeDianping.setText(TimeUtil.getTime(mediaPlayer.getCurrentPosition() / 1000));
        mSeekBarDianping.setProgress(mediaPlayer.getCurrentPosition() / 1000);
        mStateHandler.sendEmptyMessageDelayed(AUDIO_HAD_DIANPING, 500);
      }
    }
  };
  /**
   * Shared by both playback rows: in mode "2" it holds the teacher's stored audio, otherwise the
   * teacher's own recording. onDianpingResult, the delete dialog and destory release it.
   */
  MediaPlayer mediaPlayer = null;
  /**
   * Set only after prepareAsync finishes; the review play button ignores taps until then, because
   * start() is only valid on a prepared player.
   */
  private boolean mDianpingPrepared;

  /**
   * Launches this screen with the record JSON, the review mode and the picker source; initView
   * reads the extras back under the same keys.
   */
  public static void action(Activity context, String data, String is_evaluate, int cameraOrPic) {
    Intent intent = new Intent(context, DianpingHistoryDetailsActivity.class);
    intent.putExtra(JSON, data);
    intent.putExtra(IS_EVALUATE, is_evaluate);
    intent.putExtra(CAMERAORPIC, cameraOrPic);
    context.startActivity(intent);
  }

  public int getLayoutId() {
    return R.layout.activity_dianping_history_details;
  }

  @Override
  public void initView() {
    setStatusBarWhite();
    EventBus.getDefault().register(this);
    // Every mode branch below reads fields of mDataBean, so this parse has to succeed before
    // anything else can run.
    mDataBean = GsonUtils.fromJson(getIntent().getStringExtra(JSON), new TypeToken<DianpingBean.DataBean>() {
    }.getType());
    mIsEvaluate = getIntent().getStringExtra(IS_EVALUATE);
    mCameraOrPic = getIntent().getIntExtra(CAMERAORPIC, 0);
    // All optional sections start hidden, and the mode branches below turn on only the ones they
    // need.
    flTopHadNothing.setVisibility(View.GONE);
    flTopHad.setVisibility(View.GONE);
    findViewById(R.id.ivShare).setOnClickListener(this);
    llHadDianpingTextInfo.setVisibility(View.GONE);
    mLlvoice.setVisibility(View.GONE);
    mLlvoiceDianping.setVisibility(View.GONE);
    llDelete.setOnClickListener(this);
    mIvPlay.setOnClickListener(this);
    mIvPlayDianping.setOnClickListener(this);
    // Consuming every touch makes both seek bars display-only; their progress moves only through
    // mStateHandler.
    mSeekBar.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
    mSeekBarDianping.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return true;
      }
    });
    findViewById(R.id.imageBack).setOnClickListener(this);
    mLlHuatong.setOnClickListener(this);
    findViewById(R.id.ivChangeVoice).setOnClickListener(this);

    mTvTitle.setText(mDataBean.studentName);
    // The publish action is offered in every mode except the finished review.
    if (!mIsEvaluate.equals("2")) {
      mTvRight.setVisibility(View.VISIBLE);
      mTvRight.setText("发布");
      mTvRight.setOnClickListener(this);
      mTvRight.setTextColor(getResources().getColor(R.color.color_333));
    }

    if (mIsEvaluate.equals("2")) {//已点评
      llAllDianping.setVisibility(View.GONE);
      flTopHad.setVisibility(View.VISIBLE);
      initHadPublish();

      // A performanceImgVideo of "0" marks an audio review, whose stored path goes through
      // OSSUtil.getUrl before playback; any other value shows teacherEvaluate as text. An empty
      // audio path leaves both review rows hidden.
      if (mDataBean.performanceImgVideo.equals("0")) {//语音点评
        if (!TextUtils.isEmpty(mDataBean.teacherEvaluate)) {
          mLlvoiceDianping.setVisibility(View.VISIBLE);
          tvTeacherDianping.setText(mDataBean.teacherName + "点评");
          OSSUtil.getUrl(mDataBean.teacherEvaluate);
          setAudioInfoDianping(OSSUtil.getUrl(mDataBean.teacherEvaluate));
        }
      } else {
        llHadDianpingTextInfo.setVisibility(View.VISIBLE);
        tvDianpingTeacher.setText(mDataBean.teacherName + "点评");
        tvDianpingDes.setText(mDataBean.teacherEvaluate);
      }
    } else if (mIsEvaluate.equals("1")) {
      llAllDianping.setVisibility(View.VISIBLE);
      flTopHad.setVisibility(View.VISIBLE);
      mLlHuatong.setVisibility(View.VISIBLE);
      initHadPublish();
      if (mDataBean.recordImgvideo == null) {
        showNoContentView(getResources().getString(R.string.no_growup), R.mipmap.no_thing);
      }
    } else {//还没有发布内容
      llAllDianping.setVisibility(View.VISIBLE);
      flTopHadNothing.setVisibility(View.VISIBLE);
      mLlHuatong.setVisibility(View.VISIBLE);
      // Picker mode: a three-column grid capped at nine items and backed by mSelectList.
      FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, FullyGridLayoutManager.VERTICAL, false);
      rvAllPic.setLayoutManager(manager);
      mImageAdapter = new GridImageAdapter(this, onAddPicClickListener);
      mImageAdapter.setList(mSelectList);
      mImageAdapter.setSelectMax(9);
      rvAllPic.setAdapter(mImageAdapter);
      // The picker opens immediately on entry, before any tap on the grid's add cell.
      onAddPicClickListener.onAddPicClick();
      mImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View v) {
          // The preview is chosen by the item's MIME type: video and audio open an external
          // player, and anything else opens the image pager over the whole selection at the tapped
          // position.
          if (mSelectList.size() > 0) {
            LocalMedia media = mSelectList.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            switch (mediaType) {
              case PictureConfig.TYPE_VIDEO:
                // 预览视频
                PictureSelector.create(DianpingHistoryDetailsActivity.this).themeStyle(R.style.picture_default_style).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                break;
              case PictureConfig.TYPE_AUDIO:
                // 预览音频
                PictureSelector.create(DianpingHistoryDetailsActivity.this).externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                break;
              default:
                // 预览图片
                PictureSelector.create(DianpingHistoryDetailsActivity.this).themeStyle(R.style.picture_default_style).setRequestedOrientation(-1).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, mSelectList);
                break;
            }
          }
        }
      });
      //监听删除
      BroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }
  }

  /**
   * Fills the header from the record and lists its media in a three-column grid. A tap converts
   * every item, not just the tapped one, into PictureBean entries, turning a null video or type
   * into "". It then opens the scan screen at the tapped position with the record id.
   */
  private void initHadPublish() {
    mTvUserName.setText(mDataBean.studentName);
    mTvTitle.setText(mDataBean.studentName);
    // A null className shows an empty label rather than "# null".
    mTvClassName.setText(mDataBean.className == null ? "" : "# " + mDataBean.className);
    mTvTime.setText(mDataBean.updateTime);
    GlideUtil.loadImageRound(this, OSSUtil.getUrl(mDataBean.studentPhoto), mIvUserPhoto);

    mRvGrowup.setLayoutManager(new GridLayoutManager(this, 3));
    List<DianpingBean.RecordImgvideoBean> imgvideoBeans = mDataBean.recordImgvideo;
    DianpingDetailsAdapter adapter = new DianpingDetailsAdapter(R.layout.adapter_dianpng_details, imgvideoBeans);
    mRvGrowup.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        enable(view);
        List<PictureScanBean.PictureBean> dianpingBeans = new ArrayList<>();
        for (int i = 0; i < imgvideoBeans.size(); i++) {
          DianpingBean.RecordImgvideoBean bean = imgvideoBeans.get(i);
          PictureScanBean.PictureBean pictureBean = new PictureScanBean.PictureBean();
          pictureBean.imgUrl = bean.recordImg;
          pictureBean.videoUrl = bean.recordVideo == null ? "" : bean.recordVideo;
          pictureBean.type = bean.type == null ? "" : bean.type;
          pictureBean.id = bean.id;
          dianpingBeans.add(pictureBean);
        }
        DianpingHadPublishScanActivity.action(DianpingHistoryDetailsActivity.this, GsonUtils.toJson(dianpingBeans), position, mDataBean.id + "", 1);
      }
    });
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
    toast("网络异常");
  }

  /**
   * Every clickable view on the screen routes here and is told apart by its id.
   */
  @Override
  public void onClick(View v) {
    enable(v);
    if (v.getId() == R.id.imageBack) {
      finish();
    } else if (v.getId() == R.id.llHuatong) {
      // Both permissions are needed before the recording popup opens. When they are missing, only
      // the request runs, so the teacher has to tap again after granting them.
      if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        AudioPop dianpingPop = new AudioPop(this);
        new XPopup.Builder(this).asCustom(dianpingPop).show();
      } else {
        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE).request();
      }
    } else if (v.getId() == R.id.ivChangeVoice) {//切换语音和键盘
      // Reads the selected state before it is flipped at the end of this branch, so the flip must
      // stay last. Unselected means the switch goes to keyboard input, and mFileOssUrl and mFileUrl
      // are cleared. Selected means the switch goes back to the microphone.
      if (!mIvChangeVoice.isSelected()) {
        mFileOssUrl = "";
        mFileUrl = "";
      }
      mLlvoice.setVisibility(View.GONE);
      mLlHuatong.setVisibility(mIvChangeVoice.isSelected() ? View.VISIBLE : View.GONE);
      mEtDianping.setVisibility(mIvChangeVoice.isSelected() ? View.GONE : View.VISIBLE);
      mIvChangeVoice.setSelected(!mIvChangeVoice.isSelected());
    } else if (v.getId() == R.id.llDelete) {
      // On confirm, the player is torn down, the progress row is reset and its polling stopped,
      // the recorded file is removed from disk, and the mic button replaces the voice bar.
      new XPopup.Builder(this).asConfirm("", "确定删除该音频?", "取消", "删除", new OnConfirmListener() {
        @Override
        public void onConfirm() {
          if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
          }
          mTvCurrTime.setText("00:00");
          mSeekBar.setProgress(0);
          mTvAllTime.setText("00:00");
          mStateHandler.removeMessages(AUDIO_PLAY);
          File file = new File(mFileUrl);
          if (file.exists()) {
            file.delete();
          }
          mFileUrl = "";
          mLlvoice.setVisibility(View.GONE);
          mLlHuatong.setVisibility(View.VISIBLE);
        }
      }, null, false).show();
    } else if (v.getId() == R.id.ivPlay) {
      // Pausing leaves any queued AUDIO_PLAY message in place, so polling goes on while the bar
      // holds its position; start() queues a new message.
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
        mediaPlayer.pause();
      } else if (mediaPlayer != null) {
        mediaPlayer.start();
        mStateHandler.sendEmptyMessageDelayed(AUDIO_PLAY, 500);
      }
      mIvPlay.setSelected(!mIvPlay.isSelected());
    } else if (v.getId() == R.id.ivPlay_dianping) {
      // While the review audio is still preparing, the tap is dropped without flipping the icon.
      if (mediaPlayer != null && !mDianpingPrepared) {
        return;
      }
      if (mediaPlayer != null && mediaPlayer.isPlaying()) {
        mediaPlayer.pause();
      } else if (mediaPlayer != null) {
        mediaPlayer.start();
        mStateHandler.sendEmptyMessageDelayed(AUDIO_HAD_DIANPING, 500);
      }
      mIvPlayDianping.setSelected(!mIvPlayDianping.isSelected());
    } else if (v.getId() == R.id.tvRight) {//提交成长档案
      publishGrowup();
    } else if (v.getId() == R.id.ivShare) {//分享成长档案
      // Shares using the first record item; nothing is shared when there is none. h5 is
      // true only when recordVideo holds a URL: null or "" gives false.
      if (mDataBean.recordImgvideo == null || mDataBean.recordImgvideo.isEmpty()) {
        return;
      }
      DianpingBean.RecordImgvideoBean bean = mDataBean.recordImgvideo.get(0);
      String data = GsonUtils.toJson(mDataBean.recordImgvideo);
      boolean hasVideo = bean.recordVideo != null && !TextUtils.isEmpty(bean.recordVideo);
      new XPopup.Builder(this).asCustom(new ShareGrowupPop(this, mDataBean.id + "", bean.recordImg, hasVideo, data, 1)).show();
    }
  }


  //上传语音到OSS
  private void voiceToOss() {
    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(mFileUrl));
    MultipartBody.Part part = MultipartBody.Part.createFormData("fileResource", new File(mFileUrl).getName(), requestBody);
    RetrofitClient.getInstance().getApi().imgToOss("growVideo", UserInfoUtil.getCampusId(), part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
      @Override
      public void accept(BaseBean baseBean) throws Exception {
        if (baseBean.code == 200) {
          mFileOssUrl = baseBean.data;
        }
      }
    });
  }

  /**
   * Reuses an existing player if one is set. prepareAsync() prepares in the background, and the
   * duration is shown once prepared, in whole seconds, so 83,999 ms gives 83.
   */
  private void setAudioInfoDianping(String audioPath) {
    try {
      if (mediaPlayer == null) {
        mediaPlayer = new MediaPlayer();
      }
      mediaPlayer.setDataSource(audioPath);
      mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
          mDianpingPrepared = true;
          int duration = mp.getDuration();
          LogUtils.e(duration);
          mTvAllTimeDianping.setText(TimeUtil.getTime(duration / 1000));
          mSeekBarDianping.setMax(duration / 1000);
        }
      });
      mediaPlayer.prepareAsync();
      // On completion the play icon resets and the AUDIO_HAD_DIANPING polling loop ends.
      mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
          mIvPlayDianping.setSelected(false);
          mStateHandler.removeMessages(AUDIO_HAD_DIANPING);
        }
      });
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  // 图片、视频选择
  private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
    // Both sources pre-select mSelectList and allow at most nine items, including one video.
    // Images are compressed at quality 90 with free cropping, and results come back in
    // onActivityResult under CHOOSE_REQUEST.
    @Override
    public void onAddPicClick() {
      //相册
      if (mCameraOrPic == 1) {
        PictureSelector.create(DianpingHistoryDetailsActivity.this).openGallery(PictureMimeType.ofAll()).imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
          .isWithVideoImage(true)// 图片和视频是否可以同选
          .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
          .maxVideoSelectNum(1)// 视频最大选择数量
          .maxSelectNum(9)// 可选择视频或者图片的数量
          .minSelectNum(0)// 最小选择数量
          .imageSpanCount(3)// 每行显示个数
          .queryMaxFileSize(100f)// 只查多少M以内的图片、视频、音频  单位M
          .isCamera(false)// 是否显示拍照按钮
          .closeAndroidQChangeWH(true)
          .selectionData(mSelectList)// 当前已选中的数据集合
          .isCompress(true)
          .compressQuality(90)// 图片压缩后输出质量 0~ 100
          .isEnableCrop(true)// 是否裁剪
          .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
          .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult代码
      } else if (mCameraOrPic == 2 || mCameraOrPic == 3) {//照相机 || 摄像机
        // Mode 2 lets the camera take photos or video; mode 3 limits it to video.
        int mediaType = PictureMimeType.ofAll();
        if (mCameraOrPic == 3) {
          mediaType = PictureMimeType.ofVideo();
        }

        PictureSelector.create(DianpingHistoryDetailsActivity.this).openCamera(mediaType).imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
          .isWithVideoImage(true)// 图片和视频是否可以同选
          .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
          .maxVideoSelectNum(1)// 视频最大选择数量
          .maxSelectNum(9)// 可选择视频或者图片的数量
          .minSelectNum(0)// 最小选择数量
          .imageSpanCount(3)// 每行显示个数
          .queryMaxFileSize(100f)// 只查多少M以内的图片、视频、音频  单位M
          .isCamera(false)// 是否显示拍照按钮
          .selectionData(mSelectList).isCompress(true).compressQuality(90)// 图片压缩后输出质量 0~ 100
          .isEnableCrop(true)// 是否裁剪
          .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
          .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult代码
      }
    }
  };

  /**
   * Shows the upload popup, and its confirm picks the path. With a video in the selection, the
   * chain getVideoUrl, uploadVideo, uploadVideoThumb ends in uploadRecord with both URLs;
   * otherwise uploadRecord gets two empty strings.
   */
  private void publishGrowup() {
    UploadPopup uploadPopup = new UploadPopup(this, new UploadPopup.onUploadClickListener() {
      @Override
      public void onUploadClick() {
        if (containVideo()) {
          getVideoUrl();
        } else {
          uploadRecord("", "");
        }
      }
    });
    new XPopup.Builder(this).asCustom(uploadPopup).show();
  }

  /**
   * Only the first video in the selection is uploaded. publishGrowup checks containVideo before
   * calling this, so a video is found here. The server returns the target OSS path for the file
   * name, and an empty answer stops the chain with a toast.
   */
  private void getVideoUrl() {
    LocalMedia localMediaVideo = null;
    showLoading();
    for (int i = 0; i < mSelectList.size(); i++) {
      LocalMedia media = mSelectList.get(i);
      if (MimeType.isHasVideo(media.getMimeType())) {
        localMediaVideo = media;
        break;
      }
    }
    LogUtils.e(localMediaVideo.getFileName());
    LogUtils.e(localMediaVideo.getRealPath());
    LocalMedia finalLocalMediaVideo = localMediaVideo;
    RetrofitClient.getInstance().getApi().getOssVideoUrl("growImg", localMediaVideo.getFileName(), UserInfoUtil.getCampusId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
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
   * Uploads the local file to the path from getVideoUrl. Progress is a whole percentage computed
   * in long arithmetic, so 512 of 2,048 bytes shows 25%, and reaching the total hides the loader.
   * Each callback hops to runOnUiThread before touching views, and success moves on to the
   * thumbnail.
   */
  private void uploadVideo(LocalMedia localMedia, String ossUrl) {
    OssOperateFileUtil.INSTANCE.uploadFile(localMedia.getRealPath(), ossUrl, new OssOperateFileUtil.MyOssProgressCallbackListener() {
      @Override
      public void myOssProgress(long currentSize, long totalSize) {
        if (currentSize < totalSize) {
          int p = (int) (currentSize * 100 / totalSize);//百分比
          runOnUiThread(new Runnable() {
            @Override
            public void run() {
              startLoading(p + "%");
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
            uploadVideoThumb(localMedia, ossUrl);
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
   * Grabs the frame at time 0 of the uploaded video, uploads it as an image, and hands the video
   * path plus the returned image URL to uploadRecord. An empty URL or a network error ends with a
   * toast and no record update.
   */
  private void uploadVideoThumb(LocalMedia localMediaVideo, String ossUrl) {
    showLoading();
    String url = VideoFrameUtil.INSTANCE.getVideoFrameTime(localMediaVideo.getRealPath(), 0);
    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(url));
    MultipartBody.Part part = MultipartBody.Part.createFormData("fileResource", new File(url).getName(), requestBody);
    RetrofitClient.getInstance().getApi().imgToOss("homeWork", UserInfoUtil.getCampusId(), part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseBean>() {
      @Override
      public void accept(BaseBean baseBean) throws Exception {
        hideLoading();
        LogUtils.e("视频封面 = " + baseBean.data);
        if (TextUtils.isEmpty(baseBean.data)) {
          toast("视频封面上传失败");
        } else {
          uploadRecord(ossUrl, baseBean.data);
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
   * Builds one request from the current inputs, then sends it with the publish button disabled
   * until a response or an error arrives.
   */
  private void uploadRecord(String recordVideoUrl, String recordPhotoUrl) {
    Observable<BaseGrowupBean> observable;
    // A single selected video with the text field visible goes to updateRecordNoImage; the type
    // "2" is sent only when a video URL exists.
    if (mSelectList.size() == 1 && !TextUtils.isEmpty(recordVideoUrl) && !TextUtils.isEmpty(recordPhotoUrl) && mEtDianping.getVisibility() == View.VISIBLE) {//单个视频加文字点评
      String performanceTxt = mEtDianping.getText().toString().trim();//教师点评
      observable = RetrofitClient.getInstance().getApi().updateRecordNoImage(mDataBean.id + "", mFileDuration, TextUtils.isEmpty(recordVideoUrl) ? null : recordVideoUrl, TextUtils.isEmpty(recordPhotoUrl) ? null : recordPhotoUrl, TextUtils.isEmpty(recordVideoUrl) ? null : "2", performanceTxt);
    } else {
      // Outside picker mode "0", a review is required. Recorded audio takes priority over text,
      // and with neither the method returns before any request is made.
      if (!mIsEvaluate.equals("0")) {
        //只有语音 || 只有文字 || 都有
        if (!TextUtils.isEmpty(mFileUrl) || (mEtDianping.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mEtDianping.getText().toString().trim()))) {
          if (!TextUtils.isEmpty(mFileUrl)) {
            //上传语音点评
            File file = new File(mFileUrl);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part fileAudio = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            observable = RetrofitClient.getInstance().getApi().updateRecord(mDataBean.id + "", mFileDuration, null, null, null, fileAudio, null, "");
          } else {
            String performanceTxt = mEtDianping.getVisibility() == View.VISIBLE ? mEtDianping.getText().toString().trim() : "";//教师点评
            observable = RetrofitClient.getInstance().getApi().updateRecord(mDataBean.id + "", performanceTxt);

          }
        } else {
          toast("请输入文本或录入语音");
          return;
        }
      } else {
        // Picker mode: every non-video item becomes a files part, because the video has already
        // gone to OSS and arrives as recordVideoUrl.
        if (mSelectList.size() > 0) {
          //只收集图片数据，视频单独上传
          List<MultipartBody.Part> ImgList = new ArrayList<>(mSelectList.size());
          for (int i = 0; i < mSelectList.size(); i++) {
            LocalMedia media = mSelectList.get(i);
            if (!MimeType.isHasVideo(media.getMimeType())) {
              String imgPath = PictureSelectorUtil.getPath(media);
              RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), new File(imgPath));
              MultipartBody.Part part = MultipartBody.Part.createFormData("files", new File(imgPath).getName(), requestFile);
              ImgList.add(part);
            }
          }
          //输入框显示时上传文字点评，否则上传已录制的语音
          String performanceTxt = "";
          MultipartBody.Part fileAudio = null;
          // The visible input wins: the text field sends its text with no audio; otherwise a
          // recording is attached if mFileUrl is set. onDianpingResult hides the text field, so a
          // fresh recording lands in the audio branch.
          if (mEtDianping.getVisibility() == View.VISIBLE) {
            performanceTxt = mEtDianping.getText().toString().trim();//教师点评
            fileAudio = null;
          } else {
            //存在语音
            if (!TextUtils.isEmpty(mFileUrl)) {
              File file = new File(mFileUrl);
              RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
              fileAudio = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            }
          }
          observable = RetrofitClient.getInstance().getApi().updateRecord(mDataBean.id + "", mFileDuration, TextUtils.isEmpty(recordVideoUrl) ? null : recordVideoUrl, TextUtils.isEmpty(recordPhotoUrl) ? null : recordPhotoUrl, TextUtils.isEmpty(recordVideoUrl) ? null : "2", fileAudio, ImgList, performanceTxt);
        } else {
          toast("请选择图片");
          return;
        }
      }
    }
    startLoading("上传中");
    // The button stays disabled during the request and is re-enabled in both callbacks, which
    // blocks repeat submits.
    mTvRight.setEnabled(false);
    observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseGrowupBean>() {
      @Override
      public void accept(BaseGrowupBean baseGrowupBean) throws Exception {
        hideLoading();
        mTvRight.setEnabled(true);
        toast(baseGrowupBean.msg);
        LogUtils.e(baseGrowupBean.msg);
        LogUtils.e(baseGrowupBean.code);
        // The server message is toasted either way; only code 200 closes the screen and posts
        // EventUploadRecordBean for other subscribers.
        if (baseGrowupBean.code == 200) {
          finish();
          EventBus.getDefault().post(new EventUploadRecordBean("sb"));
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        hideLoading();
        mTvRight.setEnabled(true);
        toast(getResources().getString(R.string.bad_network));
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A new picker result replaces mSelectList instead of appending to it. The picker was opened
    // with selectionData(mSelectList), so earlier picks come back pre-selected in the new list.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case PictureConfig.CHOOSE_REQUEST:
          mSelectList = PictureSelector.obtainMultipleResult(data);
          mImageAdapter.setList(mSelectList);
          mImageAdapter.notifyDataSetChanged();
          break;
      }
    }
  }

  /**
   * Returns true as soon as one item's MIME type contains video; an empty selection gives false.
   */
  private boolean containVideo() {
    boolean isOk = false;
    for (int i = 0; i < mSelectList.size(); i++) {
      LocalMedia media = mSelectList.get(i);
      if (MimeType.isHasVideo(media.getMimeType())) {
        isOk = true;
        break;
      }
    }
    return isOk;
  }

  /**
   * 接收录制完成的语音，准备播放并显示语音条
   *
   * @param audioBean
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDianpingResult(EventGrowupBean audioBean) {
    if (audioBean.fileUrl != null) {
      mFileUrl = audioBean.fileUrl;
      // The previous player is released first, so only one player holds audio. prepare() runs
      // synchronously on the local file, so the duration can be read right after it. An 83,999 ms
      // clip stores "83999" as mFileDuration and sets the bar max to 83.
      try {
        if (mediaPlayer != null) {
          mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(this, Uri.fromFile(new File(mFileUrl)));// 设置数据源
        mediaPlayer.prepare();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
          @Override
          public void onCompletion(MediaPlayer mp) {
            mIvPlay.setSelected(false);
            mStateHandler.removeMessages(AUDIO_PLAY);
          }
        });
        int duration = mediaPlayer.getDuration();
        LogUtils.e(duration);
        mFileDuration = String.valueOf(Math.round(duration));
        mSeekBar.setMax(duration / 1000);
        mTvAllTime.setText(TimeUtil.getTime(duration / 1000));
      } catch (IOException e) {
        e.printStackTrace();
      }
      // The voice bar is shown even after an IOException, and it then keeps whatever duration
      // labels it held before.
      mLlHuatong.setVisibility(View.GONE);
      mEtDianping.setVisibility(View.GONE);
      mLlvoice.setVisibility(View.VISIBLE);
    } else {
      toast("该音频已不存在");
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pauses whichever audio is playing and resets both play icons; the polling messages stay
    // queued.
    if (mediaPlayer != null) {
      mediaPlayer.pause();
      mIvPlay.setSelected(false);
      mIvPlayDianping.setSelected(false);
    }
  }

  /**
   * destory null-checks the player, so running it from both back and onDestroy does not release
   * the player twice.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    destory();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    destory();
    BroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
  }

  /**
   * Releases the player and clears both polling loops, so no delayed message reads a released
   * player after the screen goes away.
   */
  private void destory() {
    if (mediaPlayer != null) {
      mediaPlayer.pause();
      mediaPlayer.release();
      mediaPlayer = null;
    }
    mStateHandler.removeMessages(AUDIO_PLAY);
    mStateHandler.removeMessages(AUDIO_HAD_DIANPING);
    EventBus.getDefault().unregister(this);
  }

  /**
   * Center popup whose only customization is the activity_details_scan layout.
   */
  class DianpingScanPop extends CenterPopupView {

    public DianpingScanPop(Context context) {
      super(context);
    }

    @Override
    protected void onCreate() {
      super.onCreate();
    }

    @Override
    protected int getImplLayoutId() {
      return R.layout.activity_details_scan;
    }
  }

  //删除监听  用于监听图片预览删除事件
  private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    // Handles delete taps from the image preview by position. The bounds check against the adapter
    // count drops a position the grid no longer has, and notifyItemRemoved updates just that cell.
    @Override
    public void onReceive(Context context, Intent intent) {
      switch (intent.getAction()) {
        case "com.luck.picture.lib.action.delete_preview_position":
          int position = intent.getExtras().getInt("position");
          ToastUtils.s(context, "delete image index:" + position);
          if (position < mImageAdapter.getItemCount()) {
            mSelectList.remove(position);
            mImageAdapter.notifyItemRemoved(position);
          }
          break;
      }
    }
  };
}
