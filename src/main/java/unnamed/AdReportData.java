package unnamed;

/**
 * What a handler reports about an ad it took from a cache (AdPreloader.fillFromCache): the
 * network's code id and name, the request it was loaded for, its report line and extras.
 */
public class AdReportData {
    private String positionId;
    private String sourceType;
    private String requestId;
    private String statValue;
    private org.json.JSONObject extra;

    public String getPositionId() { return positionId; }
    public void setPositionId(String positionId) { this.positionId = positionId; }
    public String getSourceType() { return sourceType; }
    public void setSourceType(String sourceType) { this.sourceType = sourceType; }
    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getStatValue() { return statValue; }
    public void setStatValue(String statValue) { this.statValue = statValue; }
    public org.json.JSONObject getExtra() { return extra; }
    public void setExtra(org.json.JSONObject extra) { this.extra = extra; }
}
