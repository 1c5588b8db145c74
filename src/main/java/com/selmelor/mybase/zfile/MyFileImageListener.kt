/*
 * Loads ZFile image thumbnails through Glide and shows the r_10_f0f0f0 drawable both while the
 * image loads and when loading fails.
 */
package com.selmelor.mybase.zfile

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selmelor.mybase.R
import com.zp.z_file.listener.ZFileImageListener
import java.io.File

class MyFileImageListener : ZFileImageListener() {
    override fun loadImage(imageView: ImageView, file: File) {
        // The request is bound to the ImageView's context.
        Glide.with(imageView.context)
            .load(file)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.r_10_f0f0f0)
                    .error(R.drawable.r_10_f0f0f0)
            )
            .into(imageView)
    }

}
