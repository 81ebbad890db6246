package com.cyridor.yun.common.base.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The ad SDK's settings as the ad reporting reads them: how many ads were shown and clicked. */
public interface ISdkConfigService extends IProvider {

    int getAdShowTimes(Context context);

    int getAdClickTimes(Context context);
}
