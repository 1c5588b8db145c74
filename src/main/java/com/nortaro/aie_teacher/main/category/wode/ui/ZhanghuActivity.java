/*
 * Shows the signed-in user's account details, lets the user change the avatar or go to password
 * reset, and handles logout. The profile text and avatar are read from UserInfoUtil at start. The
 * avatar flow picks an image and uploads it as multipart form data through ZhanghuPresenter. On a
 * 200 reply it updates the image and the stored photo and posts an update event. Logout asks the
 * presenter to sign out, and both the success and the error callbacks run exitSuccess. That method
 * clears local state on a background thread, then returns to login on the main thread.
 */
package com.nortaro.aie_teacher.main.category.wode.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortaro.aie_teacher.R;
import com.selmelor.mybase.bean.EventUpDate;
import com.nortaro.aie_teacher.login.bean.CommonBean;
import com.nortaro.aie_teacher.login.ui.ResetPsdActivity;
import com.nortaro.aie_teacher.main.category.wode.bean.PhotoChangeBean;
import com.nortaro.aie_teacher.main.category.wode.contract.ZhanghuContract;
import com.nortaro.aie_teacher.main.category.wode.presenter.ZhanghuPresenter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.PictureSelectorUtil;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ZhanghuActivity extends MyActivity<ZhanghuPresenter> implements ZhanghuContract.View {

    /**
     * Starts the screen with no extras; everything shown is read from UserInfoUtil.
     */
    public static void action(Activity activity) {
        activity.startActivity(new Intent(activity, ZhanghuActivity.class));
    }

    @BindView(R.id.ivHeader)
    ImageView mIvHeader;

    @BindView(R.id.tvUserName)
    TextView mTvUserName;
    @BindView(R.id.tvUserSchool)
    TextView mTvUserSchool;
    @BindView(R.id.tvUserStatus)
    TextView mTvUserStatus;
    @BindView(R.id.tvUserPhone)
    TextView mTvUserPhone;
    @BindView(R.id.tvReset)
    TextView mTvReset;
    @BindView(R.id.tvExit)
    TextView mTvExit;

    @BindView(R.id.tvTitle)
    TextView mTvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhanghu;
    }

    /**
     * Created in initView and attached to this view; every click or result handler that uses it
     * assumes initView has already run.
     */
    private ZhanghuPresenter mPresenter;

    @Override
    public void initView() {
        setStatusBarWhite();
        setView();
        // The presenter is attached after setView, so the stored profile is already on screen
        // before any request can be made.
        mPresenter = new ZhanghuPresenter();
        mPresenter.attachView(this);

    }

    private void setView() {
        setStatusBarWhite();
        mTvTitle.setText(getResources().getString(R.string.mine_safe));
        mTvUserName.setText(UserInfoUtil.getRealName());
        mTvUserSchool.setText(UserInfoUtil.getCampusName());
        mTvUserStatus.setText(UserInfoUtil.getRoleName());
        mTvUserPhone.setText(UserInfoUtil.getMobile());
        // OSSUtil turns the stored photo value into a full URL before Glide loads it as a rounded
        // image.
        GlideUtil.loadImageRound(this, OSSUtil.getUrl(UserInfoUtil.getPhoto()), mIvHeader);
    }


    @Override
    public void onError(Throwable e) {
        // Shows the throwable's message as it is.
        toast(e.getMessage());
    }

    @Override
    public void onExitError(Throwable e) {
        // A failed logout request still clears local data and goes back to login, so the user is
        // signed out locally whether or not the server call succeeded.
        exitSuccess();
    }

    @OnClick({R.id.imageBack, R.id.rlUserHeader, R.id.flReset, R.id.tvExit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.rlUserHeader:
                // Passes the last picked media list to the picker helper; the chosen image comes
                // back through onActivityResult.
                PictureSelectorUtil.selectOnePicRound(this, mLocalMedia).onAddPicClick();
                break;
            case R.id.flReset:
                ResetPsdActivity.action(this);
                break;
            case R.id.tvExit:
                // The loading indicator is hidden only in exitSuccess's main-thread callback.
                showLoading();
                mPresenter.logout();
                break;

        }
    }


    //    退出成功
    private void exitSuccess() {

        // The cleanup runs on the io scheduler because it deletes directories and clears
        // preferences. The subscriber runs on the main thread because it touches the UI and
        // triggers relogin.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                UserInfoUtil.saveCampusId("");
                UserInfoUtil.saveXiaoquId("");
                // Clearing removes every key in this preference file, so guide_page is written
                // back as "1" immediately afterwards.
                SPUtils.getInstance("share2019").clear();
                SPUtils.getInstance("share2019").put("guide_page", "1");
                File sunDataFile;
                File file;
                File sunFontFile;
                // From Android 10 (Q) on, the cached folders live under the app's own external
                // Downloads directory; below that version they live under the external storage
                // root. The same three folders are removed either way.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    sunDataFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/SunData");
                    file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/aa/bb/cc/dd/SunDataLesson");
                    sunFontFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/SunFont");
                } else {
                    file = new File(PathUtils.getExternalStoragePath(), "/aa/bb/cc/dd/SunDataLesson");
                    sunDataFile = new File(PathUtils.getExternalStoragePath(), "/SunData");
                    sunFontFile = new File(PathUtils.getExternalStoragePath(), "/SunFont");
                }
                // 注意这个删除文件夹
                if (sunDataFile.exists()) {
                    FileUtils.delete(sunDataFile);
                }
                if (file.exists()) {
                    FileUtils.delete(file);
                }
                if (sunFontFile.exists()) {
                    FileUtils.delete(sunFontFile);
                }
                // Runs after the local files are deleted. The single empty string emitted next
                // only triggers the subscriber; its value is unused.
                UserInfoUtil.unregiestJiguang();
                emitter.onNext("");
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoading();
                        ReloginUtil.reLogin();
                    }
                });
    }

    /**
     * The last images returned by the picker. It starts null and is passed back to the picker on
     * the next avatar click.
     */
    private List<LocalMedia> mLocalMedia;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled; a cancelled pick or any other request code is
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    mLocalMedia = PictureSelector.obtainMultipleResult(data);
                    // An empty selection uploads nothing.
                    if (mLocalMedia.size() > 0) {
                        String path = PictureSelectorUtil.getPath(mLocalMedia);
                        File file = new File(path);
                        // The file is sent as a form field named file, using its own file name and
                        // an image media type.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        MultipartBody.Part part = MultipartBody
                                .Part
                                .createFormData("file", file.getName(), requestBody);
                        mPresenter.userUpdate(part);
                    }
                    break;

            }
        }
    }

    /**
     * Des : 换头像成功
     **/
    @Override
    public void onSuccess(PhotoChangeBean baseResponse) {
        LogUtils.e(GsonUtils.toJson(baseResponse));
        // Only a 200 code updates the avatar and stored photo and posts EventUpDate(16) on the
        // default EventBus. The server's msg is shown in every case.
        if (baseResponse.code == 200) {
            OSSUtil.getUrl(baseResponse.data.photo);
            GlideUtil.loadImageRound(this, OSSUtil.getUrl(baseResponse.data.photo), mIvHeader);
            UserInfoUtil.setPhoto(baseResponse.data.photo);
            EventBus.getDefault().post(new EventUpDate(16));
        }
        toast(baseResponse.msg);
    }

    @Override
    public void onSuccessLogout(CommonBean commonBean) {
        exitSuccess();
    }

    @Override
    public void showLoading() {
        startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }
}
