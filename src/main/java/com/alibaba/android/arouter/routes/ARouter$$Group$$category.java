/*
 * Adds one activity route in group "category" to the route map, so the router can look up
 * MessageActivity by its path.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.aie_teacher.main.category.wode.ui.MessageActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$category implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any value already stored under the same key, so a second put with this key
    // would overwrite this entry.
    atlas.put("/category/wode/ui/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/category/wode/ui/messageactivity", "category", null, -1, Integer.MIN_VALUE));
  }
}
