/*
 * Checks whether the soft keyboard appears to be showing, and hides it for the current activity,
 * for a given view, or for a dialog's window.
 */
package com.ralsator.wlc.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ralsator.wlc.app.BaseApplication;

/**
 * 软键盘工具
 */
public class SoftInputUtils {

    /**
     * 软键盘是否显示：可见区域的底部高于整个窗口高度的 2/3 时认为键盘占了下方
     */
    public static boolean isSoftShowing(Activity activity) {
        if (activity == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int screenHeight = decorView.getHeight();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // For a 1800px window the threshold is 1200, so a visible bottom of 1000, with the
        // keyboard covering the lower part, counts as showing. The division is integer division,
        // so the threshold rounds down.
        return screenHeight * 2 / 3 > rect.bottom;
    }

    /**
     * 隐藏当前界面（BaseApplication.activity）的软键盘
     */
    public static void hideKeyboard() {
        Activity activity = BaseApplication.activity;
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When no view has focus, the decor view still supplies the window token that the hide
            // call needs.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    /**
     * 隐藏view所在窗口的软键盘
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏view所在窗口（如弹窗）的软键盘
     */
    public static void hideSystemSoftKeyboard(Activity activity, View view) {
        // The service comes from the activity but the token comes from the view, so a view inside
        // a dialog hides the dialog's keyboard.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
