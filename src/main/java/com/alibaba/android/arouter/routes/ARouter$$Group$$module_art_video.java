/*
 * Puts the art video home route into ARouter's route map when ARouter first loads group
 * module_art_video, which its Root class registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.nortaro.module_art_video.ui.ArtVideoHomeActivity;

import java.util.Map;

/**
 * Written in the form ARouter generates: the art video home that TishengIntentUtil opens.
 */
public class ARouter$$Group$$module_art_video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument must equal the path's first segment and the key used in the Root class.
    atlas.put("/module_art_video/ui/ArtVideoHomeActivity", RouteMeta.build(RouteType.ACTIVITY, ArtVideoHomeActivity.class, "/module_art_video/ui/artvideohomeactivity", "module_art_video", null, -1, Integer.MIN_VALUE));
  }
}
