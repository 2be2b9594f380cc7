package com.ralsator.wlc.view;

import android.view.View;

/**
 * Same collapse/expand as {@link ViewVisibilityOrGone}, under the name the
 * MemberLowerOneFragment search bar uses.
 */
public class ViewVisibilityOrGone1 extends ViewVisibilityOrGone {

    public ViewVisibilityOrGone1(View view) {
        super(view);
    }
}
