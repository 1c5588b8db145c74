/*
 * Opens the PictureSelector camera or gallery with fixed settings and reads the chosen file path
 * back from its LocalMedia results. Every launcher passes the caller's list as selectionData and
 * loads thumbnails through GlideEngine. All launchers except selectFile report back under
 * PictureConfig.CHOOSE_REQUEST, so the calling activity's result handler must check that code.
 * Launchers that return a GridImageAdapter.onAddPicClickListener open nothing until the listener
 * is invoked, and each invocation uses the list object as it stands at that moment. getPath then
 * picks the compressed, cropped or original path.
 */
package com.selmelor.mybase.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selmelor.mybase.weight.imageselect.GridImageAdapter;

import java.util.List;

public class PictureSelectorUtil {

    /**
     * 获取裁剪后或压缩后的图片
     */
    public static String getPath(List<LocalMedia> mSelectList){
        // Only the first item is read, and an empty list throws IndexOutOfBoundsException, so this
        // suits single-selection results.
        LocalMedia localMedia = mSelectList.get(0);
        String path;
        // The second test reduces to isCompressed(), so compression always wins. Cut and
        // compressed gives the compress path, cut only gives the cut path, and neither gives
        // getRealPath().
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过
            path = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = localMedia.getCompressPath();
        } else {
            // 原图
            path = localMedia.getRealPath();
        }
        return path;
    }

    /**
     * 获取裁剪后或压缩后的图片
     */
    public static String getPath(LocalMedia localMedia){
        // Uses the same priority as the list overload; a change to the order belongs in both.
        String path;
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过
            path = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = localMedia.getCompressPath();
        } else {
            // 原图
            path = localMedia.getRealPath();
        }
        return path;
    }


    /**
     * 使用相机，剪裁
     */
    public static void selectCamera(Activity a, List<LocalMedia> mSelectList, boolean crop){
        // Takes one image from the camera; with crop false the cropper is skipped and only
        // compression at quality 90 applies.
        PictureSelector.create(a)
                .openCamera(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCamera(true)
                .closeAndroidQChangeWH(true)
                .selectionMode(1)
                .isSingleDirectReturn(true)			// 仅单选时有效
                .isCompress(true)
                .selectionData(mSelectList)
                .compressQuality(90)
                .isEnableCrop(crop)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Cropping is always on here, compression quality is 30 instead of 90, and rate goes to
     * minimumCompressSize in kb.
     */
    public static void selectCameraWithSize(Activity a, List<LocalMedia> mSelectList, int rate){
        PictureSelector.create(a)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCamera(true)
                .closeAndroidQChangeWH(true)
                .selectionMode(1)
                .isSingleDirectReturn(true)			// 仅单选时有效
                .isCompress(true)
                .selectionData(mSelectList)
                .compressQuality(30)
                .minimumCompressSize(rate)// 小于xkb
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 单选图片，剪裁
     * @param a
     * @param mSelectList
     */
    public static void selectOnePic(Activity a, List<LocalMedia> mSelectList, boolean crop){
        // Opens the gallery with a camera entry in a three-column grid; selectionMode 1 is single
        // choice, and crop switches the cropper on or off.
        PictureSelector.create(a)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .selectionMode(1)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isCamera(true)
                .closeAndroidQChangeWH(true)
                .selectionData(mSelectList)
                .isCompress(true)
                .compressQuality(90)
                .isEnableCrop(crop)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 单选剪裁头像
     */
    public static GridImageAdapter.onAddPicClickListener selectOnePicRound(Activity a, List<LocalMedia> mSelectList){
        // Avatar variant: cropping is forced to a 1:1 aspect ratio, with a circular dimmed overlay
        // and no grid lines.
        return () -> PictureSelector.create(a)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .selectionMode(1)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCamera(true)
                .closeAndroidQChangeWH(true)
                .selectionData(mSelectList)
                .isCompress(true)
                .compressQuality(90)
                .isEnableCrop(true)
                .withAspectRatio(1,1)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .showCropGrid(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 可多选图片，剪裁
     * @param a
     * @param maxSize
     * @param mSelectList
     */
    public static GridImageAdapter.onAddPicClickListener selectPic(Activity a, int maxSize, List<LocalMedia> mSelectList){
        // selectionMode 2 allows several images, from one up to maxSize, and cropping stays
        // enabled.
        return () -> PictureSelector.create(a)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .selectionMode(2)
                .maxSelectNum(maxSize)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCamera(true)
                .closeAndroidQChangeWH(true)
                .selectionData(mSelectList)
                .isCompress(true)
                .compressQuality(90)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 单选图片，剪裁
     * @param a
     * @param mSelectList
     * @param rate 最小压缩大小(kb)
     */
    public static void selectOnePicWithSize(Activity a, List<LocalMedia> mSelectList, int rate){
        // Works like selectOnePic with cropping always on, plus rate as the minimumCompressSize
        // threshold.
        PictureSelector.create(a)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .selectionMode(1)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isCamera(true)
                .closeAndroidQChangeWH(true)
                .selectionData(mSelectList)
                .isCompress(true)
                .compressQuality(90)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(rate)// 小于xkb
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 选取图片 多选
     */
    public static void selectPic(Activity a, List<LocalMedia> mSelectList){
        // Mixes images and videos with no camera entry. Up to nine items are allowed, at most one
        // of them a video, and minSelectNum 0 lets the user confirm with nothing picked.
        PictureSelector.create(a)
                .openGallery(PictureMimeType.ofAll())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxVideoSelectNum(1)
                .maxSelectNum(9)
                .minSelectNum(0)
                .imageSpanCount(4)
                .isCamera(false)
                .withAspectRatio(1,1)
                .closeAndroidQChangeWH(true)
                .selectionData(mSelectList)
                .isCompress(true)
                .compressQuality(90)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选择音频 单选
     */
    public static void selectAudio(Activity a, List<LocalMedia> mSelectList){
        // ofAudio restricts the list to audio, and a single file can be picked or none at all. The
        // crop, compression and aspect settings are passed the same way as in the other launchers.
        PictureSelector.create(a)
                .openGallery(PictureMimeType.ofAudio())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWithVideoImage(true)//设置是否显示视频和图片,默认false
                .isMaxSelectEnabledMask(true)//设置选择数到了时，是否开启蒙层
                .maxVideoSelectNum(1)//设置Video最大选择数量
                .maxSelectNum(1)//最大选择数量
                .minSelectNum(0)//最小选择数量
                .imageSpanCount(4)//每行显示个数
                .isCamera(false)//是否显示拍照按钮 ture or false
                .withAspectRatio(1,1)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义 不设置返回默认
                .closeAndroidQChangeWH(true)
                .selectionData(mSelectList)
                .isCompress(true)
                .compressQuality(90)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .isEnablePreviewAudio(true)// 音频播放
                .queryMaxFileSize(300f)// 只查多少M以内的
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * type chooses the mime filter, and code replaces CHOOSE_REQUEST as the request code, so the
     * result handler must check for it. Compression runs at quality 98.
     */
    public static void selectFile(Activity a, List<LocalMedia> images, int maxSize, int type, int code){
        PictureSelector.create(a)
                .openGallery(type)
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(true)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(true)
                .maxVideoSelectNum(1)//设置Video最大选择数量
                .maxSelectNum(maxSize)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isCamera(true)
                .closeAndroidQChangeWH(true)
                .selectionData(images)
                .isCompress(true)
                .compressQuality(98)
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)
                .isEnablePreviewAudio(true)// 音频播放
                .queryMaxFileSize(300f)// 只查多少M以内的
                .forResult(code);
    }
}
