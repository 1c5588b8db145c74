/*
 * Exposes two methods to web page JavaScript, and each one forwards to the hosting
 * PosterWebActivity.
 */
package com.telratia.moudle_yingxiao.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.telratia.moudle_yingxiao.ui.PosterWebActivity;

public class JsJavaBridge {

    private Activity activity;

    /**
     * The activity must be a PosterWebActivity, because both bridge methods cast it and otherwise
     * throw ClassCastException.
     */
    public JsJavaBridge(Activity a) {
        activity = a;
    }

    @JavascriptInterface
    public void onFinishActivity() {
        ((PosterWebActivity) activity).showDialog();
    }

    @JavascriptInterface
    public void getFileUrl(String string) {
        ((PosterWebActivity) activity).getUrl(string);
    }


}
