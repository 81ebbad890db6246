package unnamed;

import android.view.View;

public class DelegatingPayloadReader implements PermissionCallback2 {
    public Handler handler = null;
    public Downstream downstream = null;

    public void setDownstream(Downstream downstream) {
        this.downstream = downstream;
    }

    public void flush() {
        LogHelper.setEnabled(false);
        if (handler != null) {
            handler.dispatch();
        }
    }

    @Override
    public void onPosition(int variant) {
        LogHelper.setEnabled(false);
        Downstream d = this.downstream;
        if (d != null) {
            d.onPosition(variant);
        }
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        Downstream d = this.downstream;
        if (d != null) {
            d.onEnabledChanged(enabled);
        }
    }

    @Override
    public void onEvent(RuleItem item) {
        Downstream d = this.downstream;
        if (d != null) {
            d.onEvent(item);
        }
    }

    @Override
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onReset() {}

    @Override
    public void onRead(int value) {
        Downstream d = this.downstream;
        if (d != null) {
            d.onRead(value);
        }
    }

    @Override
    public void onBuffer(RuleItem item, boolean allowEmpty, int value) {
        Downstream d = this.downstream;
        if (d != null) {
            d.onBuffer(item, allowEmpty, value);
        }
    }

    @Override
    public void onViewAttached(View view) {}
}
