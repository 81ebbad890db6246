/*
 * Provides shared static execution for network work: a CPU-sized thread pool behind a bounded
 * queue, a serial executor that feeds tasks to that pool one at a time, and a lazily created
 * Volley request queue with a disk cache.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkExecutors {

    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors the pool keeps 5 core threads and grows to at most 9.
     */
    public static final int corePoolSize = cpuCount + 1;
    public static final int maxPoolSize = cpuCount * 2 + 1;

    public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, StringDecoder.decode("fVFMblpFWlFGExc=") + threadNumber.getAndIncrement());

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");

            return thread;
        }
    };

    /**
     * Threads beyond the core count are added only once these 128 slots are full; with the maximum
     * also busy, the default policy throws RejectedExecutionException.
     */
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    public static final Executor serialExecutor = new SerialExecutor();

    public static final Executor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS, workQueue, threadFactory);

    public static int defaultRetryCount = 3;



    /**
     * Runs tasks in submission order, each on the shared pool, with at most one running at a time.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks;
        public Runnable active;

        public SerialExecutor() {
            tasks = new ArrayDeque<>();
        }

        @Override
        public synchronized void execute(final Runnable command) {
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    // The finally block starts the next task even if this one throws, so failures
                    // never stall the chain.
                    try {
                        command.run();
                    } finally {
                        scheduleNext();

                        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
                    }

                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
                }
            });

            // Starts a chain only when idle; otherwise the new task waits for the current task's
            // finally.
            if (active == null) scheduleNext();

            for (int i = 0; i < 10; i++) { //do nothing
            }
        }

        public synchronized void scheduleNext() {
            // active becomes null when the deque empties, letting the next execute restart the
            // chain.
            if ((active = tasks.poll()) != null) NetworkExecutors.getExecutor().execute(active);

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");

        }
    }

    public static RequestQueue requestQueue;

    public static RequestQueue newRequestQueue(final Context context) {
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(context.getCacheDir(), StringDecoder.decode("RVtUVVBO"));
        // The dispatcher count min(6, max(maxPoolSize, 4)) stays between 4 and 6: one processor
        // gives max(3, 4) = 4, four give min(6, 9) = 6.
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network, Math
                .min(6, Math.max(maxPoolSize, 4)));
        requestQueue.start();

        for (int i = 0; i < 10; i++) { //do nothing
        }

        return requestQueue;
    }

    /**
     * Builds the queue once; the context of the first call decides the cache directory, and later
     * contexts are ignored.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = newRequestQueue(context);
        }

        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");

        return requestQueue;
    }

    public static Executor getExecutor() {
        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");

        return threadPoolExecutor;
    }
}
