package com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.config;

/**
 * 配置管理类
 *
 */

public class ConfigManager {
    // app文件夹
    public static final String APP_FOLDER = "Pictures/";
    // 上传图片缓存文件夹
    public static final String CACHE_UPLOAD_PHOTOS = "uplaod_photos";

}
