/*
 * Maps MusicBean to the MUSIC_BEAN table through greenDAO. Properties, createTable, values and
 * readEntity all use one sixteen-column order, from SONG_ID at position 0 to MESSAGE at 15, so a
 * column added or moved must change in all four together. Writes turn an entity into a String
 * array and bind it, and reads copy cursor columns back into fields. The key is the caller's text
 * songId, not a generated row id.
 */
package com.nortaro.module_read.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MUSIC_BEAN": one TEXT column per MusicBean field, SONG_ID the primary key.
 */
public class MusicBeanDao extends AbstractDao<MusicBean, String> {

    public static final String TABLENAME = "MUSIC_BEAN";

    /**
     * Column metadata for query building. Each Property's first argument is its column position
     * and must match createTable, values and readEntity. Only SongId is flagged as the primary
     * key.
     */
    public static class Properties {
        public final static Property SongId = new Property(0, String.class, "songId", true, "SONG_ID");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Subhead = new Property(2, String.class, "subhead", false, "SUBHEAD");
        public final static Property Albumname = new Property(3, String.class, "albumname", false, "ALBUMNAME");
        public final static Property Album = new Property(4, String.class, "album", false, "ALBUM");
        public final static Property Artwork = new Property(5, String.class, "artwork", false, "ARTWORK");
        public final static Property Photosize = new Property(6, String.class, "photosize", false, "PHOTOSIZE");
        public final static Property Backgroundurl = new Property(7, String.class, "backgroundurl", false, "BACKGROUNDURL");
        public final static Property Voiceurl = new Property(8, String.class, "voiceurl", false, "VOICEURL");
        public final static Property Voicetime = new Property(9, String.class, "voicetime", false, "VOICETIME");
        public final static Property Audition = new Property(10, String.class, "audition", false, "AUDITION");
        public final static Property Islock = new Property(11, String.class, "islock", false, "ISLOCK");
        public final static Property Iscollection = new Property(12, String.class, "iscollection", false, "ISCOLLECTION");
        public final static Property Type = new Property(13, String.class, "type", false, "TYPE");
        public final static Property Code = new Property(14, String.class, "code", false, "CODE");
        public final static Property Message = new Property(15, String.class, "message", false, "MESSAGE");
    }

    public MusicBeanDao(DaoConfig config) {
        super(config);
    }

    public MusicBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the table with every column as TEXT. With ifNotExists true, SQLite skips the
     * statement when the table already exists; with false, the statement fails in that case.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"MUSIC_BEAN\" (" +
                "\"SONG_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: songId
                "\"TITLE\" TEXT," + // 1: title
                "\"SUBHEAD\" TEXT," + // 2: subhead
                "\"ALBUMNAME\" TEXT," + // 3: albumname
                "\"ALBUM\" TEXT," + // 4: album
                "\"ARTWORK\" TEXT," + // 5: artwork
                "\"PHOTOSIZE\" TEXT," + // 6: photosize
                "\"BACKGROUNDURL\" TEXT," + // 7: backgroundurl
                "\"VOICEURL\" TEXT," + // 8: voiceurl
                "\"VOICETIME\" TEXT," + // 9: voicetime
                "\"AUDITION\" TEXT," + // 10: audition
                "\"ISLOCK\" TEXT," + // 11: islock
                "\"ISCOLLECTION\" TEXT," + // 12: iscollection
                "\"TYPE\" TEXT," + // 13: type
                "\"CODE\" TEXT," + // 14: code
                "\"MESSAGE\" TEXT);"); // 15: message
    }

    /**
     * Drops the table; ifExists true adds IF EXISTS, so a missing table is not an error.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Column values in column order; null stays unbound.
     */
    private static String[] values(MusicBean entity) {
        // Array position i is bound to SQL parameter i + 1, so position 0 (songId) fills the first
        // placeholder.
        return new String[]{entity.songId, entity.title, entity.subhead, entity.albumname, entity.album,
                entity.artwork, entity.photosize, entity.backgroundurl, entity.voiceurl, entity.voicetime,
                entity.audition, entity.islock, entity.iscollection, entity.type, entity.code, entity.message};
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicBean entity) {
        // Bindings are cleared first so nothing from a previous entity carries over. A null value
        // is then skipped and its parameter stays NULL: a bean with only songId "a" binds "a" to
        // parameter 1 and leaves parameters 2 to 16 NULL.
        stmt.clearBindings();
        String[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    /**
     * Same binding as above for the raw SQLiteStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicBean entity) {
        stmt.clearBindings();
        String[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                stmt.bindString(i + 1, values[i]);
            }
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the row's first column, read at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public MusicBean readEntity(Cursor cursor, int offset) {
        MusicBean entity = new MusicBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MusicBean entity, int offset) {
        // Reads the sixteen columns starting at offset and keeps SQL NULL as null. It then assigns
        // them in the same order that values() uses.
        String[] v = new String[16];
        for (int i = 0; i < v.length; i++) {
            v[i] = cursor.isNull(offset + i) ? null : cursor.getString(offset + i);
        }
        entity.songId = v[0];
        entity.title = v[1];
        entity.subhead = v[2];
        entity.albumname = v[3];
        entity.album = v[4];
        entity.artwork = v[5];
        entity.photosize = v[6];
        entity.backgroundurl = v[7];
        entity.voiceurl = v[8];
        entity.voicetime = v[9];
        entity.audition = v[10];
        entity.islock = v[11];
        entity.iscollection = v[12];
        entity.type = v[13];
        entity.code = v[14];
        entity.message = v[15];
    }

    @Override
    protected final String updateKeyAfterInsert(MusicBean entity, long rowId) {
        return entity.songId;
    }

    @Override
    public String getKey(MusicBean entity) {
        if (entity != null) {
            return entity.songId;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MusicBean entity) {
        // An entity counts as keyed only when songId is non-null.
        return entity.songId != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
