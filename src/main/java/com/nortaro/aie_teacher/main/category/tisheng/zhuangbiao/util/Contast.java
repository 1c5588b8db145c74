/*
 * Provides the scene list for the display screen and an image loader for assets.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.entity.ShowVO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Contast {

    /**
     * 展示场景，第一项是默认场景，最后一项从相册选
     */
    public static List<ShowVO> getShowList(Context context) {
        List<ShowVO> list = new ArrayList<>();
        list.add(new ShowVO("客厅", "keting.png", 540));
        list.add(new ShowVO("书房", "shufang.png", 540));
        list.add(new ShowVO("画廊", "hualang.png", 540));
        // The other scenes use banner width 540.
        list.add(new ShowVO("自选", "zixuan.png", 0));
        return list;
    }

    /**
     * 读 assets 里的图片，读不到返回 null
     */
    public static Drawable loadImageFromAsserts(Context context, String fileName) {
        // try-with-resources closes the stream, and a missing file throws IOException, which
        // yields null.
        try (InputStream in = context.getAssets().open(fileName)) {
            // createFromStream can also give null when the data cannot be decoded as an image.
            return Drawable.createFromStream(in, null);
        } catch (IOException e) {
            return null;
        }
    }
}
