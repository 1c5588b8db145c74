/*
 * Shows the signed-in user's name, role, phone number and photo, all read from UserInfoUtil, and
 * turns a tap on the exit view into a logout. The logout clears the stored campus ids and the
 * "share2019" preference store, deletes three local data folders on an IO thread, and then, back
 * on the main thread, hides the loading indicator and calls ReloginUtil.reLogin. initView reads
 * the bound view fields, so it needs the view binding in place before it runs.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.ui;

import android.os.Build;
import android.os.Environment;
import android.widget.TextView;

import butterknife.BindView;

import com.nortaro.aie_teacher.R;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.user.UserInfoUtil;
import com.selmelor.mybase.util.OSSUtil;
import com.selmelor.mybase.util.ReloginUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UserInfoActivity extends MyActivity{

    @BindView(R.id.ivUserPhoto)
    SimpleDraweeView ivUserPhoto;
    @BindView(R.id.tvExit)
    TextView tvExit;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserStatus)
    TextView tvUserStatus;
    @Override
    public void initView() {
        // The three labels mean name, role and phone number; the padding spaces line the colons up
        // in the layout.
        tvUserName.setText("姓    名："+UserInfoUtil.getRealName());
        tvUserStatus.setText("身    份："+UserInfoUtil.getRoleName());
        tvUserPhone.setText("手机号："+UserInfoUtil.getMobile());
        // The stored photo value goes through OSSUtil.getUrl before Fresco loads it, rather than
        // being used as a URI directly.
        ivUserPhoto.setImageURI(OSSUtil.getUrl(UserInfoUtil.getPhoto()));
        tvExit.setOnClickListener((view) -> {
            exitMyApp();
        });
    }

    private void exitMyApp(){
        // The single empty string that is emitted is only a completion signal; the consumer
        // ignores its value.
        Observable.create((ObservableEmitter<String> e) -> {
            UserInfoUtil.saveCampusId("");
            UserInfoUtil.saveXiaoquId("");
            // The store is cleared before guide_page is put back, so after logout that flag is the
            // only entry left; reversing these two lines would erase it as well.
            SPUtils.getInstance("share2019").clear();
            SPUtils.getInstance("share2019").put("guide_page","1");

            File dataDir;
            File lessonDir;
            File fontDir;
            // On Android Q and above the folders sit under the app's own external Downloads
            // directory; below Q they sit at the root of external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                dataDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"/SunData");
                lessonDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"/aa/bb/cc/dd/SunDataLesson");
                fontDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"/SunFont");
            }else{
                lessonDir = new File(PathUtils.getExternalStoragePath(), "/aa/bb/cc/dd/SunDataLesson");
                dataDir = new File(PathUtils.getExternalStoragePath(), "/SunData");
                fontDir = new File(PathUtils.getExternalStoragePath(), "/SunFont");
            }

            // This FileUtils is the blankj utility imported above, not the drawingboard FileUtils
            // class; each folder is deleted only if it is present.
            if (dataDir.exists()){
                FileUtils.delete(dataDir);
            }
            if (lessonDir.exists()){
                FileUtils.delete(lessonDir);
            }
            if (fontDir.exists()){
                FileUtils.delete(fontDir);
            }
            // onNext is emitted only after all three deletions, so reLogin never runs before the
            // folders are gone.
            e.onNext("");
            e.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        hideLoading();
                        ReloginUtil.reLogin();
                    }
                });
    }

    @Override
    public void showLoading() {
        // Delegates to MyActivity's startLoading.
        startLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void hideLoading() {
        // Delegates to MyActivity's finishLoading.
        finishLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Every error, whatever its cause, is shown to the user as the same bad-network toast.
        toast(getString(R.string.bad_network));
    }
}
