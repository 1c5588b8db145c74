/*
 * Gives code without a Context of its own what App.getContext returns.
 */
package com.nortaro.aie_teacher.huihua.util;

import android.content.Context;

import com.nortaro.aie_teacher.App;

public class UIUtils {

    public static Context getContext() {
        return App.getContext();
    }
}
