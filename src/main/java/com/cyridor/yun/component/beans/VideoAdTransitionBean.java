package com.cyridor.yun.component.beans;

/** What the watch-ad dialog shows before a reward ad: the coins it pays and a tip. */
public class VideoAdTransitionBean {
    private int coin;
    private String tips;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
