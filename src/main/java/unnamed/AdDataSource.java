package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * 广告数据定义，
 */

public interface AdDataSource extends Codec<AdInteractionListener> {

    /**
     * 广告view
     *
     * @return View
     */
    default View getAdView() {
        return getMediaView();
    }

    /**
     * title
     *
     * @return String 广告标题
     */
    String getTitle();

    /**
     * description
     *
     * @return String 广告描述
     */
    String getDescription();

    /**
     * get source
     *
     * @return String 广告来源
     */
    String getSource();

    /**
     * icon url
     *
     * @return String 广告icon
     */
    String getIconUrl();

    /**
     * image url list
     *
     * @return List 广告图片
     */
    List<String> getImageUrls();

    /**
     * 获取按钮文案
     *
     * @return String 按钮文案
     */
    String getButtonText();

    /**
     * 广告类型
     *
     * @return int
     */
    int getInteractionType();


    default void registerViewForInteraction(ViewGroup container,
                                    List<View> clickViews,
                                    List<View> creativeViews,
                                    List<View> closeViews,
                                    AdInteractionListener adInteractionListener) {
        registerViews(container, clickViews, creativeViews, closeViews, adInteractionListener);
    }

    /** The ad's pattern: video (1) or picture (0). */
    default int getAdPatternType() {
        return getMediaView() instanceof com.cyridor.yun.meteor.page.MeteorVideoView ? 1 : 0;
    }

    Map<String, Object> getMediaExtraInfo();

    /** The ad's price (yuan per thousand shows). */
    int getEcpm();

    /** The ad's keywords: the in-house ad server gives none. */
    default List<String> getKeywords() {
        return null;
    }

    /** The price the ad was shown at, for its reports (the ad id is the loader's own). */
    default void reportPrice(String adId, double cpm) {
        reportPrice(cpm);
    }

    void reportPrice(double cpm);

    void destroy();

    void pause();

    void resume();

}
