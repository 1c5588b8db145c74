package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.seldevex.module_music.ui.MusicActivity;

import java.util.Map;

/**
 * Written in the form ARouter generates: the music library that the improve tab opens.
 */
public class ARouter$$Group$$module_music implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_music/ui/MusicActivity", RouteMeta.build(RouteType.ACTIVITY, MusicActivity.class, "/module_music/ui/musicactivity", "module_music", null, -1, Integer.MIN_VALUE));
  }
}
