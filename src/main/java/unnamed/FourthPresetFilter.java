package unnamed;

import android.graphics.ColorMatrix;

/** Preset filter 3 of the effects editor: negative (each colour channel inverted). */
public class FourthPresetFilter extends ColorMatrixTransformation {

    public FourthPresetFilter() {
        super(new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0,
        }));
    }
}
