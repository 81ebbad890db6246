package unnamed;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class PullRefreshInterpolator implements QMUIPullRefreshLayout.RefreshOffsetCalculator {

    @Override
    public int calculateRefreshOffset(int downY, int refreshOffset, int refreshVisibleHeight, int currentY, int touchSlop, int refreshHeight) {
        if (currentY >= refreshHeight) {
            return refreshOffset;
        } else if (currentY <= touchSlop) {
            return downY;
        } else {
            return (int) (downY + (currentY - touchSlop) * 1.0f / (refreshHeight - touchSlop) * (refreshOffset - downY));
        }
    }
}
