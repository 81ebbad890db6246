package unnamed;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

/**
 * A check of ad positions against the ad-error page (AdPlatformFilter): a position that does not
 * pass is filtered out of a load. As an error it carries a code and a label, which a check that
 * reports no error leaves at 0 and null.
 */
public interface AdErrorInfo {

    boolean isPositionAllowed(PositionConfigBean.PositionConfigItem item);

    /** True for a position that does not pass the check. */
    default boolean isFiltered(PositionConfigBean.PositionConfigItem item) {
        return !isPositionAllowed(item);
    }

    default int getCode() {
        return 0;
    }

    default String getLabel() {
        return null;
    }
}
