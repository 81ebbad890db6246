package unnamed;

import android.graphics.ColorMatrix;

/**
 * Preset filter 2 of the effects editor: contrast. Each channel is stretched by {@code contrast}
 * around mid grey (1 leaves the image as it is).
 */
public class ThirdPresetFilter extends ColorMatrixTransformation {

    public ThirdPresetFilter(float contrast) {
        super(contrastMatrix(contrast));
    }

    private static ColorMatrix contrastMatrix(float contrast) {
        float offset = 128f * (1f - contrast);
        return new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0,
        });
    }
}
