// Stand-in for FileReaderView (ycbjie webviewlib, a TBS reader wrapper): shows a local file in Android's WebView.
package com.ycbjie.webviewlib.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.File;

public class FileReaderView extends FrameLayout {
    private final WebView webView;

    public FileReaderView(Context context) {
        this(context, null);
    }

    public FileReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(true);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Plain WebView shows the file here; office and PDF files the TBS reader opens won't render.
     */
    public void show(String filePath) {
        webView.loadUrl(Uri.fromFile(new File(filePath)).toString());
    }

    public void stop() {
        webView.stopLoading();
        webView.loadUrl("about:blank");
    }
}
