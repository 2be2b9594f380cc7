/*
 * Lists WorkTypeInfo.TwoIndustry items as rows and tracks one selected item by its code, not by
 * its position. Each bind writes the item's name and colors the text job_type when its code equals
 * checkCode, and heise_3 otherwise. A click toggles the selection, reports it to the listener
 * together with oneIndex, then redraws all rows. Callers load a new list, and optionally a preset
 * code, through the notifyDataSetChanged overloads.
 */
package com.ralsator.wlc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.WorkTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonnelWorkTypeTwoAdapter extends RecyclerView.Adapter<PersonnelWorkTypeTwoAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public List<WorkTypeInfo.TwoIndustry> workTypeList = new ArrayList<>();
    public PersonnelWorkTypeTwoListener personnelWorkTypeTwoListener;

    /**
     * Code of the selected item. Matching is by code, so every row whose code equals it is
     * colored, and after a list swap an item with the same code stays selected.
     */
    public String checkCode = "";
    /**
     * Echoed back as the first listener argument; it stays -1 until one of the overloads sets it.
     */
    public int oneIndex = -1;

    public PersonnelWorkTypeTwoAdapter(List<WorkTypeInfo.TwoIndustry> workTypeList, PersonnelWorkTypeTwoListener personnelWorkTypeTwoListener) {
        this.workTypeList = workTypeList;
        this.personnelWorkTypeTwoListener = personnelWorkTypeTwoListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.personnel_work_type_two_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvWorkTypeTwo.setText(workTypeList.get(position).getTwoIndustryName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personnelWorkTypeTwoListener != null) {
                    // Tapping the selected item again deselects it and reports twoPosition -1;
                    // tapping any other item selects it and reports its position.
                    if (checkCode.equals(workTypeList.get(position).getTwoIndustryCode())) {
                        checkCode = "";
                        personnelWorkTypeTwoListener.onPersonnelWorkTypeTwoListener(oneIndex, -1);
                    }else {
                        // A null code is stored as "" so later equals calls on checkCode cannot
                        // throw. Such an item is reported as selected but never colored, since
                        // "".equals(null) is false.
                        checkCode = workTypeList.get(position).getTwoIndustryCode() == null ? "" : workTypeList.get(position).getTwoIndustryCode();
                        personnelWorkTypeTwoListener.onPersonnelWorkTypeTwoListener(oneIndex, position);
                    }
                    notifyDataSetChanged();
                }
            }
        });

        if (checkCode.equals(workTypeList.get(position).getTwoIndustryCode())){
            holder.tvWorkTypeTwo.setTextColor(BaseApplication.activity.getResources().getColor(R.color.job_type));
        }else {
            holder.tvWorkTypeTwo.setTextColor(BaseApplication.activity.getResources().getColor(R.color.heise_3));
        }
    }

    @Override
    public int getItemCount() {
        return workTypeList.size();
    }

    /**
     * Keeps checkCode, so the previous selection stays colored if the new list holds the same
     * code.
     */
    public void notifyDataSetChanged(int oneIndex, List<WorkTypeInfo.TwoIndustry> workTypeList) {
        if (workTypeList == null) {
            return;
        }
        this.oneIndex = oneIndex;
        this.workTypeList = workTypeList;
        notifyDataSetChanged();
    }

    /**
     * checkCode must not be null here, since bind and click call equals on it.
     */
    public void notifyDataSetChanged(List<WorkTypeInfo.TwoIndustry> workTypeList, int oneIndex, String checkCode) {
        if (workTypeList == null) {
            return;
        }
        this.oneIndex = oneIndex;
        this.workTypeList = workTypeList;
        this.checkCode = checkCode;
        notifyDataSetChanged();
    }


    public interface PersonnelWorkTypeTwoListener {
        void onPersonnelWorkTypeTwoListener(int onePosition, int twoPosition);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_work_type_two)
        public TextView tvWorkTypeTwo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
