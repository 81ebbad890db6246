/*
 * Collects statistics events and stores them through a Room-backed store, posting each request as
 * a Handler message and doing the database work in handleMessage. The public send and request
 * methods only post messages with codes 101 to 104, and dispatch picks the store operation by
 * code. Flush requests clear and flush the store. Stats and event names are inserted. Trim
 * requests count unreported rows and, when the count reaches the requested level, drain them in a
 * transaction and pass them to the batch reporter. A locked database causes the message to be
 * resent after a delay. The worker is itself the Callable given to runInTransaction.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;
import com.cyridor.yun.common.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatWorker implements Handler.Callback, Callable {

    /**
     * Built in the constructor with this worker as its callback, so every posted code ends up in
     * handleMessage.
     */
    public final Handler handler;

    public final StatBatchReporter statDao;
    public final TrimCallback listener;
    /**
     * Set to true only after the tracker's runnable has been replaced, which makes installHook a
     * no-op for later messages.
     */
    public volatile boolean hooked = false;

    public StatWorker(Context2 context, TrimCallback listener) {
        this.statDao = new StatBatchReporter(context);
        this.listener = listener;
        final String tag = StringDecoder.decode("UFtVF01eUFpTHU1NVxtDWUZRUlAWSkFWRXdVUFxd");
        // Passing this as the Handler.Callback routes every message from the send and request
        // methods into handleMessage.
        this.handler = StatJsonBuilder.createHandler(tag, this);
    }

    @Override
    public Object call() throws Exception {
        // Runs inside runInTransaction during a trim, so loading the stats and deleting them by
        // session id share one transaction.
        List<Stat> list = drainStats();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return list;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message == null) {
            if (Build.BRAND.equals("noah")
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }

        // Runs before any database work, so a failing invalidation runnable cannot escape while
        // dispatch touches the store.
        installHook();

        try {
            // Only a locked database leads to a retry. A full disk or a disk I/O error is printed
            // and the message is dropped.
            dispatch(message);

        } catch (SQLiteDatabaseLockedException e) {

            // 原消息处理完会被回收，重试时使用副本
            retryOnLock(Message.obtain(message), e);

        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    /**
     * Requests a flush operation to be performed.
     */
    public void requestFlush() {
        // Code 101 carries no payload and triggers clearStale followed by flushAll.
        Message message = handler.obtainMessage(101);

        handler.sendMessage(message);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Enqueues one stat to be saved to the database.
     *
     * @param name     stat name
     */
    public void sendStat(String name, JSONObject arbitary) {
        // The built Stat travels as message.obj under code 104 and is inserted as one row.
        Stat stat = StatJsonBuilder.createStat(name, arbitary);
        Message message = handler.obtainMessage(104, stat);
        handler.sendMessage(message);

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    /**
     * Enqueues one event json to be saved to the database.
     */
    public void sendJson(JSONObject json) {
        // dispatch takes the event names from the extracted object, not from the JSON the caller
        // passed in.
        json = ReportDataBuilder.extractData(json);

        Message message = handler.obtainMessage(102, json);
        handler.sendMessage(message);

        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Request a trim operation to be executed.
     */
    public void requestTrim(int level) {
        // The int is boxed into message.obj, and dispatch unboxes it with an (int) cast, directly
        // or from a MessageWrapper.
        Message message = handler.obtainMessage(103, level);
        handler.sendMessage(message);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void startTrimming() {
        // Level 0 means any non-zero row count passes the threshold in dispatch.
        requestTrim(0);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Marks a message that has already been retried once after a lock. retryOnLock sets type 1 and
     * keeps the original obj in payload, and dispatch unwraps payload for codes 102 to 104.
     */
    public static class MessageWrapper {
        public int type;
        public Object payload;

        public MessageWrapper() {}
    }

    public final void dispatch(Message message) {
        Object obj = message.obj;

        // Codes other than 101 to 104 do nothing.
        switch (message.what) {
            case 101: {
                StatDatabase.dao().clearStale();

                StatDatabase.dao().flushAll();

                StatJsonBuilder.logDebug(StringDecoder
                        .decode("1a+M36OH16GE1bmW3I+kGd2zvtOFl9K9h9K0sh0YFBgaHBkU14yy3YmX1YyZ1a+M36OH1YyO" +
                                "1aiS3Y291YiUH9GwmdyuldCMudCEmdO/odG+rA=="));
                break;
            }
            case 102: {
                JSONObject json = obj instanceof MessageWrapper ?
                        (JSONObject) ((MessageWrapper) obj).payload : (JSONObject) obj;
                List names = StatJsonBuilder.extractEventNames(json);

                // A null or empty name list inserts nothing and skips the log.
                if (names == null || names.isEmpty()) {
                    break;
                }
                StatDatabase.dao().insertAll(names);

                StatJsonBuilder.logDebug(
                        StringDecoder.decode("1a+M36OH16GE1bmW3I+kGd" +
                        "CMudCEmdO/odG+rB0YFBgaHBkU") + names);
                break;
            }

            case 103: {
                StatJsonBuilder.logDebug(StringDecoder.decode("1aud37yJ1Yy+14iYGRgaHBkZEw=="));

                int level = obj instanceof MessageWrapper ? (int) ((MessageWrapper) obj).payload : (int) obj;

                // If count throws, the count stays 0, so neither onTrim nor reporting runs.
                int unreportedCount = 0;
                try {
                    unreportedCount = StatDatabase.dao().count();
                } catch (Exception e) {
                    StringDecoder.decode("S01LXV5oYmB1Z2ttaXl4cHA=");
                }

                // The listener hears onTrim(2) whenever any rows exist, even when the count is
                // below the level.
                if (listener != null && unreportedCount != 0) {
                    listener.onTrim(2);
                }

                // Example: with a count of 5, level 0 reports and level 10 does not. A count of 0
                // never reports.
                if (unreportedCount != 0 && unreportedCount >= level) {

                    // When the ad service says Android ID is disabled, only a log line is written
                    // and the rows stay stored.
                    if (ServiceLocator.get(IModuleSceneAdService
                            .class).isDisableAndroidId()) {
                        StatJsonBuilder.logDebug(StringDecoder.decode("WlDfn7TQpZwc14y13qGf1Yy+14iYEBUaHBkZHhQ="));
                    } else {
                        try {

                            // runInTransaction calls call(), then drainStats, so the returned rows
                            // are already deleted by session id when reportStats receives them.
                            List<Stat> all = (List<Stat>) StatDatabase.getDatabase().runInTransaction(this);
                            statDao.reportStats(all);

                            StatJsonBuilder.logDebug(
                                    StringDecoder.decode("25uP34S116i51r6Z3KyfGdKZkNGkkdGPu9CIkx0YFBgaHBkU") + all);
                        } catch (SQLiteFullException e) {
                            e.printStackTrace();
                        }
                    }
                }

                break;
            }
            case 104: {
                // A full database is only printed here, and the debug log still runs as if the
                // insert had succeeded.
                Stat stat = obj instanceof MessageWrapper ? (Stat) ((MessageWrapper) obj).payload : (Stat) obj;
                try {
                    StatDatabase.dao().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatJsonBuilder.logDebug(StringDecoder
                        .decode("1pmg3L2H16GE1bmW3I+kGdOZutGGvNGPu9CIkx0YFBgaHBkU") + stat);
                break;
            }
        }

        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }

    /**
     * 处理数据库锁定：首次锁定时包装消息并延迟3秒重试，再次锁定时结束事务并延迟5秒重试
     */
    public final void retryOnLock(Message message, SQLiteDatabaseLockedException e) {
        final Object obj = message.obj;
        // A wrapped obj means this message was already retried once.
        if (obj instanceof StatWorker.MessageWrapper) {
            final MessageWrapper warp = (MessageWrapper) obj;
            if (warp.type != 1) {
                if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
                // Rethrowing here is not caught in handleMessage, so it leaves the handler
                // callback.
                throw e;
            } else {
                // With the wrapper type staying 1, every later lock also ends the transaction and
                // resends after 5000 ms.
                StatDatabase.getDatabase().endTransaction();
                StringDecoder.decode("S01LXV5oYmB1Z2ttaXl4cHA=");
                StringDecoder.decode("BkfdqbvetrnSpYTcgb/TjZQUHhkVFBgX");
                handler.sendMessageDelayed(message, 5000);
            }

        } else {
            // Only the copy made in handleMessage gets the wrapper. Its first retry waits 3000 ms,
            // the next ones 5000 ms.
            MessageWrapper reWrapObj = new MessageWrapper();
            reWrapObj.type = 1;
            reWrapObj.payload = obj;
            message.obj = reWrapObj;
            StringDecoder.decode("S01LXV5oYmB1Z2ttaXl4cHA=");
            StringDecoder.decode("AEfdqbvetrnSpYTcgb/TjZQUHhkVFBgX");
            handler.sendMessageDelayed(message, 3000);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 读取全部缓存的统计数据，并按sessionId从数据库中删除
     */
    public List<Stat> drainStats() throws Exception {
        // flushAll runs first, so loadAll reads the store after the flush.
        StatDatabase.dao().flushAll();

        List<Stat> all = null;
        try {
            // A load failure gives an empty list, so nothing is deleted and an empty list is
            // returned.
            all = StatDatabase.dao().loadAll();
        } catch (Exception e) {
            all = new ArrayList<>();
            StringDecoder.decode("S01LXV5oYmB1Z2ttaXl4cHA=");
        }
        List<String> ids = new ArrayList<>();

        if (all.isEmpty()) { // 空数据不进行处理
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return all;
        }

        // One id is collected per row, in load order, and used to delete those rows after they
        // have been read.
        for (Stat stat : all) {
            ids.add(stat.sessionId);
        }

        StatDatabase.dao().deleteBySessionIds(ids);

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return all;
    }

    /**
     * 通过反射包装InvalidationTracker中的Runnable，忽略其运行时抛出的异常
     */
    public final void installHook() {
        // After one successful replacement the field is not wrapped again, so wrappers are not
        // nested.
        if (hooked) {
            if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            return;
        }
        try {
            InvalidationTracker invalidationTracker = StatDatabase.getDatabase().getInvalidationTracker();
            Field trackerField = invalidationTracker.getClass()
                    .getDeclaredField(StringDecoder.decode("XmZdX0dSQlxmRlpWWFdbVA=="));
            trackerField.setAccessible(true);
            // A null runnable returns without setting hooked, so the next message tries again.
            final Runnable original = (Runnable) trackerField.get(invalidationTracker);
            if (original == null) {
                if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
                return;
            }
            // The replacement calls the original runnable and swallows any Exception it throws.
            // Errors still propagate.
            trackerField.set(invalidationTracker, new Runnable() {
                @Override
                public void run() {
                    try {
                        original.run();
                    } catch (Exception e) {
                        StringDecoder.decode("S01LXV5oYmB1Z2ttaXl4cHA=");
                    }
                    for (int i1 = 0; i1 < 10; i1++) {}
                }
            });

            hooked = true;
        } catch (Exception e) {
            StringDecoder.decode("S01LXV5oYmB1Z2ttaXl4cHA=");
        }
        for (int i = 0; i < 10; i++) {}
    }

}
