// Stand-in for VasSonic's SonicRuntime: what the host app supplies to Sonic (cookies, logging, threads, cache dir).
// The stand-in loads pages without Sonic's cache, so nothing here calls these methods itself.
package com.tencent.sonic.sdk;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public abstract String getCookie(String url);

    public abstract void showToast(CharSequence text, int duration);

    public abstract void log(String tag, int level, String message);

    public abstract String getUserAgent();

    public abstract String getCurrentUserAccount();

    public abstract boolean isSonicUrl(String url);

    public abstract Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers);

    public abstract boolean isNetworkValid();

    public abstract String getHostDirectAddress(String hostName);

    public abstract void notifyError(SonicSessionClient client, String url, int errorCode);

    public abstract boolean setCookie(String url, List<String> cookies);

    public abstract void postTaskToThread(Runnable task, long delayMillis);

    /** Sonic's cache folder under the app's cache dir. */
    public File getSonicCacheDir() {
        File dir = new File(context.getCacheDir(), "sonic");
        dir.mkdirs();
        return dir;
    }
}
