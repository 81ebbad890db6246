package com.cyridor.yun.meteor.page;

/** Shows an in-house reward (or full-screen) video ad's page: BaseVideoFragment. */
public class MeteorRewardActivity extends MeteorAdActivity {
    @Override
    protected String pageClassName() {
        return "com.cyridor.yun.meteor.page.BaseVideoFragment";
    }
}
