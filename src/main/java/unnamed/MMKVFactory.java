package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MMKVFactory {

    /**
     * Null until initProcessName first runs; after that it is reused unchanged as the prefix of
     * every store ID.
     */
    public static String processName;

    public static void initProcessName() {
        if (processName != null) {
            return;
        }

        String currentProcessName = ProcessUtils.getCurrentProcessName();
        // A process name without the decoded marker gives an empty prefix, so store IDs equal the
        // plain names.
        if (!currentProcessName.contains(StringDecoder.decode(""))) {
            processName = "";
            return;
        }

        // replaceAll reads the decoded pattern as a regular expression.
        currentProcessName = currentProcessName.replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));

        processName = currentProcessName + StringDecoder.decode("");
    }


    public static MMKV openMmkv(String name) {
        initProcessName();
        // initProcessName runs first, so the prefix here is never null and the ID is prefix
        // followed by name.
        MMKV mmkvWithID = MMKV.mmkvWithID(processName + name);
        return mmkvWithID;
    }

    // The names callers open a store by; each is openMmkv.

    public static MMKV mmkv(String name) {
        return openMmkv(name);
    }

    public static MMKV getMMKV(String name) {
        return openMmkv(name);
    }

    public static MMKV getMmkv(String name) {
        return openMmkv(name);
    }

    public static MMKV create(String name) {
        return openMmkv(name);
    }
}
