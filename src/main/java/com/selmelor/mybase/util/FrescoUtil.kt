/*
 * Loads network images into Fresco drawee views. The resizing loader needs the view's measured
 * width. If layout has not happened yet, it waits for one global layout pass and retries. Once
 * Fresco reports the final image, it sets the view height to keep the image's aspect ratio and
 * reloads the URL with rounded corners. The GIF loader only builds a controller that plays
 * animations as soon as they load.
 */
package com.selmelor.mybase.util

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.ViewTreeObserver
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

object FrescoUtil {

    /* 加载图片，不能剪切 */
    fun imageLoaderFresco(imageView: SimpleDraweeView, url: String?, radius: Float) {
        if (url == null) {
            return
        }
        val layoutParams = imageView.layoutParams // 获取当前控件的布局对象
        val width: Int = imageView.width // 获取宽度
        // A width of 0 means the view is not measured yet, so the whole call is retried after
        // layout.
        if (width == 0) {
            val viewTreeObserver = imageView.viewTreeObserver
            // 观察,当视图树布局更改时回调此方法
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the listener fires only once; otherwise the retry would run
                    // on every later layout.
                    imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    imageLoaderFresco(imageView, url, radius)
                }
            })
            return
        }
        val controllerListener = object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                if (imageInfo == null) {
                    return
                }
                // 按图片宽高比计算控件高度
                layoutParams.width = width
                // For example, width 300 and an 800x600 image give a height of 300 * 600 / 800 =
                // 225.
                layoutParams.height = (width.toFloat() * imageInfo.height / imageInfo.width).toInt()
                imageView.layoutParams = layoutParams
                setImageRadius(imageView, url, radius)
            }
        }
        val controller = Fresco.newDraweeControllerBuilder().setControllerListener(controllerListener).setUri(Uri.parse(url)).build()
        imageView.controller = controller
    }

    /**
     * 将图片设置成圆角
     *
     * @param imageView
     * @param radius    圆角弧度
     */
    internal fun setImageRadius(imageView: SimpleDraweeView, url: String, radius: Float) {
        val roundingParams = RoundingParams() // 设置圆角
        roundingParams.setCornersRadius(radius)

        // A fresh default hierarchy replaces the view's current one, so any other hierarchy
        // settings on the view are replaced as well.
        val hierarchy = GenericDraweeHierarchyBuilder(imageView.resources).build()
        hierarchy.roundingParams = roundingParams
        imageView.hierarchy = hierarchy

        imageView.setImageURI(url)
    }

    // 加载GIF图片，播放GIF动画
    fun loadGifController(imageView: SimpleDraweeView, url: String) {
        val controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(true) //设置一加载图片就开始播放动画
                .build()
        imageView.controller = controller
    }
}
