package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

@KeepForSdk
public final class Preconditions3 {
    @EnsuresNonNull("#1")
    @NonNull
    @KeepForSdk
    public static <T> T checkNotNull(@Nullable T t) {
        return Objects.requireNonNull(t, "null reference");
    }

    @EnsuresNonNull("#1")
    @NonNull
    @KeepForSdk
    public static <T> T checkNotNullWithMessage(@RecentlyNonNull T t, @RecentlyNonNull Object obj) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(String.valueOf(obj));
    }

    @KeepForSdk
    public static void checkState(boolean z, @RecentlyNonNull Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }

    @KeepForSdk
    public static void checkNotOnMainThread() {
        checkNotOnMainThreadWithMessage("Must not be called on the main application thread");
    }

    @KeepForSdk
    public static void checkNotOnMainThreadWithMessage(@RecentlyNonNull String message) {
        if (ThreadUtil.isMainThread()) {
            throw new IllegalStateException(message);
        }
    }

    @KeepForSdk
    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    @EnsuresNonNull("#1")
    @RecentlyNonNull
    @KeepForSdk
    public static String checkNotEmpty(@Nullable String str, @RecentlyNonNull Object obj) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        throw new IllegalArgumentException(String.valueOf(obj));
    }
}
