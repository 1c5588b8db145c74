package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Written in the form ARouter generates: registers the group module_art_image.
 */
public class ARouter$$Root$$module_art_image implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_art_image", ARouter$$Group$$module_art_image.class);
  }
}
