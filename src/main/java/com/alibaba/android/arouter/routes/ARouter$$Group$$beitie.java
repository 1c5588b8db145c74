/*
 * Registers a single activity route under group "beitie" by putting its RouteMeta into the map
 * that ARouter passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.aie_teacher.beitie.ShuFaZiTieActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$beitie implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals, while the path argument is the same key in lower case.
    atlas.put("/beitie/ShuFaZiTieActivity", RouteMeta.build(RouteType.ACTIVITY, ShuFaZiTieActivity.class, "/beitie/shufazitieactivity", "beitie", null, -1, Integer.MIN_VALUE));
  }
}
