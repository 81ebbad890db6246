package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ConfigProvider {
    boolean isActive();
    @Nullable
    TrackingConfig getConfig();
}
