// Host side of the phone's gallery: MediaStore.Images.Media.insertImage of a picture file decodes it with
// BitmapFactory (SDK 35 decodes it through ImageDecoder, whose native part Robolectric's shadow lacks for a file) and
// stores it as a phone does, through the media store (MediaStoreHost: a JPEG under Pictures); its uri is returned.
package com.nortaro.host.nativehost;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaStore;

import java.io.FileNotFoundException;

@Implements(MediaStore.Images.Media.class)
public class ShadowGallery extends ShadowMediaStore.ShadowImages.ShadowMedia {
    @Implementation
    protected static String insertImage(ContentResolver resolver, String imagePath, String name, String description)
            throws FileNotFoundException {
        Bitmap picture = BitmapFactory.decodeFile(imagePath);
        if (picture == null) throw new FileNotFoundException(imagePath);
        return MediaStore.Images.Media.insertImage(resolver, picture, name, description);
    }
}
