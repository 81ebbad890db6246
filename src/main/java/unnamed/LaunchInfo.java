package unnamed;

/**
 * What the in-house network tracks about one ad shown: its request and position ids, the ad data
 * the server gave, and what the user did with it (play, completion, feed and lag counts). MeteorTrack
 * writes it into each event.
 */
public class LaunchInfo {

    public String bidRequestId;
    public String placementId;
    public int adPosType;
    public String adPosTypeName;
    public AdResponseData adResponse;
    public long playDuration;
    public long totalDuration;
    public long lagTime;
    public int feedCount;
    public int adType;
    public double renderStyle;
    public double lossEcpm;
    public String adPosId;
    public String vAdPosId;
    public int position;
    public int completeCount;

    public String getBidRequestId() {
        return bidRequestId;
    }

    public void setBidRequestId(String bidRequestId) {
        this.bidRequestId = bidRequestId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public int getAdPosType() {
        return adPosType;
    }

    public void setAdPosType(int adPosType) {
        this.adPosType = adPosType;
    }

    public String getAdPosTypeName() {
        return adPosTypeName;
    }

    public void setAdPosTypeName(String adPosTypeName) {
        this.adPosTypeName = adPosTypeName;
    }

    public AdResponseData getAdResponse() {
        return adResponse;
    }

    public void setAdResponse(AdResponseData adResponse) {
        this.adResponse = adResponse;
    }

    public long getPlayDuration() {
        return playDuration;
    }

    public void setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

    public long getLagTime() {
        return lagTime;
    }

    public void setLagTime(long lagTime) {
        this.lagTime = lagTime;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public double getRenderStyle() {
        return renderStyle;
    }

    public void setRenderStyle(double renderStyle) {
        this.renderStyle = renderStyle;
    }

    public double getLossEcpm() {
        return lossEcpm;
    }

    public void setLossEcpm(double lossEcpm) {
        this.lossEcpm = lossEcpm;
    }

    public String getAdPosId() {
        return adPosId;
    }

    public void setAdPosId(String adPosId) {
        this.adPosId = adPosId;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }


    // What AdLoader3 records about its request and the ad's showing (the members its loader sets).
    public String requestUrl;
    public String title;
    public String imageUrl;
    public Double price;
    public Long loadTime;
    public String adName;
    public AdConfig5 adInfo;
    public String slotId;
    public double volume;
    public double volumeLevel;
    public long startTime;
    public long endTime;
    public long duration;
    public int progress;
    public int width;
    public int type;
    public int source;
    /** When this tracker was made: with the place id, the key of the ad's page. */
    public final long requestTime = System.currentTimeMillis();

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setLoadTime(Long loadTime) {
        this.loadTime = loadTime;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    /** The ad the server gave: also the response data the events carry. */
    public void setAdInfo(AdConfig5 adInfo) {
        this.adInfo = adInfo;
        this.adResponse = adInfo;
        if (adInfo != null) {
            this.placementId = adInfo.getPlaceId();
        }
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void setVolumeLevel(double volumeLevel) {
        this.volumeLevel = volumeLevel;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /** The ad's place id (from the ad the server gave). */
    public String getPlaceId() {
        return placementId;
    }

    public long getRequestTime() {
        return requestTime;
    }
}
