package unnamed;

public class TaskInfo {
  public static final String ENCODED_KEY_A = StringDecoder.decode("");
  public static final String ENCODED_KEY_B = StringDecoder.decode("");
  public static final String ENCODED_KEY_C = StringDecoder.decode("");

  public final String url;
  public AdLoadManager2 callback;
  public double speed;

  public TaskInfo(String url) {
    this.url = url;
  }
}
