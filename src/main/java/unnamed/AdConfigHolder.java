package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The automatic strategy's price config per network of a position (AdWaterfall
 * computeLoaderResults): for a network (its key), the price it is asked at, and the position's
 * highest and average prices and the network that gave the highest.
 */
public final class AdConfigHolder {

    private AdConfigHolder() {
    }

    /** The config of one network at its price; null where there is no price to ask at. */
    public static AdConfigItem createItem(int maxSize, String strategyId, int positionType, double ecpm, String sourceKey) {
        if (ecpm <= 0) {
            return null;
        }
        AdConfigItem item = new AdConfigItem();
        item.strategyId = strategyId;
        item.positionType = positionType;
        item.maxSize = maxSize;
        item.ecpm = ecpm;
        item.sourceKey = sourceKey;
        return item;
    }

    /** Whether the kept strategy-file answer has tables for the strategy and position type. */
    public static boolean hasStrategy(String strategyId, int positionType) {
        Report report = AdCacheManager.getAdPositionBundle();
        if (report == null || strategyId == null) {
            return false;
        }
        List<Report.Section> sections = new ArrayList<>();
        if (report.getPrimaryItems() != null) {
            sections.addAll(report.getPrimaryItems());
        }
        if (report.getSecondaryItems() != null) {
            sections.addAll(report.getSecondaryItems());
        }
        for (Report.Section section : sections) {
            if (strategyId.equals(section.getFooter()) && section.getOrder() == positionType
                    && section.getTables() != null && !section.getTables().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public static class AdConfigItem {
        public String strategyId;
        public int positionType;
        public int maxSize;
        public double ecpm;
        public double maxEcpm;
        public double avgEcpm;
        /** The network that gave the highest price. */
        public String sourceKey;
        /** The network whose price stands in where one had none. */
        public String topKey;

        /** The position-wide config: its highest and average price and the network with the highest. */
        public static AdConfigItem of(String strategyId, double maxEcpm, double avgEcpm, String maxKey) {
            AdConfigItem item = new AdConfigItem();
            item.strategyId = strategyId;
            item.ecpm = maxEcpm;
            item.maxEcpm = maxEcpm;
            item.avgEcpm = avgEcpm;
            item.sourceKey = maxKey;
            return item;
        }

        public String getName() {
            return strategyId + " " + sourceKey + " " + ecpm;
        }
    }
}
