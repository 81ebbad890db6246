package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshKernel;

public interface TouchAnimationHost {

    boolean isEnabled();

    boolean isVisible();

    @NonNull
    View getView();

    @NonNull
    View getAnimatedView();

    void bindViews(RefreshKernel kernel, View frontView, View backgroundView);

    void setEnabled(boolean enabled);

    void dispatchTouch(MotionEvent event);

    void onStateChange(ScrollChecker checker);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int translation);

    void updateAnimation(int vectorX, int vectorY, int dampedScroll);
}
