package com.cyridor.yun.meteor.page;

import androidx.fragment.app.Fragment;

/**
 * Shows an in-house reward (or full-screen) video ad's page: BaseVideoFragment.
 */
public class MeteorRewardActivity extends MeteorAdActivity {
    @Override
    protected Fragment newPage() {
        return new BaseVideoFragment();
    }
}
