package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of the model_live module, in the form ARouter's compiler gives them (the tree had the
 * group but no root table): ARouter.init loads this, and a group's table on its first route.
 */
public class ARouter$$Root$$model_live implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("live", ARouter$$Group$$live.class);
  }
}
