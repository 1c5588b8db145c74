/*
 * Holds static shared data for the picture screens: the last saved photo URI and two ordered lists
 * of drawable resource IDs.
 */
package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.cache;

import com.nortaro.aie_teacher.R;

public class DataConstants {
    //保存照片URI地址
    public static String picUri;

    /**
     * Index order follows the numbered iframe drawables, 1 through 8.
     */
    public static int[] frames = new int[]{R.drawable.iframe_1
            , R.drawable.iframe_2
            , R.drawable.iframe_3
            , R.drawable.iframe_4
            , R.drawable.iframe_5
            , R.drawable.iframe_6
            , R.drawable.iframe_7
            , R.drawable.iframe_8};

    public static int[] photo_frames = new int[]{R.drawable.scan_app
            , R.drawable.scan_book
            , R.drawable.scan_painting
            , R.drawable.scan_website};


}
