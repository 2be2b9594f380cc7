package com.ralsator.wlc.view;

import android.view.View;

/**
 * Same collapse/expand as {@link ViewVisibilityOrGone}, under the name the
 * MemberLowerTwoFragment search bar uses.
 */
public class ViewVisibilityOrGone2 extends ViewVisibilityOrGone {

    public ViewVisibilityOrGone2(View view) {
        super(view);
    }
}
