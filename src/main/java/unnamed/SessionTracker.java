package unnamed;

/** The ad session and request ids that the last reported pair named. */
public class SessionTracker {

    private static final SessionTracker INSTANCE = new SessionTracker();

    private volatile String sessionId;
    private volatile String requestId;

    public static SessionTracker getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
