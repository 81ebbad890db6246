package unnamed;

/** The mediation's ad events, sent as analytics events through {@link EventReporter}. */
public final class EventReporter3 {

    private EventReporter3() {
    }

    /** An error record (its fields as JSON) sent as one analytics event. */
    public static void uploadBean(Object bean) {
        EventReporter.report(StringDecoder.decode(""), com.alibaba.fastjson.JSON.toJSONString(bean));
    }

    /** A bid's outcome (won or lost) and its price in cents. */
    public static void reportWithFlag(AdStatBean bean, boolean won, int priceCents) {
        EventReporter.report(StringDecoder.decode(""), bean.getStatValue() + " " + won + " " + priceCents);
    }
}
