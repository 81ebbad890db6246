package com.cyridor.yun.component.views.banner_render;

import android.view.ViewGroup;

/**
 * How a native ad's banner shows in its container: the corner radius, the image style and whether
 * a video plays there.
 */
public class AdvancedBannerRender {

    private final ViewGroup container;
    private final int cornerRadius;
    private int imageStyle;
    private int videoMode;

    public AdvancedBannerRender(ViewGroup container, int cornerRadius) {
        this.container = container;
        this.cornerRadius = cornerRadius;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setImageStyle(int imageStyle) {
        this.imageStyle = imageStyle;
    }

    public int getImageStyle() {
        return imageStyle;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public int getVideoMode() {
        return videoMode;
    }
}
