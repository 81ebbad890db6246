package unnamed;

import androidx.annotation.NonNull;

/**
 * Holds an {@link AudioControl} value.
 */
public interface ValueHolder3 {

    /**
     * Returns the held value.
     */
    @NonNull
    AudioControl getValue();

    /**
     * Replaces the held value.
     */
    void setValue(@NonNull AudioControl volume);

}
