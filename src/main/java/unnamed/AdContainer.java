package unnamed;

import java.util.List;

/**
 * The activation server's answer as ConfigParser reads it (fillConfig) and ActivationManager hands
 * it to its listeners: the install's channel, whether it succeeded, its status and whether the
 * install is new, the timed flag, the other values the parser reads, and the answer's code
 * (200 for an answer, -1 without network, -2 offline, 500 after a failed retry, set by the caller).
 */
public class AdContainer extends ReportParams {

    public String channel;
    public boolean success;
    public int status;
    public int level;
    public TimedFlag timedFlag;
    public boolean isNew;
    public String tag;
    public boolean debug;
    public List<String> ids;
    public Long timestamp;

    /** The answer's code, set by the caller (not read from the answer). */
    public int code;
    /** What AttributionCache stores for this answer. */
    public String cacheData;

    /** An answer that did not come (no network, offline, a failed request). */
    public boolean hasError() {
        return code != 200;
    }
}
