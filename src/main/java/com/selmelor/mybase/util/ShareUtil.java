/*
 * Shares images and web pages to social platforms. Image shares to WeChat friends or Moments go
 * through shareInfo, which opens WeChat's own share screen with an explicit intent. Other
 * platforms go through UMeng's ShareAction with shareListener, which shows a toast on error or
 * cancel; the resource-id overload uses this route for every platform. The instance shareWeb
 * overloads differ only in the thumbnail source and pass no callback, while the static shareWeb
 * sends a webpage request through the WeChat OpenSDK instead. instance() returns a new object on
 * each call.
 */
package com.selmelor.mybase.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.selmelor.mybase.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class ShareUtil {
    public static ShareUtil instance() {
        return new ShareUtil();
    }

    /**
     * Stops with a toast when WeChat is not installed. activityName defaults to the friends
     * screen, so any platform other than Moments targets that screen.
     */
    public void shareInfo(File imageFile, Activity activity, SHARE_MEDIA platform) {
        String activityName = "com.tencent.mm.ui.tools.ShareImgUI";
        if (!InstallUtils.isWeixinAvilible(activity)) {
            MyToastUtils.toast("请安装微信后使用");
            return;
        }
        if (platform == SHARE_MEDIA.WEIXIN) {
            activityName = "com.tencent.mm.ui.tools.ShareImgUI";//分享给微信好友
        } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            activityName = "com.tencent.mm.ui.tools.ShareToTimeLineUI";//分享到微信朋友圈
        }
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", activityName);
        intent.setComponent(comp);
        intent.setType("image/*");
        ArrayList<Uri> imageUris = new ArrayList<>();
        Uri uri = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(imageFile);
            imageUris.add(uri);
        } else {
            uri = Uri.fromFile(imageFile);
            imageUris.add(uri);
        }

        // The installed WeChat version code decides the intent form. At 1380 or above, one stream
        // is sent with ACTION_SEND and started for a result with request code 123.
        int versionCode = AppUtils.getAppVersionCode("com.tencent.mm");
        if (versionCode < 1380) {
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        } else {
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivityForResult(intent, 123);
        }
    }

    /**
     * Shared by the image overloads; start and result do nothing, so a successful share shows no
     * message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToastUtils.toast("分享失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyToastUtils.toast("您取消了！");
        }
    };

    public void shareImage(Activity a, SHARE_MEDIA type, File f){
        if (type == SHARE_MEDIA.WEIXIN || type == SHARE_MEDIA.WEIXIN_CIRCLE){
            shareInfo(f,a,type);
        }else {
            UMImage image = new UMImage(a, f);
            new ShareAction(a).withMedia(image)
                    .withText("")
                    .setPlatform(type)
                    .setCallback(shareListener)
                    .share();
        }
    }
    public void shareImage(Activity a, SHARE_MEDIA type, Bitmap d){
        if (type == SHARE_MEDIA.WEIXIN || type == SHARE_MEDIA.WEIXIN_CIRCLE) {
            // WeChat needs a file, so FileUtils first writes the bitmap as a PNG named after the
            // current time in milliseconds.
            File f = FileUtils.saveBitmapPictureReturn(a,System.currentTimeMillis() + ".png", "SampleArt", d, 0);
            shareInfo(f, a, type);
        }else {
            UMImage image = new UMImage(a, d);
            new ShareAction(a).withMedia(image)
                    .withText("")
                    .setPlatform(type)
                    .setCallback(shareListener)
                    .share();
        }
    }
    /**
     * This overload has no WeChat branch: a drawable resource id always goes through UMeng, WeChat
     * included.
     */
    public void shareImage(Activity a, SHARE_MEDIA type, int d){
        UMImage image = new UMImage(a, d);
        new ShareAction(a).withMedia(image)
                .withText("")
                .setPlatform(type)
                .setCallback(shareListener)
                .share();

    }
    public void shareImage(Activity a, SHARE_MEDIA type, String d){
        if (type == SHARE_MEDIA.WEIXIN || type == SHARE_MEDIA.WEIXIN_CIRCLE){
            // For WeChat the string is treated as a local file path; for other platforms it goes
            // to UMImage unchanged.
            shareInfo(new File(d),a,type);
        }else {
            UMImage image = new UMImage(a, d);
            new ShareAction(a).withMedia(image)
                    .withText("")
                    .setPlatform(type)
                    .setCallback(shareListener)
                    .share();
        }

    }

    public void shareWeb(Activity a, String url, String title, String content, File image, SHARE_MEDIA type){
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(content);//描述
        web.setThumb(new UMImage(a, image));
        // With setCallback(null), a failed or cancelled share shows no toast, unlike the image
        // shares.
        new ShareAction(a).withMedia(web).setPlatform(type).setCallback(null).share();
    }

    public void shareWeb(Activity a, String url, String title, String content, Bitmap image, SHARE_MEDIA type){
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(content);//描述
        web.setThumb(new UMImage(a, image));

        new ShareAction(a).withMedia(web).setPlatform(type).setCallback(null).share();
    }

    public void shareWeb(Activity a, String url, String title, String content, String image, SHARE_MEDIA type){
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(content);//描述
        web.setThumb(new UMImage(a, image));
        new ShareAction(a).withMedia(web).setPlatform(type).setCallback(null).share();
    }

    public void shareWeb(Activity a, String url, String title, String content, int image, SHARE_MEDIA type){
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(content);//描述
        web.setThumb(new UMImage(a, image));
        new ShareAction(a).withMedia(web).setPlatform(type).setCallback(null).share();
    }


    /**
     * 通过微信OpenSDK将网页分享给微信好友
     */
    public static void shareWeb(final Activity activity, final String webpageUrl, final String title, final String content, SHARE_MEDIA dis){
        IWXAPI api = WXAPIFactory.createWXAPI(activity,"YOUR_WECHAT_APP_ID",false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_icon);
        // needRecycle is true, so the decoded icon is recycled inside bmpToByteArray once its
        // bytes are taken.
        msg.thumbData = bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // The scene is fixed to WeChat's friend-chat target whatever platform is passed.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    // 生成唯一的请求标识
    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, such as "webpage" followed by the
        // time; a null type gives the bare time.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    // 二进制流： byte[]
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect. Recycling happens after
        // compress, when the bytes are already in the stream.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect; the catch exists only because close()
            // declares IOException.
            output.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

}
