package unnamed;

import android.app.Activity;

public interface ActivityLauncher<T> {
    void launch(Activity activity, JsonCallback<T> jsonCallback);
}
