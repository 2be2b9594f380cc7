/*
 * Builds an AlertDialog from a custom layout that holds a DatePicker with cancel and OK buttons,
 * and reports the chosen date through MyOnDateSetListener. Only the four-argument constructor runs
 * init, which inflates the views, hides the chosen columns and measures the dialog's width;
 * hideOrShow and onClick depend on those views. hideOrShow resets the picker to a given or current
 * date and toggles the dialog open or closed. OK copies the picker's fields into the shared
 * Calendar and passes its time to the listener stored by the last opening call.
 */
package com.ralsator.wlc.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.ralsator.wlc.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Column visibility flags must be set before init runs, because that is the only place the picker
 * columns are hidden and the width is measured.
 */
public class DateTimeDialogOnlyYMDUtils extends AlertDialog implements View.OnClickListener {
    /**
     * 年、月、日显示开关，true：显示 , false：隐藏
     */
    public boolean isDayVisible = true;
    public boolean isMonthVisible = true;
    public boolean isYearVisible = true;

    public DatePicker mDatePicker;
    public Button cancleButton;
    public Button okButton;
    /**
     * Created anew by each hideOrShow call; it keeps the time of day from that call, and OK
     * overwrites only year, month and day.
     */
    public Calendar mCalendar;
    /**
     * Stored only when hideOrShow opens the dialog, so a closing call leaves the previous listener
     * in place.
     */
    public MyOnDateSetListener onDateSetListener;
    /**
     * Width of the wider of the button row and the picker; hideOrShow adds 100 to it for the
     * window width.
     */
    public int measureWidth;

    public DateTimeDialogOnlyYMDUtils(Context context) {
        super(context);
    }

    public DateTimeDialogOnlyYMDUtils(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only this constructor calls init; the other two leave mDatePicker and the buttons
     * unassigned.
     */
    public DateTimeDialogOnlyYMDUtils(Context context, boolean isDayVisible, boolean isMonthVisible, boolean isYearVisible) {
        super(context);
        this.isDayVisible = isDayVisible;
        this.isMonthVisible = isMonthVisible;
        this.isYearVisible = isYearVisible;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_date_picker_dialog, null);
        setView(view);
        mDatePicker = (DatePicker) view.findViewById(R.id.datePicker);
        LinearLayout buttonGroup = (LinearLayout) view.findViewById(R.id.buttonGroup);
        cancleButton = (Button) view.findViewById(R.id.cancelButton);
        okButton = (Button) view.findViewById(R.id.okButton);
        cancleButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // 隐藏DatePicker内部的年、月、日选择列
        if (!isYearVisible) {
            mDatePicker.findViewById(Resources.getSystem().getIdentifier("year", "id", "android")).setVisibility(View.GONE);
        }
        // The three branches look up the year, month and day columns by the platform's internal
        // view ids, which depends on the platform's internal DatePicker layout.
        if (!isMonthVisible) {
            mDatePicker.findViewById(Resources.getSystem().getIdentifier("month", "id", "android")).setVisibility(View.GONE);
        }
        if (!isDayVisible) {
            mDatePicker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
        }
        // UNSPECIFIED with size 0 lets each view report its natural size. It runs after the
        // columns are hidden, so a hidden column adds no width.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        buttonGroup.measure(width, height);
        mDatePicker.measure(width, height);
        measureWidth = buttonGroup.getMeasuredWidth() > mDatePicker.getMeasuredWidth() ?
                buttonGroup.getMeasuredWidth() : mDatePicker.getMeasuredWidth();
    }

    public void hideOrShow(String format, MyOnDateSetListener onDateSetListener) {
        // Starts from the current moment; a non-empty date string in yyyy-MM-dd form replaces it
        // through DateUtils.formatDate, which parses in GMT.
        mCalendar = Calendar.getInstance();
        if (mCalendar != null && !StringUtils.isEmpty(format)) {
            mCalendar.setTime(DateUtils.formatDate(format, DateUtils.YY_MM_DD));
        }
        // The picker and Calendar both count months from 0, so the month is passed without
        // adjustment.
        mDatePicker.updateDate(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));

        // Acts as a toggle: if the dialog is already showing, this call updates the picker and
        // then closes the dialog.
        if (!isShowing()) {
            this.onDateSetListener = onDateSetListener;
            show();
            // The window width can be changed only after show(), when the window's attributes are
            // in effect.
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = measureWidth + 100;
            getWindow().setAttributes(params);
        } else {
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelButton:
                dismiss();
                break;
            case R.id.okButton:
                // Any other visibility combination, for example a hidden year, closes the dialog
                // without calling the listener.
                if (isYearVisible && !isMonthVisible && !isDayVisible) {
                    onOkButtonClick(1);
                } else if (isYearVisible && isMonthVisible && !isDayVisible) {
                    //只选择年-月
                    onOkButtonClick(2);
                } else if (isYearVisible && isMonthVisible && isDayVisible) {
                    onOkButtonClick(3);
                }
                dismiss();
                break;
        }
    }

    /**
     * The type argument is not read; each accepted combination copies year, month and day from the
     * picker, so hidden columns still contribute whatever value the picker holds.
     */
    private void onOkButtonClick(int type) {
        mCalendar.set(Calendar.YEAR, mDatePicker.getYear());
        mCalendar.set(Calendar.MONTH, mDatePicker.getMonth());
        mCalendar.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());
        mCalendar.getTime();
        if (onDateSetListener != null) {
            onDateSetListener.onDateSet(mCalendar.getTime());
        }
    }

    /**
     * Receives a Date built from the shared Calendar, with the picker's year, month and day and
     * the time of day set when the dialog was opened.
     */
    public interface MyOnDateSetListener {
        public void onDateSet(Date date);
    }

}
