package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

public class PositionAdLoader2 extends BaseAdWrapper {

    public PositionConfigBean positionConfig;
    public String             positionId;

    public PositionAdLoader2(AdHostContext hostContext, XYAdHandler xyAdHandler, PositionConfigBean positionConfig, String positionId) {
        super(hostContext, xyAdHandler, 2);
        this.positionConfig = positionConfig;
        this.positionId = positionId;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onLoad() {
        if (handler != null) {
            postAdLoad();
        }
    }

    public final void postAdLoad() {
        ThreadUtils.execute(() -> requestAd(), true);
    }

    private void requestAd() {
        handler.setConfig(positionConfig);
        new XYAdHandler.Loader(handler).load();
    }

    @Override
    public String getPositionId() {
        return positionId;
    }

    @Override
    public void onAdLoaded2(AdLoader adLoader) {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
