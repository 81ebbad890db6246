package unnamed;

import androidx.annotation.NonNull;

public class PreviewSize implements Comparable<PreviewSize> {
    public final int width;
    public final int height;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (!(o instanceof PreviewSize)) {
            return false;
        }

        PreviewSize size = (PreviewSize) o;

        return width == size.width && height == size.height;
    }

    @Override
    public int hashCode() {
        return ((width << 16) | width >>> 16) ^ height;
    }

    @NonNull
    @Override
    public String toString() {
        return width + "x" + height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    @Override
    public int compareTo(@NonNull PreviewSize another) {
        return width * height - another.width * another.height;
    }

    public PreviewSize swap() {
        return new PreviewSize(height, width);
    }
}
