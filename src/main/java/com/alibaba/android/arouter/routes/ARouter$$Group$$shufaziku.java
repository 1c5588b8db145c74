/*
 * Registers the "shufaziku" group, one activity route to ShufaEntranceActivity, in the map handed
 * to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selmelor.lesson.shufaziku.ui.ShufaEntranceActivity;

import java.util.Map;

public class ARouter$$Group$$shufaziku implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The entry carries the same null parameter map, priority -1 and extra Integer.MIN_VALUE as
    // the other groups.
    atlas.put("/shufaziku/ui/ShufaEntranceActivity", RouteMeta.build(RouteType.ACTIVITY, ShufaEntranceActivity.class, "/shufaziku/ui/shufaentranceactivity", "shufaziku", null, -1, Integer.MIN_VALUE));
  }
}
