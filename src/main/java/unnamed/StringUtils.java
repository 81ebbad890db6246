package unnamed;

public final class StringUtils {

    public static boolean isEmpty(CharSequence string) {
        return string == null || string.length() == 0;
    }

}
