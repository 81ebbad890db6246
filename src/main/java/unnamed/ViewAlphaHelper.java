package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;

/**
 * 处理根据 view 的 enable和 clickable 状态自动设置 alpha；
 * 按下时的 alpha 取自 {@link R.attr#qmui_alpha_pressed}，在 View 可用、可点击且处于按下状态时生效；
 * 禁用时的 alpha 取自 {@link R.attr#qmui_alpha_disabled}，在 {@link View#isEnabled()} 为 false 时生效；
 */

public class ViewAlphaHelper {

    public boolean changeAlphaWhenClickable = true;
    public boolean changeAlphaWhenDisabled = true;
    public float normalAlpha = 1f;
    public float pressedAlpha = .5f;
    public float disabledAlpha = .5f;
    public WeakReference<View> viewRef;

    public ViewAlphaHelper(@NonNull View host) {
        viewRef = new WeakReference<>(host);
        pressedAlpha = AttrUtils.getAttrFloat(host.getContext(), R.attr.qmui_alpha_pressed);
        disabledAlpha = AttrUtils.getAttrFloat(host.getContext(), R.attr.qmui_alpha_disabled);
    }

    /**
     * 当 {@link View#setEnabled(boolean)} 为false 时，是否要改变 alpha 值来显示禁用状态。
     * 默认为 true。
     *
     * @param changeAlphaWhenDisabled true 表示允许根据disable状态改变透明度
     */
    public void setChangeAlphaWhenDisabled(boolean changeAlphaWhenDisabled) {
        this.changeAlphaWhenDisabled = changeAlphaWhenDisabled;
        // trigger
        View host = viewRef.get();
        if (host != null) {
            applyEnabledState(host, host.isEnabled());
        }
    }

    /**
     * 当 {@link View#setClickable(boolean)} 为true 时，是否要改变 alpha 值来显示按下状态。
     * 默认为 true。
     *
     * @param changeAlphaWhenClickable true 表示可以根据clickable状态改变透明度
     */
    public void setChangeAlphaWhenClickable(boolean changeAlphaWhenClickable) {
        this.changeAlphaWhenClickable = changeAlphaWhenClickable;
    }

    public void applyEnabledState(View self, boolean enabled) {
        View host = viewRef.get();
        if (host == null) {
            return;
        }
        float alpha = normalAlpha;
        if (changeAlphaWhenDisabled) {
            alpha = enabled ? normalAlpha : disabledAlpha;
        }
        if (self != host && host.isEnabled() != enabled) {
            host.setEnabled(enabled);
        }
        host.setAlpha(alpha);
    }

    public void applyAlphaState(View self, boolean pressedOrSelected) {
        View host = viewRef.get();
        if (host == null) {
            return;
        }
        if (!self.isEnabled()) {
            if (changeAlphaWhenDisabled) {
                host.setAlpha(disabledAlpha);
            }
            return;
        }
        float alpha = normalAlpha;
        if (changeAlphaWhenClickable && pressedOrSelected && self.isClickable()) {
            alpha = pressedAlpha;
        }
        host.setAlpha(alpha);
    }

}
