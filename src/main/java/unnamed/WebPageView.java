package unnamed;

import android.app.Activity;

public interface WebPageView {
    Activity getActivity();

    void setToolbarVisible(boolean visible);

    void setActionButtons(String actions);

    void setSwipeEnabled(boolean enabled);

    void setRefreshing(boolean refreshing);

    void reload();

    void close();

    void setShowProgress(boolean isShowProgress);
}
