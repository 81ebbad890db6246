package unnamed;

public class ColorInterpolator {
    public static int interpolateArgb(float fraction, int startValue, int endValue) {
        if (startValue == endValue) return startValue;
        
        float startA = ((float) ((startValue >> 24) & 0xff)) / 255.0f;
        float startR = srgbToLinear(((float) ((startValue >> 16) & 0xff)) / 255.0f);
        float startG = srgbToLinear(((float) ((startValue >> 8) & 0xff)) / 255.0f);
        float startB = srgbToLinear(((float) (startValue & 0xff)) / 255.0f);

        float endA = ((float) ((endValue >> 24) & 0xff)) / 255.0f;
        float endR = srgbToLinear(((float) ((endValue >> 16) & 0xff)) / 255.0f);
        float endG = srgbToLinear(((float) ((endValue >> 8) & 0xff)) / 255.0f);
        float endB = srgbToLinear(((float) (endValue & 0xff)) / 255.0f);

        float a = (startA + (endA - startA) * fraction) * 255.0f;
        float r = linearToSrgb(startR + (endR - startR) * fraction) * 255.0f;
        float g = linearToSrgb(startG + (endG - startG) * fraction) * 255.0f;
        float b = linearToSrgb(startB + (endB - startB) * fraction) * 255.0f;

        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    public static float srgbToLinear(float srgbVal) {
        return (srgbVal <= 0.04045f) ? srgbVal / 12.92f : (float) Math.pow((srgbVal + 0.055f) / 1.055f, 2.4f);
    }

    public static float linearToSrgb(float linearVal) {
        return (linearVal <= 0.0031308f) ? linearVal * 12.92f : (float) (1.055f * Math.pow(linearVal, 1.0f / 2.4f) - 0.055f);
    }
}
