package unnamed;

import android.content.Context;

import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A request for one ad position's config: the position, who asks, where the answer goes, and the
 * optional request fields (bid prices, strategy type) that the ad-config server reads.
 */
public class PositionConfigRequest {

    private final Context context;
    private final XYAdHandler adHandler;
    private final String positionId;
    private final String sessionId = UUID.randomUUID().toString();
    private final PositionConfigCallback callback;
    private final Map<String, Double> maxBidEcpmMap;
    /** What the bid strategy's request carries besides (AdWaterfallController.dispatchRequest). */
    private final int type;
    private final int offset;
    private final int threshold;
    private final int count;

    private PositionConfigRequest(Builder builder) {
        this.context = builder.context;
        this.adHandler = builder.adHandler;
        this.positionId = builder.placementId;
        this.callback = builder.callback;
        this.maxBidEcpmMap = builder.extras;
        this.type = builder.type;
        this.offset = builder.offset;
        this.threshold = builder.threshold;
        this.count = builder.count;
    }

    public int getType() {
        return type;
    }

    public int getOffset() {
        return offset;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getCount() {
        return count;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Context getContext() {
        return context;
    }

    public XYAdHandler getAdHandler() {
        return adHandler;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public PositionConfigCallback getCallback() {
        return callback;
    }

    /** The highest bid prices seen per network, for the server's bidding. */
    public Map<String, Double> getMaxBidEcpmMap() {
        return maxBidEcpmMap;
    }

    /** Ask the server even where a preset config for the position is at hand. */
    public boolean isForceRefresh() {
        return false;
    }

    /** Use no local cache when the server cannot be reached. */
    public boolean isLocalOnly() {
        return false;
    }

    public String getProdId() {
        return null;
    }

    public List<PositionConfigRequest> getMultiBidConfigs() {
        return null;
    }

    public int getRealTimeBidType() {
        return 0;
    }

    public int getStgType() {
        return 0;
    }

    public Double getCachePrice() {
        return null;
    }

    public int getFirstAdType() {
        return 0;
    }

    public static final class Builder {
        private Context context;
        private XYAdHandler adHandler;
        private String placementId;
        private PositionConfigCallback callback;
        private Map<String, Double> extras;
        private int type;
        private int offset;
        private int threshold;
        private int count;

        public Builder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder withAdHandler(XYAdHandler adHandler) {
            this.adHandler = adHandler;
            return this;
        }

        /** The ad position's id. */
        public Builder withPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        /** The position's type (the bid strategy's request). */
        public Builder withType(int type) {
            this.type = type;
            return this;
        }

        /** The handler's offset and threshold (the bid strategy's request). */
        public Builder withOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder withThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        /** How many configs are asked for. */
        public Builder withCount(int count) {
            this.count = count;
            return this;
        }

        public Builder withExtras(Map<String, Double> extras) {
            this.extras = extras;
            return this;
        }

        public Builder withCallback(PositionConfigCallback callback) {
            this.callback = callback;
            return this;
        }

        public PositionConfigRequest build() {
            return new PositionConfigRequest(this);
        }
    }
}
