/*
 * Reports whether one app is installed by looking up its package info through the package manager.
 */
package com.selmelor.mybase.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 检查第三方应用是否安装
 */
public class InstallUtils {

    /**
     * 微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException means no package with that name exists on the device.
            return false;
        }
    }
}
