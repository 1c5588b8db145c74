/*
 * Puts the single "module_kaoji" route, which leads to KaojiApplyActivity, into the map given to
 * loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.module_kaoji.ui.KaojiApplyActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$module_kaoji implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put keeps only the last value for a key, so any later put of this key would overwrite
    // this entry.
    atlas.put("/module_kaoji/ui/KaojiApplyActivity", RouteMeta.build(RouteType.ACTIVITY, KaojiApplyActivity.class, "/module_kaoji/ui/kaojiapplyactivity", "module_kaoji", null, -1, Integer.MIN_VALUE));
  }
}
