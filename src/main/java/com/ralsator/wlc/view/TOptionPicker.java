/*
 * A wheel picker over a list of BankInfo entries that shows each entry's dict label and reports
 * the chosen value and label on submit. The constructor copies the list and builds a matching list
 * of labels. setSelectedIndex and setLabel only take effect if called before makeCenterView, which
 * reads dictLabel and label once to build the wheel. While scrolling, the wheel listener uses the
 * wheel's item index to find the matching BankInfo and update dictValue and dictLabel. onSubmit
 * hands those two fields to the registered listener.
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

import com.ralsator.wlc.been.BankInfo;
import com.ralsator.wlc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TOptionPicker extends WheelPicker {

    public String dictValue;
    public String dictLabel;
    public String label;
    /**
     * mList and options stay index-aligned: options.get(i) is the label of mList.get(i), so a
     * wheel index can be mapped back to its BankInfo.
     */
    public ArrayList<BankInfo> mList=new ArrayList<>();
    public ArrayList<String> options = new ArrayList<>();
    public TOptionPicker.OnOptionPickListener onOptionPickListener;

    /**
     * 选项选中监听器
     */
    public interface OnOptionPickListener {
        void onOptionPicked(String dictValue,String dictLabel);
    }

    public void setOnOptionPickListener(TOptionPicker.OnOptionPickListener onOptionPickListener) {
        this.onOptionPickListener = onOptionPickListener;
    }

    public TOptionPicker(Activity activity, List<BankInfo> provinceList) {
        super(activity);
        // 确保每次只保存当前列表中数据
        mList.clear();
        options.clear();
        mList.addAll(provinceList);
        for (int i = 0;i < mList.size();i ++){
            options.add(mList.get(i).getDictLabel());
        }
        // Empty strings here make makeCenterView build the wheel without a preselected item and
        // leave the label text unset.
        dictValue="";
        dictLabel="";
        label="";
    }

    /**
     * 根据字典值返回对应的字典标签，找不到时返回空字符串
     */
    public String getSelectedOption(String addressName) {
        // Scans mList in order and returns the label of the first entry whose dict value matches,
        // so with duplicate values the earliest entry wins; no match also yields "".
        if (StringUtils.isEmpty(addressName)) {
            return "";
        }
        String selectedOption="";
        for (int i=0;i<mList.size();i++){
            if (addressName.equals(mList.get(i).getDictValue())){
                selectedOption=mList.get(i).getDictLabel();
                break;
            }
        }
        return selectedOption;
    }
    @Override
    @NonNull
    public View makeCenterView() {
        // An empty source list reaches here as empty options, and the picker refuses to build a
        // wheel with nothing in it.
        if (options.size() == 0) {
            throw new IllegalArgumentException("please initial options at first, can't be empty");
        }

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        WheelView nodeView = new WheelView(activity);
        nodeView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        nodeView.setTextSize(textSize);
        nodeView.setTextColor(textColorNormal, textColorFocus);
        nodeView.setLineVisible(lineVisible);
        nodeView.setLineColor(lineColor);
        nodeView.setOffset(offset);
        layout.addView(nodeView);

        TextView label2 = new TextView(activity);
        label2.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        label2.setTextColor(textColorFocus);
        label2.setTextSize(textSize);
        layout.addView(label2);
        if (!TextUtils.isEmpty(label)) {
            label2.setText(label);
        }

        // A dictLabel set earlier by setSelectedIndex becomes the wheel's initial item; otherwise
        // the wheel gets no preselected item.
        if (TextUtils.isEmpty(dictLabel)) {
            nodeView.setItems(options);
        } else {
            nodeView.setItems(options, dictLabel);
        }
        nodeView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int index, String item) {
                dictLabel = item;
                // The index works for mList because options was built from mList in the same
                // order.
                dictValue = mList.get(index).getDictValue();
            }
        });
        return layout;
    }
    @Override
    public void onSubmit() {
        // With no listener registered, confirming the picker reports nothing.
        if (onOptionPickListener != null) {
            onOptionPickListener.onOptionPicked(dictValue,dictLabel);
        }
    }

    /**
     * 根据字典值设置默认选中的选项
     */
    public void setSelectedIndex(String addressName) {
        if (StringUtils.isEmpty(addressName)) {
            return;
        }


        // Only dictLabel is set, which positions the wheel when the view is built; an unmatched
        // value leaves both fields as they were.
        for (int i=0;i<mList.size();i++){
            if (addressName.equals(mList.get(i).getDictValue())){
                dictLabel=mList.get(i).getDictLabel();
                break;
            }
        }
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
