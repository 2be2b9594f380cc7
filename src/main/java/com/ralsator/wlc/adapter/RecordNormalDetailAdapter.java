/*
 * Shows NormalDetailListInfo records as RecyclerView rows, one row per list entry.
 * onCreateViewHolder inflates record_normal_detail_item, and the ViewHolder binds its eight
 * TextViews through ButterKnife. onBindViewHolder then writes one record's salary, time, type, day
 * counts and prices into them. The list is held by reference, so a caller replaces it through
 * notifyDataSetChanged(List), which swaps the list and redraws every row. The inflater comes from
 * BaseApplication.context and the string resources from BaseApplication.activity, so both must be
 * set before the adapter is built and bound.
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
import com.ralsator.wlc.been.NormalDetailInfo;
import com.ralsator.wlc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordNormalDetailAdapter extends RecyclerView.Adapter<RecordNormalDetailAdapter.ViewHolder> {
    
    /**
     * The constructor and notifyDataSetChanged(List) replace this reference rather than copy the
     * list. getItemCount reads its size, so it must not be null.
     */
    public List<NormalDetailInfo.NormalDetailListInfo> normalDetailList = new ArrayList<>();
    
    public LayoutInflater inflater;
    
    public RecordNormalDetailAdapter(List<NormalDetailInfo.NormalDetailListInfo> normalDetailList) {
        this.normalDetailList = normalDetailList;
        inflater = LayoutInflater.from(BaseApplication.context);
    }
    
    @Override
    public int getItemCount() {
        return normalDetailList.size();
    }
    
    /**
     * This overload swaps in the new list before the full refresh. Passing the same list only
     * redraws it.
     */
    public void notifyDataSetChanged(List<NormalDetailInfo.NormalDetailListInfo> normalDetailList) {
        this.normalDetailList = normalDetailList;
        notifyDataSetChanged();
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        
        // Concatenating with an empty string turns each value into its string form for the label.
        holder.tvItemBaseSalary.setText("" + normalDetailList.get(position).getBaseSalary());
        holder.tvItemTime.setText(normalDetailList.get(position).getOvertimeTime());
        // Only an all-digit type is mapped, as an index into record_type; "2" shows the third
        // entry. Otherwise the label is cleared.
        if (StringUtils.isNumeric(normalDetailList.get(position).getOvertimeType())) {
            String[] date = BaseApplication.activity.getResources().getStringArray(R.array.record_type);
            int pos = Integer.valueOf(normalDetailList.get(position).getOvertimeType());
            holder.tvItemOvertimeType.setText(date[pos]);
        } else {
            holder.tvItemOvertimeType.setText("");
        }
        
        holder.tvItemHourDay.setText("" + normalDetailList.get(position).getHourDay());
        
        holder.tvItemOvertimeDay.setText("" + normalDetailList.get(position).getOvertimeDay());
        holder.tvItemOvertimeHourPrice.setText("" + normalDetailList.get(position).getOvertimeSalary());
        holder.tvItemOvertimePrice.setText("" + normalDetailList.get(position).getOvertimePrice());
        
        // The day price is shown with two decimals in the default locale, followed by the unit
        // string. For example, 12.5 gives "12.50" plus the unit.
        holder.tvItemDayPrice.setText(String.format("%.2f", Double.valueOf(normalDetailList.get(position).getDayPrice())) + BaseApplication.activity.getString(R.string.personnel_reward_unit));
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.record_normal_detail_item, parent, false);
        return new ViewHolder(view);
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_base_salary)
        public TextView tvItemBaseSalary;
        @BindView(R.id.tv_item_time)
        public TextView tvItemTime;
        @BindView(R.id.tv_item_overtimeType)
        public TextView tvItemOvertimeType;
        @BindView(R.id.tv_item_hourDay)
        public TextView tvItemHourDay;
        @BindView(R.id.tv_item_overtimeDay)
        public TextView tvItemOvertimeDay;
        @BindView(R.id.tv_item_overtimeHourPrice)
        public TextView tvItemOvertimeHourPrice;
        @BindView(R.id.tv_item_overtimePrice)
        public TextView tvItemOvertimePrice;
        @BindView(R.id.tv_item_dayPrice)
        public TextView tvItemDayPrice;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
