package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(
        path = "/toolstatistics/statistics"
)
public class StatisticsProvider implements RequestService {
    public StatisticsProvider() {
    }

    @Override
    public String getScheme() {
        boolean hasOld = (Boolean) PairStore.getDistinctIdRule(AppInitializer.getInstance()
                .getProductId()).getFirst();
        String ruleMessage = "\u5f53\u524d\u4ea7\u54c1id="
                + AppInitializer.getInstance().getProductId()
                + ",\u662f\u5426\u6709\u65e7DistinctId\u89c4\u5219=" + hasOld
                + "\uff0c\u89c4\u5219\u524d\u7f00\u662f="
                + (String) PairStore.getDistinctIdRule(AppInitializer.getInstance()
                .getProductId()).getSecond();
        if (hasOld) {
            return (String) PairStore.getDistinctIdRule(AppInitializer.getInstance()
                    .getProductId()).getSecond();
        }
        String defaultMessage = "\u5f53\u524d\u4ea7\u54c1id="
                + AppInitializer.getInstance().getProductId()
                + "\u6ca1\u6709\u65e7\u7684DistinctId\u89c4\u5219\uff0c\u4f7f\u7528\u9ed8\u8ba4\u7684\u524d\u7f00="
                + AppInitializer.getInstance().getProductId() + "-";
        return AppInitializer.getInstance().getProductId() + "-";
    }

    @Override
    public String getHost() {
        return AppInitializer.getInstance().getHost();
    }

    @Override
    public String getPath() {
        return AppInitializer.getInstance().getPath();
    }

    @Override
    public String getQuery() {
        return AppInitializer.getInstance().getQuery();
    }

    @Override
    public String getFragment() {
        return AppInitializer.getInstance().getFragment();
    }

    @Override
    public String getRegion() {
        return AppInitializer.getInstance().getRegion();
    }

    @Override
    public String getVersion() {
        return AppInitializer.getInstance().getVersion();
    }

    @Override
    public void init(Context context) {
    }
}
