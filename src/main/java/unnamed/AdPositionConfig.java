package unnamed;

/**
 * The record of one timed load that is reported (AdReporter.printStatus): when it started
 * (offset), when it ended (expiresAt) and how it ended (count: for the product-to-position
 * mapping, 0 loaded and -1 failed).
 */
public class AdPositionConfig {

    private long offset;
    private long expiresAt;
    private int count;

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    // A reward video's show and clicks (RewardVideoAdImpl): whether its activity filter was hit
    // (pinned), whether the event was recorded (starred2), whether the page was scrolled before
    // a click or the close (selected), and the filter key it records under (legacyCode).
    private boolean pinned;
    private boolean starred2;
    private boolean selected;
    private String legacyCode;

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setStarred2(boolean starred2) {
        this.starred2 = starred2;
    }

    public boolean isStarred2() {
        return starred2;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getLegacyCode() {
        return legacyCode;
    }

    public void setLegacyCode(String legacyCode) {
        this.legacyCode = legacyCode;
    }

    // A failed position-config request of the bid strategy (AdWaterfallController.onError), sent as
    // an error record: the handler (spacing: its hash), the position, its name, the code and message
    // (count, summary2), the install's channel and the record's kind (sortOrder, note2, alias).
    private int spacing;
    private String placementId;
    private String sourceName;
    private String note2;
    private String summary2;
    private String alias;
    private String channelCode;
    private int sortOrder;

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setNote2(String note2) {
        this.note2 = note2;
    }

    public String getNote2() {
        return note2;
    }

    public void setSummary2(String summary2) {
        this.summary2 = summary2;
    }

    public String getSummary2() {
        return summary2;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
