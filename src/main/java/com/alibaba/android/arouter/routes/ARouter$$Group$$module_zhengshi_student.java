/*
 * Registers two activity routes of group "module_zhengshi_student" in one loadInto call on the
 * shared map. One route leads to ShitingStudentListActivity and the other to
 * YixiangStudentActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratia.module_zhengshi_student.ui.ShitingStudentListActivity;
import com.telratia.module_zhengshi_student.ui.YixiangStudentActivity;

import java.util.Map;

public class ARouter$$Group$$module_zhengshi_student implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two keys differ, so the two puts add two separate entries, and their order does not
    // matter.
    atlas.put("/module_zhengshi_student/ui/ShitingStudentListActivity", RouteMeta.build(RouteType.ACTIVITY, ShitingStudentListActivity.class, "/module_zhengshi_student/ui/shitingstudentlistactivity", "module_zhengshi_student", null, -1, Integer.MIN_VALUE));
    // This entry uses the same null parameter map, priority and extra as the one above.
    atlas.put("/module_zhengshi_student/ui/YixiangStudentActivity", RouteMeta.build(RouteType.ACTIVITY, YixiangStudentActivity.class, "/module_zhengshi_student/ui/yixiangstudentactivity", "module_zhengshi_student", null, -1, Integer.MIN_VALUE));
  }
}
