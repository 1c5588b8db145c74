/*
 * Adds the one route of group "module_read" to the route map, keyed
 * "/module_read/ui/EnglishReadActivity" and leading to EnglishReadActivity.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.module_read.ui.EnglishReadActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$module_read implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A lowercased copy of the key goes in as the path field, while the map key itself keeps its
    // capitals.
    atlas.put("/module_read/ui/EnglishReadActivity", RouteMeta.build(RouteType.ACTIVITY, EnglishReadActivity.class, "/module_read/ui/englishreadactivity", "module_read", null, -1, Integer.MIN_VALUE));
  }
}
