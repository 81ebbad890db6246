package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.common.base.services.IUserService;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RevenueTracker implements AdCallback2 {

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV storage = MMKVFactory.getMmkv(StringDecoder.decode(""));

    public static final String keyPrefix = StringDecoder.decode("");
    public static final String storageKey = StringDecoder.decode("");
    public BigDecimal totalRevenue;
    public BigDecimal ecpm;
    public int adCount = 0;

    public RevenueTracker() {
        String storageStr = storage.decodeString(StringDecoder.decode(""), null);
        if (!TextUtils.isEmpty(storageStr)) {
            RevenueSnapshot snapshot = JSON.parseObject(storageStr, RevenueSnapshot.class);
            if (snapshot != null) {
                adCount = snapshot.adShowCount;
                totalRevenue = new BigDecimal(snapshot.accumulativeEcpm);
                ecpm = new BigDecimal(snapshot.accumulativeArpu);
            }
        }
        if (totalRevenue == null) {
            totalRevenue = new BigDecimal(0);
        }
        if (ecpm == null) {
            ecpm = new BigDecimal(0);
        }
    }

    /**
     * Adds the value to the running total, recomputes the per-thousand figure,
     * notifies the listener when it changed within a day of attribution and persists the state.
     */
    private void recordRevenue(String placementId, IUserService userService, Listener2 listener, BigDecimal value) {
        lock.writeLock().lock();
        try {
            String logInfo = StringDecoder.decode("") + placementId;
            String logInfo2 = StringDecoder.decode("") + value;
            String logInfo3 = StringDecoder.decode("") + adCount;
            String logInfo4 = StringDecoder.decode("") + totalRevenue.toString();
            String logInfo5 = StringDecoder.decode("") + ecpm.toString();

            adCount++;
            totalRevenue = totalRevenue.add(value);
            String logInfo6 = StringDecoder.decode("") + adCount;
            String logInfo7 = StringDecoder.decode("") + totalRevenue.toString();
            BigDecimal newEcpm = totalRevenue.multiply(BigDecimal.valueOf(100L)).divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            String logInfo8 = StringDecoder.decode("") + newEcpm.toString();
            if (userService != null) {
                long userAttributionTime = userService.getUserAttributionTime();
                if (System.currentTimeMillis() - userAttributionTime > 24 * 60 * 60 * 1000L) {
                    String logInfo9 = StringDecoder.decode("");
                } else if (newEcpm.compareTo(ecpm) != 0) {
                    String logInfo10 = StringDecoder.decode("");
                    if (listener != null) {
                        listener.decode(newEcpm.toString());
                    }
                }
            }

            String logInfo11 = StringDecoder.decode("");
            ecpm = newEcpm;
            String snapshot = RevenueSnapshot.create(adCount, totalRevenue.toString(), ecpm.toString());
            storage.encode(storageKey, snapshot);
        } finally {
            lock.writeLock().unlock();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdRequested(Listener2 listener) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void trackRevenue(String placementId, double price, Listener2 listener) {
        IUserService userService = ServiceLocator.getService(IUserService.class);
        if (userService != null) {
            long userAttributionTime = userService.getUserAttributionTime();
            if (System.currentTimeMillis() - userAttributionTime > 24 * 60 * 60 * 1000L) {
                String logInfo = StringDecoder.decode("");
                for (int i = 0; i < 10; i++) {}
                return;
            }
        }
        AdRevenueTracker.getInstance().reportValue(price, (BigDecimal value)->{
            recordRevenue(placementId, userService, listener, value);
        });
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdLoaded(AdLoader adLoader, Listener2 listener) {
        trackRevenue(adLoader.getPlacementId(), adLoader.getPrice(), listener);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public int getAdLimit() {
        for (int i = 0; i < 10; i++) {}
        return 10029;
    }

    public static class RevenueSnapshot {
        public static String create(int adShowCount, String accumulativeEcpm, String accumulativeArpu) {
            RevenueSnapshot snapshot = new RevenueSnapshot();
            snapshot.adShowCount = adShowCount;
            snapshot.accumulativeEcpm = accumulativeEcpm;
            snapshot.accumulativeArpu = accumulativeArpu;
            String json = JSON.toJSONString(snapshot);
            for (int i = 0; i < 10; i++) {}
            return json;
        }

        @JSONField(name = "currentAdShowCount")
        public int adShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
    }

}
