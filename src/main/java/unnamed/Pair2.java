package unnamed;

public final class Pair2 {
    public final AnalyticsManager first;
    public final Object second;

    public Pair2(
            AnalyticsManager first,
            Object second) {
        this.first = first;
        this.second = second;
    }
}
