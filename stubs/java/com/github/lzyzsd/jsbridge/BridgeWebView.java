// Stand-in for JsBridge's BridgeWebView: a WebView whose pages get window.WebViewJavascriptBridge
// (callHandler(name, data, cb) / registerHandler(name, fn) / init(fn)) after each load; page calls reach the native
// handlers registered here, and callHandler reaches the page's handlers (queued until the page is ready).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {
    /**
     * The injected object has no send(data, cb), unlike JsBridge's script, and the native side has
     * no default handler. So a page reaches native code only through callHandler with a name
     * registered here.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function str(d){return typeof d==='string'?d:JSON.stringify(d);}"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='cb_'+(++seq);callbacks[id]=cb;}"
            + "_jsbridge.call(name,data==null?'':str(data),id);},"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "init:function(fn){handlers._default=fn;},"
            + "_reply:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}},"
            + "_handle:function(name,data,id){var h=handlers[name]||handlers._default;if(!h)return;"
            + "h(data,function(r){if(id)_jsbridge.reply(id,r==null?'':str(r));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<String> pending = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;
    private int seq;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Native(), "_jsbridge");
        super.setWebViewClient(new BridgeClient(null));
    }

    /** The given client still sees page events; the bridge is injected when each page finishes. */
    @Override
    public void setWebViewClient(WebViewClient client) {
        // In JsBridge, a client set here replaces its BridgeWebViewClient, which stops the bridge
        // unless the client extends that class. This stub wraps the given client and keeps the
        // bridge working.
        super.setWebViewClient(new BridgeClient(client));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String id = "";
        if (callBack != null) {
            id = "native_" + (++seq);
            callbacks.put(id, callBack);
        }
        String js = "WebViewJavascriptBridge._handle(" + JSONObject.quote(handlerName) + "," + JSONObject.quote(data == null ? "" : data)
                + "," + JSONObject.quote(id) + ");";
        if (ready) evaluateJavascript(js, null);
        else pending.add(js);
    }

    private class Native {
        @JavascriptInterface
        public void call(String name, String data, String id) {
            main.post(() -> {
                BridgeHandler handler = handlers.get(name);
                if (handler == null) return;
                handler.handler(data, response -> {
                    if (id != null && !id.isEmpty()) {
                        evaluateJavascript("WebViewJavascriptBridge._reply(" + JSONObject.quote(id) + ","
                                + JSONObject.quote(response == null ? "" : response) + ");", null);
                    }
                });
            });
        }

        @JavascriptInterface
        public void reply(String id, String data) {
            main.post(() -> {
                CallBackFunction callBack = callbacks.remove(id);
                if (callBack != null) callBack.onCallBack(data);
            });
        }
    }

    /**
     * Only the callbacks overridden here reach the given client. The rest, such as
     * onReceivedSslError or the String-url shouldOverrideUrlLoading, get WebViewClient's defaults.
     */
    private class BridgeClient extends WebViewClient {
        private final WebViewClient inner;

        BridgeClient(WebViewClient inner) {
            this.inner = inner;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return inner != null && inner.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return inner != null ? inner.shouldInterceptRequest(view, request) : null;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            ready = false;
            if (inner != null) inner.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            evaluateJavascript(BRIDGE_JS, null);
            ready = true;
            for (String js : pending) evaluateJavascript(js, null);
            pending.clear();
            if (inner != null) inner.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (inner != null) inner.onReceivedError(view, request, error);
        }
    }
}
