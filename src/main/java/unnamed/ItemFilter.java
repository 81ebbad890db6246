package unnamed;

import android.graphics.Rect;

/**
 * An interface that can be used to implement custom filters for selection
 */
public interface ItemFilter {
    /**
     * This will be called with the item you want to filter
     *
     * @param item the item you want to accept/deny
     * @return true if the item passes the filter, false if it doesn't
     */
    boolean accept(Object item);

    /**
     * This will be called with the rectangle of the item you want to filter
     *
     * @param rect the rectangle you want to accept/deny
     * @return true if the rectangle passes the filter, false if it doesn't
     */
    boolean acceptBounds(Rect rect);
}
