package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BasePlugin extends PluginComponent implements Initializable {
    public boolean isSupported() {
        return true;
    }

    @Override
    public void initialize(@NonNull Context context, @NonNull InitParams params) {
    }
}
