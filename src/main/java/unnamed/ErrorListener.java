package unnamed;

import androidx.annotation.RecentlyNonNull;

/**
 * A base interface containing exception error callback.
 */
public interface ErrorListener {
    /**
     * Callback for exception.
     *
     * @param e the exception.
     */
    void onError(@RecentlyNonNull Exception e);
}
