/*
 * Supplies the platform hooks the Sonic SDK calls back into. Cookies go through the WebView
 * CookieManager, logging maps onto android.util.Log, cached responses are wrapped as
 * WebResourceResponse objects, and background work runs on newly started threads. Several hooks
 * return fixed values instead of checking the device or the network, so every URL counts as a
 * Sonic URL and the network always counts as valid.
 */
package com.telratia.moudle_yingxiao.sonic;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class DefaultSonicRuntimeImpl extends SonicRuntime {
    public DefaultSonicRuntimeImpl(Context context) {
        super(context);
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public void showToast(CharSequence text, int duration) {

    }

    @Override
    public void log(String tag, int level, String message) {
        // Only INFO and ERROR keep their own priority; WARN, VERBOSE and any other level are
        // written at debug priority.
        switch (level){
            case Log.INFO:
                Log.i(tag, message);
                break;
            case Log.ERROR:
                Log.e(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }

    @Override
    public String getUserAgent() {
        // The same fixed string is returned whatever device or WebView the app actually runs on.
        return "Mozilla/5.0 (Linux; Android 5.1.1; Nexus 6 Build/LYZ28E) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/61.0.3163.100 Mobile Safari/537.36";
    }

    @Override
    public String getCurrentUserAccount() {
        return "sonic-demo-master";
    }

    @Override
    public boolean isSonicUrl(String url) {
        return true;
    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        WebResourceResponse response =  new WebResourceResponse(mimeType, encoding, data);
        // Response headers can only be attached from API 21 on; below that the headers map is
        // dropped, and only the MIME type, encoding and body reach the WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            response.setResponseHeaders(headers);
        }
        return response;
    }

    @Override
    public boolean isNetworkValid() {
        return true;
    }

    @Override
    public String getHostDirectAddress(String hostName) {
        return null;
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {
    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {
        // An empty or null URL, a null list or an empty list sets nothing and returns false;
        // otherwise each cookie string is stored separately under the same URL.
        if (!TextUtils.isEmpty(url) && cookies != null && cookies.size() > 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie);
            }
            return true;
        }
        return false;
    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        final Runnable delayedTask = task;
        final long delay = delayMillis;
        // Each call starts its own thread, so posted tasks run concurrently and in no guaranteed
        // order; a delay of zero or less runs the task at once.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (delay > 0) {
                    try {
                        Thread.sleep(delay);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and returns, so a task whose delay is
                        // interrupted never runs.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
                delayedTask.run();
            }
        }, "SonicThread");
        thread.start();
    }

    @Override
    public File getSonicCacheDir() {
        return super.getSonicCacheDir();
    }
}
