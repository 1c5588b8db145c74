/*
 * Registers three activity routes in group "moudle_growup", for GrowupActivity, MainActivity and
 * ZuoyeManagerActivity, by putting each RouteMeta into the map passed to loadInto. Every key uses
 * the group name exactly as it is spelled here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvator.moudle_growup.ui.GrowupActivity;
import com.galvator.moudle_growup.ui.MainActivity;
import com.galvator.moudle_growup.ui.ZuoyeManagerActivity;

import java.util.Map;

public class ARouter$$Group$$moudle_growup implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moudle_growup/ui/GrowupActivity", RouteMeta.build(RouteType.ACTIVITY, GrowupActivity.class, "/moudle_growup/ui/growupactivity", "moudle_growup", null, -1, Integer.MIN_VALUE));
    // This MainActivity is the one imported from the moudle_growup ui package, and it is reached
    // through the key "/moudle_growup/ui/MainActivity".
    atlas.put("/moudle_growup/ui/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/moudle_growup/ui/mainactivity", "moudle_growup", null, -1, Integer.MIN_VALUE));
    // All three keys differ, so this put adds a third entry instead of replacing one.
    atlas.put("/moudle_growup/ui/ZuoyeManagerActivity", RouteMeta.build(RouteType.ACTIVITY, ZuoyeManagerActivity.class, "/moudle_growup/ui/zuoyemanageractivity", "moudle_growup", null, -1, Integer.MIN_VALUE));
  }
}
