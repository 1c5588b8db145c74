/*
 * Offers two entries, camera capture and single-picture pick, both launched through
 * PictureSelectorUtil with the current selection; either result comes back through
 * onActivityResult. The picked file is hashed, a token is built from that hash, and the file is
 * posted as a multipart upload. On success the returned list and the local path go to
 * ResultActivity; an error flag shows the server message instead. Camera and storage permissions
 * are requested when the screen is set up.
 */
package com.nortaro.module_zijian.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.nortaro.module_zijian.R;
import com.nortaro.module_zijian.R2;
import com.nortaro.module_zijian.bean.ResponseBean;
import com.nortaro.module_zijian.utils.MD5Utils;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.PictureSelectorUtil;

import java.io.File;
import java.util.List;

public class EntranceActivity2 extends MyActivity {


    @BindView(R2.id.fl_back)
    FrameLayout flBack;
    @BindView(R2.id.fl_one)
    LinearLayout flOne;
    @BindView(R2.id.fl_two)
    LinearLayout flTwo;
    /**
     * Selection handed to the picker and replaced by each result; null until the first pick
     * returns.
     */
    private List<LocalMedia> mSelectList;

    @Override
    public int getLayoutId() {
        return R.layout.ev_module_word_learn;
    }

    @Override
    public void initView() {
        setStatusBarBlue();
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        flOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker result arrives in onActivityResult.
                PictureSelectorUtil.selectCameraWithSize(EntranceActivity2.this, mSelectList, 100);
            }
        });

        flTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectorUtil.selectOnePicWithSize(EntranceActivity2.this, mSelectList, 100);
            }
        });


        //请求权限的
        setPremission();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code is not checked, so both entries share this upload path.
        if(resultCode==RESULT_OK){
            // 图片选择结果回调
            mSelectList = PictureSelector.obtainMultipleResult(data);

            // The helper turns the picked media into the single file path that gets uploaded.
            uploadFile(PictureSelectorUtil.getPath(mSelectList));


        }

    }

    private void uploadFile(String path) {
        // Loading is shown before hashing, so it covers both the hash and the upload; each
        // callback hides it.
        showLoading();
        File file = new File(path);
        // Hex MD5 of the file contents, lowercased so the token is built from a stable form.
        String md5ToString = FileUtils.getFileMD5ToString(file).toLowerCase();

        // Token is the lowercase MD5 of a fixed prefix joined to the file hash, so it changes with
        // every different file.
        String token = MD5Utils.digest("3&YOUR_SECRET_KEY&" + md5ToString).toLowerCase();


        // Sends the file as "pic" plus uid and token, and parses the reply into ResponseBean.
        AndroidNetworking
                .upload("https://service.example/api/upload.php?act=ok")
                .addMultipartFile("pic", file)
                .addMultipartParameter("uid", "3")
                .addMultipartParameter("token", token)
                .build()
                .getAsObject(ResponseBean.class, new ParsedRequestListener<ResponseBean>() {
                    @Override
                    public void onResponse(ResponseBean response) {
                        LogUtils.e(response);
                        hideLoading();

                        // err of -1 means rejection and shows the server message; any other value
                        // opens the results with the local path.
                        if(response.getErr()==-1){
                            toast(response.getMsg());
                        }else{
                            ResultActivity.action(EntranceActivity2.this,response.getList(),path);
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // Every network or parse failure shows the same "image too big" toast.
                        toast("图片太大");
                        hideLoading();
                    }
                });
    }

    //动态申请权限
    private void setPremission() {
        // Runtime permission checks only exist from Android M on; older versions grant them at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int voice = checkSelfPermission(Manifest.permission.CAMERA);
            int storage = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            // If either is missing, both are requested together under code 123.
            if (voice == PackageManager.PERMISSION_DENIED || storage == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 123);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One toast per denied permission, so denying both shows it twice.
        if (requestCode == 123) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    toast("请打开权限, 不然会影响到使用");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Base class loading hooks map onto startLoading and finishLoading.
     */
    @Override
    public void showLoading() {  startLoading();
    }

    @Override
    public void hideLoading() {
        finishLoading();
    }

    @Override
    public void onError(Throwable e) { toast("网络错误");
    }



}
