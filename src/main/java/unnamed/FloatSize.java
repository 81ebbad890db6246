package unnamed;

/**
 * A class storing the size of a rectangle.
 */
public class FloatSize {

  /**
   * Width of the rectangle.
   */
  public float width;

  /**
   * Height of the rectangle.
   */
  public float height;

  public FloatSize(float w, float h) {
    width = w;
    height = h;
  }

  public FloatSize() {
    // Defaults to a 1x1 size, not 0x0.
    this(1, 1);
  }

  @Override
  public String toString() {
    return getWidth() + "x" + getHeight();
  }

  /**
   * Height of the rectangle.
   */
  public float getHeight() {
    return height;
  }

  public void setSize(float w, float h) {
    width = w;
    height = h;
  }

  public boolean sizeEquals(float w, float h) {
    // Exact float comparison, so values that differ only by rounding are not equal, and NaN never
    // matches.
    return width == w && height == h;
  }

  /**
   * Width of the rectangle.
   */
  public float getWidth() {
    return width;
  }
}
