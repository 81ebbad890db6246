package unnamed;

/** What the mediation reports about one loader's ad: where it was asked for and when the bid came. */
public class AdStatBean {

    /**
     * The bid's id and the ad's id (the position's), its price and its report values (the in-house
     * loaders' price notices).
     */
    private Double price;

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getBidId() {
        return positionId;
    }

    public String getAdId() {
        return positionId;
    }

    public Double getPrice() {
        return price;
    }

    public String getStatisticsInfo() {
        return getStatValue();
    }

    private long bidResponseTime;
    private String positionId;
    private String sourceType;

    public void setBidResponseTime(long time) {
        this.bidResponseTime = time;
    }

    public long getBidResponseTime() {
        return bidResponseTime;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /** The position key the ad was asked under, and its place in its show queue or config (AdLoaderDispatcher). */
    private String slotKey;
    private int sourceIndex;

    public void setSlotKey(String slotKey) {
        this.slotKey = slotKey;
    }

    public void setSourceIndex(int sourceIndex) {
        this.sourceIndex = sourceIndex;
    }

    /** One line for the logs. */
    public String getStatValue() {
        return sourceType + " " + positionId + " " + bidResponseTime;
    }

    private double zoom;
    private String title3;

    /** The price factor the ad is reported with (-1: taken from a cache as it was). */
    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    public double getZoom() {
        return zoom;
    }

    /** What the position's cache held when the ad left it. */
    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    public String getTitle3() {
        return title3;
    }

    private String slotId;
    private String positionName;
    private String sessionId;
    private String strategyId;

    /** The slot the ad is shown in (a preloaded ad keeps the slot it was loaded for). */
    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    /** When the show queue took the ad as loaded and when as bid (uptime clock), and when it began to wait for a bid's ad. */
    private long loadTime;
    private long bidTime;
    private long waitStartTime;

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setBidTime(long bidTime) {
        this.bidTime = bidTime;
    }

    public void setWaitStartTime(long waitStartTime) {
        this.waitStartTime = waitStartTime;
    }
}
