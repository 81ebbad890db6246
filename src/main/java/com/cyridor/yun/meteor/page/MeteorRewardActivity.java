package com.cyridor.yun.meteor.page;

import androidx.fragment.app.Fragment;

/**
 * Shows an in-house reward (or full-screen) video ad's page: BaseVideoFragment, made by its name
 * because it is still out of the build (it needs the reward scene engine), so the page fails to
 * open until it comes in.
 */
public class MeteorRewardActivity extends MeteorAdActivity {
    @Override
    protected Fragment newPage() {
        return getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(),
                "com.cyridor.yun.meteor.page.BaseVideoFragment");
    }
}
