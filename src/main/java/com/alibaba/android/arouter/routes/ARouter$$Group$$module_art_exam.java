/*
 * Adds this group's two activity routes to ARouter's route map; ARouter calls loadInto lazily, the
 * first time a path in group module_art_exam is requested, after the Root class has registered
 * this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.nortaro.module_art_exam.ui.ArtBookFirstActivity;
import com.nortaro.module_art_exam.ui.ArtVideoFirstActivity;

import java.util.Map;

/**
 * Written in the form ARouter generates: the art exam books and videos that TishengIntentUtil opens.
 */
public class ARouter$$Group$$module_art_exam implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep their capitals, so callers must pass these exact strings; the meta holds a
    // lower-cased copy of the path.
    atlas.put("/module_art_exam/ui/ArtBookFirstActivity", RouteMeta.build(RouteType.ACTIVITY, ArtBookFirstActivity.class, "/module_art_exam/ui/artbookfirstactivity", "module_art_exam", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_art_exam/ui/ArtVideoFirstActivity", RouteMeta.build(RouteType.ACTIVITY, ArtVideoFirstActivity.class, "/module_art_exam/ui/artvideofirstactivity", "module_art_exam", null, -1, Integer.MIN_VALUE));
  }
}
