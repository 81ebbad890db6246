// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: the ad template an ad
// object keeps (the ad's details, one per ad in the answer).
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

/** One answer's ads' details. */
public class AdTemplate {

    public List<AdInfo> adInfoList = new ArrayList<>();
}
