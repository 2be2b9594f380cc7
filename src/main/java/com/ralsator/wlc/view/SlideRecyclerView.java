package com.ralsator.wlc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 侧滑菜单列表：行向左滑动露出右边的菜单（如删除）。
 * Each row's root view must be a ViewGroup whose last child is the menu, laid out to the right of
 * the content (for example a horizontal LinearLayout with the content at match_parent width and
 * the menu at a fixed width); the row is scrolled sideways by up to the menu's width. Only one
 * row is open at a time: touching another row closes the open one.
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * A release faster than this (px/s) opens or closes the menu whatever the distance.
     */
    public static final int SNAP_VELOCITY = 600;

    private final int mTouchSlop;
    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mFirstX, mFirstY, mLastX;
    /**
     * True while the current gesture slides a row sideways.
     */
    private boolean mIsSlide;
    /**
     * The row under the last touch down (or the one left open).
     */
    private ViewGroup mFlingView;
    /**
     * The menu width of mFlingView; 0 when the row has no menu.
     */
    private int mMenuViewWidth;

    public SlideRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    /**
     * 是否有打开的菜单
     */
    public boolean isOpen() {
        return mFlingView != null && mFlingView.getScrollX() != 0;
    }

    /**
     * 关闭打开的菜单（立即归位）
     */
    public void closeMenu() {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        if (mFlingView != null && mFlingView.getScrollX() != 0) {
            mFlingView.scrollTo(0, 0);
        }
    }

    private void obtainVelocity(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void releaseVelocity() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 按下：找到按下的行，关闭别的已打开的行
     */
    private void onDown(float x, float y) {
        // A running open/close animation jumps to its end on the row it belongs to.
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
            if (mFlingView != null) {
                mFlingView.scrollTo(mScroller.getFinalX(), 0);
            }
        }
        mFirstX = mLastX = x;
        mFirstY = y;
        mIsSlide = false;
        View child = findChildViewUnder(x, y);
        ViewGroup touched = child instanceof ViewGroup ? (ViewGroup) child : null;
        if (mFlingView != null && mFlingView != touched && mFlingView.getScrollX() != 0) {
            mFlingView.scrollTo(0, 0);
        }
        mFlingView = touched;
        mMenuViewWidth = 0;
        if (mFlingView != null && mFlingView.getChildCount() > 1) {
            mMenuViewWidth = mFlingView.getChildAt(mFlingView.getChildCount() - 1).getWidth();
        }
    }

    /**
     * 移动超过 touchSlop 且横向多于纵向时开始侧滑
     */
    private boolean checkSlide(float x, float y) {
        float dx = Math.abs(x - mFirstX);
        float dy = Math.abs(y - mFirstY);
        if (mMenuViewWidth > 0 && dx > mTouchSlop && dx > dy) {
            mIsSlide = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return mIsSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        obtainVelocity(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (checkSlide(e.getX(), e.getY())) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseVelocity();
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        obtainVelocity(e);
        int action = e.getActionMasked();
        // With no clickable row under the finger the events come here without passing through
        // onInterceptTouchEvent after the down.
        if (!mIsSlide && action == MotionEvent.ACTION_MOVE) {
            checkSlide(e.getX(), e.getY());
        }
        if (mIsSlide && mFlingView != null) {
            float x = e.getX();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    int scrollX = mFlingView.getScrollX() + (int) (mLastX - x);
                    scrollX = Math.max(0, Math.min(mMenuViewWidth, scrollX));
                    mFlingView.scrollTo(scrollX, 0);
                    mLastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    int target;
                    float xVelocity = 0;
                    if (mVelocityTracker != null) {
                        mVelocityTracker.computeCurrentVelocity(1000);
                        xVelocity = mVelocityTracker.getXVelocity();
                    }
                    int current = mFlingView.getScrollX();
                    if (xVelocity < -SNAP_VELOCITY) {
                        target = mMenuViewWidth;
                    } else if (xVelocity > SNAP_VELOCITY) {
                        target = 0;
                    } else {
                        target = current * 2 >= mMenuViewWidth ? mMenuViewWidth : 0;
                    }
                    mScroller.startScroll(current, 0, target - current, 0, Math.max(100, Math.abs(target - current)));
                    mIsSlide = false;
                    releaseVelocity();
                    invalidate();
                    break;
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            releaseVelocity();
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            if (mFlingView != null) {
                mFlingView.scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            }
            invalidate();
        }
    }
}
