package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.List;

/**
 * A loaded in-house native ad, told what happens to it by a listener of type L: its media view
 * (picture or video), the views that click it, its logo, the tap location and its details for the
 * reports.
 */
public interface Codec<L extends BaseLogChannel> extends AdData2, BaseListener<L> {
    JSONObject getExtraInfo();

    View getMediaView();

    void registerViews(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                       List<View> ignoreAreaView, L listener);

    int getLogoResId();

    void setLocation(double x, double y);
}
