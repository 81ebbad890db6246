package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 内部持有容量为 maxSize 的 byte[] 池子
 */
public class ByteArrayPool extends ArrayPool<byte[]> {

    public final int mode;
    public ByteArrayConsumer consumer;
    public LinkedBlockingQueue<byte[]> queue;

    public ByteArrayPool(int maxSize, @Nullable ByteArrayConsumer consumer) {
        super(maxSize, byte[].class);
        if (consumer != null) {
            this.consumer = consumer;
            mode = 0;
        } else {
            this.queue = new LinkedBlockingQueue<>(maxSize);
            mode = 1;
        }
    }

    /**
     * byte[] 的数量和 大小为 maxSize * size
     */
    @Override
    public void prefill(int count, @NonNull PreviewSize size, @NonNull PrefillCallback callback) {
        super.prefill(count, size, callback);
        int s = getSize();
        for (int i = 0; i < getMaxSize(); i++) {
            if (mode == 0) {
                consumer.accept(new byte[s]);
            } else {
                queue.offer(new byte[s]);
            }
        }
    }

    /**
     * 归还数据至池子中
     */
    @Override
    public void put(@NonNull byte[] array, boolean toPool) {
        if (toPool && array.length == getSize()) {
            if (mode == 0) {
                consumer.accept(array);
            } else {
                queue.offer(array);
            }
        }
    }

    @Override
    public void clear() {
        super.clear();
        if (mode == 1) {
            queue.clear();
        }
    }

    public interface ByteArrayConsumer {
        void accept(@NonNull byte[] array);
    }
}
