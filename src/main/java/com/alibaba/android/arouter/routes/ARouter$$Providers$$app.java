package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.AppModuleServiceImpl;

/**
 * Route index in the form ARouter's compiler generates it (the first commit lacks this table). */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("unnamed.AppModuleServiceImpl", RouteMeta.build(RouteType.PROVIDER, AppModuleServiceImpl.class, "/app/IModuleAppService", "app", null, -1, Integer.MIN_VALUE));
  }
}
