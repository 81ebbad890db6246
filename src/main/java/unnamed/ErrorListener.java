package unnamed;

import androidx.annotation.NonNull;

/**
 * A base interface containing exception error callback.
 */
public interface ErrorListener {
    /**
     * Callback for exception.
     *
     * @param e the exception.
     */
    void onError(@NonNull Exception e);
}
