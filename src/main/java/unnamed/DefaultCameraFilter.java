/*
 * Shared singleton CameraX CameraFilter. It delegates filtering of the camera list to a static
 * CameraFilters helper and takes its identifier from FilterIdentifiers, keyed on itself.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class DefaultCameraFilter implements CameraFilter {
    public static final DefaultCameraFilter Instance = new DefaultCameraFilter();

    @Override
    public final List filter(List list) {
        return CameraFilters._lambda$static$1(list);
    }

    @Override
    public Identifier getIdentifier() {
        return FilterIdentifiers.of(this);
    }
}
