package com.cyridor.yun.component.views;

import android.content.Context;
import android.view.View;

/**
 * An empty view that tells when it goes (ViewAttachHelper puts one in a container to hear the
 * container's views go): its listener hears once it is taken off the screen.
 */
public class ObservableRemoveView extends View {

    /** Hears the view go. */
    public interface OnRemoveListener {
        void onRemove();
    }

    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener listener) {
        this.removeListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }
}
