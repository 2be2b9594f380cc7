/*
 * Stand-in for LockTableView (com.rmondjone.locktableview, not served by the registries): builds
 * a text table from rows of strings (row 0 is the header) into the given container. The header
 * row and the first column can stay in place while the rest scrolls (vertical scroll in
 * getTableScrollView(), horizontal scroll kept in step between header and body). Each column is
 * as wide as its widest text plus padding; each row is as tall as its tallest cell, kept between
 * the minimum and maximum row height. Empty cells show the nullable string; a tap on a body row
 * colours it with the selector colour. Colours are colour resource ids, sizes are dp (text sp).
 * Only the members the app calls.
 */
package com.rmondjone.locktableview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class LockTableView {

    private static final int BORDER_COLOR = 0xFFDDDDDD;

    private final Context mContext;
    private final ViewGroup mContentView;
    private final ArrayList<ArrayList<String>> mTableDatas;
    private final TableScrollView mTableScrollView;

    private boolean isLockFristColumn = true;
    private boolean isLockFristRow = true;
    private int mMinRowHeight = 20;
    private int mMaxRowHeight = 60;
    private int mTextViewSize = 16;
    private int mFristRowBackGroudColor = 0xFFEEEEEE;
    private int mTableHeadTextColor = Color.BLACK;
    private int mTableContentTextColor = Color.DKGRAY;
    private int mCellPadding = 5;
    private String mNullableString = "N/A";
    private int mOnItemSeletor = 0xFFDDDDDD;

    private final List<List<TextView>> rowCells = new ArrayList<>();
    private int selectedRow = -1;

    public LockTableView(Context context, ViewGroup contentView, ArrayList<ArrayList<String>> tableDatas) {
        this.mContext = context;
        this.mContentView = contentView;
        this.mTableDatas = tableDatas;
        this.mTableScrollView = new TableScrollView(context);
    }

    public LockTableView setLockFristColumn(boolean lockFristColumn) {
        isLockFristColumn = lockFristColumn;
        return this;
    }

    public LockTableView setLockFristRow(boolean lockFristRow) {
        isLockFristRow = lockFristRow;
        return this;
    }

    /** 最小行高，单位 dp */
    public LockTableView setMinRowHeight(int minRowHeight) {
        mMinRowHeight = minRowHeight;
        return this;
    }

    /** 最大行高，单位 dp */
    public LockTableView setMaxRowHeight(int maxRowHeight) {
        mMaxRowHeight = maxRowHeight;
        return this;
    }

    /** 文字大小，单位 sp */
    public LockTableView setTextViewSize(int textViewSize) {
        mTextViewSize = textViewSize;
        return this;
    }

    /** 表头背景色（颜色资源 id） */
    public LockTableView setFristRowBackGroudColor(int colorRes) {
        mFristRowBackGroudColor = ContextCompat.getColor(mContext, colorRes);
        return this;
    }

    /** 表头文字颜色（颜色资源 id） */
    public LockTableView setTableHeadTextColor(int colorRes) {
        mTableHeadTextColor = ContextCompat.getColor(mContext, colorRes);
        return this;
    }

    /** 内容文字颜色（颜色资源 id） */
    public LockTableView setTableContentTextColor(int colorRes) {
        mTableContentTextColor = ContextCompat.getColor(mContext, colorRes);
        return this;
    }

    /** 单元格内边距，单位 dp */
    public LockTableView setCellPadding(int cellPadding) {
        mCellPadding = cellPadding;
        return this;
    }

    /** 空单元格显示的文字 */
    public LockTableView setNullableString(String nullableString) {
        mNullableString = nullableString;
        return this;
    }

    /** 选中行的背景色（颜色资源 id） */
    public LockTableView setOnItemSeletor(int colorRes) {
        mOnItemSeletor = ContextCompat.getColor(mContext, colorRes);
        return this;
    }

    /** 表格内容的纵向滚动控件，show() 之后放在容器里 */
    public TableScrollView getTableScrollView() {
        // The library returns its RecyclerView-based list of body rows here, with pull-to-refresh
        // and load-more once enabled; this stub returns a plain ScrollView that only holds the
        // body and scrolls it.
        return mTableScrollView;
    }

    /** 按当前数据和设置把表格放进容器（替换容器原有内容） */
    public void show() {
        mContentView.removeAllViews();
        rowCells.clear();
        selectedRow = -1;
        if (mTableScrollView.getParent() != null) {
            ((ViewGroup) mTableScrollView.getParent()).removeView(mTableScrollView);
        }
        mTableScrollView.removeAllViews();

        int rows = mTableDatas.size();
        int columns = 0;
        for (ArrayList<String> row : mTableDatas) {
            columns = Math.max(columns, row == null ? 0 : row.size());
        }
        if (rows == 0 || columns == 0) {
            return;
        }

        // 先建好所有单元格，再量出每列宽度和每行高度
        for (int r = 0; r < rows; r++) {
            List<TextView> cells = new ArrayList<>();
            for (int c = 0; c < columns; c++) {
                cells.add(makeCell(r, cellText(r, c)));
            }
            rowCells.add(cells);
        }
        int[] columnWidths = new int[columns];
        for (int c = 0; c < columns; c++) {
            for (int r = 0; r < rows; r++) {
                TextView cell = rowCells.get(r).get(c);
                int width = (int) Math.ceil(cell.getPaint().measureText(cell.getText().toString()))
                        + cell.getPaddingLeft() + cell.getPaddingRight();
                columnWidths[c] = Math.max(columnWidths[c], width);
            }
        }
        int minHeight = dp(mMinRowHeight);
        int maxHeight = Math.max(minHeight, dp(mMaxRowHeight));
        for (int r = 0; r < rows; r++) {
            int height = 0;
            for (int c = 0; c < columns; c++) {
                TextView cell = rowCells.get(r).get(c);
                cell.measure(View.MeasureSpec.makeMeasureSpec(columnWidths[c], View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                height = Math.max(height, cell.getMeasuredHeight());
            }
            height = Math.max(minHeight, Math.min(maxHeight, height));
            for (int c = 0; c < columns; c++) {
                rowCells.get(r).get(c).setLayoutParams(
                        new LinearLayout.LayoutParams(columnWidths[c], height));
            }
        }

        int firstScrollColumn = isLockFristColumn ? 1 : 0;
        int firstBodyRow = isLockFristRow ? 1 : 0;

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);

        HorizontalScrollView headScroll = null;
        if (isLockFristRow) {
            LinearLayout head = new LinearLayout(mContext);
            head.setOrientation(LinearLayout.HORIZONTAL);
            if (isLockFristColumn) {
                head.addView(rowCells.get(0).get(0));
            }
            headScroll = new HorizontalScrollView(mContext);
            headScroll.setHorizontalScrollBarEnabled(false);
            headScroll.addView(rowView(0, firstScrollColumn, columns));
            head.addView(headScroll);
            root.addView(head);
        }

        LinearLayout body = new LinearLayout(mContext);
        body.setOrientation(LinearLayout.HORIZONTAL);
        if (isLockFristColumn) {
            LinearLayout firstColumn = new LinearLayout(mContext);
            firstColumn.setOrientation(LinearLayout.VERTICAL);
            for (int r = firstBodyRow; r < rows; r++) {
                firstColumn.addView(rowCells.get(r).get(0));
            }
            body.addView(firstColumn);
        }
        HorizontalScrollView bodyScroll = new HorizontalScrollView(mContext);
        LinearLayout bodyRows = new LinearLayout(mContext);
        bodyRows.setOrientation(LinearLayout.VERTICAL);
        for (int r = firstBodyRow; r < rows; r++) {
            bodyRows.addView(rowView(r, firstScrollColumn, columns));
        }
        bodyScroll.addView(bodyRows);
        body.addView(bodyScroll);
        mTableScrollView.addView(body);
        root.addView(mTableScrollView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (headScroll != null) {
            syncHorizontalScroll(headScroll, bodyScroll);
        }
        mContentView.addView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private String cellText(int row, int column) {
        ArrayList<String> data = mTableDatas.get(row);
        String text = data != null && column < data.size() ? data.get(column) : null;
        return text == null || text.isEmpty() ? mNullableString : text;
    }

    private TextView makeCell(final int row, String text) {
        TextView cell = new TextView(mContext);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextViewSize);
        int padding = dp(mCellPadding);
        cell.setPadding(padding, padding, padding, padding);
        if (row == 0) {
            cell.setTextColor(mTableHeadTextColor);
            cell.setBackground(cellBackground(mFristRowBackGroudColor));
        } else {
            cell.setTextColor(mTableContentTextColor);
            cell.setBackground(cellBackground(Color.TRANSPARENT));
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectRow(row);
                }
            });
        }
        return cell;
    }

    private LinearLayout rowView(int row, int fromColumn, int columns) {
        LinearLayout rowView = new LinearLayout(mContext);
        rowView.setOrientation(LinearLayout.HORIZONTAL);
        for (int c = fromColumn; c < columns; c++) {
            rowView.addView(rowCells.get(row).get(c));
        }
        return rowView;
    }

    private void selectRow(int row) {
        if (selectedRow > 0 && selectedRow < rowCells.size()) {
            for (TextView cell : rowCells.get(selectedRow)) {
                cell.setBackground(cellBackground(Color.TRANSPARENT));
            }
        }
        selectedRow = row;
        for (TextView cell : rowCells.get(row)) {
            cell.setBackground(cellBackground(mOnItemSeletor));
        }
    }

    private static GradientDrawable cellBackground(int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setStroke(1, BORDER_COLOR);
        return drawable;
    }

    /** 表头和内容的横向滚动保持一致 */
    private static void syncHorizontalScroll(final HorizontalScrollView head, final HorizontalScrollView body) {
        ViewTreeObserver.OnScrollChangedListener listener = new ViewTreeObserver.OnScrollChangedListener() {
            private int headX = 0;
            private int bodyX = 0;

            @Override
            public void onScrollChanged() {
                if (body.getScrollX() != bodyX) {
                    bodyX = body.getScrollX();
                    head.scrollTo(bodyX, 0);
                    headX = head.getScrollX();
                } else if (head.getScrollX() != headX) {
                    headX = head.getScrollX();
                    body.scrollTo(headX, 0);
                    bodyX = body.getScrollX();
                }
            }
        };
        body.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    /**
     * 表格内容的纵向滚动控件。这个替代品没有下拉刷新和上拉加载（应用没有设置对应的监听），
     * 两个开关只记录设置。
     */
    public static class TableScrollView extends ScrollView {

        private boolean pullRefreshEnabled = true;
        private boolean loadingMoreEnabled = true;

        public TableScrollView(Context context) {
            super(context);
        }

        public void setPullRefreshEnabled(boolean enabled) {
            pullRefreshEnabled = enabled;
        }

        public void setLoadingMoreEnabled(boolean enabled) {
            loadingMoreEnabled = enabled;
        }
    }
}
