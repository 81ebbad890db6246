/*
 * Keeps material records in an in-memory map keyed by unique id, backed by a Room database,
 * through one lazily created process-wide instance. addMaterial puts a record in the map and
 * queues its database insert on a background executor. loadToday fills the map from the rows for
 * the current day of year, and purgeExpired drops map entries and rows from any other day.
 * contains reads only the map, so persisted records show up there only after loadToday has run.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.WorkerThread;
import androidx.room.Room;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.major.adcore.ad.material.repo.db.MaterialInfo;
import com.cyridor.yun.major.adcore.ad.material.repo.db.MaterialInfoDatabase;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MaterialCache {


    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully built
     * instance.
     */
    public static volatile MaterialCache instance;
    public final MaterialInfoDatabase database;
    public final Map<String, MaterialInfo> materialMap;

    /**
     * Double-checked locking; if the constructor throws, the error is rethrown and instance stays
     * null, so a later call tries again.
     */
    public static MaterialCache getInstance() {
        if (instance == null) {
            synchronized (MaterialCache.class) {
                try {
                    if (instance == null) {
                        instance = new MaterialCache();
                    }
                } catch (Throwable e) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    throw e;
                }
            }
        }
        MaterialCache cache = instance;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return cache;
    }

    /**
     * The database file name includes the process name, so each process opens its own database;
     * the package name is used when the process name cannot be found.
     */
    public MaterialCache() {
        materialMap = new ConcurrentHashMap<>();
        Context context = ServiceLocator.get(IModuleSceneAdService.class).getApplicationContext();

        String processName = AppUtils2.getProcessName(context);
        if (processName == null) {
            processName = context.getPackageName();
        }

        // Two regex replacements adjust the process name before it goes into the database name.
        processName = processName.replaceAll(StringDecoder.decode("bxo="), StringDecoder.decode("bA=="))
                .replaceAll(StringDecoder.decode("CQ=="), StringDecoder.decode("Hg=="));

        database = Room.databaseBuilder(
                context,
                MaterialInfoDatabase.class,
                StringDecoder.decode("V1ZnVFRDVEZdUlhn") + processName + StringDecoder.decode("HVBa"))
                .build();
    }

    /**
     * Runs on the background executor thread.
     */
    private void saveOnWorker(final MaterialInfo materialInfo) {
        insert(materialInfo);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Static access through the singleton, so callers need no instance.
     */
    @Deprecated
    public static MaterialInfoDao getDao() {
        MaterialInfoDao dao = getDatabase().materialInfoDao();
        for (int i = 0; i < 10; i++) {}
        return dao;
    }

    public static MaterialInfoDatabase getDatabase() {
        MaterialInfoDatabase database = getInstance().database;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return database;
    }

    public boolean contains(final String materialId, String unitId) {
        String sessionId = MaterialInfo.getSessionId(unitId, materialId);
        boolean found = materialMap.containsKey(sessionId);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return found;
    }

    @WorkerThread
    public void loadToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils2.now());
        // Only the day of year is compared, so a value from 1 to 366 selects the rows.
        int day = calendar.get(Calendar.DAY_OF_YEAR);
        List<MaterialInfo> materialList = getInstance().queryByDay(day);
        for (MaterialInfo material : materialList) {
            materialMap.put(material.getUniqueId(), material);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void addMaterial(String materialId, String unitId, String materialSource) {
        MaterialInfo materialInfo = MaterialInfo.createInstance(materialId, materialSource, unitId);
        materialMap.put(materialInfo.getUniqueId(), materialInfo);
        // The map is updated at once and the database write happens later, so contains sees the
        // record even if the insert fails.
        BackgroundExecutor2.execute(() -> saveOnWorker(materialInfo));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Exceptions are caught and only printed, so callers never learn that a write failed.
     */
    @WorkerThread
    public final void insert(MaterialInfo materialInfo) {
        try {
            MaterialInfoDao dao = getDao();
            dao.insert(materialInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns null when the DAO throws.
     */
    @WorkerThread
    public List<MaterialInfo> queryByDay(int day) {
        List<MaterialInfo> result = null;
        try {
            MaterialInfoDao dao = getDao();
            result = dao.queryByDay(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }

    @WorkerThread
    public int purgeExpired() {
        long now = TimeUtils2.now();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        final int day = cal.get(Calendar.DAY_OF_YEAR);

        // The ConcurrentHashMap iterator supports remove and does not throw when other threads
        // change the map during the loop.
        Iterator<Map.Entry<String, MaterialInfo>> iterator = materialMap.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, MaterialInfo> entry = iterator.next();
            // With today as day 45, an entry inserted on day 44 is removed and one inserted on day
            // 45 stays.
            if (entry.getValue().insertDayInYear != day) {
                iterator.remove();
            }
        }


        int result = 0;
        try {
            MaterialInfoDao dao = getDao();
            // The returned count comes from the database delete, not from the map removals; it
            // stays 0 if the DAO throws.
            result = dao.deleteExpired(day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }
}
