package unnamed;

/**
 * 空占位对象
 */
public final class EmptyHolder {
}
