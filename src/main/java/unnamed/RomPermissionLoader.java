package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.test.rommatch.entity.FeatureItem;
import com.test.rommatch.entity.MatchItem;
import com.test.rommatch.entity.PermissionConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ROM permission configuration loader
 */
public class RomPermissionLoader {

    public static boolean checkIntFeature(FeatureItem featureItem) {
        String key = featureItem.getKey();
        String value = featureItem.getValue();
        String conditionStr = featureItem.getCondition();
        int afterEqual = DeviceProps.getDeviceVersion();
        Conditon condition = null;
        if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.INCLUDE;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.EQUAL;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.SMALLER;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.SMALLER_OR_EQUAL;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.BIGGER;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.BIGGER_OR_EQUAL;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.NOT_EQUAL;
        }
        if (null != condition) {
            switch (condition) {
                case INCLUDE:
                    String[] strs = value.split(StringDecoder.decode(""));
                    if (null != strs) {
                        List<String> includes = Arrays.asList(strs);
                        if (null != includes) {
                            return includes.contains(String.valueOf(afterEqual));
                        }
                    }
                    break;
                case EQUAL:
                    return TextUtils.equals(value, String.valueOf(afterEqual));
                case SMALLER:
                    return afterEqual < Integer.valueOf(value);
                case SMALLER_OR_EQUAL:
                    return afterEqual <= Integer.valueOf(value);
                case BIGGER:
                    return afterEqual > Integer.valueOf(value);
                case BIGGER_OR_EQUAL:
                    return afterEqual >= Integer.valueOf(value);
                case NOT_EQUAL:
                    return afterEqual != Integer.valueOf(value);
                default:
                    break;
            }
        }
        return false;
    }

    public static boolean checkBoolFeature(FeatureItem featureItem) {
        String key = featureItem.getKey();
        String value = featureItem.getValue();
        String conditionStr = featureItem.getCondition();
        Conditon condition = null;
        if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.INCLUDE;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.EQUAL;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.NOT_EQUAL;
        }
        if (null != condition) {
            switch (condition) {
                case EQUAL:
                    return BoolStrings.isTrue(value);
                case NOT_EQUAL:
                    return !BoolStrings.isTrue(value);
                case INCLUDE:
                    String[] strs = value.split(StringDecoder.decode(""));
                    if (null != strs) {
                        List<String> includes = Arrays.asList(strs);
                        if (null != includes) {
                            for (String include : includes) {
                                if (BoolStrings.isTrue(include)) {
                                    return true;
                                }
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    public static boolean checkStringFeature(FeatureItem featureItem) {
        String key = featureItem.getKey();
        String value = featureItem.getValue();
        String conditionStr = featureItem.getCondition();
        String deviceValue = DeviceProps.getDeviceValue();
        boolean ret = false;
        Conditon condition = null;
        if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.INCLUDE;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.EQUAL;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.NOT_EQUAL;
        }
        if (null != condition) {
            switch (condition) {
                case INCLUDE:
                    String[] strs = value.split(StringDecoder.decode(""));
                    if (null != strs) {
                        List<String> includes = Arrays.asList(strs);
                        if (null != includes) {
                            ret = includes.contains(deviceValue);
                        }
                    }
                    break;
                case EQUAL:
                    return TextUtils.equals(value, deviceValue);
                case NOT_EQUAL:
                    return !TextUtils.equals(value, deviceValue);
                default:
                    break;
            }
        }
        return ret;
    }

    public static boolean checkDeviceFeature(FeatureItem featureItem) {
        String key = featureItem.getKey();
        String value = featureItem.getValue();
        String conditionStr = featureItem.getCondition();
        int afterEqual = DeviceProps.getVersionCode(LogHelper.getInstance().getValue());
        Conditon condition = null;
        if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.INCLUDE;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.EQUAL;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.SMALLER;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.SMALLER_OR_EQUAL;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.BIGGER;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.BIGGER_OR_EQUAL;
        } else if (conditionStr.equals(StringDecoder.decode(""))) {
            condition = Conditon.NOT_EQUAL;
        }
        if (null != condition) {
            switch (condition) {
                case INCLUDE:
                    String[] strs = value.split(StringDecoder.decode(""));
                    if (null != strs) {
                        List<String> includes = Arrays.asList(strs);
                        if (null != includes) {
                            return includes.contains(String.valueOf(afterEqual));
                        }
                    }
                    break;
                case EQUAL:
                    return TextUtils.equals(value, String.valueOf(afterEqual));
                case SMALLER:
                    return afterEqual < Integer.valueOf(value);
                case SMALLER_OR_EQUAL:
                    return afterEqual <= Integer.valueOf(value);
                case BIGGER:
                    return afterEqual > Integer.valueOf(value);
                case BIGGER_OR_EQUAL:
                    return afterEqual >= Integer.valueOf(value);
                case NOT_EQUAL:
                    return afterEqual != Integer.valueOf(value);
                default:
                    break;
            }
        }
        return false;

    }

    public static boolean matchesAllFeatures(MatchItem matchItem) {
        if (null != matchItem) {
            for (FeatureItem item : matchItem.getFeature_items()) {
                String key = item.getKey();
                if (key.equals(StringDecoder.decode(""))) {
                    if (!checkStringFeature(item)) {
                        return false;
                    }
                } else if (key.equals(StringDecoder.decode(""))) {
                    if (!checkBoolFeature(item)) {
                        return false;
                    }
                } else if (key.equals(StringDecoder.decode(""))) {
                    if (!checkIntFeature(item)) {
                        return false;
                    }
                } else if (key.equals(StringDecoder.decode(""))) {
                    if (!checkDeviceFeature(item)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static void loadPermissionConfig(final Context context, final ResultCallback<LoadResults<Map<String, List<Integer>>>> consumer) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream stream = null;
                    if(AssetChecker.checkPermissionGranted(StringDecoder.decode(""), context)) {
                        File file = new File(StorageDir.getPath(), StringDecoder.decode(""));
                        if (file.exists() && file.canRead()) {
                            stream = new FileInputStream(file);
                        }
                    }
                    if(null == stream) {
                         AssetManager assetManager = context.getAssets();
                        if(null != assetManager) {
                            stream = assetManager.open(StringDecoder.decode(""));
                        }
                    }
                    if (null == stream && null != consumer) {
                        MainThreadPoster.post(new Runnable() {
                            @Override
                            public void run() {
                                consumer.accept(LoadResults.<Map<String, List<Integer>>>empty());
                            }
                        });
                        return;
                    }
                    InputStreamReader reader = new InputStreamReader(stream);
                    PermissionConfig configItems = new Gson().fromJson(reader, PermissionConfig.class);
                    if (null != configItems) {
                        Map<String, List<Integer>> permissionConfig = new HashMap<>();
                        for (MatchItem matchItem : configItems.getMatch_items()) {
                            if (matchesAllFeatures(matchItem)) {
                                permissionConfig.put(StringDecoder.decode(""), matchItem.getPermissions());
                                permissionConfig.put(StringDecoder.decode(""), matchItem.getAllpermissions());
                                if (null != consumer) {
                                    MainThreadPoster.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            consumer.accept(LoadResults.success(permissionConfig));
                                        }
                                    });
                                }
                                return;
                            }
                        }
                    }
                    if (null != consumer) {
                        MainThreadPoster.post(new Runnable() {
                            @Override
                            public void run() {
                                consumer.accept(LoadResults.<Map<String, List<Integer>>>empty());
                            }
                        });
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (null != consumer) {
                        MainThreadPoster.post(new Runnable() {
                            @Override
                            public void run() {
                                consumer.accept(LoadResults.<Map<String, List<Integer>>>empty());
                            }
                        });
                    }
                }
            }
        });

    }

    private enum Conditon {
        /**
         * 等于
         */
        EQUAL,
        /**
         * 小于
         */
        SMALLER,
        /**
         * 小于等于
         */
        SMALLER_OR_EQUAL,
        /**
         * 大于
         */
        BIGGER,
        /**
         * 大于等于
         */
        BIGGER_OR_EQUAL,
        /**
         * 包括
         */
        INCLUDE,
        /**
         * 不等于
         */
        NOT_EQUAL
    }
}
