package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class HandlerWrapperImpl implements HandlerWrapper {
    public final Handler handler;

    @GuardedBy("messagePool")
    public static final List<PooledMessage> pool = new ArrayList<>(50);

    @Override
    public void removeCallbacksAndMessages(@Nullable Object obj) {
        this.handler.removeCallbacksAndMessages(obj);
    }

    public HandlerWrapperImpl(Handler handler) {
        this.handler = handler;
    }

    @Override
    public WrappedMessage obtainMessage(int i) {
        return obtain().init(this.handler.obtainMessage(i), this);
    }

    @Override
    public WrappedMessage obtainMessage(int i, @Nullable Object obj) {
        return obtain().init(this.handler.obtainMessage(i, obj), this);
    }

    @Override
    public WrappedMessage obtainMessage(int i, int i2, int i3) {
        return obtain().init(this.handler.obtainMessage(i, i2, i3), this);
    }

    @Override
    public WrappedMessage obtainMessage(int i, int i2, int i3, @Nullable Object obj) {
        return obtain().init(this.handler.obtainMessage(i, i2, i3, obj), this);
    }

    @Override
    public boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    @Override
    public boolean sendEmptyMessageAtTime(int i, long j) {
        return this.handler.sendEmptyMessageAtTime(i, j);
    }

    @Override
    public void removeMessages(int i) {
        this.handler.removeMessages(i);
    }

    @Override
    public boolean hasMessages(int i) {
        return this.handler.hasMessages(i);
    }

    @Override
    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    @Override
    public boolean hasMessages(WrappedMessage wrappedMessage) {
        return ((PooledMessage) wrappedMessage).sendAtFrontOfQueue(this.handler);
    }

    public static PooledMessage obtain() {
        PooledMessage remove;
        synchronized (pool) {
            if (pool.isEmpty()) {
                remove = new PooledMessage();
            } else {
                remove = pool.remove(pool.size() - 1);
            }
        }
        return remove;
    }

    public static void recycle(PooledMessage pooledMessage) {
        recycleUnchecked(pooledMessage);
    }

    public static void recycleUnchecked(PooledMessage pooledMessage) {
        synchronized (pool) {
            // Keeps at most 50 released messages for reuse.
            if (pool.size() < 50) {
                pool.add(pooledMessage);
            }
        }
    }

    public static final class PooledMessage implements WrappedMessage {
        @Nullable
        public Message message;
        @Nullable
        public HandlerWrapperImpl owner;

        public final void release() {
            this.message = null;
            this.owner = null;
            HandlerWrapperImpl.recycle(this);
        }

        public PooledMessage() {
        }

        public boolean sendAtFrontOfQueue(Handler handler) {
            boolean sendMessageAtFrontOfQueue = handler.sendMessageAtFrontOfQueue(Assertions.checkNotNull(this.message));
            release();
            return sendMessageAtFrontOfQueue;
        }

        public PooledMessage init(Message message, HandlerWrapperImpl handlerWrapperImpl) {
            this.message = message;
            this.owner = handlerWrapperImpl;
            return this;
        }

        @Override
        public void sendToTarget2() {
            Assertions.checkNotNull(this.message).sendToTarget();
            release();
        }
    }
}
