package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route index in the form ARouter's compiler generates it (the first commit lacks this table). */
public class ARouter$$Root$$fakepage implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("fakepage", ARouter$$Group$$fakepage.class);
  }
}
