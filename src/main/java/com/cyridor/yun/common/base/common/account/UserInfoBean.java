package com.cyridor.yun.common.base.common.account;

import java.math.BigDecimal;

/** The user's account as the user service fetches it: coins and cash balance. */
public class UserInfoBean {
    private CoinBean userCoin;
    private BigDecimal balance;

    public CoinBean getUserCoin() {
        return userCoin;
    }

    public void setUserCoin(CoinBean userCoin) {
        this.userCoin = userCoin;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
