/*
 * One shared Callback instance that adds no members of its own.
 */
package unnamed;

public final class NoOpCallback implements Callback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
