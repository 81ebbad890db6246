package unnamed;

/** One configured ad event of a page's ad position, with the priority it is ordered by. */
public class Event {
    public final int priority;

    public Event(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
