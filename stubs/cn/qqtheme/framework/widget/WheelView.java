/*
 * Stand-in for cn.qqtheme AndroidPicker (old WheelPicker API, not served by the registries): a
 * vertical wheel of text rows built on a ScrollView. It shows offset rows above and below the
 * selected row, draws two lines around the middle row and colours the middle row with the focus
 * colour. A selection is reported through OnWheelViewListener when items are set (once the view
 * is attached, isUserScroll false), when a row is tapped, and when a user scroll stops (the wheel
 * then snaps to the nearest row). Only the members the app calls.
 */
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ScrollView {

    /** 选中监听；selectedIndex 是 items 里的下标 */
    public interface OnWheelViewListener {
        void onSelected(boolean isUserScroll, int selectedIndex, String item);
    }

    private static final long SCROLL_CHECK_DELAY = 50;

    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelViewListener onWheelViewListener;

    private int offset = 1;
    private int textSize = 20;
    private int textColorNormal = 0xFFBBBBBB;
    private int textColorFocus = 0xFF0288CE;
    private boolean lineVisible = true;
    private int lineColor = 0xFF83CDE6;

    private int itemHeight = 0;
    private int selectedIndex = 0;
    private int lastScrollY = -1;

    // 手指离开后每隔一会儿看一次，滚动停下时对齐到最近的一行
    private final Runnable scrollCheck = new Runnable() {
        @Override
        public void run() {
            int scrollY = getScrollY();
            if (scrollY != lastScrollY) {
                lastScrollY = scrollY;
                postDelayed(this, SCROLL_CHECK_DELAY);
                return;
            }
            if (itemHeight > 0 && !items.isEmpty()) {
                int index = Math.round((float) scrollY / itemHeight);
                select(Math.max(0, Math.min(items.size() - 1, index)), true);
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setWillNotDraw(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** 文字大小，单位 sp */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        rebuild();
    }

    public void setTextColor(int textColorNormal, int textColorFocus) {
        this.textColorNormal = textColorNormal;
        this.textColorFocus = textColorFocus;
        refreshColors(selectedIndex);
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
        invalidate();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    /** 选中行上下各显示几行 */
    public void setOffset(int offset) {
        this.offset = Math.max(0, offset);
        rebuild();
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        selectedIndex = 0;
        rebuild();
        postSelection();
    }

    /** 设置数据并选中 selectedItem（找不到时选第一行） */
    public void setItems(List<String> list, String selectedItem) {
        setItems(list);
        int index = items.indexOf(selectedItem);
        if (index >= 0) {
            selectedIndex = index;
            refreshColors(selectedIndex);
        }
    }

    /** 显示出来后滚到选中行并报告一次（非用户滚动） */
    private void postSelection() {
        post(new Runnable() {
            @Override
            public void run() {
                if (items.isEmpty()) {
                    return;
                }
                scrollTo(0, selectedIndex * itemHeight);
                notifySelected(false);
            }
        });
    }

    private void select(int index, boolean isUserScroll) {
        selectedIndex = index;
        refreshColors(index);
        smoothScrollTo(0, index * itemHeight);
        notifySelected(isUserScroll);
    }

    private void notifySelected(boolean isUserScroll) {
        if (onWheelViewListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            onWheelViewListener.onSelected(isUserScroll, selectedIndex, items.get(selectedIndex));
        }
    }

    /** 按当前数据和样式重建各行：上下各 offset 个空行，中间是数据 */
    private void rebuild() {
        views.removeAllViews();
        if (items.isEmpty()) {
            itemHeight = 0;
            return;
        }
        TextView probe = makeRow("");
        probe.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = probe.getMeasuredHeight();
        for (int i = -offset; i < items.size() + offset; i++) {
            boolean isItem = i >= 0 && i < items.size();
            TextView row = makeRow(isItem ? items.get(i) : "");
            if (isItem) {
                final int index = i;
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(index, true);
                    }
                });
            }
            views.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        refreshColors(selectedIndex);
        requestLayout();
    }

    private TextView makeRow(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(15), dp(8), dp(15), dp(8));
        return tv;
    }

    private void refreshColors(int focusIndex) {
        for (int i = 0; i < views.getChildCount(); i++) {
            TextView row = (TextView) views.getChildAt(i);
            row.setTextColor(i - offset == focusIndex ? textColorFocus : textColorNormal);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (itemHeight > 0) {
            refreshColors(Math.round((float) t / itemHeight));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastScrollY = -1;
            removeCallbacks(scrollCheck);
            postDelayed(scrollCheck, SCROLL_CHECK_DELAY);
        }
        return handled;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (lineVisible && itemHeight > 0) {
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(dp(1));
            float top = getScrollY() + itemHeight * offset;
            float bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, linePaint);
        }
    }
}
