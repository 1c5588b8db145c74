/*
 * Fills the "draw" group with its only route, which maps "/draw/ui/EnglishDrawActivity" to
 * EnglishDrawActivity as an activity.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.aie_teacher.draw.ui.EnglishDrawActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$draw implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null argument is the parameter-type map, so none is attached, and -1 is the route's
    // priority.
    atlas.put("/draw/ui/EnglishDrawActivity", RouteMeta.build(RouteType.ACTIVITY, EnglishDrawActivity.class, "/draw/ui/englishdrawactivity", "draw", null, -1, Integer.MIN_VALUE));
  }
}
