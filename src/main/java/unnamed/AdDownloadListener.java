package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/** Hears the download of an app that a CSJ ad advertises, for the loader that showed the ad. */
public class AdDownloadListener implements TTAppDownloadListener {

    public final AdLoader loader;
    /** The last download state heard (idle, active, paused, failed, finished, installed). */
    public String state = "idle";

    public AdDownloadListener(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onIdle() {
        state = "idle";
    }

    @Override
    public void onDownloadActive(long total, long current, String fileName, String appName) {
        state = "active";
    }

    @Override
    public void onDownloadPaused(long total, long current, String fileName, String appName) {
        state = "paused";
    }

    @Override
    public void onDownloadFailed(long total, long current, String fileName, String appName) {
        state = "failed";
    }

    @Override
    public void onDownloadFinished(long total, String fileName, String appName) {
        state = "finished";
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        state = "installed";
    }
}
