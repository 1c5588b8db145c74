/*
 * Maps the path "/module_evolution/ui/EntranceActivity" in group "module_evolution" to
 * EntranceHanziActivity in the route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selmelor.module_evolution.ui.EntranceHanziActivity;

import java.util.Map;

public class ARouter$$Group$$module_evolution implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the class name differ, so callers must use "EntranceActivity" exactly as written
    // to reach EntranceHanziActivity.
    atlas.put("/module_evolution/ui/EntranceActivity", RouteMeta.build(RouteType.ACTIVITY, EntranceHanziActivity.class, "/module_evolution/ui/entranceactivity", "module_evolution", null, -1, Integer.MIN_VALUE));
  }
}
