/*
 * Watches global layouts of the activity's decor view and compares the visible window height with
 * the height stored at the last reported change. It calls keyBoardShow when the height shrinks by
 * more than the threshold and keyBoardHide when it grows by more. The first layout only records
 * the starting height. Smaller changes are neither reported nor stored, so they are measured
 * against the older stored height.
 */
package com.ralsator.wlc.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听：窗口可见高度变小超过200像素时认为键盘弹出，变大超过200像素时认为收起，
 * 回调的参数是变化的高度（即键盘高度）
 */
public class SoftKeyBoardListener {

    /**
     * Height changes up to this many pixels (for example a status bar) are not a keyboard.
     */
    public static final int MIN_KEYBOARD_HEIGHT = 200;

    public View rootView;
    /**
     * The window's visible height at the last check; 0 before the first layout.
     */
    public int rootViewVisibleHeight;
    public OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // Zero means no layout has been seen yet, so the first height becomes the starting
                // value without a callback.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: stored 1800 px, visible 1000 px gives 800, which is reported as the
                // keyboard height and becomes the new stored value. A drop to 1700 px (100) is
                // ignored, and the stored value stays 1800.
                if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    /**
     * Builds a listener for the activity and attaches the callback. The instance is not returned,
     * so the callback cannot be replaced later.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
