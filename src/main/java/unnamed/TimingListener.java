package unnamed;

public interface TimingListener {

    void start(long time);

    void end(long time);

    void reset();

    void recordElapsed(long time);

}
