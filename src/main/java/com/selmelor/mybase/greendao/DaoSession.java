/*
 * Gives per-session access to the two entity DAOs. The constructor clones each registered
 * DaoConfig, gives the clone its own identity scope, builds the DAO on it and registers the DAO by
 * entity class. clear empties both scopes, and the getters return the same DAO instances for the
 * session's life.
 */
package com.selmelor.mybase.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig posterHistoryEntityDaoConfig;
    private final DaoConfig yingxiaoVideoEntityDaoConfig;

    private final PosterHistoryEntityDao posterHistoryEntityDao;
    private final YingxiaoVideoEntityDao yingxiaoVideoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the config the master holds. If
        // DaoMaster had not registered the class, get returns null and clone throws a
        // NullPointerException.
        posterHistoryEntityDaoConfig = daoConfigMap.get(PosterHistoryEntityDao.class).clone();
        posterHistoryEntityDaoConfig.initIdentityScope(type);

        yingxiaoVideoEntityDaoConfig = daoConfigMap.get(YingxiaoVideoEntityDao.class).clone();
        yingxiaoVideoEntityDaoConfig.initIdentityScope(type);

        posterHistoryEntityDao = new PosterHistoryEntityDao(posterHistoryEntityDaoConfig, this);
        yingxiaoVideoEntityDao = new YingxiaoVideoEntityDao(yingxiaoVideoEntityDaoConfig, this);

        // Registering by entity class lets the inherited session methods route an entity to its
        // DAO.
        registerDao(PosterHistoryEntity.class, posterHistoryEntityDao);
        registerDao(YingxiaoVideoEntity.class, yingxiaoVideoEntityDao);
    }

    /**
     * Empties only the cached entities; database rows stay untouched, and later loads build fresh
     * objects.
     */
    public void clear() {
        posterHistoryEntityDaoConfig.clearIdentityScope();
        yingxiaoVideoEntityDaoConfig.clearIdentityScope();
    }

    public PosterHistoryEntityDao getPosterHistoryEntityDao() {
        return posterHistoryEntityDao;
    }

    public YingxiaoVideoEntityDao getYingxiaoVideoEntityDao() {
        return yingxiaoVideoEntityDao;
    }

}
