/*
 * Animates a view's layout height between its current height and either zero or its full height.
 * Each frame writes the value into the view's layout params, so the parent lays out again and the
 * views below move. setCurrentMove cancels any running animation and starts the new one from the
 * height the view has at that moment, so reversing midway continues from where it is. After a run
 * that is not cancelled, the height param goes back to layoutHeight, and a collapse also sets the
 * view GONE.
 */
package com.ralsator.wlc.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 控件收起/展开动画：setCurrentMove(true) 把控件高度收到0后隐藏（GONE），
 * setCurrentMove(false) 显示控件并把高度展开到它本来的高度。下方的控件随高度一起移动。
 */
public class ViewVisibilityOrGone {

    public static final long DURATION = 250;

    public View view;
    /**
     * true while the view is collapsed or collapsing.
     */
    public boolean isMove = false;
    /**
     * The height the view had in its layout params (often WRAP_CONTENT), restored after each
     * animation.
     */
    public int layoutHeight;
    /**
     * The running or last animator, kept so the next setCurrentMove can cancel it.
     */
    public ValueAnimator animator;

    public ViewVisibilityOrGone(View view) {
        this.view = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Read once here, so the view must already have layout params for its WRAP_CONTENT or
        // fixed height to be kept. Without params, WRAP_CONTENT is assumed.
        layoutHeight = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * @param isMove true 收起并隐藏，false 显示并展开
     */
    public void setCurrentMove(boolean isMove) {
        this.isMove = isMove;
        if (animator != null) {
            animator.cancel();
        }
        if (isMove) {
            // A GONE view, or one not laid out yet, has nothing to collapse, so it is only hidden.
            int from = view.getVisibility() == View.GONE ? 0 : view.getHeight();
            if (from <= 0) {
                view.setVisibility(View.GONE);
                return;
            }
            animate(from, 0);
        } else {
            // A GONE view grows from 0. A visible one grows from its current height, e.g. partway
            // through a collapse.
            int from = view.getVisibility() == View.GONE ? 0 : view.getHeight();
            view.setVisibility(View.VISIBLE);
            int to = measureHeight();
            // If no full height can be found, or the view is already at it, only the height param
            // is put back.
            if (to <= 0 || from == to) {
                restoreHeight();
                return;
            }
            animate(from, to);
        }
    }

    /**
     * 控件展开后的高度
     */
    private int measureHeight() {
        // A fixed height is used as it is. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are negative
        // and fall through to measuring.
        if (layoutHeight > 0) {
            return layoutHeight;
        }
        View parent = (View) view.getParent();
        int width = parent != null ? parent.getWidth() : 0;
        int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measuring at exactly the parent's width with an unspecified height gives the content
        // height at that width, e.g. for wrapped lines of text.
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    private void restoreHeight() {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height != layoutHeight) {
            params.height = layoutHeight;
            view.setLayoutParams(params);
        }
    }

    /**
     * Starts one height animation. Its end listener applies the final visibility and height param
     * only if the run was not cancelled.
     */
    private void animate(int from, int to) {
        // Copied now because isMove can change before this run ends.
        final boolean hide = isMove;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null) {
                    params.height = (int) animation.getAnimatedValue();
                    view.setLayoutParams(params);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled run is followed by a new one, which sets the final state itself.
                if (cancelled) {
                    return;
                }
                if (hide) {
                    view.setVisibility(View.GONE);
                }
                // Putting WRAP_CONTENT back after expanding lets the view follow later content
                // changes instead of staying at the measured number.
                restoreHeight();
            }
        });
        animator.start();
    }
}
