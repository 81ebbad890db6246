package com.cyridor.yun.component.views.style;

/** A view that renders an interstitial (interaction) ad's material: the app's own render of it. */
public interface IInteractionAdRender {
}
