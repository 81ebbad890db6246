package unnamed;

public final class LegacyRenderer {

    @Deprecated
    public static void render(RenderSurface surface, int frame,
                              int offsetX, int offsetY, float scale) {
        // Intentionally empty.
    }
}
