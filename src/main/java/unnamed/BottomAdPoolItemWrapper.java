package unnamed;

import com.cyridor.yun.major.adcore.ad.data.BottomAdPoolConfig;

/**
 * 底部广告池子对象
 */
public class BottomAdPoolItemWrapper {
    public final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public BottomAdPoolItemWrapper(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        return item;
    }
}
