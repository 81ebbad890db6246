package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.HashMap;

public class AspectRatio implements Comparable<AspectRatio>  {
    public final int mX;
    public final int mY;
    @VisibleForTesting
    public static final HashMap<String, AspectRatio> sCache = new HashMap<>(16);

    @NonNull
    public static AspectRatio parse(@NonNull String input) {
        String[] xSplitY = input.split(":");
        if (xSplitY.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }
        int x = Integer.parseInt(xSplitY[0]);
        int y = Integer.parseInt(xSplitY[1]);
        // getInstance reduces by the GCD so that only one AspectRatio exists for a ratio.
        return getInstance(x, y);
    }

    @NonNull
    public static AspectRatio getInstance(int x, int y) {
        int gcd = gcd(x, y);
        if (gcd > 0) {
            x /= gcd;
        }
        if (gcd > 0) {
            y /= gcd;
        }
        final String key = x + ":" + y;
        AspectRatio aspectRatio = sCache.get(key);
        if (aspectRatio == null) {
            aspectRatio = new AspectRatio(x, y);
            sCache.put(key, aspectRatio);
        }
        return aspectRatio;
    }

    @NonNull
    public static AspectRatio fromSize(@NonNull PreviewSize size) {
        return getInstance(size.getWidth(), size.getHeight());
    }

    public AspectRatio(int x, int y) {
        mX = x;
        mY = y;
    }

    public static int gcd(int x, int y) {
        int remainder = x;
        int base = y;
        while (base != 0) {
            int temp = remainder;
            remainder = base;
            base = temp % base;
        }
        return remainder;
    }

    public boolean matches(@NonNull PreviewSize size, float tolerance) {
        float value = this.getRatio();
        AspectRatio sizeFromAspectRatio = AspectRatio.fromSize(size);
        float sizeRatio = sizeFromAspectRatio.getRatio();
        return Math.abs(value - sizeRatio) <= tolerance;
    }

    @NonNull
    public AspectRatio inverse() {
        return AspectRatio.getInstance(mY, mX);
    }

    public float getRatio() {
        return (float) mX / mY;
    }

    /**
     * Sort by its actual ratio
     */
    @Override
    public int compareTo(@NonNull AspectRatio another) {
        return Float.compare(getRatio(), another.getRatio());
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) o;
            return getRatio() == ratio.getRatio();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(getRatio());
    }

    @NonNull
    @Override
    public String toString() {
        return mX + ":" + mY;
    }
}
