/*
 * Singleton wrapper over the poster history DAO for inserting, deleting, updating and querying
 * records by type. The first getInstance call reads the DAO from DbManager, so DbManager.init must
 * have run before it. deleteAllContact queries by type and then deletes the rows it found in one
 * transaction.
 */
package com.selmelor.mybase.greendao;

import java.util.ArrayList;
import java.util.List;

public class PosterSqlUtils {
    /**
     * volatile so the double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile PosterSqlUtils instance = null;
    PosterHistoryEntityDao phoneContactsEntityDao;
    DaoSession daoSession;

    /**
     * Captures the session's DAO once; if DbManager.init later replaces the session, this instance
     * keeps the old DAO.
     */
    private PosterSqlUtils() {
        phoneContactsEntityDao =
                DbManager.get().getDaoSession().getPosterHistoryEntityDao();
        daoSession = DbManager.get().getDaoSession();
    }

    public static PosterSqlUtils getInstance() {
        if (instance == null) {
            synchronized (PosterSqlUtils.class) {
                if (instance == null) {
                    instance = new PosterSqlUtils();
                }
            }
        }
        return instance;
    }

    //插入一条记录
    public void addContacts(PosterHistoryEntity entity) {
        phoneContactsEntityDao.insert(entity);
    }

    //删除一条记录
    public void deleteContacts(PosterHistoryEntity entity) {
        phoneContactsEntityDao.delete(entity);
    }

    //修改一条记录
    public void updateContacts(PosterHistoryEntity postdao) {
        phoneContactsEntityDao.update(postdao);
    }

    // 查询指定类型的所有记录
    public List<PosterHistoryEntity> selectAllContacts(int type) {
        phoneContactsEntityDao.detachAll();  // 回收values的对象图,确保所有以前的对象都被分离，和reload()相似。
        // Matches rows whose TYPE equals type; for type 2, only rows stored with type 2 come back.
        List<PosterHistoryEntity> posterHistoryEntityList = phoneContactsEntityDao
                .queryBuilder().where(PosterHistoryEntityDao.Properties.Type.eq(type)).build().list();
        // Callers always get a list, empty when nothing matches, instead of null.
        if (posterHistoryEntityList == null) {
            return new ArrayList<PosterHistoryEntity>();
        }
        return posterHistoryEntityList;
    }


    // 删除指定类型的所有历史
    public void deleteAllContact(int type) {
        // Reuses selectAllContacts, so the identity scope is detached first; an empty match
        // deletes nothing.
        List<PosterHistoryEntity> posterHistoryEntityList = selectAllContacts(type);
        phoneContactsEntityDao.deleteInTx(posterHistoryEntityList);
    }

}
