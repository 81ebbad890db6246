package unnamed;

/** A loaded in-house interstitial ad (SplashLoader). */
public interface InteractionAd extends AdData2, BaseListener<BaseLogChannel> {
}
