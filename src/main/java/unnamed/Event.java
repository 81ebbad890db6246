package unnamed;

/** One configured ad event of a page's ad position, with the priority it is ordered by. */
public class Event {
    public final int priority;

    /** For a high-eCPM pool's event: the ad that loaded, and the pool's position type. */
    public AdData4 adData;
    public int positionType;

    public Event(int priority) {
        this.priority = priority;
    }

    /** A high-eCPM pool's event (type 2: its ad loaded), ordered by its type. */
    public Event(AdData4 adData, int type, int positionType) {
        this(type);
        this.adData = adData;
        this.positionType = positionType;
    }

    public int getPriority() {
        return priority;
    }
}
