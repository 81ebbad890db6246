package com.cyridor.yun.meteor.page;

import androidx.fragment.app.Fragment;

/** Shows an in-house picture interstitial ad's page: InterstitialPicFragment. */
public class MeteorInterstitialActivity extends MeteorAdActivity {
    @Override
    protected Fragment newPage() {
        return new InterstitialPicFragment();
    }
}
