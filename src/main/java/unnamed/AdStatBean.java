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

    /** One line for the logs. */
    public String getStatValue() {
        return sourceType + " " + positionId + " " + bidResponseTime;
    }
}
