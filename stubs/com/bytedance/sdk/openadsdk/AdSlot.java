// Stand-in for the CSJ (Pangle) ad SDK (com.bytedance.sdk.openadsdk), which no registry serves:
// an ad request's slot (code id, sizes, user, bid adm, ...), as a loader builds it.
package com.bytedance.sdk.openadsdk;

/** What to ask the SDK for. */
public class AdSlot {

    private final Builder builder;

    private AdSlot(Builder builder) {
        this.builder = builder;
    }

    public String getCodeId() {
        return builder.codeId;
    }

    public String getBidAdm() {
        return builder.bidAdm;
    }

    public String getUserID() {
        return builder.userId;
    }

    public int getImgAcceptedWidth() {
        return builder.width;
    }

    public int getImgAcceptedHeight() {
        return builder.height;
    }

    public static class Builder {
        private String codeId;
        private boolean deepLink;
        private int adCount = 1;
        private int width;
        private int height;
        private float expressWidth;
        private float expressHeight;
        private String userId;
        private String mediaExtra;
        private int orientation;
        private boolean renderControl;
        private String bidAdm;
        private String primeRit;
        private int adloadSeq;

        public Builder setCodeId(String id) {
            codeId = id;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            deepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            adCount = count;
            return this;
        }

        public Builder setImageAcceptedSize(int w, int h) {
            width = w;
            height = h;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float w, float h) {
            expressWidth = w;
            expressHeight = h;
            return this;
        }

        public Builder setUserID(String id) {
            userId = id;
            return this;
        }

        public Builder setMediaExtra(String extra) {
            mediaExtra = extra;
            return this;
        }

        public Builder setOrientation(int value) {
            orientation = value;
            return this;
        }

        public Builder supportRenderControl() {
            renderControl = true;
            return this;
        }

        public Builder withBid(String adm) {
            bidAdm = adm;
            return this;
        }

        public Builder setPrimeRit(String rit) {
            primeRit = rit;
            return this;
        }

        public Builder setAdloadSeq(int seq) {
            adloadSeq = seq;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
