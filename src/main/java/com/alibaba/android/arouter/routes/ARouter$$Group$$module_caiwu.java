/*
 * Registers five activity routes of group "module_caiwu" in the shared route map during one
 * loadInto call. Each key has the form "/module_caiwu/ui/<ClassName>" and maps to the activity
 * class of that name. Every entry uses the same null parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.module_caiwu.ui.AllOnlineOrderActivity;
import com.nortaro.module_caiwu.ui.AllStudentActivity;
import com.nortaro.module_caiwu.ui.CashierActivity;
import com.nortaro.module_caiwu.ui.ReceiptListActivity;
import com.nortaro.module_caiwu.ui.RenewInputActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The class holds no state, so each call puts the same five entries again and replaces any left by
 * an earlier call.
 */
public class ARouter$$Group$$module_caiwu implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The five keys all differ, so none of these puts overwrites another.
    atlas.put("/module_caiwu/ui/AllOnlineOrderActivity", RouteMeta.build(RouteType.ACTIVITY, AllOnlineOrderActivity.class, "/module_caiwu/ui/allonlineorderactivity", "module_caiwu", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_caiwu/ui/AllStudentActivity", RouteMeta.build(RouteType.ACTIVITY, AllStudentActivity.class, "/module_caiwu/ui/allstudentactivity", "module_caiwu", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_caiwu/ui/CashierActivity", RouteMeta.build(RouteType.ACTIVITY, CashierActivity.class, "/module_caiwu/ui/cashieractivity", "module_caiwu", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_caiwu/ui/ReceiptListActivity", RouteMeta.build(RouteType.ACTIVITY, ReceiptListActivity.class, "/module_caiwu/ui/receiptlistactivity", "module_caiwu", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_caiwu/ui/RenewInputActivity", RouteMeta.build(RouteType.ACTIVITY, RenewInputActivity.class, "/module_caiwu/ui/renewinputactivity", "module_caiwu", null, -1, Integer.MIN_VALUE));
  }
}
