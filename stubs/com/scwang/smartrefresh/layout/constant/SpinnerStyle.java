// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.constant.SpinnerStyle).
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves with the pull; the stand-in layout translates it with the content. */
public enum SpinnerStyle {
    Translate
}
