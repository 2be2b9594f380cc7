/*
 * Builds a chat-bubble container. The constructor sets default stroke, radius and colour values,
 * replaces them with the chat styleable attributes from XML, and then installs a background that
 * switches between pressed and normal looks. Both looks are NewChatShape instances with the same
 * geometry and different colours. Changing the public fields later has no visible effect until
 * getSelectorBackground is called again and its result is set as the background.
 */
package com.ralsator.chatview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

public class NewChatView extends ChatLayout {
    //是否对内容描边
    public boolean hasStroke;
    //内容描边的宽度
    public int strokeWidth;
    //箭头的方向,包括左和右
    public String arrowDirection;
    //内容圆角的半径
    public int connerRadius;
    //非按下状态时描边的区域填充颜色
    public int strokeColor;
    //非按下状态时的填充颜色
    public int fillColor;
    // 按下状态的描边的区域填充颜色
    public int pressStrokeColor;
    // 按下状态的填充颜色
    public int pressFillColor;
    //状态选择器背景 可自定义设置至View
    public StateListDrawable stalistDrawable;
    /**
     * After getSelectorBackground returns, this holds only the normal-state shape.
     */
    public NewChatShape newChatShape;

    public NewChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.arrowDirection = "left";
        this.hasStroke = false;
        this.strokeWidth = 3;
        this.connerRadius = 100;
        this.strokeColor = Color.parseColor("#CCCCCC");
        this.fillColor = Color.parseColor("#66CCFF");
        this.pressStrokeColor = strokeColor;
        this.pressFillColor = pressStrokeColor;

        // 自定义属性获取
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.chat);
        this.hasStroke = typedArray.getBoolean(R.styleable.chat_has_stroke, false);
        this.strokeWidth = typedArray.getDimensionPixelSize(R.styleable.chat_stroke_width, 3);
        // If the attribute is absent, this is null and replaces the "left" default; NewChatShape
        // mirrors only for "right", so null draws unmirrored.
        this.arrowDirection = typedArray.getString(R.styleable.chat_arrow_direction);
        this.connerRadius = typedArray.getDimensionPixelSize(R.styleable.chat_conner_radius, 40);
        // Omitted colour attributes keep the values assigned above.
        this.strokeColor = typedArray.getColor(R.styleable.chat_stroke_color, this.strokeColor);
        this.fillColor = typedArray.getColor(R.styleable.chat_fill_color, this.fillColor);
        this.pressStrokeColor = typedArray.getColor(R.styleable.chat_press_stroke_color, this.pressStrokeColor);
        this.pressFillColor = typedArray.getColor(R.styleable.chat_press_fill_color, this.pressFillColor);
        // Recycled only after every attribute is read, since the array cannot be used afterwards.
        typedArray.recycle();

        this.setBackground(getSelectorBackground());
    }

    /**
     * 获取状态选择器背景
     */
    public StateListDrawable getSelectorBackground() {
        // A new drawable is built on each call, so the current colour and size fields take effect.
        stalistDrawable = new StateListDrawable();

        // pressed
        newChatShape = new NewChatShape(strokeWidth, arrowDirection, connerRadius,
                pressStrokeColor, pressFillColor);
        // Set separately because the NewChatShape constructor does not take this flag.
        newChatShape.hasStroke = hasStroke;
        // The pressed state must be added before the empty set, because StateListDrawable picks
        // the first matching entry and the empty set matches every state.
        stalistDrawable.addState(new int[]{
                        android.R.attr.state_pressed},
                new ShapeDrawable(newChatShape));

        // normal
        newChatShape = new NewChatShape(strokeWidth, arrowDirection, connerRadius,
                strokeColor, fillColor);
        newChatShape.hasStroke = hasStroke;
        stalistDrawable.addState(new int[]{},
                new ShapeDrawable(newChatShape));

        return stalistDrawable;
    }
}
