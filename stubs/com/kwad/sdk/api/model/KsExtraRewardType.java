// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: the kinds of extra
// reward a reward video may grant (an int marked with this annotation).
package com.kwad.sdk.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KsExtraRewardType {
}
