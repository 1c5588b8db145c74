/*
 * Adds two activity routes of group "moudle_yingxiao", which lead to PosterLibActivity and
 * YingxiaoVideoActivity, to the shared route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telratia.moudle_yingxiao.ui.PosterLibActivity;
import com.telratia.moudle_yingxiao.ui.YingxiaoVideoActivity;

import java.util.Map;

public class ARouter$$Group$$moudle_yingxiao implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key is "/moudle_yingxiao/ui/" followed by the class name, and each path argument is
    // that key in lower case.
    atlas.put("/moudle_yingxiao/ui/PosterLibActivity", RouteMeta.build(RouteType.ACTIVITY, PosterLibActivity.class, "/moudle_yingxiao/ui/posterlibactivity", "moudle_yingxiao", null, -1, Integer.MIN_VALUE));
    atlas.put("/moudle_yingxiao/ui/YingxiaoVideoActivity", RouteMeta.build(RouteType.ACTIVITY, YingxiaoVideoActivity.class, "/moudle_yingxiao/ui/yingxiaovideoactivity", "moudle_yingxiao", null, -1, Integer.MIN_VALUE));
  }
}
