package unnamed;

import android.view.ViewGroup;

import com.cyridor.yun.component.views.style.INativeAdRenderFactory;

import org.json.JSONObject;

/**
 * 原生广告辅助
 */
public class NativeAdInfo {
    public boolean reported = false;
    public boolean expanded;
    public boolean closed = false;
    public boolean loaded;
    public boolean visible;

    public JSONObject extras;
    public int position;
    public int[] dimensions;
    public String tag;
    
    public ViewGroup container;
    public INativeAdRenderFactory renderFactory;
    public String title;

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /** The container (the name the in-house loaders use). */
    public ViewGroup getAdContainer() {
        return getContainer();
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void clearExtras() {
        extras = null;
    }

    public String getTag() {
        return tag;
    }

    public int[] getDimensions() {
        return dimensions;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isClosed() {
        return closed;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public int getPosition() {
        return position;
    }

    public boolean isReported() {
        return reported;
    }

    public INativeAdRenderFactory getRenderFactory() {
        return renderFactory;
    }

    public void setRenderFactory(INativeAdRenderFactory renderFactory) {
        this.renderFactory = renderFactory;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public String getTitle() {
        return title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
