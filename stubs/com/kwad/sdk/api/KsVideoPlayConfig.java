// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: how a video ad plays
// when it is shown (sound on or off).
package com.kwad.sdk.api;

/** The play settings of a shown video ad, made with {@link Builder}. */
public final class KsVideoPlayConfig {

    private boolean videoSoundEnable = true;

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }

    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }

    public static final class Builder {
        private boolean showLandscape;

        public Builder showLandscape(boolean showLandscape) {
            this.showLandscape = showLandscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
