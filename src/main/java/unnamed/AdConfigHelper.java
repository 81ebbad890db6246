package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.component.beans.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class AdConfigHelper {

    public static final String TEXT_EMPTY = StringDecoder.decode("");
    public static final String TEXT_LABEL = StringDecoder.decode("");
    public static final String KEY_CACHE = StringDecoder.decode("");

    // 广告出价记录
    public final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();
    public final MMKV storage = MMKVFactory.openMmkv(StringDecoder.decode(""));

    public static final class Holder {
        public static final AdConfigHelper INSTANCE = new AdConfigHelper();

        public static AdConfigHelper get() {
            AdConfigHelper res = Holder.INSTANCE;
            
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            
            return res;
        }
    }

    public AdConfigHelper() {
        // 初始化时读取缓存的出价记录
        loadRecords();
    }

    public static AdConfigHelper getInstance() {
        AdConfigHelper res = Holder.get();
        
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        
        return res;
    }

    /**
     * 记录广告的出价信息
     */
    public void recordBid(boolean purchased, String feedsSessionId, String requestSessionId, String sourceType,
                          String slot, int posId, double ecpm, String reqId, boolean bidAccepted, long timestamp) {
        String res = StringDecoder.decode("") + requestSessionId + StringDecoder.decode("") + ecpm
                + StringDecoder.decode("") + posId + StringDecoder.decode("") + sourceType
                + StringDecoder.decode("") + slot + StringDecoder.decode("") + reqId
                + StringDecoder.decode("") + purchased + StringDecoder.decode("") + feedsSessionId
                + StringDecoder.decode("") + bidAccepted + StringDecoder.decode("") + timestamp;
        if (requestSessionId == null || slot == null) {
            
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            
            return;
        }
        BidRecordBean old = bidRecords.get(posId);
        if (old != null && AdFeatureFlags.isEnabled()) {
            String logMessage = StringDecoder.decode("") + JSON.toJSONString(old);
        }
        if (old == null || isExpired(old) || !feedsSessionId.equals(old.sessionId) || old.ecpm < ecpm) {
            // 无记录、新会话、过期
            // 当前出价大于历史最大出价时保存记录
            bidRecords.put(posId, new BidRecordBean(feedsSessionId, requestSessionId, sourceType, slot, posId,
                    ecpm, reqId, bidAccepted, timestamp));
            saveAsync();
        }
        
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 标记广告已展示
     */
    public void markShown(String sessionId, String adSessionId, int posId) {
        String logMessage = StringDecoder.decode("") + adSessionId + StringDecoder.decode("") + posId
                + StringDecoder.decode("") + sessionId;
        BidRecordBean old = bidRecords.get(posId);
        if (old != null && adSessionId != null && adSessionId.equals(old.sourceSessionId)) {
            // 会话匹配
            old.isShowed = true;
            saveAsync();
        }
        
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public final void saveAsync() {
        // 异步保存到本地缓存
        ThreadUtils.execute(() -> saveRecords());
        
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    private void saveRecords() {
        String serialized = JSON.toJSONString(bidRecords);
        String prefix = StringDecoder.decode("") + serialized;
        storage.encode(KEY_CACHE, serialized);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 记录是否过期
     */
    public final boolean isExpired(BidRecordBean record) {
        boolean r = System.currentTimeMillis() - record.requestTime > 24 * 60 * 60 * 1000;
        
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        
        return r;
    }

    public final void loadRecords() {
        // 从本地缓存读取
        String saved = storage.decodeString(KEY_CACHE, "");
        
        if (!TextUtils.isEmpty(saved)) {
            String tag = StringDecoder.decode("") + saved;
            Map<Integer, BidRecordBean> parsed = JSON.parseObject(saved,
                    new TypeReference<Map<Integer, BidRecordBean>>() {});
            if (parsed != null && !parsed.isEmpty()) {
                bidRecords.putAll(parsed);
            }
        }
        
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public ArrayMap<String, String> buildRecordMap(int posId, boolean shouldClear) {
        BidRecordBean record = bidRecords.get(posId);
        if (record == null) {
            
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            
            return null;
        }
        if (isExpired(record)) {
            bidRecords.remove(posId);
            saveAsync();
            
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            
            return null;
        }
        ArrayMap<String, String> map = new ArrayMap<>();
        if (StringDecoder.decode("").equals(record.sourceType)) {
            map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(record.sourceType)) {
            map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(record.sourceType)) {
            map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else if (StringDecoder.decode("").equals(record.sourceType)) {
            map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        } else {
            map.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        // ecpm 与配置值之和乘以 100 后取整
        map.put(StringDecoder.decode(""),
                "" + (int) ((record.ecpm + AdFeatureToggle.refreshing().getRate().doubleValue()) * 100));
        map.put(StringDecoder.decode(""), shouldClear ? StringDecoder.decode("") : StringDecoder.decode(""));
        map.put(StringDecoder.decode(""), record.isShowed ? StringDecoder.decode("") : StringDecoder.decode(""));
        
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        
        return map;
    }

    /** Reports a load a waterfall started after it was released (position, type, network, strategy, session). */
    public void reportLoad(boolean success, String positionId, int adType, String positionName, String codeId,
                           String sourceName, String strategyId, String sessionId, boolean fromCache, long time) {
        EventReporter.report(StringDecoder.decode(""), positionId + StringDecoder.decode("") + adType
                + StringDecoder.decode("") + positionName + StringDecoder.decode("") + codeId
                + StringDecoder.decode("") + sourceName + StringDecoder.decode("") + strategyId
                + StringDecoder.decode("") + sessionId + StringDecoder.decode("") + success
                + StringDecoder.decode("") + fromCache + StringDecoder.decode("") + time);
    }
}
