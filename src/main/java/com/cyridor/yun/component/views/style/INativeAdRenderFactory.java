package com.cyridor.yun.component.views.style;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.AdExcitationBean;

/** Makes the render for the index-th native ad shown in a container. */
public interface INativeAdRenderFactory {
    INativeAdRender create(int index, Context context, ViewGroup parent, AdExcitationBean<?> adBean);
}
