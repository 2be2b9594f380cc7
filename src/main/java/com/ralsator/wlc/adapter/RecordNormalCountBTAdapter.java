/*
 * Displays StatisticsInfo.Mds.Subsidies entries as read-only rows, each with a name label and an
 * amount followed by the unit string. The list arrives through the constructor and is read on each
 * bind; rows have no click handling.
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
import com.ralsator.wlc.been.StatisticsInfo;

import java.util.ArrayList;
import java.util.List;

public class RecordNormalCountBTAdapter extends RecyclerView.Adapter<RecordNormalCountBTAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public RecordNormalCountListener recordNormalCountListener;
    public List<StatisticsInfo.Mds.Subsidies> subsidiesList = new ArrayList<>();

    public RecordNormalCountBTAdapter(List<StatisticsInfo.Mds.Subsidies> subsidiesList) {
        this.subsidiesList = subsidiesList;
        // The inflater comes from the application context and is reused for every row.
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.record_normal_count_bt_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A full-width colon ends the name: a name "X" reads "X：", and a null name prints "null：".
        holder.tvNormalCountBtName.setText(subsidiesList.get(position).getName() + "：");
        // The value is joined with the personnel_reward_unit string without formatting, so it
        // shows exactly as getValues returns it.
        holder.tvNormalCountBtMoney.setText(subsidiesList.get(position).getValues() + BaseApplication.activity.getString(R.string.personnel_reward_unit));

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read here and it is never checked.
        return subsidiesList.size();
    }


    public interface RecordNormalCountListener {
        void onRecordNormalCountClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_normal_count_bt_name)
        public TextView tvNormalCountBtName;
        @BindView(R.id.tv_normal_count_bt_money)
        public TextView tvNormalCountBtMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
