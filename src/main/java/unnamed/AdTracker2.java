package unnamed;

import android.app.Application;

/**
 * The app's record of its reward videos: the title of the ad that is showing (trackAd) and how
 * many of them ended, played through or failed (report). One record per application.
 */
public class AdTracker2 {

    private static AdTracker2 instance;

    private String shownTitle;
    private int reports;

    public static synchronized AdTracker2 forApplication(Application application) {
        if (instance == null) {
            instance = new AdTracker2();
        }
        return instance;
    }

    /** A video ad with this title (empty when unknown) is showing. */
    public void trackAd(String title) {
        shownTitle = title;
    }

    /** The showing video ended (played through or failed). */
    public void report() {
        reports++;
        shownTitle = null;
    }

    public String getShownTitle() {
        return shownTitle;
    }

    public int getReports() {
        return reports;
    }
}
