package com.calvevan.major.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.calvevan.major.R;
import com.calvevan.major.module.main.bean.MainTabBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.MainTabManager;
import unnamed.MainTabView;
import unnamed.TabCallback;

/**
 * The main page (route /main/MainPage): a tab host. MainTabManager loads the tab list (from the
 * server, else from its cache) and makes each tab's page; the tab bar shows one tab per page,
 * and a tap shows that tab's page, except on a style tab (type 4), which opens its style page.
 * The route's extra tabId selects the tab it names. The float window and the new-user guide that
 * the manager can also drive have no view in the first commit, so the page does not ask for them.
 */
public class MainActivity extends AppCompatActivity implements TabCallback, MainTabView {

    public static final String EXTRA_TAB_ID = "tabId";

    private static WeakReference<MainActivity> current;

    private MainTabManager tabManager;
    private final List<MainTabBean> tabs = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();
    private int selected = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        setContentView(R.layout.activity_main);
        tabManager = new MainTabManager(this, this);
        // the tabs only: the float window and the guide have no view in the first commit
        tabManager.loadTabsWithFlag(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectRoutedTab();
    }

    @Override
    protected void onDestroy() {
        tabManager.destroy();
        super.onDestroy();
    }

    /** Runs {@link #launch()} on the current main page, if there is one. */
    public static void runCallback() {
        MainActivity activity = current == null ? null : current.get();
        if (activity != null) {
            activity.launch();
        }
    }

    /** Brings the main page's content up. */
    public void launch() {
        if (findViewById(R.id.main_container) == null) {
            setContentView(R.layout.activity_main);
        }
    }

    // ---- TabCallback

    @Override
    public void onTabsReady(List<MainTabBean> list, boolean fromCache) {
        if (isFinishing() || isDestroyed() || list == null) {
            return;
        }
        resetTabs();
        List<MainTabBean> sorted = new ArrayList<>(list);
        Collections.sort(sorted, Comparator.comparingInt(MainTabBean::getIndex));
        for (MainTabBean tab : sorted) {
            List<MainTabBean> one = new ArrayList<>(Collections.singletonList(tab));
            List<Fragment> made = tabManager.createTabFragments(one);
            if (made != null && !made.isEmpty()) {
                tabs.add(tab);
                pages.add(made.get(0));
            }
        }
        showTabs(tabs, !tabs.isEmpty());
        selectRoutedTab();
    }

    /** The new-user guide: its page is not in the first commit. */
    @Override
    public void showGuide() {
    }

    /** The float window: its view is not in the first commit. */
    @Override
    public void setFloatWindowShown(boolean shown) {
    }

    @Override
    public void onFloatWindowTimes(int times) {
    }

    // ---- MainTabView

    @Override
    public void showTabs(List<MainTabBean> mainTabs, boolean isShow) {
        LinearLayout bar = findViewById(R.id.main_tabs);
        bar.removeAllViews();
        for (int i = 0; i < mainTabs.size(); i++) {
            TextView tab = new TextView(this);
            tab.setText(mainTabs.get(i).getTitle());
            tab.setGravity(android.view.Gravity.CENTER);
            final int index = i;
            final MainTabBean bean = mainTabs.get(i);
            tab.setOnClickListener(v -> {
                if (!tabManager.openStyleTab(bean, this)) {
                    setCurrentTab(index);
                }
            });
            bar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        setTabVisible(isShow);
    }

    @Override
    public void setCurrentTab(int index) {
        if (index < 0 || index >= pages.size() || index == selected) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.size(); i++) {
            Fragment page = pages.get(i);
            if (i == index) {
                if (page.isAdded()) {
                    transaction.show(page);
                } else {
                    transaction.add(R.id.main_container, page);
                }
            } else if (page.isAdded()) {
                transaction.hide(page);
            }
        }
        transaction.commitNowAllowingStateLoss();
        selected = index;
        tabManager.setTabMode(index);
        LinearLayout bar = findViewById(R.id.main_tabs);
        for (int i = 0; i < bar.getChildCount(); i++) {
            bar.getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    public void resetTabs() {
        if (!pages.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment page : pages) {
                if (page.isAdded()) {
                    transaction.remove(page);
                }
            }
            transaction.commitNowAllowingStateLoss();
        }
        tabs.clear();
        pages.clear();
        selected = -1;
        ((LinearLayout) findViewById(R.id.main_tabs)).removeAllViews();
    }

    @Override
    public void setTabVisible(boolean visible) {
        findViewById(R.id.main_tabs).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The selected tab: the one the extra tabId names, else the manager's default tab. */
    public int getSelectedTab() {
        return selected;
    }

    public List<MainTabBean> getTabs() {
        return tabs;
    }

    public Fragment getPage(int index) {
        return pages.get(index);
    }

    private void selectRoutedTab() {
        if (pages.isEmpty()) {
            return;
        }
        int tabId = getIntent() == null ? -1 : getIntent().getIntExtra(EXTRA_TAB_ID, -1);
        int index = tabManager.defaultTabIndex;
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getId() == tabId) {
                index = i;
            }
        }
        setCurrentTab(index);
    }
}
