/*
 * Holds the greenDAO session for the MUSIC_BEAN table. The constructor clones the shared
 * MusicBeanDao config and gives the copy its own identity scope of the requested type. It then
 * registers the DAO built on that copy, so the session's generic entity calls reach it. clear()
 * empties only that copy's cached entities.
 */
package com.nortaro.module_read.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig musicBeanDaoConfig;

    private final MusicBeanDao musicBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        musicBeanDaoConfig = daoConfigMap.get(MusicBeanDao.class).clone();
        musicBeanDaoConfig.initIdentityScope(type);

        musicBeanDao = new MusicBeanDao(musicBeanDaoConfig, this);

        registerDao(MusicBean.class, musicBeanDao);
    }

    public void clear() {
        musicBeanDaoConfig.clearIdentityScope();
    }

    public MusicBeanDao getMusicBeanDao() {
        return musicBeanDao;
    }

}
