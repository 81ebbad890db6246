package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blizzard.tool.network.response.IResponse;
import com.calvevan.major.business.ab.floatwindow.FloatWindowABBean;
import com.calvevan.major.business.net.bean.guide.GuideRewardInfo;
import com.calvevan.major.business.web.fake.NewFakeFragment;
import com.calvevan.major.module.dialog.guide.GuideRewardUtils;
import com.calvevan.major.module.fragment.EmptyFragment;
import com.calvevan.major.module.main.bean.MainTabBean;
import com.calvevan.major.module.mine.MineFrag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainTabManager implements Destroyable {

    public final ConfigStore cacheStore;
    @Nullable
    public Context context;
    @Nullable
    public TabCallback callback;
    public volatile boolean guideChecked;
    public boolean hasTabData;
    public boolean finished;
    public int currentIndex = -1;
    public boolean active = true;
    public int mainTabIndex = -1;
    public int defaultTabIndex = 0;

    public MainTabManager(Context context, TabCallback callback) {
        this.context = context;
        this.cacheStore = new ConfigStore(context.getApplicationContext());
        this.callback = callback;
        this.finished = false;
    }

    @Override
    public void destroy() {
        finished = true;
    }

    public void setTabMode(int mainTabIndex) {
        PopupManager.isMainTab = mainTabIndex == this.mainTabIndex;
        PopupManager.isDefaultTab = mainTabIndex == this.defaultTabIndex;
    }

    public int getMainTabIndex() {
        return mainTabIndex;
    }

    public void requestGuideReward() {
        String guideLog = StringDecoder.decode("") + DeviceInfo3.isLoggedIn() + StringDecoder.decode("") + DeviceInfo3.isBlocked();
        if (DeviceInfo3.isLoggedIn() || DeviceInfo3.isBlocked() || GuideRewardUtils.isFinishGuide()) {
            return;
        }
        StringDecoder.decode("");
        callback.showGuide();
        MainApi.fetchGuideReward(new IResponse<GuideRewardInfo>() {
            @Override
            public void onSuccess(GuideRewardInfo data) {
            }
            @Override
            public void onFailure(String errorMessage, String errorCode) {
            }
        });
    }

    public final void loadTabs(final boolean showGuide, final boolean isCache) {
        MainApi.fetchTabs(new IResponse<List<MainTabBean>>() {
            @Override
            public void onSuccess(List<MainTabBean> tabs) {
                if (tabs != null && cacheStore != null) {
                    cacheStore.setValue(JSON.toJSONString(tabs));
                }
                if (isCache) {
                    dispatchCachedTabs(tabs);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                scheduleCacheLoad();
                if (showGuide) {
                    showGuideDialog();
                }
            }
        });
    }

    public final void showGuideDialog() {
        String url = StringDecoder.decode("");
        WebNavigator.openUrl(context, url);
    }

    public final void scheduleCacheLoad() {
        ThreadHelper.runAsync(MainTabManager.this::loadCachedTabs);
    }

    private void loadCachedTabs() {
        if (cacheStore == null) {
            return;
        }
        String value = cacheStore.getValue();
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            List<MainTabBean> tabs = JSON.parseArray(value, MainTabBean.class);
            hasTabData = tabs != null && tabs.size() > 0;
            dispatchCachedTabs(tabs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void tryShowFloatWindow() {
        if (context == null) {
            return;
        }
        boolean loggedIn = DeviceInfo3.isLoggedIn();
        boolean blocked = DeviceInfo3.isBlocked();
        if (loggedIn || blocked) {
            return;
        }
        FloatWindowManager manager = FloatWindowManager.getInstance();
        manager.init(context);
        manager.request(config -> scheduleFloatWindow(manager, config));
    }

    private void checkFloatWindowState(FloatWindowManager manager, FloatWindowABBean config, String tabState) {
        if (!manager.isPrimaryGroup(config)) {
            return;
        }
        boolean shown = !tabState.equals(StringDecoder.decode(""));
        callback.setFloatWindowShown(shown);
    }

    public void applyFloatWindowData(String tabState) {
        if (callback == null) {
            return;
        }
        if (context == null) {
            return;
        }
        boolean loggedIn = DeviceInfo3.isLoggedIn();
        boolean blocked = DeviceInfo3.isBlocked();
        if (loggedIn || blocked) {
            return;
        }
        FloatWindowManager manager = FloatWindowManager.getInstance();
        manager.request(config -> updateTabState(manager, tabState, config));
    }

    private void scheduleFloatWindow(FloatWindowManager manager, FloatWindowABBean config) {
        if (callback == null) {
            return;
        }
        if (manager.isSecondaryGroup(config)) {
            return;
        }
        ThreadHelper.post(() -> showFloatWindow(manager, config));
    }

    private void updateTabState(FloatWindowManager manager, String tabState, FloatWindowABBean config) {
        if (manager.isSecondaryGroup(config)) {
            return;
        }
        ThreadHelper.post(() -> checkFloatWindowState(manager, config, tabState));
    }

    private void showFloatWindow(FloatWindowManager manager, FloatWindowABBean config) {
        if (manager.isPrimaryGroup(config)) {
            int times = config.getTimes();
            callback.onFloatWindowTimes(times);
        } else {
            callback.setFloatWindowShown(false);
        }
    }

    public boolean onTabAction(Context context, int tabType) {
        if (tabType != 6) {
            return false;
        }
        onContextReady(context);
        return true;
    }

    public final void onContextReady(@Nullable Context context) {

    }

    public boolean openStyleTab(@NonNull com.calvevan.major.module.main.bean.MainTabBean tab, Context context) {
        if (tab == null) {
            return false;
        }
        if (tab.getType() != 4) {
            return false;
        }
        try {
            String style = tab.getStyle();
            AppInitializer2.openWebView(context, style);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isSpecialTab(int type) {
        return type == 5 || type == 6;
    }

    public void loadTabsWithFlag(boolean guideFlag) {
        loadTabs(guideFlag, true);
    }

    public void ensureTabsLoaded() {
        if (context == null) {
            return;
        }
        if (guideChecked) {
            return;
        }
        guideChecked = true;
        loadTabsWithFlag(false);
        tryShowFloatWindow();
    }

    public final void dispatchCachedTabs(List<MainTabBean> tabs) {
        if (!finished) {
            ThreadHelper.post(() -> notifyTabs(tabs));
        }
    }

    private void notifyTabs(List<com.calvevan.major.module.main.bean.MainTabBean> tabs) {
        if (finished) {
            return;
        }
        callback.onTabsReady(tabs, hasTabData);
    }

    @Nullable
    public ArrayList<Fragment> createTabFragments(@Nullable List<com.calvevan.major.module.main.bean.MainTabBean> tabs) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (tabs == null) {
            return null;
        }
        Collections.sort(tabs, (tab1, tab2) -> {
            if (tab1 != null && tab2 != null && tab1.getIndex() > tab2.getIndex()) {
                return 1;
            }
            return -1;
        });
        for (int i = 0; i < tabs.size(); i++) {
            com.calvevan.major.module.main.bean.MainTabBean bean = tabs.get(i);
            int type = bean.getType();
            Fragment fragment = null;
            if (type == 1) {
                int tabId = bean.getId();
                if (tabId == 3 || tabId == 119) {
                    fragment = new MineFrag();
                    currentIndex = fragments.size();
                } else if (tabId == 228) {
                    fragment = ChannelProvider.getInstance().createSpecialFragment();
                } else if (tabId == 229 || tabId == 231) {
                    fragment = ChannelProvider.getInstance().createSecondaryFragment();
                } else if (tabId == 232) {
                    fragment = ChannelProvider.getInstance().createTertiaryFragment();
                }
            } else if (type == 2) {
                String url = bean.getUrl();
                if (TextUtils.isEmpty(url)) {
                    fragment = new NewFakeFragment();
                    NewFakeFragment fakeFragment = (NewFakeFragment) fragment;
                    fakeFragment.setUrl(bean.getUrl());
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = (Fragment) ARouter.getInstance().build(StringDecoder.decode("")).navigation();
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = (Fragment) ARouter.getInstance().build(StringDecoder.decode("")).navigation();
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = RouterNavigator.getFragment(StringDecoder.decode(""));
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = RouterNavigator.getFragment(StringDecoder.decode(""));
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = RouterNavigator.getFragment(StringDecoder.decode(""));
                } else if (url.contains(StringDecoder.decode(""))) {
                    fragment = RouterNavigator.getFragment(StringDecoder.decode(""));
                } else if (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode(""))) {
                    try {
                        fragment = (Fragment) ARouter.getInstance().build(Uri.parse(url)).navigation();
                    } catch (Exception e) {
                        fragment = null;
                    }
                } else if (StringDecoder.decode("").equals(url)) {
                    fragment = RouterNavigator.getFragment(StringDecoder.decode(""));
                } else {
                    fragment = new NewFakeFragment();
                    NewFakeFragment fakeFragment = (NewFakeFragment) fragment;
                    fakeFragment.setUrl(bean.getUrl());
                }
            } else if (type == 4) {
                fragment = new EmptyFragment();
            }
            if (fragment != null) {
                Bundle args = fragment.getArguments();
                if (args == null) {
                    args = new Bundle();
                }
                args.putInt(StringDecoder.decode(""), bean.getId());
                String url = bean.getUrl();
                args.putString(StringDecoder.decode(""), url);
                args.putString(StringDecoder.decode(""), bean.getTitle());
                fragment.setArguments(args);
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    public boolean shouldShowGuide() {
        return false;
    }

    public boolean matchesSecondaryTab(int tabId) {
        return tabId == 231;
    }

}
