package unnamed;

import android.graphics.PointF;
import android.view.View;

public class ScrollTouchListener implements ScrollChecker {
    public ScrollChecker delegate;
    public PointF startPoint;
    public boolean enabled = true; //默认允许滑动

    @Override
    public boolean canScrollLeft(View v) {
        if (delegate != null) {
            return delegate.canScrollLeft(v);
        }
        return ScrollUtils.canScrollLeft(v, startPoint);
    }

    @Override
    public boolean canScrollRight(View v) {
        if (delegate != null) {
            return delegate.canScrollRight(v);
        }
        return ScrollUtils.canScrollRight(v, startPoint, enabled);
    }
}
