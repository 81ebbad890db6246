// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api.RefreshInternal).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** What a header and a footer share: the layout calls these as the pull and the refresh go on. */
public interface RefreshInternal {
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    /** Once the layout knows the view's height; extendHeight is how far past it a pull may go. */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    /** The finger left while far enough to start. */
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight);

    /** Refreshing (or loading) starts. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight);

    /** Refreshing (or loading) ends; returns how many ms the view stays before it slides back. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
            @NonNull RefreshState newState);
}
