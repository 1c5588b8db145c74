/*
 * Shares one image file by building an explicit Intent aimed at a share activity inside the
 * com.tencent.mm app, and starts it for a result from the given Activity. The share target picks
 * the friend-share or timeline activity. The installed app's version code decides the intent
 * action and how the image Uri is attached.
 */
package com.galvator.moudle_growup.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.util.ArrayList;

public class ShareUtil {
    public static void shareInfo(File img, Activity context, SHARE_MEDIA share_media){
        // 分享图片到微信（好友或朋友圈）

        String type = "com.tencent.mm.ui.tools.ShareImgUI";
        // Any media other than the two WEIXIN values keeps the default friend-share activity set
        // above.
        if (share_media == SHARE_MEDIA.WEIXIN) {
            type = "com.tencent.mm.ui.tools.ShareImgUI";
        } else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            type = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
        }

        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", type);
        intent.setComponent(comp);
        intent.setType("image/*");

        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        Uri imgUri = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imgUri = Uri.fromFile(img);
            imageUris.add(imgUri);
        } else {
            imgUri = Uri.fromFile(img);
            imageUris.add(imgUri);
        }
        // Below version code 1380 the image goes as a one-element Uri list with
        // ACTION_SEND_MULTIPLE. Otherwise it goes as a single Uri with ACTION_SEND.
        int appVersionCode = AppUtils.getAppVersionCode("com.tencent.mm");
        if (appVersionCode < 1380) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            context.startActivityForResult(intent, 123);
        } else {
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, imgUri);
            context.startActivityForResult(intent, 123);
        }

    }
}
