/*
 * Shows a list of reward point entries in a RecyclerView. Each row gets the entry's remarks,
 * update date and a signed amount: "+" when computType is "ADD" and "-" otherwise. The list is
 * held by reference and replaced whole through notifyDataSetChanged(List), which redraws every
 * row. The inflater comes from the application context.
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
import com.ralsator.wlc.been.RewardListInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberGroupIntegralAdapter extends RecyclerView.Adapter<MemberGroupIntegralAdapter.ViewHolder> {
    public LayoutInflater inflater;
    public List<RewardListInfo.RewardInfo> integralList = new ArrayList<>();

    /**
     * Stores the caller's list as given, so a null list fails in getItemCount. Later edits to that
     * same list show only after a notify call.
     */
    public MemberGroupIntegralAdapter(List<RewardListInfo.RewardInfo> list) {
        integralList = list;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return integralList.size();
    }

    /**
     * Swaps in a new list and rebinds all rows; no per-item change events are sent.
     */
    public void notifyDataSetChanged(List<RewardListInfo.RewardInfo> list) {
        integralList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvIntegralName.setText(integralList.get(position).getRemarks());
        holder.tvIntegralTime.setText(integralList.get(position).getUpdateDate());
        // Calling equals on the constant tolerates a null computType. Any value other than "ADD",
        // null included, is shown as a deduction. For example, detailNumber 5 shows "+5" for ADD
        // and "-5" otherwise.
        if ("ADD".equals(integralList.get(position).getComputType())) {
            holder.tvIntegralFen.setText("+" + integralList.get(position).getDetailNumber());
        } else {
            holder.tvIntegralFen.setText("-" + integralList.get(position).getDetailNumber());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.member_group_integral_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_integral_name)
        public TextView tvIntegralName;
        @BindView(R.id.tv_integral_time)
        public TextView tvIntegralTime;
        @BindView(R.id.tv_integral_fen)
        public TextView tvIntegralFen;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three TextView fields from the row view, so they are ready before the
            // first onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
