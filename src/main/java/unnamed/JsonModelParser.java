package unnamed;

/** Reads the parts of an in-house ad's data that its pages show. */
public final class JsonModelParser {

    private JsonModelParser() {
    }

    /** The big picture's address. */
    public static String readDetailText(AdConfig5 ad) {
        return ad == null ? null : ad.getImageUrl();
    }

    /** The advertised app's name (the ad's title). */
    public static String readHeadlineText(AdConfig5 ad) {
        return ad == null ? null : ad.getTitle();
    }

    /** The advertised app's summary (the ad's description). */
    public static String readNestedTitle(AdConfig5 ad) {
        return ad == null ? null : ad.getDesc();
    }

    /** The advertised app's icon address. */
    public static String readTitleText(AdConfig5 ad) {
        return ad == null ? null : ad.getIcon();
    }

    /** The action button's text. */
    public static String resolveEndpoint(AdConfig5 ad) {
        return ad == null ? null : ad.getButtonText();
    }

    /** The ad's video address (its extra info's value), empty for a picture ad. */
    public static String readVideoUrl(AdConfig5 ad) {
        AdExtraInfo video = ad == null ? null : ad.getExtraInfo();
        return video == null || video.getValue() == null ? "" : video.getValue();
    }

    /** The ad is a video ad. */
    public static boolean hasChildBlock(AdConfig5 ad) {
        return !readVideoUrl(ad).isEmpty();
    }

    /** The ad is a picture ad. */
    public static boolean matchesTypeCode(AdConfig5 ad) {
        return ad != null && ad.getImageUrl() != null && !ad.getImageUrl().isEmpty();
    }

    /** The ad is a picture ad (the name the feed video view uses). */
    public static boolean hasSecondaryInfo(AdConfig5 ad) {
        return matchesTypeCode(ad);
    }

    /** The reward page shows a landing card (the ad has an advertised app, a button text) after the video. */
    public static boolean hasMultipleItems(AdConfig5 ad) {
        return ad != null && ad.getButtonText() != null && !ad.getButtonText().isEmpty();
    }

    /** An ad back from the JSON its loader handed its page (AdConfig5.toExtraJson); null when there is none. */
    public static AdConfig5 parseAdConfig(org.json.JSONObject json, boolean strict) {
        return json == null ? null : com.alibaba.fastjson.JSON.parseObject(json.toString(), AdConfig5.class);
    }

    /** The number of ratings behind the advertised app's score. */
    public static int resolveDelayMillis(AdConfig5 ad) {
        return ad == null ? 0 : ad.getRatingCount();
    }
}
