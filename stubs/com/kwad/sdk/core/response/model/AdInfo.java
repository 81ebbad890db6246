// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: what the SDK knows
// of an ad (the advertiser's app and the ad's text).
package com.kwad.sdk.core.response.model;

/** An ad's details. */
public class AdInfo {

    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName;
        public String corporationName;
        public String appPackageName;
        public String productName;
        public String adDescription;
    }
}
