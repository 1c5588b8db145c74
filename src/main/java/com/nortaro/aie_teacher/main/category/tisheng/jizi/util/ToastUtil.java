/*
 * Shows a short toast with the given text in one static call.
 */
package com.nortaro.aie_teacher.main.category.tisheng.jizi.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
