package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad events configured per page and position (AppInitializer2.getConfig()), which
 * AdLoader4.getSortedItems filters by priority in debug mode.
 */
public class AdEventConfig {

    private final Map<String, List<Event>> events = new HashMap<>();

    public List<Event> getEvents(String page, int position) {
        List<Event> list = events.get(page + "#" + position);
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    public void putEvents(String page, int position, List<Event> list) {
        events.put(page + "#" + position, new ArrayList<>(list));
    }
}
