/*
 * Builds the option lists for a settings panel: each static method returns a newly built list in a
 * fixed order. getListColor resolves six colour triples from app resources through the given
 * Context. The other methods take no Context and pair a label with one or two drawable or mipmap
 * resource ids and a false flag. The methods share no state, so they can be called in any order
 * and as often as needed.
 */
package com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.ui;

import android.content.Context;

import com.nortaro.aie_teacher.R;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.bean.ColorMore;
import com.nortaro.aie_teacher.main.category.tisheng.xiezibaiban.bean.FontBaseBean;

import java.util.ArrayList;
import java.util.List;

class MobanSettingUtil {

    /**
     * Each ColorMore gets three colour ints resolved from resources at call time, so the Context
     * must be able to reach the app's resources. Six entries are added, and their list position is
     * their only index.
     */
    static List<ColorMore> getListColor(Context context) {
        List<ColorMore> listColor1 = new ArrayList<>();
        // The first entry passes the same resource for its second and third colours; the other
        // entries use three separate resources.
        listColor1.add(new ColorMore(context.getResources().getColor(R.color.black), context.getResources().getColor(R.color.color_f5f5f5), context.getResources().getColor(R.color.color_f5f5f5)));
        listColor1.add(new ColorMore(context.getResources().getColor(R.color.color_b22222), context.getResources().getColor(R.color.color_fffacd), context.getResources().getColor(R.color.color_ffd700)));
        listColor1.add(new ColorMore(context.getResources().getColor(R.color.color_008080), context.getResources().getColor(R.color.color_f5f5dc), context.getResources().getColor(R.color.color_f0e68c)));
        listColor1.add(new ColorMore(context.getResources().getColor(R.color.color_708090), context.getResources().getColor(R.color.color_f5f5dc), context.getResources().getColor(R.color.color_f0e68c)));
        listColor1.add(new ColorMore(context.getResources().getColor(R.color.color_cd853f), context.getResources().getColor(R.color.color_c0c0c0), context.getResources().getColor(R.color.black)));
        listColor1.add(new ColorMore(context.getResources().getColor(R.color.color_f5f5dc), context.getResources().getColor(R.color.color_c0c0c0), context.getResources().getColor(R.color.color_bdb76c)));
        return listColor1;
    }


    /**
     * Builds six entries, each with a label, a mipmap icon, 0 in the third argument and false.
     * Positions follow insertion order.
     */
    static List<FontBaseBean> getListPic() {
        List<FontBaseBean> listPic = new ArrayList<>();
        listPic.add(new FontBaseBean("墨云遮山", R.mipmap.icon_color_1, 0,false));
        listPic.add(new FontBaseBean("红袖柿蒂", R.mipmap.icon_color_2, 0,false));
        listPic.add(new FontBaseBean("晴光绿苹", R.mipmap.icon_color_3, 0,false));
        listPic.add(new FontBaseBean("石凌白羽", R.mipmap.icon_color_4, 0,false));
        listPic.add(new FontBaseBean("焜黄华叶", R.mipmap.icon_color_5, 0,false));
        listPic.add(new FontBaseBean("日暮苍山", R.mipmap.icon_color_6, 0,false));

        return listPic;
    }


    /**
     * Builds four entries; the last one takes its icon from a mipmap while the first three use
     * drawables, and all pass 0 as the second id.
     */
    static List<FontBaseBean> getBiankuangList() {
        List<FontBaseBean> brunshList = new ArrayList<>();
        brunshList.add(new FontBaseBean("无", R.drawable.select_nothing, 0,false));
        brunshList.add(new FontBaseBean("原本", R.drawable.select_biankuang, 0,false));
        brunshList.add(new FontBaseBean("加粗", R.drawable.select_biankuang_2, 0,false));
        brunshList.add(new FontBaseBean("宫格", R.mipmap.icon_word_foramt_jintian_2, 0,false));
        return brunshList;
    }




    /**
     * Eleven entries; the first passes 0 as its second id, and entries two to seven pair an icon
     * with a different second mipmap.
     */
    static List<FontBaseBean> getDiwenList() {
        List<FontBaseBean> list = new ArrayList<>();
        list.add(new FontBaseBean("无", R.drawable.select_nothing, 0,false));
        list.add(new FontBaseBean("银色纹理", R.mipmap.icon_wenli_yin, R.mipmap.icon_wenli_yin_back,false));
        list.add(new FontBaseBean("金色纹理", R.mipmap.icon_wenli_jin, R.mipmap.icon_wenli_jin_back,false));
        list.add(new FontBaseBean("梅",R.mipmap.icon_wenli_1,R.mipmap.icon_wenli_back_1,false));
        list.add(new FontBaseBean("兰",R.mipmap.icon_wenli_2,R.mipmap.icon_wenli_back_2,false));
        list.add(new FontBaseBean("竹",R.mipmap.icon_wenli_3,R.mipmap.icon_wenli_back_3,false));
        list.add(new FontBaseBean("菊",R.mipmap.icon_wenli_4,R.mipmap.icon_wenli_back_4,false));
        // From here to the end, each entry passes the same mipmap twice, so icon and second id are
        // identical.
        list.add(new FontBaseBean("龙纹古纸",R.mipmap.icon_wenli_5,R.mipmap.icon_wenli_5,false));
        list.add(new FontBaseBean("浅色金笺",R.mipmap.icon_wenli_6,R.mipmap.icon_wenli_6,false));
        list.add(new FontBaseBean("深色金笺",R.mipmap.icon_wenli_7,R.mipmap.icon_wenli_7,false));
        list.add(new FontBaseBean("水纹宣纸",R.mipmap.icon_wenli_8,R.mipmap.icon_wenli_8,false));
        return list;
    }


    /**
     * Builds two entries in a fixed order, index 0 then index 1, each with a drawable and 0 as the
     * second id.
     */
    static List<FontBaseBean> getOrientationList() {
        List<FontBaseBean> list = new ArrayList<>();
        list.add(new FontBaseBean("竖排", R.drawable.select_shupai, 0,false));
        list.add(new FontBaseBean("横排", R.drawable.select_hengpai, 0,false));
        return list;
    }

    /**
     * Builds two entries in a fixed order, each with a drawable and 0 as the second id; the list
     * position is what separates them.
     */
    static List<FontBaseBean> getFangxiangList() {
        List<FontBaseBean> list = new ArrayList<>();
        list.add(new FontBaseBean("正向", R.drawable.select_fanxiang, 0,false));
        list.add(new FontBaseBean("反向", R.drawable.select_zhengxiang, 0,false));

        return list;
    }





}
