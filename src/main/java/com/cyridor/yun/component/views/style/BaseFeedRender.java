package com.cyridor.yun.component.views.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyridor.yun.component.views.banner_render.AdvancedBannerRender;

/**
 * A native-ad render over one layout: the subclass names the layout and its views (icon, title,
 * description, banner, tag, button, banner container, close button, click area); the layout is
 * inflated for the parent the ad shows in, then the subclass sets up its banner render.
 */
public abstract class BaseFeedRender implements INativeAdRender {

    protected final Context context;
    protected final ViewGroup parentView;
    protected final View mAdContainer;
    private AdvancedBannerRender bannerRender;

    public BaseFeedRender(Context context, ViewGroup parentView) {
        this.context = context;
        this.parentView = parentView;
        this.mAdContainer = LayoutInflater.from(context).inflate(getAdContainerLayout(), parentView, false);
        initBannerRender();
    }

    public Context getContext() {
        return context;
    }

    /** The ad's view, for the container it shows in. */
    public View getAdContainer() {
        return mAdContainer;
    }

    public AdvancedBannerRender getBannerRender() {
        return bannerRender;
    }

    protected void setBannerRender(AdvancedBannerRender bannerRender) {
        this.bannerRender = bannerRender;
    }

    protected abstract int getAdContainerLayout();

    public abstract View getClickView();

    public abstract ImageView getIconIV();

    public abstract TextView getAdTitleTV();

    public abstract TextView getDesTV();

    public abstract ImageView getBannerIV();

    public abstract ImageView getAdTagIV();

    public abstract TextView getBtnTV();

    public abstract ViewGroup getBannerContainer();

    public abstract View getCloseBtn();

    protected abstract void initBannerRender();
}
