/*
 * Reads files from the app's assets: imageAsset decodes one into a Bitmap, and stringAsset turns
 * its bytes into UTF-8 text through okio's ByteString. An IOException from opening the asset
 * reaches the caller, while any exception thrown after opening makes the method return null.
 */
package com.nortaro.aie_teacher.huihua.features.editor.brushes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import okio.ByteString;

public class ContextExtKt {

    public static Bitmap imageAsset(Context context, String path) throws IOException {

        InputStream inputStream = context.getAssets().open(path);
        try {
            // decodeStream itself returns null for data it cannot decode, so null can come back
            // without any exception.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (inputStream != null) {
                inputStream.close();
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    public static String stringAsset(Context context, String path) throws IOException {
        InputStream inputStream = context.getAssets().open(path);
        try {
            String text = ByteString.read(inputStream, inputStream.available()).utf8();
            if (inputStream != null) {
                inputStream.close();
            }
            return text;
        } catch (Exception e) {
            return null;
        }
    }
}
