package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.List;

public abstract class BaseAdWrapper implements AdLifecycle {
    public XYAdHandler mHandler;
    public int mType;
    public AdEventListener3 mCall;
    public AdCallbackHolder mCallback;
    public LoadState state;
    public boolean mPaused;
    public AdHostContext mContainer;
    public AdLoader mAdvert;
    public List<AdEventListener3> mRetainedAdLoaders;
    public boolean mDestroyed;

    public BaseAdWrapper(AdHostContext host, XYAdHandler handler, int type) {
        this.mContainer = host;
        this.mType = type;
        this.mHandler = handler;
        this.state = new LoadState(0);
    }

    @Override
    public void destroy() {
        mCall = null;
        mCallback = null;
        mHandler = null;
        if (null != mContainer) {
            mContainer.detach(this);
        }
        this.state = new LoadState(-1);
        mDestroyed = true;
    }

    /**
     * Find next level.
     */
    public final AdWaterfall getNextNode(AdWaterfall node) {
        if (node instanceof AdQueueManager) {
            return ((AdQueueManager) node).getProvider();
        } else {
            return node.getParent();
        }
    }

    @Override
    public String getPlacementId() {
        if (null != this.mHandler) {
            return this.mHandler.getPositionId();
        }
        return "";
    }

    public AdCallbackHolder createRequest(AdEventListener3 call, List<AdEventListener3> callAdapters) {
        this.mCall = call;
        this.mRetainedAdLoaders = callAdapters;

        final String tag = StringDecoder.decode("");
        String info = StringDecoder.decode("")
                + this.getPlacementId()
                + StringDecoder.decode("");

        this.mCallback = new AdLoadCallback(call, callAdapters) {
            @Override
            public void onAdFailed(String reason) {
                final String tag = StringDecoder.decode("");
                String info = StringDecoder.decode("")
                        + BaseAdWrapper.this.getPlacementId()
                        + StringDecoder.decode("")
                        + reason;

                BaseAdWrapper.this.state = new LoadState(2);
                BaseAdWrapper.this.state.setMessage(reason);
                if (!BaseAdWrapper.this.mDestroyed) {
                    BaseAdWrapper.this.mContainer.onWrapperFailed(BaseAdWrapper.this);
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }

            /**
             * Loading succeeded.
             */
            @Override
            public void onAdLoaded() {
                final String tag = StringDecoder.decode("");
                String info = StringDecoder.decode("")
                        + BaseAdWrapper.this.getPlacementId()
                        + StringDecoder.decode("");

                BaseAdWrapper.this.state = new LoadState(1);
                if (!BaseAdWrapper.this.mDestroyed) {
                    if (null != BaseAdWrapper.this.mHandler) {
                        BaseAdWrapper.this.state.setSource(mHandler.getSource());
                    }
                    BaseAdWrapper.this.mContainer.onWrapperLoaded(BaseAdWrapper.this);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }
        };

        return this.mCallback;
    }

    @Override
    public LoadState getState() {
        return this.state;
    }


    @Override
    public void startRequest(AdCallbackHolder adCallbackHolder) {
        if (canStart()) {
            final String tag = StringDecoder.decode("");
            String info = StringDecoder.decode(isRewardVideo() ? "" : "")
                    + StringDecoder.decode("")
                    + this.getPlacementId()
                    + StringDecoder.decode("");

            AdDisposer adDisposer = (AdDisposer) mHandler.getAdDisposer();
            AdEventListener3 call = adDisposer.getListener();
            List<AdEventListener3> callAdapters = adDisposer.getCandidates();
            if (call instanceof AdLoadCallback) {
                AdLoadCallback callback = (AdLoadCallback) call;
                call = callback.getListener();
                callAdapters = callback.getCandidates();
            }
            //Detach the existing Call, and attach it to the Call created by the Wrapper.
            adDisposer.setCallback(null);
            adDisposer.setRequest(createRequest(call, callAdapters));
        }
    }

    @Override
    public void attachLoader(AdLoader adLoader) {
        mContainer.dispatch(3, adLoader, null);

    }

    @Override
    public boolean isRewardVideo() {
        return mType == 1;
    }

    @Override
    public void onProgress(int adType, double percent) {

    }

    public boolean isPaused() {
        return mPaused;
    }

    @Override
    public void cacheLoader(AdLoader adLoader) {
        final String tag = StringDecoder.decode("");
        String info = StringDecoder.decode("")
                + this.getPlacementId()
                + StringDecoder.decode("")
                + StringDecoder.decode((adLoader.getAdInfo() == null
                || adLoader.getAdInfo().getConfig() == null
                || !adLoader.getAdInfo().getConfig().isEnabled()) ? "" : "")
                + StringDecoder.decode("")
                + adLoader.getAdSourceId()
                + StringDecoder.decode("")
                + adLoader.getAdSourceType()
                + StringDecoder.decode("")
                + adLoader.getEcpm();
        AdWaterfall node = this.mHandler != null ? this.mHandler.getWaterfallNode() : null;
        if (null == node) {
            if (this.mAdvert == null || this.mAdvert.getEcpm() < adLoader.getEcpm()) {
                this.mAdvert = adLoader;
            }
        } else {
            while (null != node) {
                node.recordBestPrice(adLoader);
                node = this.getNextNode(node);
            }
        }
    }


    @Override
    public void setPaused(boolean isPaused) {
        this.mPaused = isPaused;
    }

}
