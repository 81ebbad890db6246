/*
 * Contract for building an ad view in a container, then showing and refreshing it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface AdDelegate2 {
    View createView(Context ctx, ViewGroup container);
    void setFullScreen();
    void showAd();
    void refresh();
}
