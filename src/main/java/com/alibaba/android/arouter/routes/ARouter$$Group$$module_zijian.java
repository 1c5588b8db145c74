/*
 * Puts one activity route into ARouter's route map when ARouter first loads group module_zijian,
 * which its Root class registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.nortaro.module_zijian.ui.EntranceActivity2;

import java.util.Map;

/**
 * Written in the form ARouter generates: the character recognition entry that TishengIntentUtil opens.
 */
public class ARouter$$Group$$module_zijian implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must pass the key exactly as written, capitals included; the group equals the path's
    // first segment.
    atlas.put("/module_zijian/ui/EntranceActivity2", RouteMeta.build(RouteType.ACTIVITY, EntranceActivity2.class, "/module_zijian/ui/entranceactivity2", "module_zijian", null, -1, Integer.MIN_VALUE));
  }
}
