package unnamed;

import androidx.annotation.NonNull;

public class StartStopListener implements StartStopCallback {

    @Override
    public void onStart(@NonNull LifecycleHost host) {
        host.onStart();
    }

    @Override
    public void onStop(@NonNull LifecycleHost host) {
    }
}
