/*
 * Signs a URL for an object in a fixed private OSS bucket through the client held in BaseApp.oss,
 * and returns null if signing throws ClientException.
 */
package com.selmelor.mybase.util;

import com.alibaba.sdk.android.oss.ClientException;
import com.selmelor.mybase.BaseApp;

public class OSSUtil {
    public static String getUrl(String objectName){
        String url = null;
        try {
            // 生成有效期5分钟的签名URL
            url = BaseApp.oss.presignConstrainedObjectURL("ygzmk-private",
                    objectName, 5 * 60 * 1000);
        } catch (ClientException e) {
            e.printStackTrace();
        }
        return url;
    }
}
