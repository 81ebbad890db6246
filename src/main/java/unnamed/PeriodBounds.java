package unnamed;

/**
 * Holds a start and an end value.
 */
public abstract class PeriodBounds {
    public long start;
    public long end;
}
