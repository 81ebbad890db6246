package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;

public final class BlockingCallback implements TaskCompletionListener {

    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onSuccess(Object o) {
        latch.countDown();
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        latch.countDown();
    }

    public final void await() throws InterruptedException {
        latch.await();
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }
}
