package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route index in the form ARouter's compiler generates it (the first commit lacks this table). */
public class ARouter$$Root$$activity_manager implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("activity_manager", ARouter$$Group$$activity_manager.class);
  }
}
