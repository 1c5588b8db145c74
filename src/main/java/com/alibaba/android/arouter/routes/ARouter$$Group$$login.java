/*
 * Registers the "login" group, one activity route to LoginActivity, in the map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.aie_teacher.login.ui.LoginActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups use the exact key, and the stored path differs from it only in letter case.
    atlas.put("/login/ui/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/ui/loginactivity", "login", null, -1, Integer.MIN_VALUE));
  }
}
