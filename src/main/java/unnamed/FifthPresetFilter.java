package unnamed;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

/** Preset filter 4 of the effects editor: a warm (orange) tint laid over the image. */
public class FifthPresetFilter extends ColorFilterTransformation {
    private static final int WARM = 0x40FF9800;

    public FifthPresetFilter() {
        super(WARM);
    }
}
