package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Written in the form ARouter generates: registers the group module_paizhaotuse.
 */
public class ARouter$$Root$$module_paizhaotuse implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_paizhaotuse", ARouter$$Group$$module_paizhaotuse.class);
  }
}
