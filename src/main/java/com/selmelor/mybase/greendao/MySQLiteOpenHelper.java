/*
 * Variant of OpenHelper whose onUpgrade migrates the two entity tables with MigrationHelper
 * instead of only dropping them.
 */
package com.selmelor.mybase.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper drops and recreates tables through the listener, which forwards to
        // DaoMaster. The DAO classes listed at the end are the tables it handles, so an entity DAO
        // left out of that list is not carried across an upgrade.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, PosterHistoryEntityDao.class, YingxiaoVideoEntityDao.class);
    }
}
