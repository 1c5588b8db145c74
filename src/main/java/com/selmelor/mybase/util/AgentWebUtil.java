/*
 * Builds an AgentWeb view that fills the given container and loads a url. It uses either
 * AgentWeb's own WebView with an optional progress bar, or a supplied BridgeWebView that always
 * shows the bar. Both paths share the same builder setup.
 */
package com.selmelor.mybase.util;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;

/**
 * 在一个容器里打开网页
 */
public class AgentWebUtil {

    private static final AgentWebUtil instance = new AgentWebUtil();

    public static AgentWebUtil getInstance() {
        return instance;
    }

    private static AgentWeb.AgentBuilder builder(Activity activity, ViewGroup parent) {
        // MATCH_PARENT layout params make the web view fill the parent; ASK is AgentWeb's policy
        // for links that open other pages.
        return AgentWeb.with(activity)
                .setAgentWebParent(parent, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK);
    }

    /**
     * 在parent中打开url，showIndicator为是否显示加载进度条
     */
    public AgentWeb initAgent(Activity activity, ViewGroup parent, String url, boolean showIndicator) {
        AgentWeb.AgentBuilder builder = builder(activity, parent);
        if (showIndicator) {
            builder.useDefaultIndicator();
        } else {
            builder.closeIndicator();
        }
        return builder.createAgentWeb().ready().go(url);
    }

    /**
     * 用可与网页互相调用的BridgeWebView打开url
     */
    public AgentWeb initBridgeAgent(Activity activity, ViewGroup parent, BridgeWebView webView, String url) {
        return builder(activity, parent)
                .useDefaultIndicator()
                .setWebView(webView)
                .createAgentWeb().ready().go(url);
    }
}
