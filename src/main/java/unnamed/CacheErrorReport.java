package unnamed;

/** A failure of the strategy-table store: what was read and which step failed, sent as an event. */
public class CacheErrorReport {
    public String value;
    public String type;
}
