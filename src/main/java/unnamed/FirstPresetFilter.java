package unnamed;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

/** Preset filter 0 of the effects editor: black and white (glide-transformations' grayscale). */
public class FirstPresetFilter extends GrayscaleTransformation {
}
