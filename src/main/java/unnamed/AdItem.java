package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdItem {
    public AdLoader loader;

    public int index;
    public Report.Cell suffix;
    public PositionConfigBean.PositionConfigItem positionItem;
    public AdConfigHolder.AdConfigItem policy;
    public final AtomicBoolean loaded = new AtomicBoolean(false);
}
