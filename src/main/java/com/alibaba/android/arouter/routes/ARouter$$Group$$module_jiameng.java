/*
 * Registers group "module_jiameng" with one activity route whose key runs through "frag" and opens
 * JiamengActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.selmelor.module_jiameng.ui.JiamengActivity;

import java.util.Map;

public class ARouter$$Group$$module_jiameng implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's middle segment is "frag" while the class sits in a "ui" package, and only the key
    // as written resolves.
    atlas.put("/module_jiameng/frag/JiamengActivity", RouteMeta.build(RouteType.ACTIVITY, JiamengActivity.class, "/module_jiameng/frag/jiamengactivity", "module_jiameng", null, -1, Integer.MIN_VALUE));
  }
}
