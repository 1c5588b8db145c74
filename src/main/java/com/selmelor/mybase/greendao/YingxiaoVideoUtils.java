/*
 * Lazily creates one shared instance that wraps the DAO for the video search history table. Reads
 * always build fresh objects, inserts add rows as given, and clear empties the table.
 */
package com.selmelor.mybase.greendao;

import java.util.List;

/**
 * 营销视频的搜索历史。DbManager.get().init要先执行过
 */
public class YingxiaoVideoUtils {
    private static YingxiaoVideoUtils instance;
    private final YingxiaoVideoEntityDao dao;

    private YingxiaoVideoUtils() {
        dao = DbManager.get().getDaoSession().getYingxiaoVideoEntityDao();
    }

    public static synchronized YingxiaoVideoUtils instance() {
        if (instance == null) {
            instance = new YingxiaoVideoUtils();
        }
        return instance;
    }

    public List<YingxiaoVideoEntity> queryAll() {
        // Detaching first makes loadAll build new objects from the rows instead of returning ones
        // cached in greenDAO's identity scope.
        dao.detachAll();
        return dao.loadAll();
    }

    public void addContacts(YingxiaoVideoEntity entity) {
        // The table has no unique column besides _id, so the same name inserted twice gives two
        // rows. An entity whose id is already stored makes the insert fail.
        dao.insert(entity);
    }

    public void clear() {
        dao.deleteAll();
    }
}
