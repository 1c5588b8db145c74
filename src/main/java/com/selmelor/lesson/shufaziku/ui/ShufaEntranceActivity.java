/*
 * An entry screen offering three routes into ShufaEditActivity. Tapping the text field or the
 * voice row opens the editor empty once RECORD_AUDIO is granted. The photo row takes a camera
 * picture, uploads it to the OCR endpoint and opens the editor prefilled with the recognised text.
 * Permission requests and uploads reuse the same helpers as the editor.
 */
package com.selmelor.lesson.shufaziku.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmelor.lesson.R;
import com.selmelor.lesson.R2;
import com.selmelor.lesson.shufaziku.net.RetrofitClient;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.bean.OcrBean;
import com.selmelor.mybase.util.PictureSelectorUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShufaEntranceActivity extends MyActivity {
    @BindView(R2.id.etContentShufa)
    TextView mEtContent;
    /**
     * Holds the picker result; it is filled in onActivityResult and passed to selectCamera.
     */
    private List<LocalMedia> mSelectList;
    private int mState = 1;//1语音，2输入框

    public static void action(Activity activity){
        Intent intent = new Intent(activity, ShufaEntranceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setStatusBarTrans();
        // Making the view focusable and requesting focus shows a cursor when the screen opens;
        // taps on it still go to onViewClicked.
        mEtContent.setFocusable(true);
        mEtContent.setFocusableInTouchMode(true);
        mEtContent.requestFocus();//获取焦点 光标出现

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
    public int getLayoutId() {
        return R.layout.shufa_entrance_activity;
    }


    @OnClick({R2.id.ivFinish, R2.id.etContentShufa, R2.id.llYuyin, R2.id.llPaizhao})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivFinish) {
            finish();
        } else if (id == R.id.etContentShufa) {
            // Both the text field and the voice row record their choice in mState and then go
            // through the same RECORD_AUDIO check.
            mState = 2;
            setPremission();
        } else if (id == R.id.llYuyin) {
            mState = 1;
            setPremission();
        } else if (id == R.id.llPaizhao) {
            getPhotoWord();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * 跳转拍照
     */
    private void getPhotoWord(){
        // If a permission is missing it only requests it, so the user must tap the photo row again
        // after granting.
        if(!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")){
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").request();
        }else {
            PictureSelectorUtil.selectCamera(this, mSelectList, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled captures and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://相机
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    String img = PictureSelectorUtil.getPath(mSelectList);
                    uploadFile(img);
                    break;

            }
        }
    }

    /**
     * Unlike the editor's upload, success here depends on bean.data being non-empty rather than on
     * the code. For example, code 200 with empty data shows bean.msg and opens nothing.
     */
    private void uploadFile(String path) {
        showLoading();
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));

        RetrofitClient.getInstance().getApi().calligraphyOCR(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OcrBean>() {
                               @Override
                               public void accept(OcrBean bean) throws Exception {
                                   finishLoading();
                                   if (!TextUtils.isEmpty(bean.data)){
                                       // The recognised text becomes the editor's "content" extra,
                                       // so the editor opens with it in the box.
                                       ShufaEditActivity.action(ShufaEntranceActivity.this, bean.data, 2);
                                   }else {
                                       toast(bean.msg);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   finishLoading();
                                   toast(getResources().getString(R.string.bad_network));
                               }
                           }
                );
    }

    /**
     * 获取权限
     */
    private void setPremission(){
        // When the permission is denied, only the request dialog is shown; the editor opens on a
        // later tap once it is granted.
        if(PermissionUtils.isGranted("android.permission.RECORD_AUDIO")){//语音输入
            ShufaEditActivity.action(ShufaEntranceActivity.this, "", 2);
        }else {
            PermissionUtils.permission("android.permission.RECORD_AUDIO").request();
        }
    }
}
