package com.nortaro.aie_teacher.huihua.util;

import com.nortaro.aie_teacher.App;
import com.nortaro.aie_teacher.huihua.injection.AppComponent;

/**
 * How the colouring screens reach the Dagger graph that App builds at start.
 */
public class AppUtils {

    public static AppComponent getAppComponent() {
        return App.appComponent;
    }
}
