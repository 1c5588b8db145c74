/*
 * Crop screen that loads the image whose path arrives as picUrl into a ClipImageView so the user
 * can position it. On confirm it saves the clipped square to a new file and returns that path
 * under the same picUrl key with RESULT_OK.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.BaseActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.cache.CacheFileUtils;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.widget.ClipImageView;

/**
 * 截图：把 "picUrl" 的图拖到方框里，确定后存下方框里的部分，新路径同样放在 "picUrl" 里返回
 */
public class CutPicActivity extends BaseActivity implements View.OnClickListener {
    private ClipImageView src_pic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cut_pic);
        src_pic = findViewById(R.id.src_pic);
        Button bt_sure = findViewById(R.id.bt_sure);
        Button bt_cancle = findViewById(R.id.bt_cancle);
        // decodeFile returns null for an unreadable path, which leaves the view empty.
        src_pic.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("picUrl")));
        bt_sure.setOnClickListener(this);
        bt_cancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any other click, cancel included, only finishes without setting a result, so the caller
        // gets the default canceled result.
        if (view.getId() == R.id.bt_sure) {
            String path = CacheFileUtils.getNewPicPath(this);
            CacheFileUtils.saveBitmapToSdcard(path, src_pic.clip());
            setResult(RESULT_OK, new Intent().putExtra("picUrl", path));
        }
        finish();
    }
}
