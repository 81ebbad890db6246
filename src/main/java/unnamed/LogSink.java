package unnamed;

/** Where LogUtil's lines go. */
public interface LogSink {
    void d(Object msg);
}
