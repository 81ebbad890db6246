package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

/**
 * A native ad's material as a network gives it (dataSource, of the network's own type T), handed
 * to the render that shows it; its events go to the ad's listener (adHolder). A network's wrapper
 * overrides the getters it has material for.
 */
public class AdExcitationBean<T> {
    /** The network's ad. */
    public T dataSource;
    /** Hears the ad's show, click, close and video events. */
    public AdEventListener3 adHolder;
    /** The ad's keywords, as the wrapper builds them. */
    public List<String> keywords;

    public AdExcitationBean(T dataSource, AdEventListener3 adHolder) {
        this.dataSource = dataSource;
        this.adHolder = adHolder;
    }

    public void destroy() {
    }

    public int getEcpm() {
        return 0;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getSource() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getButtonText() {
        return null;
    }

    public View getAdView() {
        return null;
    }

    public boolean isDownloadType() {
        return false;
    }

    public String getExtraData() {
        return null;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    /** Binds the ad's clicks and shows to these views inside bindView. */
    public void bindViews(@NonNull ViewGroup bindView, @NonNull List<View> views) {
    }

    /** Binds the ad's click to one view inside bindView. */
    public void registerClickable(@NonNull ViewGroup bindView, @NonNull View clickableView) {
        bindViews(bindView, Collections.singletonList(clickableView));
    }

    /** The ad was clicked: its listener hears it. */
    public void handleAdClick() {
        if (adHolder != null) {
            adHolder.onAdClicked();
        }
    }

    /** The ad was shown: its listener hears it. */
    public void handleAdShow() {
        if (adHolder != null) {
            adHolder.onAdExposed();
        }
    }

    /** The ad failed to show: its listener hears why. */
    public void reportError(Badge error) {
        if (adHolder != null) {
            adHolder.onAdFailed(error.getLabel());
        }
    }
}
