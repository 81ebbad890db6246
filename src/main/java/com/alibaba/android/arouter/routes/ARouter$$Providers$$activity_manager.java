package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.MallProviderService;

/**
 * Route index in the form ARouter's compiler generates it (the first commit lacks this table). */
public class ARouter$$Providers$$activity_manager implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("unnamed.FortuneServiceProvider", RouteMeta.build(RouteType.PROVIDER, MallProviderService.class, "/activity_manager/provider/mallProviderService", "activity_manager", null, -1, Integer.MIN_VALUE));
  }
}
