/*
 * Lists MonthInfo periods as rows showing a start~end range and the payable amount, and forwards
 * row taps to a listener. The list is set at construction and replaced by
 * notifyDataSetChanged(List), which redraws every row. Only the position is reported, so the
 * listener must resolve it against the same list this adapter shows.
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
import com.ralsator.wlc.been.MonthInfo;

import java.util.ArrayList;
import java.util.List;

public class RecordNormalCountAdapter extends RecyclerView.Adapter<RecordNormalCountAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public RecordNormalCountListener recordNormalCountListener;
    public List<MonthInfo> recordNormalCountList = new ArrayList<>();

    /**
     * The list can later be replaced through notifyDataSetChanged(List); the listener can only be
     * changed through its public field.
     */
    public RecordNormalCountAdapter(List<MonthInfo> recordNormalCountList, RecordNormalCountListener recordNormalCountListener) {
        this.recordNormalCountList = recordNormalCountList;
        this.recordNormalCountListener = recordNormalCountListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.record_normal_count_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The two fields are joined with "~": a start of "1" and an end of "15" make the row read
        // "1~15", and a null part prints as "null".
        holder.tvRecordNormalCountDate.setText(recordNormalCountList.get(position).getStartDate() + "~" + recordNormalCountList.get(position).getEndDate());
        holder.tvRecordNormalCountMoney.setText(recordNormalCountList.get(position).getWagespayable());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing; a tap changes no row state, so no redraw
                // follows.
                if (recordNormalCountListener != null) {
                    recordNormalCountListener.onRecordNormalCountClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordNormalCountList.size();
    }

    /**
     * The new list must not be null; it is stored without a check and read by getItemCount.
     */
    public void notifyDataSetChanged(List<MonthInfo> recordNormalCountList) {
        this.recordNormalCountList = recordNormalCountList;
        notifyDataSetChanged();
    }

    public interface RecordNormalCountListener {
        void onRecordNormalCountClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_record_normal_count_date)
        public TextView tvRecordNormalCountDate;
        @BindView(R.id.tv_record_normal_count_money)
        public TextView tvRecordNormalCountMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
