package com.cyridor.yun.meteor.page;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The host of an in-house ad's page: the loader (AdLoader3.show) starts it with the ad's
 * arguments as the intent's extras, and it shows the page (a fragment made by newPage) full
 * screen with those extras as its arguments.
 */
public abstract class MeteorAdActivity extends FragmentActivity {

    /** The page's fragment. */
    protected abstract Fragment newPage();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        if (savedInstanceState == null) {
            Fragment page = newPage();
            page.setArguments(getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle());
            getSupportFragmentManager().beginTransaction().replace(root.getId(), page).commitNow();
        }
    }
}
