/*
 * A CameraX camera filter tied to one CameraInfoInternal: filter passes that info and the camera
 * list to CameraFilters.filter, and getIdentifier asks FilterIdentifiers.identify for an
 * identifier of this instance.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CameraInfoFilter implements CameraFilter {

    public final CameraInfoInternal cameraInfo;

    public CameraInfoFilter(CameraInfoInternal cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    @Override
    public final List filter(List cameras) {
        return CameraFilters.filter(cameraInfo, cameras);
    }

    @Override
    public Identifier getIdentifier() {
        return FilterIdentifiers.identify(this);
    }
}
