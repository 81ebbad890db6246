package unnamed;

/** The time that requests carry: the device's clock set off by the last known difference to the servers' clock. */
public final class TimeStampStore {

    private static volatile long offsetMillis;

    private TimeStampStore() {
    }

    public static long getTimestamp() {
        return System.currentTimeMillis() + offsetMillis;
    }

    /** Takes the servers' time, so that later timestamps follow it. */
    public static void setServerTime(long serverMillis) {
        offsetMillis = serverMillis - System.currentTimeMillis();
    }
}
