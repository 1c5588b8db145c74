/*
 * Shows a full-screen web page inside a BridgeWebView and answers named JavaScript bridge calls
 * from it. initView hides the status bar, loads the page with the user's token appended to the
 * URL, and registers four handlers. Two handlers share an image, one downloads an image and opens
 * a decoration screen through ARouter, and one closes the activity. Each path that needs an image
 * parses the bridge's JSON into GoutuShareBean types and shows a toast, returning early, when the
 * image address is missing.
 */
package com.nortaro.aie_teacher.main.category.tisheng.goutu;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.nortaro.aie_teacher.R;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.reflect.TypeToken;
import com.selmelor.mybase.MyActivity;
import com.selmelor.mybase.util.AgentWebUtil;
import com.selmelor.mybase.util.GlideUtil;
import com.selmelor.mybase.util.ShareUtil;
import com.selmelor.mybase.util.TokenUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

public class GoutuActivity extends MyActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_goutu;
    }

    @Override
    public void initView() {
        BarUtils.setStatusBarVisibility(this, false);

        FrameLayout frameLayout = findViewById(R.id.flWeb);
        BridgeWebView bridgeWebView = new BridgeWebView(this);
        // The token is appended unencoded as the token query parameter; AgentWebUtil loads the
        // page into the flWeb container using this bridge view.
        AgentWebUtil.getInstance().initBridgeAgent(this, frameLayout, bridgeWebView, "https://web.example/compositionweb/?token=" + TokenUtil.getToken());
        // The bridge passes the page's payload as a JSON string; none of these handlers calls the
        // CallBackFunction, so the page receives no reply.
        bridgeWebView.registerHandler("workShare", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                share(data, 1);
            }
        });
        // shareWork sends the flat form, a single ShareIconInfoBean read from dataURL, while
        // workShare sends the nested form read from shareIconInfo.icon.
        bridgeWebView.registerHandler("shareWork", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {//分享
                share(data, 2);

            }
        });
        bridgeWebView.registerHandler("decorateWork", new BridgeHandler() {//装饰
            @Override
            public void handler(String data, CallBackFunction function) {
                zhuangbiao(data);
            }
        });
        bridgeWebView.registerHandler("returnHomePage", new BridgeHandler() {//yaohuidaoshouye
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });
    }

    /**
     * Expects flat ShareIconInfoBean JSON. Once Glide has saved dataURL to a local file, it opens
     * the decoration detail route with that file's absolute path and close set to true.
     */
    private void zhuangbiao(String data) {
        GoutuShareBean.ShareIconInfoBean bean = GsonUtils.fromJson(data, GoutuShareBean.ShareIconInfoBean.class);
        if (bean == null || TextUtils.isEmpty(bean.dataURL)) {
            toast("图片地址为空");
            return;
        }
        GlideUtil.downloadImage(this, bean.dataURL, new GlideUtil.GlideDownloadListener() {
            @Override
            public void glideDownload(File file) {
                ARouter.getInstance().build("/zhuangbiao/ui/acitivity/ZhuangbiaoDetailsActivity")
                        .withBoolean("close", true)
                        .withString("filePath", file.getAbsolutePath())
                        .navigation();
            }
        });
    }

    /**
     * data_type is 1 for the nested JSON form, which uses shareIconInfo.icon, or 2 for the flat
     * form, which uses dataURL. Either way, the JSON's type field then chooses the destination.
     */
    private void share(String data, int data_type) {
        String url = "";
        int type = 0;
        if (data_type == 1) {
            GoutuShareBean shareBean = GsonUtils.fromJson(data, new TypeToken<GoutuShareBean>() {
            }.getType());
            if (shareBean == null || shareBean.shareIconInfo == null || TextUtils.isEmpty(shareBean.shareIconInfo.icon)) {
                toast("图片地址为空");
                return;
            }
            url = shareBean.shareIconInfo.icon;
            type = shareBean.shareIconInfo.type;
        } else if (data_type == 2) {
            GoutuShareBean.ShareIconInfoBean bean = GsonUtils.fromJson(data, GoutuShareBean.ShareIconInfoBean.class);
            if (bean == null || TextUtils.isEmpty(bean.dataURL)) {
                toast("图片地址为空");
                return;
            }
            url = bean.dataURL;
            type = bean.type;
        }
        // Type 0 shares to a WeChat chat, 1 to WeChat Moments, 2 to QQ and 3 to QZone; any other
        // value does nothing. Types 0–2 download the image first and pass a File, while type 3
        // passes the URL directly. For example, {"dataURL":"…","type":1} sent through shareWork is
        // downloaded and then shared to WEIXIN_CIRCLE.
        if (type == 0) {
            GlideUtil.downloadImage(this, url, new GlideUtil.GlideDownloadListener() {
                @Override
                public void glideDownload(File file) {
                    ShareUtil.instance().shareInfo(file, GoutuActivity.this, SHARE_MEDIA.WEIXIN);
                }
            });
        } else if (type == 1) {
            GlideUtil.downloadImage(this, url, new GlideUtil.GlideDownloadListener() {
                @Override
                public void glideDownload(File file) {
                    ShareUtil.instance().shareInfo(file, GoutuActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            });

        } else if (type == 2) {
            GlideUtil.downloadImage(this, url, new GlideUtil.GlideDownloadListener() {
                @Override
                public void glideDownload(File file) {
                    ShareUtil.instance().shareImage(GoutuActivity.this, SHARE_MEDIA.QQ, file);
                }
            });
        } else if (type == 3) {
            ShareUtil.instance().shareImage(this, SHARE_MEDIA.QZONE, url);
        }
    }


    /**
     * The error and loading callbacks from MyActivity produce no UI in this activity.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    static class User {
        String name;
        String testStr;
    }
}
