/*
 * Puts the "music" group's single route, whose key has four segments, into the atlas so that it
 * resolves to PianoActivity.
 */
package com.alibaba.android.arouter.routes;

import com.nortaro.aie_teacher.music.ui.activities.PianoActivity;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$music implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group "music" equals the first key segment, and the path field is the whole key in lower
    // case.
    atlas.put("/music/ui/activities/PianoActivity", RouteMeta.build(RouteType.ACTIVITY, PianoActivity.class, "/music/ui/activities/pianoactivity", "music", null, -1, Integer.MIN_VALUE));
  }
}
