package unnamed;

import android.view.View;

public interface ScrollChecker {
    boolean onViewClick(View view);

    boolean onViewLongClick(View view);
}
