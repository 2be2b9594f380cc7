/*
 * Builds a single-wheel picker with an optional unit label beside it. It tracks the choice in
 * selectedIndex and selectedOption, which can be preset by index or by text and which follow the
 * wheel as it turns. The listener gets them when the dialog is confirmed. makeCenterView reads the
 * preset choice when it builds the wheel, so presets must be set before the view is built.
 */
package com.ralsator.wlc.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Wheel picker over a string array; the listener reports the chosen text and its index in the
 * array. The string-array sibling of TOptionPicker. Without a selection made beforehand the first
 * entry is chosen.
 */
public class MyOptionPicker extends WheelPicker {

    /**
     * The entries copied from the constructor array. Duplicates are kept, and indexOf in
     * setSelectedItem then matches the first of them.
     */
    public ArrayList<String> options = new ArrayList<>();
    /**
     * Kept in step with selectedIndex by both setters and by the wheel listener. It stays "" when
     * the array is empty.
     */
    public String selectedOption = "";
    public int selectedIndex = 0;
    public String label = "";
    public MyOptionPicker.OnOptionPickListener onOptionPickListener;

    /**
     * 选项选中监听器
     */
    public interface OnOptionPickListener {
        void onOptionPicked(String option, int index);
    }

    public void setOnOptionPickListener(MyOptionPicker.OnOptionPickListener onOptionPickListener) {
        this.onOptionPickListener = onOptionPickListener;
    }

    /**
     * A null array throws from Arrays.asList. An empty array is accepted here, but makeCenterView
     * rejects it.
     */
    public MyOptionPicker(Activity activity, String[] options) {
        super(activity);
        this.options.addAll(Arrays.asList(options));
        if (this.options.size() > 0) {
            selectedOption = this.options.get(0);
        }
    }

    /**
     * 按下标设置默认选中的选项，越界时不变。Only takes effect before the first show().
     */
    public void setSelectedIndex(int index) {
        // Example: with three options, index 3 or -1 is ignored and the earlier choice stays.
        if (index >= 0 && index < options.size()) {
            selectedIndex = index;
            selectedOption = options.get(index);
        }
    }

    /**
     * 按文字设置默认选中的选项，不在列表中时不变。Only takes effect before the first show().
     */
    public void setSelectedItem(String option) {
        int index = options.indexOf(option);
        if (index >= 0) {
            selectedIndex = index;
            selectedOption = option;
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    @NonNull
    public View makeCenterView() {
        // Shown with no options, the picker fails here instead of building an empty wheel.
        if (options.size() == 0) {
            throw new IllegalArgumentException("please initial options at first, can't be empty");
        }

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        WheelView optionView = new WheelView(activity);
        optionView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // textSize, the colours, the line settings and offset are inherited WheelPicker fields,
        // copied onto the wheel so it follows the picker's styling.
        optionView.setTextSize(textSize);
        optionView.setTextColor(textColorNormal, textColorFocus);
        optionView.setLineVisible(lineVisible);
        optionView.setLineColor(lineColor);
        optionView.setOffset(offset);
        layout.addView(optionView);

        TextView labelView = new TextView(activity);
        labelView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        labelView.setTextColor(textColorFocus);
        labelView.setTextSize(textSize);
        layout.addView(labelView);
        // With an empty label the TextView is still added but stays blank.
        if (!TextUtils.isEmpty(label)) {
            labelView.setText(label);
        }

        optionView.setItems(options, selectedOption);
        optionView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                // Both fields are overwritten whether or not the user scrolled, so onSubmit
                // reports what the wheel last selected.
                selectedIndex = index;
                selectedOption = item;
            }
        });
        return layout;
    }

    @Override
    public void onSubmit() {
        // With no listener set, confirming reports nothing.
        if (onOptionPickListener != null) {
            onOptionPickListener.onOptionPicked(selectedOption, selectedIndex);
        }
    }
}
