package com.cyridor.yun.major.adcore.ad.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom ad pools of the high-eCPM config (HighEcpmPositionConfigBean's bottomAdPoolConfigs
 * and errorBottomAdPoolConfigs): the pools kept filled, each with the least number of loaded ads
 * it keeps, and the pools the server could not set up, each with its error.
 */
public class BottomAdPoolConfig {

    public final List<SuccessPositionConfigItem> poolConfigs;
    public final List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig(List<? extends SuccessPositionConfigItem> poolConfigs,
                              List<? extends ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs != null ? new ArrayList<>(poolConfigs) : null;
        this.errorPoolConfigs = errorPoolConfigs != null ? new ArrayList<>(errorPoolConfigs) : null;
    }

    /** One pool: a position config of its own. */
    public static class BottomAdPoolConfigItem extends HighEcpmPositionConfigBean.HighEcpmPositionConfigItem {
    }

    /** A pool kept filled with at least minCacheAdCount loaded ads. */
    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        public int minCacheAdCount;
    }

    /** A pool the server could not set up, and why. */
    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        public String errorMsg;
    }
}
