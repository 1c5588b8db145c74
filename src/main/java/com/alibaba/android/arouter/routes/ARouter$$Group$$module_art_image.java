package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.nortaro.module_art_image.ui.ImageDetailsActivity;

import java.util.Map;

/**
 * Written in the form ARouter generates: the image viewer that the art gallery and the picture atlas open.
 */
public class ARouter$$Group$$module_art_image implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_art_image/ui/ImageDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ImageDetailsActivity.class, "/module_art_image/ui/imagedetailsactivity", "module_art_image", null, -1, Integer.MIN_VALUE));
  }
}
