/*
 * Registers the one route in group "guitar", whose four-segment path resolves to GuitarActivity,
 * by writing it into the supplied route map.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.aie_teacher.guitar.perfectguitar.guitar.GuitarActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$guitar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path argument is the key in lower case, and the group string equals the key's first
    // segment.
    atlas.put("/guitar/perfectguitar/guitar/GuitarActivity", RouteMeta.build(RouteType.ACTIVITY, GuitarActivity.class, "/guitar/perfectguitar/guitar/guitaractivity", "guitar", null, -1, Integer.MIN_VALUE));
  }
}
