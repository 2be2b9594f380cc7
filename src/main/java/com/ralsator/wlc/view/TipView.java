/*
 * Custom view that measures itself around the badge text, with padding of at least a quarter of
 * the text height. It draws a rounded shape in the badge colour and centres the text inside.
 * setText turns the count into the drawn string and asks for both a new layout and a redraw,
 * because the width changes with the number of digits. Text size defaults to 10sp and colour to
 * white when the layout does not set them.
 */
package com.ralsator.wlc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 未读消息数角标：红底圆角上显示数量，超过99显示"99+"。
 * It is a plain View because TextView.setText(int) is final and would take the count as a
 * string resource id. android:textSize and android:textColor are read from the layout; with an
 * android:background the red shape is not drawn.
 */
public class TipView extends View {

    public static final int BADGE_COLOR = 0xFFFF3B30;

    /**
     * The last value passed to setText. Drawing uses text, not this field.
     */
    public int count = 0;
    public String text = "";
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default text size of 10sp converted to pixels, replaced by android:textSize when the
        // layout gives one.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        int textColor = Color.WHITE;
        if (attrs != null) {
            // obtainStyledAttributes needs the ids in ascending order: textSize < textColor.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
            textSize = a.getDimension(0, textSize);
            textColor = a.getColor(1, textColor);
            a.recycle();
        }
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setColor(BADGE_COLOR);
    }

    /**
     * 显示数量（不是字符串资源id）
     */
    public void setText(int count) {
        this.count = count;
        // Example: 7 gives "7" and 150 gives "99+". Negative counts are shown as they are, e.g.
        // "-1".
        text = count > 99 ? "99+" : String.valueOf(count);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Text height is the larger of the font's ascent-to-descent span and the text size,
        // rounded up.
        int textHeight = (int) Math.ceil(Math.max(fm.descent - fm.ascent, textPaint.getTextSize()));
        int minPadding = textHeight / 4;
        // Example: textHeight 28 gives minPadding 7, so with no view padding the height is 28 + 14
        // = 42 and the width is the measured text width plus 14.
        int height = textHeight + Math.max(minPadding * 2, getPaddingTop() + getPaddingBottom());
        int width = (int) Math.ceil(textPaint.measureText(text)) + Math.max(minPadding * 2, getPaddingLeft() + getPaddingRight());
        // At least as wide as high, so one digit sits in a circle.
        width = Math.max(width, height);
        // resolveSize lets an EXACTLY or AT_MOST spec from the parent override or cap these sizes.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (getBackground() == null) {
            // A radius of half the shorter side makes the ends fully round: a circle when w equals
            // h, a pill when the badge is wider.
            float radius = Math.min(w, h) / 2f;
            rect.set(0, 0, w, h);
            canvas.drawRoundRect(rect, radius, radius, bgPaint);
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Places the midpoint between ascent and descent at the vertical centre. Ascent is
        // negative, so this puts the baseline below the middle.
        float baseline = h / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, w / 2f, baseline, textPaint);
    }
}
