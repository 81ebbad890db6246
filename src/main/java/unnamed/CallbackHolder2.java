package unnamed;

import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public class CallbackHolder2<T> implements ResultCallback<T> {
    public final ResultCallback<T> delegate;
    public final AtomicBoolean resultDelivered;

    public CallbackHolder2(ResultCallback<T> delegate2) {
        this.delegate = delegate2;
        this.resultDelivered = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T t) {
        if (this.resultDelivered.compareAndSet(false, true) && this.delegate != null) {
            this.delegate.onResult(t);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
