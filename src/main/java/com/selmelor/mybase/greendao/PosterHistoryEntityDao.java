/*
 * Maps PosterHistoryEntity objects to rows of POSTER_HISTORY_ENTITY, with columns _id, HIS_NAME
 * and TYPE. Both bindValues overloads write the fields into statement slots 1 to 3. The readEntity
 * methods and readKey read them back starting at a cursor offset, and updateKeyAfterInsert stores
 * the generated row id on the entity. The Properties ordinals must match the column order of
 * createTable and the slot and cursor indexes used throughout.
 */
package com.selmelor.mybase.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PosterHistoryEntityDao extends AbstractDao<PosterHistoryEntity, Long> {

    public static final String TABLENAME = "POSTER_HISTORY_ENTITY";


    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag true makes id the entity key, stored in the _id
         * column.
         */
        public final static Property Id      = new Property(0, Long.class, "id", true, "_id");
        public final static Property HisName = new Property(1, String.class, "hisName", false, "HIS_NAME");
        public final static Property Type    = new Property(2, int.class, "type", false, "TYPE");
    }


    public PosterHistoryEntityDao(DaoConfig config) {
        super(config);
    }

    public PosterHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * The column order here fixes the cursor positions offset+0 to offset+2 read below.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"POSTER_HISTORY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"HIS_NAME\" TEXT," + // 1: hisName
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }


    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POSTER_HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PosterHistoryEntity entity) {
        // Clearing first leaves a null id or name as SQL NULL rather than the previous entity's
        // value. A null id then lets AUTOINCREMENT assign the key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String hisName = entity.getHisName();
        if (hisName != null) {
            stmt.bindString(2, hisName);
        }
        // type is a primitive int, so it is always bound, which satisfies the NOT NULL column.
        stmt.bindLong(3, entity.getType());
    }

    /**
     * Same binding for the platform SQLiteStatement path; the two overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PosterHistoryEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String hisName = entity.getHisName();
        if (hisName != null) {
            stmt.bindString(2, hisName);
        }
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this entity's columns start at any position in the cursor; with offset 0,
        // the key comes from column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PosterHistoryEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, because getLong would return 0 and hide
        // a null. TYPE is read directly since it is NOT NULL.
        PosterHistoryEntity entity = new PosterHistoryEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hisName
                cursor.getInt(offset + 2) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PosterHistoryEntity entity, int offset) {
        // Overwrites every field of an existing entity, in the same column order as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHisName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(PosterHistoryEntity entity, long rowId) {
        // Copies the new row id into the entity, so later update or delete calls find it by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PosterHistoryEntity entity) {
        // A null entity yields a null key rather than an exception, unlike hasKey, which
        // dereferences entity.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PosterHistoryEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls rewrite existing rows of this table.
        return true;
    }

}
