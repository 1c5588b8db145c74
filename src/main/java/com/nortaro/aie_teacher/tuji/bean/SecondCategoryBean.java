package com.nortaro.aie_teacher.tuji.bean;

import com.selmelor.mybase.bean.TujiCategoryBean;

/**
 * 图集二级分类：与一级分类同形
 */
public class SecondCategoryBean extends TujiCategoryBean {
}
