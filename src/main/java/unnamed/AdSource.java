package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;

/**
 * One ad network as the mediation sees it: its type name, and its SDK, which is started once
 * with the SDK parameters (or a slot's details) before the network's loaders run.
 */
public abstract class AdSource {

    private volatile boolean ready;

    /** The network's name (the platform that position configs name). */
    public abstract String getSourceType();

    /** Starts the network's SDK; the callback hears whether it started. */
    public abstract void init(Context context, AdResultSource source, InitCallback callback);

    /** Starts the network's SDK with no one to tell. */
    public void init(Context context, AdResultSource source) {
        init(context, source, null);
    }

    /** The network's type as the logs name it. */
    public String getRealSourceType() {
        return getSourceType();
    }

    /** The SDK version that the mediation was built against for this network. */
    public String getVersionName() {
        return AdVersionRegistry.getVersionInfo(getSourceType()).getTargetName();
    }

    public boolean isReady() {
        return ready;
    }

    /** The app id that the ad-config server gave for this network, or null. */
    protected String configuredAppId() {
        AdSourceIDConfig ids = AdConfigProvider.getInstance().getConfig(getSourceType());
        return ids != null ? ids.appId : null;
    }

    /** Tells the callback (if any) that the SDK is started already; false when it is not. */
    protected boolean answerIfReady(InitCallback callback) {
        if (!isReady()) {
            return false;
        }
        if (callback != null) {
            callback.onResult(true, null);
        }
        return true;
    }

    /** Marks the SDK as started. */
    public void initSucceed() {
        ready = true;
    }

    /** True when the SDK reports its start through the callback only (it is not started up front). */
    public boolean isSupportAsynCallback() {
        return false;
    }
}
