package com.telratia.moudle_yingxiao.sonic;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;
import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

/**
 * Sonic session for one H5 page, joined to AgentWeb. Create the session before building AgentWeb
 * (its middleware client comes from here), bind the AgentWeb once built, and destroy on exit.
 */
public class SonicImpl {
    private static final String TAG = "SonicImpl";

    private final String url;
    private final Context context;
    private SonicRuntime mRuntime;
    private SessionClient mClient;

    public SonicImpl(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    /**
     * 创建会话，只有运行环境认可的地址才有会话
     */
    public void onCreateSession() {
        mRuntime = new DefaultSonicRuntimeImpl(context.getApplicationContext());
        if (mRuntime.isSonicUrl(url)) {
            mClient = new SessionClient();
        }
    }

    /**
     * The session serves the WebView that AgentWeb shows.
     */
    public void bindAgentWeb(AgentWeb agentWeb) {
        if (mClient != null) {
            mClient.webView = agentWeb.getWebCreator().getWebView();
        }
    }

    /**
     * Page client handed to AgentWeb; it reports each loaded page to the Sonic runtime's log.
     */
    public MiddlewareWebClientBase createSonicClientMiddleWare() {
        return new MiddlewareWebClientBase() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                if (mRuntime != null && mClient != null) {
                    mRuntime.log(TAG, Log.INFO, "page finished: " + pageUrl);
                }
            }
        };
    }

    public void destrory() {
        if (mClient != null) {
            mClient.webView = null;
            mClient = null;
        }
    }

    static class SessionClient extends SonicSessionClient {
        WebView webView;
    }
}
