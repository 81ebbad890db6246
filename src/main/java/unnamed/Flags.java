/*
 * Holds one integer constant, zero, set in a static initializer that also logs.
 */
package unnamed;

public class Flags {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        LogHelper.log("UltVXVZYbF1QQV9XUG9VWVQ=");
    }
}
