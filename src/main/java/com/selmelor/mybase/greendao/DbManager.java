/*
 * Process-wide holder for one database connection and session. get returns the single instance,
 * created on first use through the holder class, and init must run before getDaoSession or getDb,
 * which otherwise return null.
 */
package com.selmelor.mybase.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DbManager {

    private        MySQLiteOpenHelper mHelper;
    private        DaoMaster          mDaoMaster;
    private        DaoSession         mDaoSession;
    private        SQLiteDatabase     db;
    private static class SingletonHolder {
        private static DbManager instance = new DbManager();
    }
    public DbManager() {
    }
    public static DbManager get() {
        return SingletonHolder.instance;
    }

    /**
     * Opens the aie_teacher database through MySQLiteOpenHelper, so version changes migrate rather
     * than wipe. Calling init again replaces the helper, connection and session.
     */
    public void init(Context context) {
        mHelper = new MySQLiteOpenHelper(context, "aie_teacher", null);
        db = mHelper.getWritableDatabase();
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public SQLiteDatabase getDb() {
        return db;
    }
}
