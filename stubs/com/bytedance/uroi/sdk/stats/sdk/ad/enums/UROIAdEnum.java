/*
 * Stand-in for the ByteDance UROI statistics SDK's ad enums (com.bytedance.uroi, not served by any
 * registry): the ad operation, the ad network and the price type of a reported ad operation.
 */
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {

    private UROIAdEnum() {
    }

    /** What happened to the ad. */
    public enum Operate {
        ad_request, ad_fill, ad_show, ad_click, ad_close
    }

    /** The ad network that served it. */
    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }

    /** How its price is known. */
    public enum UnionType {
        unknown_price, waterfall_target
    }
}
