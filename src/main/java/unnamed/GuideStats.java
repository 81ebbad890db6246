package unnamed;

/**
 * What the permission guide records: named events go to {@link EventTracker3} (which drops
 * unnamed ones); the closed guide's text, whether the overlay guide was closed, and the counts of
 * list resumes and guide results are kept here until reset().
 */
public class GuideStats {

    public static CharSequence closedGuide;
    public static boolean overlayClosed;
    public static int resumes;
    public static int results;

    public static void recordEvent(String event) {
        EventTracker3.sendEvent(event, null);
    }

    public static void reportEvent(String event) {
        recordEvent(event);
    }

    public static void recordTip(String event) {
        recordEvent(event);
    }

    public static void reportGuideClosed(CharSequence guide) {
        closedGuide = guide;
    }

    /** The Vivo guide's form; the flag is not kept. */
    public static void recordGuideClosed(CharSequence guide, boolean vivo) {
        closedGuide = guide;
    }

    public static void setOverlayClosed(boolean closed) {
        overlayClosed = closed;
    }

    public static void recordResume() {
        resumes++;
    }

    public static void recordGuideResult() {
        results++;
    }

    public static void reset() {
        closedGuide = null;
        overlayClosed = false;
        resumes = 0;
        results = 0;
    }
}
