/*
 * Registers the "module_sports" group, a single activity route to SportEntranceActivity, in the
 * map that loadInto fills.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.module_sports.ui.SportEntranceActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$module_sports implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // null is passed as the parameter-type map and -1 as the priority, the same as for the other
    // routes.
    atlas.put("/module_sports/ui/SportEntranceActivity", RouteMeta.build(RouteType.ACTIVITY, SportEntranceActivity.class, "/module_sports/ui/sportentranceactivity", "module_sports", null, -1, Integer.MIN_VALUE));
  }
}
