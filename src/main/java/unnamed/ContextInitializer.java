package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextInitializer {
    void initWith(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
