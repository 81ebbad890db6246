/*
 * Keeps a running count of events in a persistent key-value store and reports each new value to a
 * listener. The constructor loads the saved count. recordEvent increments it under a write lock,
 * passes it to the listener and saves it, but only when no user service is available or the user's
 * attribution time falls on the current day. getTimeout returns one of two values, depending on
 * whether the app has a user code.
 */
package unnamed;

import android.os.Build;

import com.tencent.mmkv.MMKV;
import com.cyridor.yun.common.base.services.IUserService;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 存储计数的逻辑
 */
public class CountStore implements AdCallback2 {

    public static final String STORE_NAME = StringDecoder.decode("S01LXV5oc3F8cmJxdmdoeXF1YWB6fHRjbnd7Znps");
    public static final String CHECK_KEY = StringDecoder.decode("e3F5a2F1dHVgbHd3bHtjbnZxe3VucHplbnd1cHx9");
    public static final String COUNT_KEY = StringDecoder.decode("e3F5a2F1dHVgbHd3bHtjbnJ9YWdsfXRu");

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final MMKV store;
    /**
     * In-memory copy of the saved count, changed only while the write lock is held.
     */
    public int count;

    public CountStore() {
        store = MMKVFactory.create(CHECK_KEY);
        // Starts from zero when nothing has been saved yet.
        count = store.getInt(COUNT_KEY, 0);
    }

    @Override
    public void recordEvent(Listener2 listener) {
        IUserService service = ServiceLocator.get(IUserService.class);
        if (service == null || TimeUtils2.isSameDay(service.getUserAttributionTime(),
                System.currentTimeMillis())) {
            lock.writeLock().lock();
            try {
                count++;
                String message = StringDecoder.decode("27OS3Jut1Y291ou70YKE2ZW414yCFNyRp9KjltuEtdCKotG9vtKUmNOigduIqQ==") + count;
                // The listener runs before the save. If it throws, the incremented value stays in
                // memory but is not persisted, and the catch releases the lock and rethrows.
                // Example: a saved 4 becomes count 5, the listener gets "5", and then 5 is saved.
                listener.report(String.valueOf(count));
                store.encode(COUNT_KEY, count);
            } catch (Throwable e) {
                lock.writeLock().unlock();
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                throw e;
            }
            lock.writeLock().unlock();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else {
            StringDecoder.decode("27OS3Jut1Y291ou70YKE2ZW414yC1om72Kmq2pKu0bKd1rCC1aOd3LOy2ZqL2qOW1om71Yy51rWi0ZuH1Imh");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    }

    @Override
    public int getTimeout() {
        int timeout = AppInitializer2.hasUserCode() ? 78008 : 11614;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return timeout;
    }

    @Override
    public void onAdLoad(AdLoader adLoader, Listener2 listener2) {
        for (int i = 0; i < 10; i++) {
        }
    }
}
