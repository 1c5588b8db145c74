// Host stand-in for the phone's media store (the "media" content provider): one row for each picture, video or
// sound under the external storage's DCIM, Pictures and Movies folders, computed from the file (name, type, size,
// pixel size, folder), kept in an in-memory SQLite table and looked at again before each query. It answers the
// Files/Images/Video/Audio content URIs with the projection, selection and order asked, opens a row's file, and keeps
// what the app saves to the gallery (insert gives a new file under Pictures or Movies; delete removes the file).
package com.nortaro.host.nativehost;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Keeps an in-memory SQLite index of media files, computed from the files themselves and brought
 * up to date before every query, and serves media content URIs from it; unlike Android's media
 * store, pending rows never reach a reader here, and each read rescans the folders instead of
 * relying on a background scanner.
 */
public class MediaStoreHost extends ContentProvider {
    public static final String AUTHORITY = "media";

    private static final String[] FOLDERS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES};
    private static final Map<String, String> TYPES = new TreeMap<>();

    static {
        TYPES.put("jpg", "image/jpeg");
        TYPES.put("jpeg", "image/jpeg");
        TYPES.put("png", "image/png");
        TYPES.put("gif", "image/gif");
        TYPES.put("webp", "image/webp");
        TYPES.put("mp4", "video/mp4");
        TYPES.put("aac", "audio/aac");
        TYPES.put("mp3", "audio/mpeg");
    }

    private static final List<String> COLUMNS = Arrays.asList("_id", "_data", "_display_name", "title", "description",
            "mime_type", "media_type", "width", "height", "duration", "_size", "orientation", "bucket_id",
            "bucket_display_name", "relative_path", "date_added", "date_modified", "datetaken", "is_pending");

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
                + " title TEXT, description TEXT, mime_type TEXT, media_type INTEGER DEFAULT 0, width INTEGER DEFAULT 0,"
                + " height INTEGER DEFAULT 0, duration INTEGER DEFAULT 0, _size INTEGER DEFAULT 0,"
                + " orientation INTEGER DEFAULT 0, bucket_id INTEGER, bucket_display_name TEXT, relative_path TEXT,"
                + " date_added INTEGER, date_modified INTEGER, datetaken INTEGER, is_pending INTEGER DEFAULT 0)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return select(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal cancel) {
        if (args == null) args = Bundle.EMPTY;
        // Only the SQL selection, arguments, sort order and limit are read from the Bundle;
        // QUERY_ARG_MATCH_PENDING and the other media store query arguments are ignored here,
        // whereas Android's media store honours them.
        return select(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    private synchronized Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        scan();
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args, false);
        String sql = "SELECT " + (projection == null ? "*" : String.join(", ", projection)) + " FROM files WHERE " + where
                + (sortOrder != null ? " ORDER BY " + sortOrder : "") + (limit != null ? " LIMIT " + limit : "");
        return db.rawQuery(sql, args.toArray(new String[0]));
    }

    /**
     * The rows a URI names (its kind of media, its row) that the caller's selection picks, as the phone's media store
     * puts it in the WHERE clause as it is given; for a reader only rows whose file is complete.
     */
    private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args, boolean pendingToo) {
        String where = pendingToo ? "1 = 1" : "is_pending = 0";
        int type = mediaType(uri);
        if (type > 0) {
            where += " AND media_type = ?";
            args.add(String.valueOf(type));
        }
        long id = id(uri);
        if (id >= 0) {
            where += " AND _id = ?";
            args.add(String.valueOf(id));
        }
        if (selection != null && !selection.isEmpty()) {
            where += " AND (" + selection + ")";
            if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
        }
        return where;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues();
        for (String key : values.keySet()) if (COLUMNS.contains(key)) row.putObject(key, values.get(key));
        int type = mediaType(uri) > 0 ? mediaType(uri) : mediaType(row.getAsString("mime_type"));
        row.put("media_type", type);
        if (!row.containsKey("_data")) {
            String name = row.getAsString("_display_name") != null ? row.getAsString("_display_name") : "IMG_" + System.currentTimeMillis();
            if (name.indexOf('.') < 0) name += "." + extension(row.getAsString("mime_type"));
            // A relative_path is used as the folder exactly as given, whereas Android's media
            // store rejects a primary folder that is not allowed for the item's MIME type.
            String folder = row.getAsString("relative_path") != null ? row.getAsString("relative_path")
                    : type == 3 ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES;
            File dir = Environment.getExternalStoragePublicDirectory(folder);
            // A display name that matches an existing file reuses that file, and CONFLICT_REPLACE
            // then replaces its row under a new id; Android's media store instead gives the new
            // item a unique name.
            File file = new File(dir, name);
            try {
                if (!dir.isDirectory() && !dir.mkdirs() || !file.exists() && !file.createNewFile()) return null;
            } catch (IOException e) {
                return null;
            }
            row.put("_data", file.getPath());
        }
        describe(new File(row.getAsString("_data")), row);
        long id = db.insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = new ContentValues();
        for (String key : values.keySet()) if (COLUMNS.contains(key)) row.putObject(key, values.get(key));
        if (row.size() == 0) return 0;
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args, true);
        return db.update("files", row, where, args.toArray(new String[0]));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> args = new ArrayList<>();
        String where = where(uri, selection, selectionArgs, args, true);
        try (Cursor c = db.query("files", new String[]{"_data"}, where, args.toArray(new String[0]), null, null, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        return db.delete("files", where, args.toArray(new String[0]));
    }

    @Override
    public synchronized String getType(Uri uri) {
        try (Cursor c = db.query("files", new String[]{"mime_type"}, "_id = ?", new String[]{String.valueOf(id(uri))}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = db.query("files", new String[]{"_data"}, "_id = ?", new String[]{String.valueOf(id(uri))}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    /**
     * Brings the table in line with the files present: a row for each new file, none for a file that is gone, and
     * the size of a file that was written since.
     */
    private void scan() {
        Set<String> known = new HashSet<>();
        try (Cursor c = db.query("files", new String[]{"_id", "_data", "_size", "media_type"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                File file = new File(c.getString(1));
                String[] id = {c.getString(0)};
                known.add(file.getPath());
                if (!file.exists()) {
                    db.delete("files", "_id = ?", id);
                } else if (file.length() != c.getLong(2)) {
                    ContentValues row = new ContentValues();
                    row.put("media_type", c.getInt(3));
                    describe(file, row);
                    db.update("files", row, "_id = ?", id);
                }
            }
        }
        List<File> found = new ArrayList<>();
        // Only DCIM, Pictures and Movies are indexed, and only files with the eight extensions in
        // TYPES; Android's media store indexes all of shared storage and many more formats.
        for (String folder : FOLDERS) collect(Environment.getExternalStoragePublicDirectory(folder), found);
        for (File file : found) {
            if (known.contains(file.getPath())) continue;
            ContentValues row = new ContentValues();
            row.put("_data", file.getPath());
            row.put("_display_name", file.getName());
            row.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
            row.put("mime_type", TYPES.get(extension(file)));
            row.put("media_type", mediaType(row.getAsString("mime_type")));
            row.put("date_added", file.lastModified() / 1000);
            row.put("datetaken", file.lastModified());
            describe(file, row);
            db.insert("files", null, row);
        }
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) collect(f, out);
            else if (TYPES.containsKey(extension(f)) && f.length() > 0) out.add(f);
        }
    }

    /** What the file tells: its folder, size, change time and a picture's pixel size. */
    private static void describe(File file, ContentValues row) {
        File dir = file.getParentFile();
        row.put("bucket_id", dir.getPath().toLowerCase(Locale.ROOT).hashCode());
        row.put("bucket_display_name", dir.getName());
        row.put("_size", file.length());
        row.put("date_modified", file.lastModified() / 1000);
        // Only images get a pixel size here, and duration and orientation keep their default of 0;
        // Android's media store also records a video's size and the duration of audio and video.
        if (row.getAsInteger("media_type") != null && row.getAsInteger("media_type") == 1 && file.length() > 0) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            row.put("width", Math.max(bounds.outWidth, 0));
            row.put("height", Math.max(bounds.outHeight, 0));
        }
    }

    /** 1 image, 2 audio, 3 video (MediaStore.Files.FileColumns.MEDIA_TYPE_*), 0 for the Files URI. */
    private static int mediaType(Uri uri) {
        List<String> path = uri.getPathSegments();
        if (path.size() < 2) return 0;
        switch (path.get(1)) {
            case "images":
                return 1;
            case "audio":
                return 2;
            case "video":
                return 3;
            default:
                return 0;
        }
    }

    private static int mediaType(String mimeType) {
        if (mimeType == null) return 0;
        return mimeType.startsWith("image/") ? 1 : mimeType.startsWith("audio/") ? 2 : mimeType.startsWith("video/") ? 3 : 0;
    }

    /** The row of content://media/VOLUME/file/ID or .../images/media/ID, -1 for a whole table. */
    private static long id(Uri uri) {
        List<String> path = uri.getPathSegments();
        int at = path.size() > 1 && "file".equals(path.get(1)) ? 2 : 3;
        return path.size() > at ? Long.parseLong(path.get(at)) : -1;
    }

    private static String extension(File file) {
        String name = file.getName();
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
    }

    private static String extension(String mimeType) {
        for (Map.Entry<String, String> type : TYPES.entrySet()) if (type.getValue().equals(mimeType)) return type.getKey();
        return "jpg";
    }
}
