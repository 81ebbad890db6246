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

    /** The number of ratings behind the advertised app's score. */
    public static int resolveDelayMillis(AdConfig5 ad) {
        return ad == null ? 0 : ad.getRatingCount();
    }
}
