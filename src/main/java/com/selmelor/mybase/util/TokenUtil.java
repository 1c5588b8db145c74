/*
 * Stores and reads the login token under the key "token" in the "share2019" preferences, which
 * reLogin clears; getToken returns "" when nothing is saved.
 */
package com.selmelor.mybase.util;

import com.blankj.utilcode.util.SPUtils;

public class TokenUtil {

    public static final String TOKEN_SIGN = "Authorization";

    /**
     * 保存token值
     *
     * @param token token值
     */
    public static void saveToken(String token) {
        SPUtils.getInstance("share2019").put("token", token);
    }

    /**
     * 获取token值
     */
    public static String getToken() {
        return SPUtils.getInstance("share2019").getString("token", "");
    }
}
