// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves: the win and
// loss notices that each of its ads takes after a price comparison (kept for the app to read).
package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/** The bidding notices of one Baidu ad. */
public abstract class BiddingAd {

    /** The last notice: "win:<price>" or "loss:<reason>", null before any. */
    public String lastBiddingNotice;

    public void biddingSuccess(String ecpm, HashMap<String, Object> params) {
        lastBiddingNotice = "win:" + ecpm;
    }

    public void biddingFail(String reason, HashMap<String, Object> params) {
        lastBiddingNotice = "loss:" + reason;
    }
}
