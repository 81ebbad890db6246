package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class ObjectUtil extends BaseObjects {
    public static boolean equal(@NullableDecl Object a, @NullableDecl Object b) {
        return a == b || a != null && a.equals(b);
    }

    public static int hash(@NullableDecl Object... objects) {
        return Arrays.hashCode(objects);
    }
}
