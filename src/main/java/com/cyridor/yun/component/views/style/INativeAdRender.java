package com.cyridor.yun.component.views.style;

/** A view that renders a self-rendered (native) ad's material into its container. */
public interface INativeAdRender {
}
