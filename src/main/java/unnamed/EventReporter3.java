package unnamed;

/**
 * The mediation's ad events, sent as analytics events through {@link EventReporter}; the in-house
 * network's events (createReporter) go to SensorsData with their properties.
 */
public final class EventReporter3 {

    private static final String SESSION_ID = java.util.UUID.randomUUID().toString();

    private EventReporter3() {
    }

    /** The id of this run's ad session (bid requests carry it). */
    public static String getSessionId() {
        return SESSION_ID;
    }

    /** An error record (its fields as JSON) sent as one analytics event. */
    public static void uploadBean(Object bean) {
        EventReporter.report(StringDecoder.decode(""), com.alibaba.fastjson.JSON.toJSONString(bean));
    }

    public static EventReporter3 createReporter() {
        return new EventReporter3();
    }

    /** Tracks the event with its properties; a refusal by the SDK (e.g. of a bad name) is logged, not thrown. */
    public void reportEventWithHandling(String eventName, org.json.JSONObject properties) {
        try {
            com.sensorsdata.analytics.android.sdk.SensorsDataAPI.sharedInstance().track(eventName, properties);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /** Reports why the strategy builder passed a configured ad over (AdLoaderDispatcher's name of reportEvent). */
    public static void reportFilterReason(AdStatBean bean, int reason) {
        reportEvent(bean, reason);
    }

    /** Reports a configured ad that got no loader, or none fit for the position (the code says why: 501, 502, 508). */
    public static void reportLoadFailure(AdStatBean bean, int code, String message) {
        EventReporter.report(code, (bean != null ? bean.getStatValue() : null) + " " + message);
    }

    /** A bid's outcome (won or lost) and its price in cents. */
    public static void reportWithFlag(AdStatBean bean, boolean won, int priceCents) {
        EventReporter.report(StringDecoder.decode(""), bean.getStatValue() + " " + won + " " + priceCents);
    }

    /** Reports why an ad was passed over (the show controller's name). */
    public static void reportEvent(AdStatBean bean, int reason) {
        EventReporter.reportEvent(bean, reason);
    }

    /** A show-queue record of the ad (its bid and load times taken): the code and a note. */
    public static void report(AdStatBean bean, int code, String note) {
        EventReporter.report(code, (bean != null ? bean.getStatValue() : null) + StringDecoder.decode("") + note);
    }
}
