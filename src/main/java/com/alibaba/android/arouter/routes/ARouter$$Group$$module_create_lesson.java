/*
 * Adds the lone "module_create_lesson" route to the map that loadInto receives, pointing its path
 * at CreateEntranceActivity.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.module_create_lesson.ui.CreateEntranceActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$module_create_lesson implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string and the key's first segment are both "module_create_lesson", and the path
    // argument is the key in lower case.
    atlas.put("/module_create_lesson/ui/CreateEntranceActivity", RouteMeta.build(RouteType.ACTIVITY, CreateEntranceActivity.class, "/module_create_lesson/ui/createentranceactivity", "module_create_lesson", null, -1, Integer.MIN_VALUE));
  }
}
