package unnamed;

import android.graphics.ColorMatrix;

/** Preset filter 1 of the effects editor: sepia, the brown tone of old photos. */
public class SecondPresetFilter extends ColorMatrixTransformation {

    public SecondPresetFilter() {
        super(new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0,
        }));
    }
}
