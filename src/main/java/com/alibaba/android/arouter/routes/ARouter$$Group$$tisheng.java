/*
 * Registers five activity routes of group "tisheng" in the route map during one loadInto call. The
 * keys vary in depth, from three segments in "/tisheng/goutu/GoutuActivity" to five in
 * "/tisheng/zhuangbiao/ui/acitivity/ZhuangbiaoActivity". Each key starts with the group name and
 * ends with the class name.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.aie_teacher.main.category.tisheng.drawingboard.DrawingActivity;
import com.nortaro.aie_teacher.main.category.tisheng.goutu.GoutuActivity;
import com.nortaro.aie_teacher.main.category.tisheng.jizi.ui.JiZiActivity;
import com.nortaro.aie_teacher.main.category.tisheng.meishutuku.ui.HuajiActivity;
import com.nortaro.aie_teacher.main.category.tisheng.zhuangbiao.ui.acitivity.ZhuangbiaoActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$tisheng implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The five keys all differ, so every put adds a new entry rather than replacing one.
    atlas.put("/tisheng/drawingboard/DrawingActivity", RouteMeta.build(RouteType.ACTIVITY, DrawingActivity.class, "/tisheng/drawingboard/drawingactivity", "tisheng", null, -1, Integer.MIN_VALUE));
    atlas.put("/tisheng/goutu/GoutuActivity", RouteMeta.build(RouteType.ACTIVITY, GoutuActivity.class, "/tisheng/goutu/goutuactivity", "tisheng", null, -1, Integer.MIN_VALUE));
    atlas.put("/tisheng/jizi/ui/JiZiActivity", RouteMeta.build(RouteType.ACTIVITY, JiZiActivity.class, "/tisheng/jizi/ui/jiziactivity", "tisheng", null, -1, Integer.MIN_VALUE));
    // The key's middle segment is "meishutuku" while the class is HuajiActivity, so callers need
    // the key exactly as written.
    atlas.put("/tisheng/meishutuku/ui/HuajiActivity", RouteMeta.build(RouteType.ACTIVITY, HuajiActivity.class, "/tisheng/meishutuku/ui/huajiactivity", "tisheng", null, -1, Integer.MIN_VALUE));
    atlas.put("/tisheng/zhuangbiao/ui/acitivity/ZhuangbiaoActivity", RouteMeta.build(RouteType.ACTIVITY, ZhuangbiaoActivity.class, "/tisheng/zhuangbiao/ui/acitivity/zhuangbiaoactivity", "tisheng", null, -1, Integer.MIN_VALUE));
  }
}
