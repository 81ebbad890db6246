package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker implements AdCallback2 {

    public static final String keyPrimary =  StringDecoder.decode("");
    public static final String storeName = StringDecoder.decode("");
    public static final String dateKey = StringDecoder.decode("");
    public static final String recordKey =  StringDecoder.decode("");

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
    public final MMKV store;

    public int adShowCount = 0;
    public BigDecimal totalEcpm;
    public BigDecimal totalArpu;

    public static class RevenueRecord {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        public static String create(int count, String ecpm, String arpu, String day) {
            RevenueRecord record = new RevenueRecord();
            record.currentAdShowCount = count;
            record.accumulativeEcpm = ecpm;
            record.accumulativeArpu = arpu;
            record.cacheDayArpu = day;
            return JSON.toJSONString(record);
        }
    }

    public String cacheDay;

    public AdRevenueTracker() {
        store = MMKVFactory.getMMKV(storeName);

        // 从 MMKV 中读取存储数据
        String preStore = store.getString(recordKey, null);
        if (!TextUtils.isEmpty(preStore)) {
            RevenueRecord record = JSON.parseObject(preStore, RevenueRecord.class);

            if (record != null) {
                adShowCount = record.currentAdShowCount;
                totalEcpm = new BigDecimal(record.accumulativeEcpm);
                totalArpu = new BigDecimal(record.accumulativeArpu);
                cacheDay = record.cacheDayArpu;
            }
        }

        if (totalEcpm == null) {
            totalEcpm = new BigDecimal(0);
        }

        if (totalArpu == null) {
            totalArpu = new BigDecimal(0);
        }
    }


    public interface ValueCallback2 {
        void onValue(BigDecimal value);
    }

    @Override
    public void onAdRequested(Listener2 listener) {
    }

    @Override
    public void onAdLoaded(AdLoader adLoader, Listener2 listener) {
        if (adLoader == null) return;

        final String adKey = adLoader.getAdKey();
        final double rawValue = adLoader.getEcpm();

        reportAndRecord(adKey, rawValue, listener);
    }

    @Override
    public int getAdLimit() {
        int adShowMaxCount = 10;
        return adShowMaxCount;
    }

    /**
     * 将数值转为 BigDecimal 后回调
     */
    public void reportValue(double rawvalue, ValueCallback2 callback) {
        BigDecimal value = BigDecimal.valueOf(rawvalue);
        callback.onValue(value);
    }

    private void recordRevenue(String key, Listener2 listener, BigDecimal value) {
        lock.writeLock().lock();
        try {
            String adKey = StringDecoder.decode("") + key;
            String revenue = StringDecoder.decode("") + value;

            // 如果是新的一天数据重置
            if (!isSameDay(cacheDay)) {
                adShowCount = 0;
                totalEcpm = new BigDecimal(0);
                totalArpu = new BigDecimal(0);
            }

            String currentTodayAdShowCount = StringDecoder.decode("") + adShowCount;
            String currentTodayEcpm = StringDecoder.decode("") + totalEcpm.toString();
            String currentTodayArpu = StringDecoder.decode("") + totalArpu.toString();

            adShowCount++;
            totalEcpm = totalEcpm.add(value);

            String updateTodayAdShowCount = StringDecoder.decode("") + adShowCount;
            String updateTodayEcpm = StringDecoder.decode("") + totalEcpm.toString();

            BigDecimal arpu = totalEcpm.multiply(BigDecimal.valueOf(100L))
                    .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);

            String updateTodayArpu = StringDecoder.decode("") + arpu.toString();

            // 仍在首次记录的那一天时，ARPU 有变化则通知监听器
            if (isFirstDay()) {
                StringDecoder.decode("");
                if (arpu.compareTo(totalArpu) != 0) {
                    StringDecoder.decode("");
                    if (listener != null) {
                        listener.decode(arpu.toString());
                    }
                }
            } else {
                StringDecoder.decode("");
            }

            StringDecoder.decode("");

            totalArpu = arpu;
            cacheDay = dateFormat.format(System.currentTimeMillis());

            String record =RevenueRecord.create(adShowCount, totalEcpm.toString(), totalArpu.toString(), cacheDay);
            store.putString(recordKey, record);

        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 是否为首次记录的那一天（首次调用时记下当天日期）
     */
    public final boolean isFirstDay() {
        String lastDate = store.getString(dateKey, null);
        if (TextUtils.isEmpty(lastDate)) {
            store.putString(dateKey, dateFormat.format(System.currentTimeMillis()));
            return true;
        }

        return lastDate.equals(dateFormat.format(System.currentTimeMillis()));
    }

    public final boolean isSameDay(String day) {
        if (TextUtils.isEmpty(day)) {
            return false;
        }
        return day.equals(dateFormat.format(System.currentTimeMillis()));
    }

    /**
     * 上报入口
     */
    public final void reportAndRecord(String key, double rawValue, Listener2 listener) {
        reportValue(rawValue, value -> recordRevenue(key, listener, value));
    }

    public static class InstanceHolder {
        public static final AdRevenueTracker INSTANCE = new AdRevenueTracker();

        public static AdRevenueTracker getInstance() {
            return INSTANCE;
        }
    }

    public static AdRevenueTracker getInstance() {
        return InstanceHolder.getInstance();
    }
}
