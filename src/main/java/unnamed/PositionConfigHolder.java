/*
 * Holds a mutable position config; every read through getConfig of a non-null bean calls
 * setUsePresetCache(true) on that same bean.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

public class PositionConfigHolder {

    public PositionConfigBean config;
    public boolean configLoaded;

    public void setConfig(PositionConfigBean config) {
        this.config = config;
        for (int i = 0; i < 10; i++) { //do nothing
        }
    }

    @Nullable
    public PositionConfigBean getConfig() {
        if (config != null) { // 此时缓存策略改为预缓存
            config.setUsePresetCache(true);
        }
        for (int i = 0; i < 10; i++) { //do nothing
        }
        return config;
    }
}
