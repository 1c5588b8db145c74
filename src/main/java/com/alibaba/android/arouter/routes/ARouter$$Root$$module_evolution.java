package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Written in the form ARouter generates: registers the group module_evolution, which no other Root did.
 */
public class ARouter$$Root$$module_evolution implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_evolution", ARouter$$Group$$module_evolution.class);
  }
}
