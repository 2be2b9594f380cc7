/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by the
 * registries): a vertical layout around one content view, with a text header shown while
 * refreshing and a text footer shown while loading more or when there is no more data.
 * Refresh starts with autoRefresh() or a pull down at the top of the content; load-more starts
 * with autoLoadMore(), when the content RecyclerView is scrolled to its end, or a pull up at the
 * end of the content. Load-more is on once a load-more listener is set, unless setEnableLoadMore
 * was called; after finishLoadMoreWithNoMoreData it stays off until the next finishRefresh.
 * Only the members the app calls, plus autoRefresh()/autoLoadMore().
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final String TEXT_REFRESHING = "正在刷新...";
    private static final String TEXT_LOADING = "正在加载...";
    private static final String TEXT_NO_MORE = "没有更多数据了";

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    // setEnableLoadMore 调用过后，设置监听器不再自动开启加载
    private boolean manualLoadMore = false;
    private boolean refreshing = false;
    private boolean loading = false;
    private boolean noMoreData = false;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private final TextView header;
    private final TextView footer;
    private View scrollTarget;

    private final int pullDistance;
    private float downY;
    private boolean downAtTop;
    private boolean downAtBottom;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        pullDistance = dp(60);
        header = makeIndicator(context);
        footer = makeIndicator(context);
    }

    private TextView makeIndicator(Context context) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding(0, dp(12), 0, dp(12));
        tv.setVisibility(GONE);
        return tv;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 布局里的子控件是内容，占满头尾之间的空间
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = 0;
            lp.weight = 1;
            child.setLayoutParams(lp);
        }
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (content != null) {
            attachScrollTarget(content);
        }
    }

    /**
     * 内容里的第一个 RecyclerView（没有则是内容本身）滚到底时加载更多
     */
    private void attachScrollTarget(View content) {
        RecyclerView recyclerView = findRecyclerView(content);
        if (recyclerView != null) {
            scrollTarget = recyclerView;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        } else {
            scrollTarget = content;
            final View target = content;
            content.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                private int lastScrollY = target.getScrollY();

                @Override
                public void onScrollChanged() {
                    int scrollY = target.getScrollY();
                    if (scrollY > lastScrollY && !target.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                    lastScrollY = scrollY;
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 下拉（内容在顶部时）刷新，上拉（内容在底部时）加载；触摸事件照常交给内容
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The library moves the content and header with the finger and starts a refresh or load
        // when released past the header or footer height; nothing moves here, and only the
        // straight distance from the down point to the up point counts, more than 60 dp.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downAtTop = scrollTarget == null || !scrollTarget.canScrollVertically(-1);
                downAtBottom = scrollTarget == null || !scrollTarget.canScrollVertically(1);
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                if (dy > pullDistance && downAtTop) {
                    autoRefresh();
                } else if (-dy > pullDistance && downAtBottom) {
                    autoLoadMore();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 开始刷新并通知监听器；已在刷新/加载、未开启刷新或没有监听器时返回 false
     */
    public boolean autoRefresh() {
        // The library also starts a refresh with no listener set and ends it by itself after a
        // short delay, and calls the listener once the header has animated in; here a missing
        // listener gives false, and the listener runs before this call returns.
        if (!enableRefresh || refreshing || loading || refreshListener == null) {
            return false;
        }
        refreshing = true;
        header.setText(TEXT_REFRESHING);
        header.setVisibility(VISIBLE);
        refreshListener.onRefresh(this);
        return true;
    }

    /**
     * 开始加载更多并通知监听器；没有更多数据、已在刷新/加载、未开启加载或没有监听器时返回 false
     */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || refreshing || loading || loadMoreListener == null) {
            return false;
        }
        loading = true;
        updateFooter();
        loadMoreListener.onLoadMore(this);
        return true;
    }

    private void updateFooter() {
        if (loading) {
            footer.setText(TEXT_LOADING);
            footer.setVisibility(VISIBLE);
        } else if (noMoreData && enableLoadMore) {
            footer.setText(TEXT_NO_MORE);
            footer.setVisibility(VISIBLE);
        } else {
            footer.setVisibility(GONE);
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (!manualLoadMore) {
            // Passing null switches load-more off here, while the library's setter only ever turns
            // it on and leaves it as it was for a null listener.
            enableLoadMore = listener != null;
            updateFooter();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.manualLoadMore = true;
        this.enableLoadMore = enabled;
        updateFooter();
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
        // 刷新结束后重新允许加载更多
        noMoreData = false;
        updateFooter();
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        refreshing = false;
        header.setVisibility(GONE);
        noMoreData = true;
        updateFooter();
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        updateFooter();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        updateFooter();
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        updateFooter();
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }
}
