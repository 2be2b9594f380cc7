/*
 * A RelativeLayout whose background is set to fully transparent ARGB colour whenever it is
 * inflated from attributes.
 */
package com.ralsator.chatview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ChatLayout extends RelativeLayout {

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setBackgroundColor(Color.parseColor("#00000000"));
    }
}
