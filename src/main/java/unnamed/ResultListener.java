package unnamed;

import android.os.Bundle;

/** A caller that also hears an in-house ad's result (rewarded or not) with its arguments. */
public interface ResultListener {
    void onResult(boolean isReady, Bundle args);
}
