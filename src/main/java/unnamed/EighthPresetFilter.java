package unnamed;

import android.graphics.ColorMatrix;

/** Preset filter 7 of the effects editor: vivid, colours at twice their saturation. */
public class EighthPresetFilter extends ColorMatrixTransformation {
    private static final float SATURATION = 2f;

    public EighthPresetFilter() {
        super(saturated());
    }

    private static ColorMatrix saturated() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(SATURATION);
        return matrix;
    }
}
