/*
 * Shows one row per NormalDetailListInfo entry with its overtime time, day count, salary, a
 * formatted total and a type label. The list is supplied at construction or replaced wholesale by
 * notifyDataSetChanged(List), which redraws every row. Rows are display-only, with no click
 * handling.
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

public class RecordHourDetailAdapter extends RecyclerView.Adapter<RecordHourDetailAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public List<NormalDetailInfo.NormalDetailListInfo> hourDetailList = new ArrayList<>();

    public RecordHourDetailAdapter(List<NormalDetailInfo.NormalDetailListInfo> hourDetailList) {
        this.hourDetailList = hourDetailList;
        // The inflater comes from the application context and is reused for every row.
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.record_hour_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvItemHourTime.setText(hourDetailList.get(position).getOvertimeTime());
        // Appending "" passes the value as text; a bare int would pick setText(int), which treats
        // it as a string resource id.
        holder.tvItemHourCount.setText(hourDetailList.get(position).getOvertimeDay() + "");
        holder.tvItemHourPrice.setText(hourDetailList.get(position).getOvertimeSalary() + "");
        // The day price is parsed as a double and rounded to two decimals in the default locale,
        // then the unit string is appended. For example, 12.5 becomes "12.50" plus the unit.
        holder.tvItemHourTotalPrice.setText(String.format("%.2f", Double.valueOf(hourDetailList.get(position).getDayPrice())) + "" + BaseApplication.activity.getString(R.string.personnel_reward_unit));

        // The label is set only for numeric types, which index into the record_type array.
        // Otherwise the label is cleared.
        if (StringUtils.isNumeric(hourDetailList.get(position).getOvertimeType())) {
            // For example, type "2" selects the third entry of record_type; the value must stay
            // below the array length.
            int workStatus = Integer.valueOf(hourDetailList.get(position).getOvertimeType());
            String[] record_type = BaseApplication.activity.getResources().getStringArray(R.array.record_type);
            holder.tvHourOvertimeType.setText(record_type[workStatus]);
        } else {
            holder.tvHourOvertimeType.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return hourDetailList.size();
    }

    /**
     * The new list must not be null; it is stored without a check and read by getItemCount.
     */
    public void notifyDataSetChanged(List<NormalDetailInfo.NormalDetailListInfo> hourDetailList) {
        this.hourDetailList = hourDetailList;
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_hour_time)
        public TextView tvItemHourTime;
        @BindView(R.id.tv_item_hour_count)
        public TextView tvItemHourCount;
        @BindView(R.id.tv_item_hour_price)
        public TextView tvItemHourPrice;
        @BindView(R.id.tv_item_hour_total_price)
        public TextView tvItemHourTotalPrice;
        @BindView(R.id.tv_hour_overtimeType)
        public TextView tvHourOvertimeType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
