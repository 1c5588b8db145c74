/*
 * Turns a Uri into a path string. convertUriToPath returns the path for file or scheme-less URIs
 * and the whole string for http. For content URIs it reads the media DATA column, and if that
 * yields nothing it queries again by id against external images. Other schemes, such as https,
 * give null. getImagePath runs one query with a selection the caller supplies.
 */
package com.selmelor.mybase.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

public class UriUtil {

    /**
     * 根据Uri返回文件绝对路径
     * 兼容了file:///开头的 和 content://开头的情况
     */
    public static String convertUriToPath(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }

        final String scheme = uri.getScheme();
        String data = null;

        if (TextUtils.isEmpty(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if ("http".equals(scheme)) {
            data = uri.toString();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Because data starts as "", a content Uri that cannot be resolved returns an empty
            // string rather than null. Query errors are swallowed, so the fallback query still
            // runs.
            data = "";
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.Images.ImageColumns.DATA},
                        null, null, null);
                if (null != cursor && cursor.moveToFirst()) {
                    data = cursor.getString(0);
                }
            } catch (Exception e) {
                // Ignore
            } finally {
                if (null != cursor) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        //ignore
                    }
                }
            }
            if (TextUtils.isEmpty(data)) {
                // 以Uri最后一段作为图片id到媒体库中查询
                cursor = null;
                try {
                    String lastPathSegment = uri.getLastPathSegment();
                    // On KITKAT and later, a segment such as "image:42" yields the id "42"; a
                    // segment without a colon is used whole.
                    String id = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !TextUtils.isEmpty(lastPathSegment)
                            && lastPathSegment.contains(":") ? lastPathSegment.split(":")[1] : lastPathSegment;
                    cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            new String[]{MediaStore.Images.ImageColumns.DATA},
                            "_id= ?", new String[]{id}, null);
                    if (null != cursor && cursor.moveToFirst()) {
                        data = cursor.getString(0);
                    }
                } catch (Exception e) {
                    // Ignore
                } finally {
                    if (null != cursor) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                            //ignore
                        }
                    }
                }
            }
        }
        return data;

    }

    /**
     * 根据Uri和查询条件获取文件路径
     */
    public static String getImagePath(Context context, Uri uri, String selection) {
        String path = null;
        // Unlike convertUriToPath, this method has no try block, so query errors reach the caller.
        // A null cursor or an empty result gives null.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

}
