/*
 * A ViewPager whose swiping can be switched off and whose height follows the current page's
 * content, so it can sit inside a vertical scroll. Pages register their root views by position
 * with setViewPosition. updateHeight records the current position and applies the last measured
 * height to the layout params, which requests a new layout. onMeasure then measures that page with
 * no height limit, stores the result in mHeight and forces the pager to exactly that height.
 */
package com.ralsator.wlc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ViewPagerForScrollView extends ViewPager {
    public boolean isCanScroll =true;
    public int mHeight = 0;//高度
    /**
     * Keyed by page position. The size checks below assume keys run from 0 with no gaps: with
     * pages 0 and 1 registered, position 2 fails the check.
     */
    public HashMap<Integer, View> mChildrenViews = new LinkedHashMap<>();
    public int mCurPosition;
    public ViewPagerForScrollView(@NonNull Context context) {
        super(context);
    }

    public ViewPagerForScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 不允许滑动时不拦截触摸事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
       // When scrolling is off, super is skipped and false is returned, so touches pass through to
       // the pages.
       return  isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //当不允许滑动的时候，屏蔽触摸事件
        return isCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll =isCanScroll;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (mChildrenViews.size() > mCurPosition) {
            View child = mChildrenViews.get(mCurPosition);
            if (child != null){
                // An UNSPECIFIED height lets the page report its full content height; a page whose
                // content is 800px tall gives mHeight 800 and an EXACTLY 800 spec.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                mHeight = child.getMeasuredHeight();
            }
        }
        // mHeight stays 0 until a registered page has been measured, and until then the parent's
        // height spec is used unchanged.
        if (mHeight != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setViewPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }


    public void updateHeight(int position) {
        mCurPosition = position;
        // Uses mHeight from the previous measure pass; the layout request from setLayoutParams
        // re-runs onMeasure for the new position.
        if (mChildrenViews.size() > position) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight);
            } else {
                layoutParams.height = mHeight;
            }
            setLayoutParams(layoutParams);
        }
    }

}
