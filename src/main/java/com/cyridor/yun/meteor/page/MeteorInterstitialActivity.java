package com.cyridor.yun.meteor.page;

/** Shows an in-house picture interstitial ad's page: InterstitialPicFragment. */
public class MeteorInterstitialActivity extends MeteorAdActivity {
    @Override
    protected String pageClassName() {
        return "com.cyridor.yun.meteor.page.InterstitialPicFragment";
    }
}
