/*
 * Opens the dialer with the number filled in; ACTION_DIAL needs no call permission, and NEW_TASK
 * lets a non-activity context start it.
 */
package com.selmelor.mybase.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打电话：打开拨号界面并填好号码
 */
public class CallUtil {

    public static void call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
