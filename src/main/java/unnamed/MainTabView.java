package unnamed;

import com.calvevan.major.module.main.bean.MainTabBean;

import java.util.List;

public interface MainTabView {

    void showTabs(List<MainTabBean> mainTabs, boolean isShow);

    void setCurrentTab(int index);

    void resetTabs();

    void setTabVisible(boolean visible);
}
