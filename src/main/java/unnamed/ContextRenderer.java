package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

import androidx.annotation.NonNull;

public abstract class ContextRenderer implements GLSurfaceView.Renderer {
    public final Context appContext;

    public ContextRenderer(@NonNull Context context) {
        this.appContext = context;
    }

    public abstract void onSurfaceResize(
            int displayRotation, int width, int height
    );

    public abstract void onViewportChanged(
            int width, int height
    );

    public abstract void onRendererSetup(
            @NonNull RenderConfig config
    );
}
