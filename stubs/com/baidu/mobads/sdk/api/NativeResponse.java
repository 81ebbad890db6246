// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves: the
// NativeResponse ad as the bidding code sees it (its win and loss notices).
package com.baidu.mobads.sdk.api;

/** A Baidu ad of this kind. */
public abstract class NativeResponse extends BiddingAd {
}
