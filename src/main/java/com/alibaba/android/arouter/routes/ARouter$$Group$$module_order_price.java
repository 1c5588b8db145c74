/*
 * Registers one activity route for group "module_order_price", mapping its path to
 * PriceAllLessonListActivity in the supplied atlas.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.module_order_price.ui.PriceAllLessonListActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The class has no fields, and all of its work happens inside loadInto.
 */
public class ARouter$$Group$$module_order_price implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE match every other route in these groups.
    atlas.put("/module_order_price/ui/PriceAllLessonListActivity", RouteMeta.build(RouteType.ACTIVITY, PriceAllLessonListActivity.class, "/module_order_price/ui/pricealllessonlistactivity", "module_order_price", null, -1, Integer.MIN_VALUE));
  }
}
