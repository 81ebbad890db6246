package unnamed;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

/** Preset filter 5 of the effects editor: a cool (blue) tint laid over the image. */
public class SixthPresetFilter extends ColorFilterTransformation {
    private static final int COOL = 0x402196F3;

    public SixthPresetFilter() {
        super(COOL);
    }
}
