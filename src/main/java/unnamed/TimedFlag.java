package unnamed;

public class TimedFlag {
    public long timeoutMillis;
    public boolean enabled;
}
