/*
 * Puts the "huihua" group's only route into the atlas map, binding "/huihua/ui/PaintActivity" to
 * PaintActivity.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.aie_teacher.huihua.ui.PaintActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$huihua implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Integer.MIN_VALUE is passed as the extra value, the same as in every other group here.
    atlas.put("/huihua/ui/PaintActivity", RouteMeta.build(RouteType.ACTIVITY, PaintActivity.class, "/huihua/ui/paintactivity", "huihua", null, -1, Integer.MIN_VALUE));
  }
}
