package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CacheProxyManager
{

    public final String url;
    public final ProxyCacheServer source;
    public final CacheListener cacheListener;
    public final List<CacheListener> listeners;
    public volatile CacheStatus proxyCache;
    public final AtomicInteger clientCount;

    public CacheProxyManager(final String s, final ProxyCacheServer proxyCacheServer) {
        this.clientCount = new AtomicInteger(0);
        this.listeners = new CopyOnWriteArrayList<CacheListener>();
        this.url = Preconditions2.checkNotNull(s);
        this.source = Preconditions2.checkNotNull(proxyCacheServer);
        this.cacheListener = new MainThreadCacheListener(s, this.listeners);
    }

    public synchronized CacheStatus getProxy() throws ProxyCacheException {
        this.proxyCache = (this.proxyCache == null) ? this.newProxy() : this.proxyCache;
        return this.proxyCache;
    }

    public final CacheStatus newProxy() throws ProxyCacheException {
        final ProxySource httpUrlSource = new ProxySource(this.url, this.source.listeners, this.source.cacheListener);
        final DiskCache2 proxyReadCache = new DiskCache2(this.source.getCacheFile(this.url), this.source.sizeLimit);
        final CacheStatus cacheStatus = new CacheStatus(httpUrlSource, proxyReadCache);
        cacheStatus.subscribe(this.cacheListener);
        return cacheStatus;
    }

    public void processRequest(final HttpRequest httpRequest, final Socket socket) throws ProxyCacheException, IOException {
        final CacheStatus proxy;
        synchronized (this) {
            proxy = this.getProxy();
            this.clientCount.incrementAndGet();
        }
        try {
            proxy.processRequest(httpRequest, socket);
        }
        finally {
            this.release();
        }
    }

    // Shuts the proxy down once the last client is done with it.
    public final synchronized void release() {
        if (this.clientCount.decrementAndGet() <= 0) {
            this.proxyCache.shutdown();
            this.proxyCache = null;
        }
    }

    public int getClientCount() {
        return this.clientCount.get();
    }

    // Forwards cache updates to the registered listeners on the main thread.
    public static final class MainThreadCacheListener extends Handler implements CacheListener
    {

        public final String url;
        public final List<CacheListener> listeners;

        public MainThreadCacheListener(final String url, final List<CacheListener> listeners) {
            super(Looper.getMainLooper());
            this.url = url;
            this.listeners = listeners;
        }

        @Override
        public void handleMessage(final Message message) {
            for (final CacheListener cacheListener : this.listeners) {
                cacheListener.onCacheAvailable((File)message.obj, this.url, message.arg1);
            }
        }

        @Override
        public void onCacheAvailable(final File file, final String s, final int arg1) {
            final Message obtainMessage = this.obtainMessage();
            obtainMessage.arg1 = arg1;
            obtainMessage.obj = file;
            this.sendMessage(obtainMessage);
        }
    }
}
