/*
 * Keeps one DBManager, created through the holder class on the first get() call, whose init opens
 * the greenDAO database named DB_NAME and hands out its MusicBeanDao. getMusicDao returns null
 * until init runs, and every later init opens a new session and replaces the stored DAO.
 */
package com.nortaro.module_read.db;

import android.content.Context;

import com.nortaro.module_read.bean.DaoMaster;
import com.nortaro.module_read.bean.DaoSession;
import com.nortaro.module_read.bean.MusicBeanDao;

import org.greenrobot.greendao.database.Database;

public class DBManager {

    private static final String DB_NAME="database_aie_music";

    private MusicBeanDao musicDao;

    public static DBManager get(){
        return SingletonHolder.instance;
    }

    public void init(Context context) {

        // DevOpenHelper drops and recreates all tables when the schema version rises.
        DaoMaster.DevOpenHelper developerHelper = new DaoMaster.DevOpenHelper(
                context, DB_NAME);
        Database dataBase = developerHelper.getWritableDb();
        DaoSession daoSession = new DaoMaster(dataBase).newSession();
        musicDao = daoSession.getMusicBeanDao();

    }

    public MusicBeanDao getMusicDao() {
        return musicDao;
    }

    private static class SingletonHolder {

        private static DBManager instance = new DBManager();

    }

    private DBManager() {
    }
}
