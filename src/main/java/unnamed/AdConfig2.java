package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * The preset ad strategies that ship with the app: per ad position type, the position config to
 * use and the ad positions it covers.
 */
public class AdConfig2 {

    public List<AdPosition> positions;
    /** The preset file was found. */
    public boolean hasBytes;
    /** The preset file held strategies. */
    public boolean enabled;

    /** The preset strategy of one ad position type. */
    public static class AdPosition {
        public int type;
        public List<String> sources;
        public PositionConfigBean config;

        /** The strategy's config, as loaded (or not) for a position. */
        public PositionConfigHolder toHolder(boolean loaded) {
            PositionConfigHolder holder = new PositionConfigHolder();
            holder.setConfig(config);
            holder.configLoaded = loaded && config != null;
            return holder;
        }

        @Override
        public String toString() {
            return type + " " + sources;
        }
    }
}
