package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of the bear module, in the form ARouter's compiler gives them (the tree had the
 * groups but no root tables): ARouter.init loads this, and a group's table on its first route.
 */
public class ARouter$$Root$$model_bear implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("bear", ARouter$$Group$$bear.class);
  }
}
