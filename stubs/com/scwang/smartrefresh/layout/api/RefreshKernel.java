// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api.RefreshKernel).
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

/** What the layout hands its header and footer in onInitialized. */
public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
