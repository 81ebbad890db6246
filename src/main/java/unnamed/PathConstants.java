package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface PathConstants {

    String rootSuffix = StringDecoder.decode("");
    String cacheSuffix = StringDecoder.decode("");
    String packageSuffix = StringDecoder.decode("");
    String dataSuffix = StringDecoder.decode("");
    String baseDirName = StoragePaths.SEPARATOR;

    class PathInitializer {
        public static String externalRoot = Environment.getExternalStorageDirectory().getPath();

        public static String appDir = externalRoot + baseDirName + rootSuffix;
        public static String cacheDir = appDir + baseDirName + StringDecoder.decode("");
        public static String packageDir = appDir + baseDirName + AppUtils.getAppPackageName()
                + StringDecoder.decode("");
        public static String dataDir = appDir + baseDirName + StringDecoder.decode("");

        @TargetApi(Build.VERSION_CODES.R)
        public static void refreshPaths(Context context) {
            int code = context.getApplicationInfo().targetSdkVersion;
            if (code >= 30 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                boolean isAndroidRManager = Environment.isExternalStorageManager();
                if (!isAndroidRManager) {
                    externalRoot = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                    appDir = externalRoot + baseDirName + rootSuffix;
                    cacheDir = appDir + baseDirName + StringDecoder.decode("");
                    packageDir = appDir + baseDirName + AppUtils.getAppPackageName()
                            + StringDecoder.decode("");
                    dataDir = appDir + baseDirName + StringDecoder.decode("");
                }
            }
        }
    }

}
