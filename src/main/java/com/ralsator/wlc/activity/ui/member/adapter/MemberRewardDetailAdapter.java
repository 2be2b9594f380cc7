/*
 * Lists reward entries, one row each showing the remark, update date and a signed amount. The
 * adapter holds the list it was given, which is replaced through the list-taking
 * notifyDataSetChanged, and row views are found through ButterKnife when each holder is created.
 * Rows have no click handling.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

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

public class MemberRewardDetailAdapter extends RecyclerView.Adapter<MemberRewardDetailAdapter.ViewHolder> {

    public List<RewardListInfo.RewardInfo> rewardList = new ArrayList<>();
    public LayoutInflater inflater;

    public MemberRewardDetailAdapter(List<RewardListInfo.RewardInfo> rewardList) {
        this.rewardList = rewardList;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return rewardList.size();
    }

    /**
     * Replaces the list reference rather than copying entries, then asks RecyclerView to rebind
     * every visible row.
     */
    public void notifyDataSetChanged(List<RewardListInfo.RewardInfo> rewardList) {
        this.rewardList = rewardList;
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvRewardName.setText(rewardList.get(position).getRemarks());
        holder.tvRewardTime.setText(rewardList.get(position).getUpdateDate());
        // Calling equals on the literal keeps a null type from throwing; only an exact "ADD" gets
        // a plus sign and any other value, null included, gets a minus, e.g. detail number 5 shows
        // "+5" for ADD and "-5" otherwise.
        if ("ADD".equals(rewardList.get(position).getComputType())) {
            holder.tvRewardMoney.setText("+" + rewardList.get(position).getDetailNumber());
        } else {
            holder.tvRewardMoney.setText("-" + rewardList.get(position).getDetailNumber());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach lets RecyclerView add the row itself while the parent still
        // supplies layout params.
        View view = inflater.inflate(R.layout.member_reward_detail_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_reward_name)
        public TextView tvRewardName;
        @BindView(R.id.tv_reward_time)
        public TextView tvRewardTime;
        @BindView(R.id.tv_reward_money)
        public TextView tvRewardMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
