/*
 * greenDAO schema entry point for two entity tables. Static helpers create or drop both tables,
 * the constructor registers both DAO classes against a Database at schema version 18, and
 * newSession builds sessions from that registry. OpenHelper creates the tables when a database is
 * first made. DevOpenHelper handles upgrades by dropping every table and recreating it, which
 * loses stored rows.
 */
package com.selmelor.mybase.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to every open helper; raising it makes the platform call onUpgrade on databases
     * created at a lower number.
     */
    public static final int SCHEMA_VERSION = 18;


    /**
     * With ifNotExists true, IF NOT EXISTS is added, so repeat calls on an existing schema do not
     * fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        PosterHistoryEntityDao.createTable(db, ifNotExists);
        YingxiaoVideoEntityDao.createTable(db, ifNotExists);
    }


    /**
     * With ifExists true, a table that is already gone does not raise an error.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        PosterHistoryEntityDao.dropTable(db, ifExists);
        YingxiaoVideoEntityDao.dropTable(db, ifExists);
    }


    /**
     * Opens through DevOpenHelper, so any schema version change wipes the data instead of
     * migrating it.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each DAO class must be registered here before newSession, because DaoSession looks up its
     * config in daoConfigMap by class.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(PosterHistoryEntityDao.class);
        registerDaoClass(YingxiaoVideoEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope caches loaded entities per session, so repeated loads of one
        // key return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }


    public static class DevOpenHelper extends OpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drop then recreate: all rows are lost, and new tables follow the current schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false (no IF NOT EXISTS) because this runs when the database file is newly
            // created and holds no tables yet.
            createAllTables(db, false);
        }
    }

}
