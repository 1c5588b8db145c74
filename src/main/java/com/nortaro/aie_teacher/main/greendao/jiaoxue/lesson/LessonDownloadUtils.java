/*
 * Stores download records as one JSON array under the key all in a separate SharedPreferences
 * file. Each public call parses the whole array and works on that fresh list; writes serialize it
 * back. Nothing is cached between calls and the last write wins, and the shared instance holds no
 * state of its own.
 */
package com.nortaro.aie_teacher.main.greendao.jiaoxue.lesson;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 已下载课题的记录，存在SP "lesson_download"中，退出登录也保留(课题文件还在本地)
 */
public class LessonDownloadUtils {
    private static final String LESSON_DOWNLOAD = "lesson_download";
    private static LessonDownloadUtils instance;

    public static synchronized LessonDownloadUtils getInstance() {
        if (instance == null) {
            instance = new LessonDownloadUtils();
        }
        return instance;
    }

    private List<LessonDownloadEntity> all() {
        // A missing key yields the text [], which parses to an empty list.
        List<LessonDownloadEntity> list = GsonUtils.fromJson(SPUtils.getInstance(LESSON_DOWNLOAD).getString("all", "[]"),
                new TypeToken<List<LessonDownloadEntity>>() {
                }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void save(List<LessonDownloadEntity> list) {
        SPUtils.getInstance(LESSON_DOWNLOAD).put("all", GsonUtils.toJson(list));
    }

    //某个课题的记录
    public List<LessonDownloadEntity> select(int lessonId) {
        List<LessonDownloadEntity> out = new ArrayList<>();
        for (LessonDownloadEntity entity : all()) {
            // Several records can match one lesson; they come back in stored order.
            if (entity.getLessonId() == lessonId) out.add(entity);
        }
        return out;
    }

    //新增一条，id自动生成
    public void add(LessonDownloadEntity entity) {
        List<LessonDownloadEntity> list = all();
        // The new id is one more than the largest stored id: ids 1 and 4 give 5, and an empty list
        // gives 1.
        long id = 0;
        for (LessonDownloadEntity e : list) id = Math.max(id, e.getId());
        entity.setId(id + 1);
        list.add(entity);
        save(list);
    }

    //按id更新
    public void upload(LessonDownloadEntity entity) {
        List<LessonDownloadEntity> list = all();
        for (int i = 0; i < list.size(); i++) {
            // Every record whose id equals the given one is replaced; with no match the list is
            // written back unchanged.
            if (list.get(i).getId().equals(entity.getId())) list.set(i, entity);
        }
        save(list);
    }
}
