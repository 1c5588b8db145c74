/*
 * Shows a finished image from a file path passed in the launching intent and offers two actions on
 * it. onCreate reads the path, builds a File from it and then wires the views. The back button
 * closes the screen, one share row opens a share popup for the file, and the other inserts the
 * image into the system gallery.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.BaseActivity;
import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.XPopup;
import com.selmelor.mybase.util.MyToastUtils;
import com.selmelor.mybase.weight.SharePopUtil;

import java.io.File;
import java.io.FileNotFoundException;

public class DoneActivity extends BaseActivity implements View.OnClickListener {

    public String mFileUri;
    private ImageView ib_back_button;
    File imageFile;
    private RelativeLayout rl_share2;
    public ImageView iv_pic;
    private RelativeLayout rl_share;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_done);
        BarUtils.setStatusBarColor(this, Color.parseColor("#ffffff"));
        BarUtils.setStatusBarLightMode(this, true);
        // getExtras() must be non-null here; the path read from it drives both the File and the
        // bitmap shown in initView.
        mFileUri = getIntent().getExtras().getString(ZhuangbiaoDetailsActivity.FIEL_URI_FLAG);
        imageFile = new File(mFileUri);
        LogUtils.e(mFileUri);

        initView();

    }

    private void initView() {
        ib_back_button = findViewById(R.id.ib_back_button);
        rl_share2 = findViewById(R.id.rl_share2);
        rl_share = findViewById(R.id.rl_share);
        iv_pic = findViewById(R.id.iv_pic);
        if (mFileUri != null) {
            // Decodes the whole file at its native size, with no sampling options.
            iv_pic.setImageBitmap(BitmapFactory.decodeFile(mFileUri));
        }
        rl_share2.setOnClickListener(this);
        ib_back_button.setOnClickListener(this);
        rl_share.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back_button:
                finish();
                break;
            case R.id.rl_share:
                // The popup receives the File built in onCreate, so it shares the same image that
                // is displayed.
                new XPopup.Builder(this).hasShadowBg(true).asCustom(new SharePopUtil(this, imageFile)).show();
                break;
            case R.id.rl_share2:
                try {
                    // insertImage copies the file into the MediaStore, using the file's own name
                    // as the title and no description.
                    MediaStore.Images.Media.insertImage(getContentResolver(), mFileUri,
                            new File(mFileUri).getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                MyToastUtils.toast("保存成功");
                break;
        }
    }
}
