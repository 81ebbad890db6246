package unnamed;

import android.content.Context;

import java.io.File;

public class NativeLoader {

    /**
     * Same as loadWithCallback but with no search path and no callback.
     */
    public static void load(Context context, String libraryName) {
        loadWithCallback(context, libraryName, null, null);
    }

    public static void loadWithCallback(
            Context context, String libraryName, String librarySearchPath, LoadCallback callback) {
        new NativeLibraryImpl().load(context, libraryName, librarySearchPath, callback);
    }

    public interface Logger {
        void log(String message);
    }

    public interface LibraryProvider {

        String[] getSupportedAbis();

        String getLibraryPath(String libName);

        String mapLibraryName(String canonicalName);

        void setLibraryPath(String libPath);

        void loadLibrary(String shortLibName);
    }

    public interface LibraryExtractor {
        void extract(Context context, String[] abis, String libraryName, File directory,
                     NativeLibraryImpl loader);
    }

    public interface LoadCallback {
        void success();

        void onError(Throwable t);
    }
}
