/*
 * Puts the one "module_xiezibaiban" route, which opens XieziBaibanActivity, into the atlas map
 * handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.galvator.module_xiezibaiban.ui.XieziBaibanActivity;

import java.util.Map;

public class ARouter$$Group$$module_xiezibaiban implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string and the first key segment are both "module_xiezibaiban", and the path field
    // is the key in lower case.
    atlas.put("/module_xiezibaiban/ui/XieziBaibanActivity", RouteMeta.build(RouteType.ACTIVITY, XieziBaibanActivity.class, "/module_xiezibaiban/ui/xiezibaibanactivity", "module_xiezibaiban", null, -1, Integer.MIN_VALUE));
  }
}
