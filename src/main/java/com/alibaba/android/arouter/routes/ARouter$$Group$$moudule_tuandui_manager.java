/*
 * Registers one route in group "moudule_tuandui_manager" that opens TuanduiManagerliActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratia.moudule_tuandui_manager.ui.TuanduiManagerliActivity;

import java.util.Map;

public class ARouter$$Group$$moudule_tuandui_manager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key names XiaowuGuanliActivity rather than the class it maps to, so navigation must use
    // this key exactly as written.
    atlas.put("/moudule_tuandui_manager/ui/XiaowuGuanliActivity", RouteMeta.build(RouteType.ACTIVITY, TuanduiManagerliActivity.class, "/moudule_tuandui_manager/ui/xiaowuguanliactivity", "moudule_tuandui_manager", null, -1, Integer.MIN_VALUE));
  }
}
