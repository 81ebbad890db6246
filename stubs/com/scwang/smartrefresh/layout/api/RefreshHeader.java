// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api.RefreshHeader).
package com.scwang.smartrefresh.layout.api;

/** The view above the content that a pull down shows. */
public interface RefreshHeader extends RefreshInternal {
    /** The header moved: percent is offset / headerHeight. */
    void onHeaderMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);
}
