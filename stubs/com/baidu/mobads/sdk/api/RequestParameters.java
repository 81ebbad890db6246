// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which no registry serves: the
// parameters of an ad request (size, extras), kept as given.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/** An ad request's parameters. */
public final class RequestParameters {

    public final int width;
    public final int height;
    public final Map<String, String> extras;
    public final Map<String, String> custExt;

    private RequestParameters(Builder builder) {
        width = builder.width;
        height = builder.height;
        extras = builder.extras;
        custExt = builder.custExt;
    }

    public static final class Builder {
        private int width;
        private int height;
        private final Map<String, String> extras = new HashMap<>();
        private final Map<String, String> custExt = new HashMap<>();

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder addCustExt(String key, String value) {
            custExt.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
