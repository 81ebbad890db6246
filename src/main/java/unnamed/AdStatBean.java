package unnamed;

/** What the mediation reports about one loader's ad: where it was asked for and when the bid came. */
public class AdStatBean {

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
