// Stand-in for ZFileManager's ZFileImageListener: the app's way of loading an image file into a view.
package com.zp.z_file.listener;

import android.widget.ImageView;

import java.io.File;

public abstract class ZFileImageListener {

    public abstract void loadImage(ImageView imageView, File file);
}
