package unnamed;

/**
 * 上报回调
 */
public interface ReportCallback {
  void onComplete();

  void onError(int code, String msg);
}
