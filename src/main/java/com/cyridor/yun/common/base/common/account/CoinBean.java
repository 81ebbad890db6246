package com.cyridor.yun.common.base.common.account;

/** The user's coin account. */
public class CoinBean {
    private int coin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
