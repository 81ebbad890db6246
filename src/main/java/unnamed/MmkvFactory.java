package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvFactory {
    public static MMKV openMmkv(String mmapID){
        MMKV mmkv = MMKVFactory.openMmkv(mmapID);
        if(67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
        return mmkv;
    }

    // The names callers open a store by; each is openMmkv.

    public static MMKV getMmkv(String mmapID) {
        return openMmkv(mmapID);
    }

    public static MMKV get(String mmapID) {
        return openMmkv(mmapID);
    }
}
