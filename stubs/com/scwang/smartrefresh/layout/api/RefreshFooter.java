// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api.RefreshFooter).
package com.scwang.smartrefresh.layout.api;

/** The view below the content that a pull up shows. */
public interface RefreshFooter extends RefreshInternal {
    /** The footer moved: percent is offset / footerHeight. */
    void onFooterMoving(boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    /** Shows (or stops showing) that there is no more data; returns whether the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
