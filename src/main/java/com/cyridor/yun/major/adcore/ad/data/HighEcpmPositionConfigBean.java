package com.cyridor.yun.major.adcore.ad.data;

import java.util.List;

/**
 * The high-eCPM ad pools that the ad-config server sets up: the pools to fill, the bottom pools,
 * and those to use when loading fails; each pool is a position config of its own.
 */
public class HighEcpmPositionConfigBean {

    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;
    public List<SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<ErrorPositionConfigItem> errorBottomAdPoolConfigs;

    /** A pool to fill. */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
    }

    /** A pool to use when loading fails. */
    public static class ErrorPositionConfigItem extends BottomAdPoolConfig.ErrorPositionConfigItem {
    }

    /** A bottom pool. */
    public static class SuccessPositionConfigItem extends BottomAdPoolConfig.SuccessPositionConfigItem {
    }
}
