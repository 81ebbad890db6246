package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * {@link Drawable} options with a fluent API for setting/applying configuration.
 */
public final class DrawableOptions extends BaseRequestBuilder<DrawableOptions, Drawable> {
  @NonNull
  public static DrawableOptions create() {
    return new DrawableOptions().applyDefaults();
  }

  @NonNull
  public static DrawableOptions from(@NonNull ResourceFetcher<Drawable> resourceFetcher) {
    return new DrawableOptions().setSource(resourceFetcher);
  }

  @NonNull
  public DrawableOptions apply(@NonNull ImageConfig.Builder builder) {
    return applyOptions(builder.build());
  }

  @NonNull
  public DrawableOptions applyDefaults() {
    return apply(new ImageConfig.Builder());
  }

  @NonNull
  public DrawableOptions applyOptions(@NonNull ImageConfig options) {
    return setSource(options);
  }
}
