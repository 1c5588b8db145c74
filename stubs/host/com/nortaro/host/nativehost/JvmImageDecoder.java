// Host side of Fresco under Robolectric: decodes every encoded image with BitmapFactory into a plain bitmap.
// Fresco's own decoder asks BitmapFactory to fill a pooled bitmap (inBitmap), which Robolectric's legacy
// graphics do not do, so its decodes fail there.
package com.nortaro.host.nativehost;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.imagepipeline.bitmaps.SimpleBitmapReleaser;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.decoder.DecodeException;
import com.facebook.imagepipeline.decoder.ImageDecoder;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.image.QualityInfo;

class JvmImageDecoder implements ImageDecoder {
    @Override
    public CloseableImage decode(EncodedImage encodedImage, int length, QualityInfo qualityInfo, ImageDecodeOptions options) {
        Bitmap bitmap = BitmapFactory.decodeStream(encodedImage.getInputStream());
        if (bitmap == null) throw new DecodeException("BitmapFactory could not decode the image", encodedImage);
        return new CloseableStaticBitmap(bitmap, SimpleBitmapReleaser.getInstance(), qualityInfo,
                encodedImage.getRotationAngle(), encodedImage.getExifOrientation());
    }
}
