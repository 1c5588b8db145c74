/*
 * Registers one route in group "module_english" that opens EnglishEntranceActivity, by putting its
 * RouteMeta into the atlas.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.module_english.ui.EnglishEntranceActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$module_english implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.ACTIVITY marks the destination as an activity, and null, -1 and Integer.MIN_VALUE
    // fill the parameter map, priority and extra.
    atlas.put("/module_english/ui/EnglishEntranceActivity", RouteMeta.build(RouteType.ACTIVITY, EnglishEntranceActivity.class, "/module_english/ui/englishentranceactivity", "module_english", null, -1, Integer.MIN_VALUE));
  }
}
