package unnamed;

public class TimestampHolder {
    public static long timestamp;

    public static long getTimestamp() {
        return timestamp;
    }

}
