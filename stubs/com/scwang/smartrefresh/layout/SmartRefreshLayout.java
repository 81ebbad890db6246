// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): a plain
// ViewGroup around one content child, with a header above it and a footer below it. A vertical
// drag past the content's top (bottom) edge pulls the header (footer) in; released far enough, it
// refreshes (loads more) and calls the listeners. No animations: positions change at once.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** Pull-to-refresh and pull-to-load-more around one content view. */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final RefreshKernel kernel = () -> SmartRefreshLayout.this;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private int headerHeight = -1;
    private int footerHeight = -1;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private Boolean enableLoadMore; // null: follows whether a load-more listener is set
    private boolean noMoreData;

    private RefreshState state = RefreshState.None;
    private int spinner; // > 0: header pulled in, < 0: footer pulled in

    private float downY;
    private int dragging; // 0 none, 1 pulling the header, -1 pulling the footer

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (footer == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        headerHeight = -1;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        footerHeight = -1;
        footer.setNoMoreData(noMoreData);
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == content) {
            content = null;
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        boolean isHeader = header != null && child == header.getView();
        boolean isFooter = footer != null && child == footer.getView();
        if (content == null && !isHeader && !isFooter && !(child instanceof RefreshHeader)
                && !(child instanceof RefreshFooter)) {
            content = child;
        }
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        width = resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        height = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (header != null) {
            View v = header.getView();
            v.measure(innerWidth, edgeHeightSpec(v));
            if (v.getMeasuredHeight() != headerHeight) {
                headerHeight = v.getMeasuredHeight();
                header.onInitialized(kernel, headerHeight, headerHeight);
            }
        }
        if (footer != null) {
            View v = footer.getView();
            v.measure(innerWidth, edgeHeightSpec(v));
            if (v.getMeasuredHeight() != footerHeight) {
                footerHeight = v.getMeasuredHeight();
                footer.onInitialized(kernel, footerHeight, footerHeight);
            }
        }
    }

    private static int edgeHeightSpec(View v) {
        LayoutParams lp = v.getLayoutParams();
        return lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (content != null) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            v.layout(left, top - v.getMeasuredHeight(), left + v.getMeasuredWidth(), top);
        }
        if (footer != null) {
            View v = footer.getView();
            int ft = b - t - getPaddingBottom();
            v.layout(left, ft, left + v.getMeasuredWidth(), ft + v.getMeasuredHeight());
        }
        applySpinner();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- switches and listeners ----

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    private boolean canRefresh() {
        return enableRefresh;
    }

    private boolean canLoadMore() {
        boolean enabled = enableLoadMore != null ? enableLoadMore : loadMoreListener != null;
        return enabled && !noMoreData;
    }

    // ---- refresh and load more ----

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !canRefresh()) {
            return false;
        }
        startRefresh();
        return true;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        setSpinner(Math.max(headerHeight, 0));
        if (header != null) {
            header.onStartAnimator(this, headerHeight, headerHeight);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        setSpinner(-Math.max(footerHeight, 0));
        if (footer != null) {
            footer.onStartAnimator(this, footerHeight, footerHeight);
        }
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        // A refresh starts the list over, so load-more is possible again.
        setNoMoreData(false);
        int delay = header != null ? header.onFinish(this, true) : 0;
        setState(RefreshState.RefreshFinish);
        handler.postDelayed(this::settle, delay);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state != RefreshState.Loading) {
            return this;
        }
        int delay = footer != null ? footer.onFinish(this, true) : 0;
        setState(RefreshState.LoadFinish);
        handler.postDelayed(this::settle, delay);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
        return this;
    }

    private void setNoMoreData(boolean value) {
        noMoreData = value;
        if (footer != null) {
            footer.setNoMoreData(value);
        }
    }

    /** Back to rest once a finished refresh or load has been shown. */
    private void settle() {
        if (state == RefreshState.RefreshFinish || state == RefreshState.LoadFinish) {
            setSpinner(0);
            setState(RefreshState.None);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, old, newState);
        }
    }

    private void setSpinner(int value) {
        spinner = value;
        applySpinner();
    }

    private void applySpinner() {
        if (content != null) {
            content.setTranslationY(spinner);
        }
        if (header != null) {
            header.getView().setTranslationY(Math.max(spinner, 0));
        }
        if (footer != null) {
            footer.getView().setTranslationY(Math.min(spinner, 0));
        }
    }

    // ---- the pull gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return state == RefreshState.None && (canRefresh() || canLoadMore());
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragging == 0 && !startDrag(dy)) {
                    return true;
                }
                pull(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull when the finger has moved past the slop and the content can't scroll that way. */
    private boolean startDrag(float dy) {
        if (dragging != 0) {
            return true;
        }
        if (state != RefreshState.None) {
            return false;
        }
        if (dy > touchSlop && canRefresh() && (content == null || !content.canScrollVertically(-1))) {
            dragging = 1;
        } else if (dy < -touchSlop && canLoadMore() && (content == null || !content.canScrollVertically(1))) {
            dragging = -1;
        }
        return dragging != 0;
    }

    private int threshold(int edgeHeight) {
        return edgeHeight > 0 ? edgeHeight : (int) (60 * getResources().getDisplayMetrics().density);
    }

    private void pull(float dy) {
        if (dragging > 0) {
            int height = threshold(headerHeight);
            int offset = (int) Math.min(Math.max(dy * DRAG_RATE, 0), 2f * height);
            setSpinner(offset);
            setState(offset >= height ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (header != null) {
                header.onHeaderMoving(true, offset / (float) height, offset, height, height);
            }
        } else if (dragging < 0) {
            int height = threshold(footerHeight);
            int offset = (int) Math.min(Math.max(-dy * DRAG_RATE, 0), 2f * height);
            setSpinner(-offset);
            setState(offset >= height ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            if (footer != null) {
                footer.onFooterMoving(true, offset / (float) height, offset, height, height);
            }
        }
    }

    private void release() {
        int wasDragging = dragging;
        dragging = 0;
        if (wasDragging == 0) {
            return;
        }
        if (state == RefreshState.ReleaseToRefresh) {
            if (header != null) {
                header.onReleased(this, headerHeight, headerHeight);
            }
            startRefresh();
        } else if (state == RefreshState.ReleaseToLoad) {
            if (footer != null) {
                footer.onReleased(this, footerHeight, footerHeight);
            }
            startLoadMore();
        } else {
            setSpinner(0);
            setState(RefreshState.None);
            if (wasDragging > 0 && header != null) {
                header.onHeaderMoving(false, 0f, 0, headerHeight, headerHeight);
            } else if (wasDragging < 0 && footer != null) {
                footer.onFooterMoving(false, 0f, 0, footerHeight, footerHeight);
            }
        }
    }
}
