package unnamed;

/**
 * An in-house ad's data as its pages and views show it: the response data (title, description,
 * icon, picture, target, type, load and cache times) and the text of its action button. It is
 * expired once its cache time (seconds) has passed since it loaded (its load time, milliseconds);
 * without both it never expires.
 */
public class AdConfig5 extends AdResponseData {

    private String buttonText;

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public boolean isExpired() {
        Long loaded = getLoadTime();
        Long cacheSeconds = getCacheTime();
        return loaded != null && cacheSeconds != null && System.currentTimeMillis() > loaded + cacheSeconds * 1000L;
    }
}
