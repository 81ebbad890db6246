package unnamed;

public final class AdEventTracker {
    
    public static void trackImpression(VideoCallback callback) {
    }
    
    public static void trackClick(VideoCallback callback) {
    }
    
    public static void trackFailure(VideoCallback callback, int errorCode, String errorMessage) {
    }
    
    public static void trackTiming(VideoCallback callback, boolean isRequest, boolean isSuccess, long startTime, long endTime) {
    }
    
    public static void trackShow(VideoCallback callback) {
    }
    
    public static void trackClose(VideoCallback callback) {
    }
}
