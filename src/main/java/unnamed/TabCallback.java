package unnamed;

import com.calvevan.major.module.main.bean.MainTabBean;

import java.util.List;

/** What the main-tab manager tells its page: the tabs, the new-user guide, the float window. */
public interface TabCallback {

    void onTabsReady(List<MainTabBean> tabs, boolean fromCache);

    void showGuide();

    void setFloatWindowShown(boolean shown);

    void onFloatWindowTimes(int times);
}
