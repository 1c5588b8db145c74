/*
 * Decodes the photo named by the intent on an IO thread and turns it into a black-and-white line
 * drawing. On the main thread it then shows the drawing and keeps it in result for saving. Until
 * then, or after a failure, result stays null, and onDestroy disposes any work still pending.
 */
package com.nortaro.module_paizhaotuse.create;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortaro.module_paizhaotuse.BaseActivity;
import com.nortaro.module_paizhaotuse.R;
import com.nortaro.module_paizhaotuse.R2;
import com.selmelor.mybase.util.FileUtils;
import com.selmelor.mybase.util.MyToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 把 EXTRA_PATH 的照片变成黑白线稿(涂色底稿)，可保存到相册
 */
public class GenerateActivity extends BaseActivity {
    /**
     * 线稿的长边最多这么多像素
     */
    private static final int MAX_SIDE = 800;
    /**
     * 灰度变化(Sobel 梯度)超过它的地方画成线
     */
    private static final int EDGE = 160;

    @BindView(R2.id.iv_result)
    ImageView iv_result;

    private Bitmap result;
    private Disposable disposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paizhaotuse_generate);
        ButterKnife.bind(this);
        String path = getIntent().getStringExtra("EXTRA_PATH");
        // decodeFile returns null for an unreadable path, toLineArt then throws, and the error
        // consumer shows the toast instead.
        disposable = Observable.fromCallable(() -> toLineArt(BitmapFactory.decodeFile(path)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    result = bitmap;
                    iv_result.setImageBitmap(bitmap);
                }, e -> MyToastUtils.toast("照片读取失败"));
    }

    @OnClick({R2.id.iv_back, R2.id.tv_save})
    public void clicked(View view) {
        // Any click that is not the back arrow is treated as the save button.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (result == null) {
            MyToastUtils.toast("线稿还没有生成");
        } else {
            // The file is named with the current milliseconds, so separate saves get distinct
            // names unless they share a millisecond.
            FileUtils.savePictureWithPath(this, System.currentTimeMillis() + ".png", "paizhaotuse", result, 100);
            MyToastUtils.toast("保存成功");
        }
    }

    /**
     * 缩到长边不超过 MAX_SIDE，转灰度后求 Sobel 梯度，梯度大的地方黑、其余白
     */
    static Bitmap toLineArt(Bitmap photo) {
        // Example: a 1600×1200 photo gives side 1600 and is scaled to 1600*800/1600 = 800 by
        // 1200*800/1600 = 600; multiplying before dividing avoids losing integer precision.
        int side = Math.max(photo.getWidth(), photo.getHeight());
        if (side > MAX_SIDE) {
            photo = Bitmap.createScaledBitmap(photo, photo.getWidth() * MAX_SIDE / side, photo.getHeight() * MAX_SIDE / side, true);
        }
        int w = photo.getWidth();
        int h = photo.getHeight();
        int[] pixels = new int[w * h];
        photo.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] gray = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            // The weights sum to 1000, so white stays 255 and pure red becomes 255*299/1000 = 76.
            gray[i] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
        }
        int[] lines = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Clamping keeps border pixels inside the array, because a border pixel reuses its
                // own row or column as the missing neighbour.
                int l = Math.max(x - 1, 0), r = Math.min(x + 1, w - 1), t = Math.max(y - 1, 0), b = Math.min(y + 1, h - 1);
                int gx = gray[t * w + r] + 2 * gray[y * w + r] + gray[b * w + r] - gray[t * w + l] - 2 * gray[y * w + l] - gray[b * w + l];
                int gy = gray[b * w + l] + 2 * gray[b * w + x] + gray[b * w + r] - gray[t * w + l] - 2 * gray[t * w + x] - gray[t * w + r];
                // A hard black-to-white vertical step gives gx = 4*255 = 1020 and turns black,
                // while a 40-level step gives 4*40 = 160, which is not above EDGE, so it stays
                // white.
                lines[y * w + x] = Math.abs(gx) + Math.abs(gy) > EDGE ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(lines, w, h, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
