/*
 * Puts one activity route into ARouter's route map when ARouter first loads group
 * module_paizhaotuse, which its Root class registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.nortaro.module_paizhaotuse.PaizhaotuseActivity;

import java.util.Map;

/**
 * Written in the form ARouter generates: the photo colouring entry that TishengIntentUtil opens.
 */
public class ARouter$$Group$$module_paizhaotuse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This path has no /ui/ segment, unlike the other groups; callers must use it as written,
    // capitals included.
    atlas.put("/module_paizhaotuse/PaizhaotuseActivity", RouteMeta.build(RouteType.ACTIVITY, PaizhaotuseActivity.class, "/module_paizhaotuse/paizhaotuseactivity", "module_paizhaotuse", null, -1, Integer.MIN_VALUE));
  }
}
