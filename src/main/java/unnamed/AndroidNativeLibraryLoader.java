package unnamed;

import android.os.Build;

public final class AndroidNativeLibraryLoader implements NativeLibraryLinker.NativeLoader {
    @Override
    public void loadLibrary(String libFileName) {
        System.loadLibrary(libFileName);
    }

    @Override
    public String extractLibName(String fileName) {
        return fileName.substring(3, fileName.length() - 3);
    }

    @Override
    public void loadLibraryPath(String absolutePath) {
        System.load(absolutePath);
    }

    @Override
    public String toLibraryFileName(String name) {
        if (name.startsWith("lib") && name.endsWith(".so")) {
            return name;
        }
        return System.mapLibraryName(name);
    }

    @Override
    public String[] getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= 21) {
            String[] supportedAbis = Build.SUPPORTED_ABIS;
            if (supportedAbis.length > 0) {
                return supportedAbis;
            }
        }
        if (!TextHelper.isEmpty(Build.CPU_ABI2)) {
            return new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }
        return new String[]{Build.CPU_ABI};
    }
}
