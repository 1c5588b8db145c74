/*
 * Turns a poster template, or a poster saved earlier, into a finished image the user can upload,
 * download or share. initView reads a poster id, a sign and a label from the launching Intent. It
 * then asks PosterEditPresenter for template data (sign 1) or history data (any other sign), and
 * the presenter calls back onSuccessInfo or onSuccessHisInfo. Both callbacks load the poster
 * bitmap with Glide, and the template path also draws a QR code and fills in the contact fields.
 * Generate, download and share all go through savePosterFile, which captures the scroll view to a
 * file on an IO thread and then uploads it, opens the share popup or just reports the save. The
 * btn_poster_generate flag gates these actions: it stays false until the poster bitmap has loaded
 * and while a capture is running.
 */
package com.telratia.moudle_yingxiao.ui;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.telratia.moudle_yingxiao.R;
import com.telratia.moudle_yingxiao.R2;
import com.telratia.moudle_yingxiao.bean.BaseYingxiaoBean;
import com.telratia.moudle_yingxiao.bean.PosterEditBean;
import com.telratia.moudle_yingxiao.contract.PosterEditContract;
import com.telratia.moudle_yingxiao.presenter.PosterEditPresenter;
import com.selmelor.mybase.HttpApi;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.PictureSelectorUtil;
import com.selmelor.mybase.util.imgutil.DownloadPictureUtil;
import com.selmelor.mybase.weight.SharePopUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Editor screen that acts as the presenter's view callback and also as the long-click listener on
 * the QR image, where a long press offers to remove it.
 */
public class PosterEditActivity extends MyActivity<PosterEditPresenter> implements PosterEditContract.View, View.OnLongClickListener {
    /**
     * Intent extra keys written by action and read back in initView.
     */
    private static final String POSTER_ID = "poster_id";
    private static final String POSTER_SIGN = "poster_sign";
    private static final String POSTER_LABEL = "poster_label";
    @BindView(R2.id.tvRight)
    TextView mTvRight;
    @BindView(R2.id.tvTitle)
    TextView mTvTitle;
    @BindView(R2.id.flTitle)
    FrameLayout mFlTitle;
    @BindView(R2.id.tvTip)
    TextView mTvTip;
    @BindView(R2.id.ivPoster)
    ImageView mIvPoster;
    @BindView(R2.id.ivErweima)
    ImageView mIvErweima;
    @BindView(R2.id.tvGenerate)
    TextView mTvGenerate;
    @BindView(R2.id.flGenerate)
    FrameLayout mFlGenerate;
    @BindView(R2.id.llAddInfo)
    LinearLayout mLlAddInfo;
    @BindView(R2.id.tvDownloadPoster)
    TextView mTvDownloadPoster;
    @BindView(R2.id.tvSharePoster)
    TextView mTvSharePoster;
    @BindView(R2.id.llSharePoster)
    LinearLayout mLlSharePoster;
    @BindView(R2.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R2.id.tv_contact_name)
    TextView mTvContactName;
    @BindView(R2.id.et_contact_name)
    EditText mEtContactName;
    @BindView(R2.id.ll_contact_name)
    LinearLayout mLlContactName;
    @BindView(R2.id.tv_contact_phone)
    TextView mTvContactPhone;
    @BindView(R2.id.et_contact_phone)
    EditText mEtContactPhone;
    @BindView(R2.id.ll_contact_phone)
    LinearLayout mLlContactPhone;
    @BindView(R2.id.tv_contact_address)
    TextView mTvContactAddress;
    @BindView(R2.id.et_contact_address)
    EditText mEtContactAddress;
    @BindView(R2.id.ll_contact_address)
    LinearLayout mLlContactAddress;
    private String mPosterId;
    private String mLabel;
    private PosterEditPresenter mPresenter;
    /**
     * Poster file from the latest capture, or the existing file the share button found;
     * uploadPoster reads it, so a capture must have set it first.
     */
    private File mFileUpload = null;

    private String title = "";//海报名称/标题
    private String scene = "";//海报所属场景
    private String content = "";
    /**
     * Sent unchanged with the save request: "0" by default and after the QR box is removed, "1"
     * once the user has picked a replacement picture for it.
     */
    private String mType = "0";
    private String templeteId = "";
    /**
     * Set only by onSuccessInfo, so on the history path it stays null and uploadPoster sends the
     * empty title, scene, content and templeteId defaults.
     */
    private PosterEditBean.DataBean mTemplete;
    /**
     * Template caption text, handed to PosterPeiwenActivity when the right-hand title button is
     * tapped.
     */
    private String mContent;
    private AlertDialog mDialog;

    /**
     * Launch helper; the sign and label travel as extras, and the label is later sent with the
     * save request.
     */
    public static void action(Activity activity, String postId, int sign, String label) {
        Intent intent = new Intent(activity, PosterEditActivity.class);
        intent.putExtra(POSTER_ID, postId);
        intent.putExtra(POSTER_SIGN, sign);
        intent.putExtra(POSTER_LABEL, label);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_poster_edit;
    }

    @Override
    public void initView() {
        setStatusBarWhite();
        mPresenter = new PosterEditPresenter();
        mPresenter.attachView(this);
        mTvRight.setText("配文");
        mTvTitle.setText("编辑海报");
        Intent intent = getIntent();
        mPosterId = intent.getStringExtra(POSTER_ID);
        mLabel = intent.getStringExtra(POSTER_LABEL);
//        1标识从选择模板页面跳转过来  2从历史记录中跳转
        int sign = intent.getIntExtra(POSTER_SIGN, 1);
        if (sign == 1) {
            mTvTip.setVisibility(View.VISIBLE);
            mTvRight.setVisibility(View.VISIBLE);
            mFlGenerate.setVisibility(View.VISIBLE);
            mLlAddInfo.setVisibility(View.VISIBLE);
            getInfo();
        } else {
            // History mode only displays a finished poster: the scroll view's margins are zeroed
            // and the tip, caption button, generate bar and contact rows are hidden.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mScrollView.getLayoutParams();
            lp.setMargins(0, 0, 0, 0);
            mScrollView.setLayoutParams(lp);
            mTvTip.setVisibility(View.GONE);
            mTvRight.setVisibility(View.GONE);
            mFlGenerate.setVisibility(View.GONE);
            mLlAddInfo.setVisibility(View.GONE);
            getHisInfo();
        }
        // A long press on the QR image goes to onLongClick, which asks before hiding it.
        mIvErweima.setOnLongClickListener(this);

        mTvTip.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_top_in));
        // Slides the tip out after 3000 ms; the null check covers the case where the view field
        // has been cleared by the time the delayed task runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTvTip != null) {
                    mTvTip.setVisibility(View.GONE);
                    Animation mTopOutAnim = AnimationUtils.loadAnimation(PosterEditActivity.this, R.anim.anim_top_out);
                    mTvTip.setAnimation(mTopOutAnim);
                }
            }
        }, 3000);
    }

    private void getInfo() {
        mPresenter.info(mPosterId);
    }

    private void getHisInfo() {
        mPresenter.historyInfo(mPosterId);
    }

    @Override
    public void onSuccessHisInfo(PosterEditBean data) {
        if (data.code == 200) {
            // Round-trips data.data through JSON so that whatever generic type Gson produced
            // becomes a DataBean; only the title and image are used here.
            PosterEditBean.DataBean dataBean = GsonUtils.fromJson(GsonUtils.toJson(data.data), PosterEditBean.DataBean.class);
            mTvTitle.setText(dataBean.title);
            editPoster(dataBean.photourl);
        } else {
            toast(data.msg);
        }
    }

    @Override
    public void onSuccessInfo(PosterEditBean data) {
        if (data.code == 200) {
            // Same conversion, but the result is kept so uploadPoster can send the template's
            // title, scene, content and id.
            mTemplete = GsonUtils.fromJson(GsonUtils.toJson(data.data), PosterEditBean.DataBean.class);
            mContent = mTemplete.content;
            mTvTitle.setText(mTemplete.title);
            OSSUtil.getUrl(mTemplete.photourl);
            if (mTemplete.showColumn != null) {
                JSONObject jsonObject = new JSONObject();
                if (jsonObject.isNull("联系人")) {
                    mLlContactName.setVisibility(View.VISIBLE);
                } else {
                    mLlContactName.setVisibility(View.GONE);
                }
                if (jsonObject.isNull("联系方式")) {
                    mLlContactPhone.setVisibility(View.VISIBLE);
                } else {
                    mLlContactPhone.setVisibility(View.GONE);
                }
                if (jsonObject.isNull("校区地址")) {
                    mLlContactAddress.setVisibility(View.VISIBLE);
                } else {
                    mLlContactAddress.setVisibility(View.GONE);
                }
                // The contact inputs are prefilled from the stored user profile, and only when the
                // template defines showColumn.
                mEtContactName.setText(UserInfoUtil.getRealName());
                mEtContactPhone.setText(UserInfoUtil.getMobile());
                mEtContactAddress.setText(UserInfoUtil.getCampusAddress());
            }
            if (mTemplete.showColumnColor != null) {
                // parseColor expects a form such as "#RRGGBB"; a malformed value makes it throw an
                // IllegalArgumentException.
                int color = Color.parseColor(mTemplete.showColumnColor);
                mEtContactName.setTextColor(color);
                mEtContactPhone.setTextColor(color);
                mEtContactAddress.setTextColor(color);
                mTvContactName.setTextColor(color);
                mTvContactPhone.setTextColor(color);
                mTvContactAddress.setTextColor(color);
            }
            editPoster(mTemplete.photourl);
            // The QR code is built from the template id as a string, e.g. id 42 becomes "42".
            regiestErweima("" + mTemplete.id);
        }
    }

    /**
     * Loads the poster through the OSS URL helper and shows the loading state while it runs. Only
     * a successful load sets btn_poster_generate, so after a failed load every generate, download
     * and share tap just toasts the loading message.
     */
    private void editPoster(String url) {
        Glide.with(this).asBitmap().load(OSSUtil.getUrl(url)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                startLoading();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                finishLoading();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                finishLoading();
                btn_poster_generate = true;
                int width = resource.getWidth();
                int height = resource.getHeight();

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvPoster.getLayoutParams();
                layoutParams.width = ScreenUtils.getScreenWidth();
                // Scales the view to the screen width while keeping the aspect ratio, e.g. a
                // 750x1334 bitmap on a 1080-wide screen gives 1080f / 750 * 1334 = 1920.96, which
                // is cast to 1920. The float cast matters, because integer division would give
                // 1080 / 750 = 1.
                layoutParams.height = (int) ((float) ScreenUtils.getScreenWidth() / width * height);
                mIvPoster.setLayoutParams(layoutParams);

                mIvPoster.setImageBitmap(resource);
            }
        });
    }

    /**
     * Encodes the QR address for the id into a 600-pixel bitmap on an IO thread and sets it on the
     * main thread.
     */
    private void regiestErweima(String id) {
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Exception {
                String erweimaAddress = HttpApi.erweimaAddress(id);
                LogUtils.e(erweimaAddress);
                Bitmap bitmap = CodeUtils.createQRCode(erweimaAddress, 600);
                emitter.onNext(bitmap);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        mIvErweima.setImageBitmap(bitmap);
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
    public void onError(Throwable t) {
        // Any network failure is shown as one generic toast, whatever the throwable was.
        toast(getResources().getString(R.string.bad_network));
    }

    @OnClick({R2.id.imageBack, R2.id.tvRight, R2.id.tvGenerate, R2.id.ivErweima, R2.id.tvDownloadPoster, R2.id.tvSharePoster})
    public void onViewClicked(View view) {
        // Generate captures and uploads; tapping the QR image first checks the storage permission
        // and then opens the picture picker to replace it.
        int id = view.getId();
        if (id == R.id.imageBack) {
            finish();
        } else if (id == R.id.tvRight) {
            PosterPeiwenActivity.action(this, mContent);
        } else if (id == R.id.tvGenerate) {
            if (!btn_poster_generate) {
                toast("加载中...");
                return;
            }
            savePoster();
        } else if (id == R.id.ivErweima) {
            if (!btn_poster_generate) {
                toast("加载中...");
                return;
            }
            checkWritePermission();
        } else if (id == R.id.tvDownloadPoster) {
            File externalPicturesDir;
            int currentApiVersion = Build.VERSION.SDK_INT;

            // Above API 28 the app-specific external pictures directory is used, otherwise the
            // shared pictures path.
            if (currentApiVersion > Build.VERSION_CODES.P) {
                externalPicturesDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());
            } else {
                externalPicturesDir = new File(PathUtils.getExternalPicturesPath());
            }
            // fileName holds the timestamp name of the latest capture; if that PNG already exists
            // the download reports success without capturing again.
            File file = new File(externalPicturesDir, fileName + ".png");
            boolean fileExists = FileUtils.isFileExists(file);
            if (fileExists) {
                toast("下载成功");
                return;
            }
            if (!btn_poster_generate) {
                toast("加载中...");
                return;
            }
            // Sign 3 captures the poster and only toasts that it was saved locally.
            savePosterFile(3);
        } else if (id == R.id.tvSharePoster) {
            File externalPicturesDir;
            int currentApiVersion = Build.VERSION.SDK_INT;
            if (currentApiVersion > Build.VERSION_CODES.P) {
                externalPicturesDir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());
            } else {
                externalPicturesDir = new File(PathUtils.getExternalPicturesPath());
            }
            // An existing capture goes straight to the share popup; otherwise the poster is
            // captured with sign 2, which opens the same popup afterwards.
            File file = new File(externalPicturesDir, fileName + ".png");
            boolean fileExists = FileUtils.isFileExists(file);
            if (fileExists) {
                mFileUpload = file;
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .asCustom(new SharePopUtil(this, file))
                        .show();
                return;
            }
            if (!btn_poster_generate) {
                toast("加载中...");
                return;
            }
            savePosterFile(2);
        }
    }

    private List<LocalMedia> mSelectList = new ArrayList<>();

    /**
     * Choosing a new QR picture swaps the share row back to the generate button, so the poster has
     * to be generated and uploaded again with mType "1". The picked image arrives in
     * onActivityResult.
     */
    private void selectPicture() {
        mType = "1";
        mLlSharePoster.setVisibility(View.GONE);
        mTvGenerate.setVisibility(View.VISIBLE);
        PictureSelectorUtil.selectOnePic(this, mSelectList, true);
    }

    /**
     * Request code 123 is matched in onRequestPermissionsResult; below API 23 runtime checks do
     * not apply, so the picker opens directly.
     */
    private void checkWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                //申请WRITE_EXTERNAL_STORAGE权限
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);//自定义的code 123
            } else {
                selectPicture();
            }
        } else {
            selectPicture();
        }
    }

    private boolean btn_poster_generate = false;
    private boolean btn_poster_download = false;
    private boolean btn_poster_share = false;

    /**
     * Hides the text cursors so they do not appear in the captured image, then captures with sign
     * 1, which uploads the result.
     */
    private void savePoster() {
        btn_poster_generate = false;
        mEtContactName.setCursorVisible(false);
        mEtContactAddress.setCursorVisible(false);
        mEtContactPhone.setCursorVisible(false);
        savePosterFile(1);
    }

    private void uploadPoster() {
        // Sends the captured file as a multipart part named "file"; the presenter answers through
        // onSuccessSavePoster.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), mFileUpload);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", mFileUpload.getName(), requestFile);
        if (mTemplete != null) {
            title = mTemplete.title;
            scene = mTemplete.scene;
            content = mTemplete.content;
            templeteId = "" + mTemplete.id;
        }
        // An empty or missing label is replaced with ",无," before it is sent.
        if (TextUtils.isEmpty(mLabel)) {
            mLabel = ",无,";
        }
        mPresenter.savePoster(title, scene, mLabel, content, UserInfoUtil.getCampusId(), mType, templeteId, getName(), getAddress(), getPhone(), part);
    }

    String fileName = "";

    /**
     * sign 1 uploads, 2 opens the share popup, and any other value (3) only reports a local save.
     * The flag is cleared during capture so repeat taps are refused, and set again when the
     * capture ends.
     */
    private void savePosterFile(int sign) {
        btn_poster_generate = false;
        startLoading();
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<File> emitter) throws Exception {
                // Set on the IO thread before saving; the download and share buttons later look up
                // "<fileName>.png" by this name.
                fileName = System.currentTimeMillis() + "";
                emitter.onNext(DownloadPictureUtil.saveScrollView(PosterEditActivity.this, mScrollView, fileName));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        hideLoading();
                        // The flag is restored before branching, so the action buttons work again
                        // whether the capture succeeded or failed.
                        btn_poster_generate = true;
                        mFileUpload = file;
                        if (sign == 1) {
                            uploadPoster();
                        } else if (sign == 2) {
                            new XPopup.Builder(PosterEditActivity.this)
                                    .hasShadowBg(true)
                                    .asCustom(new SharePopUtil(PosterEditActivity.this, file))
                                    .show();
                        } else {
                            toast("已保存到本地");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable);
                        hideLoading();
                        btn_poster_generate = true;
                        toast("保存失败");
                    }
                });
    }

    private String getName() {
        return mEtContactName.getText().toString().trim();
    }

    private String getPhone() {
        return mEtContactPhone.getText().toString().trim();
    }

    private String getAddress() {
        return mEtContactAddress.getText().toString().trim();
    }

    @Override
    public void onSuccessSavePoster(BaseYingxiaoBean data) {
        int code = data.code;
        // On code 200 the generate button gives way to the download and share row; the server
        // message is toasted in every case.
        if (data.code == 200) {
            mTvGenerate.setVisibility(View.GONE);
            mLlSharePoster.setVisibility(View.VISIBLE);
        }
        toast(data.msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; the chosen image replaces the QR code in the
        // same ImageView that the capture includes.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            String path = PictureSelectorUtil.getPath(mSelectList);
            Glide.with(this).load(path).into(mIvErweima);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectPicture();
                //用户同意使用write
            } else {
                //用户不同意，向用户展示该权限作用
                toast("请开启访问权限");
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定移除二维码显示框?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mType = "0";
                mIvErweima.setVisibility(View.GONE);
                mDialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mDialog.dismiss();
            }
        });
        mDialog = builder.show();
        return true;
    }
}
