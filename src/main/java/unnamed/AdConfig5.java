package unnamed;

/**
 * An in-house ad's data as its pages and views show it: the response data (title, description,
 * icon, picture, target, type, load and cache times), the text of its action button and the
 * advertised app's rating and number of ratings. The reward pages read the app (icon, name as the
 * title, rating) through getInfo() and its summary (the description) through getItem(); the
 * interstitial page the same through getCard() and getSummary(). It is
 * expired once its cache time (seconds) has passed since it loaded (its load time, milliseconds);
 * without both it never expires.
 */
public class AdConfig5 extends AdResponseData {

    private String buttonText;
    private String score;
    private int ratingCount;
    private Integer mode;

    /** The advertised app as the reward pages read it. */
    public final class AppInfo {
        public String getIconUrl() {
            return getIcon();
        }

        public String getName() {
            return getTitle();
        }

        public String getScore() {
            return score;
        }
    }

    /** The advertised app's summary as the reward pages read it. */
    public final class Item {
        public String getSummary() {
            return getDesc();
        }
    }

    /** The advertised app's card as the interstitial page reads it (icon, name as the title, rating). */
    public final class Card {
        public String getImageUrl() {
            return getIcon();
        }

        public String getTitle() {
            return AdConfig5.this.getTitle();
        }

        public String getScore() {
            return score;
        }
    }

    /** The advertised app's summary as the interstitial page reads it (the description). */
    public final class Summary {
        public String getText() {
            return getDesc();
        }
    }

    /** The style of the ad's feed view (its ad type; 0 without one). */
    public int getType() {
        return getAdType() != null ? getAdType() : 0;
    }

    /** The reward page's scene mode (the ad's "mode"; 0 without one): in mode 5 its last scene's events reach the page. */
    public Integer getMode() {
        return mode != null ? mode : 0;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Card getCard() {
        return new Card();
    }

    public Summary getSummary() {
        return new Summary();
    }

    public AppInfo getInfo() {
        return new AppInfo();
    }

    public Item getItem() {
        return new Item();
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public void setRatingCount(int ratingCount) {
        this.ratingCount = ratingCount;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /** The ad as JSON, for its page (JsonModelParser.parseAdConfig reads it back). */
    public org.json.JSONObject toExtraJson() throws org.json.JSONException {
        return new org.json.JSONObject(com.alibaba.fastjson.JSON.toJSONString(this));
    }

    public boolean isExpired() {
        Long loaded = getLoadTime();
        Long cacheSeconds = getCacheTime();
        return loaded != null && cacheSeconds != null && System.currentTimeMillis() > loaded + cacheSeconds * 1000L;
    }
}
