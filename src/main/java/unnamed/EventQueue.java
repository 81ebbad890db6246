/*
 * Keeps two process-wide buffers, one of log lines and one of CacheItem objects, each guarded by
 * its own lock; producers append, and a consumer empties pendingItems in one locked step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public class EventQueue {

    public static final LinkedList<CacheItem> pendingItems = new LinkedList<>();
    public static final LinkedList<String> logLines = new LinkedList<>();

    public static void appendLogs(String[] lines) {
        synchronized (logLines) {
            if (logLines.size() > 300) {
                logLines.poll();
            }
            logLines.addAll(Arrays.asList(lines));
        }
    }

    /**
     * The copy and the clear share one lock, so a concurrently added item lands in either this
     * batch or the next, never lost; the moved count is returned.
     */
    public static int drainItems(ArrayList<CacheItem> target) {
        synchronized (pendingItems) {
            int size = pendingItems.size();
            target.addAll(pendingItems);
            pendingItems.clear();
            return size;
        }
    }
    public static void addItem(CacheItem item) {
        synchronized (pendingItems) {
            if (pendingItems.size() > 300) {
                pendingItems.poll();
            }
            pendingItems.add(item);
        }
    }

}
