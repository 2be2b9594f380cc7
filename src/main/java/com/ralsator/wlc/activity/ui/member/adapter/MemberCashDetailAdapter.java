/*
 * Shows RewardInfo records as cash entries. Each row has remarks, date, a signed amount with a
 * unit, a state label, the amount again, and a fee. onCreateViewHolder inflates
 * member_cash_detail_item and ButterKnife fills the holder. onBindViewHolder formats the record at
 * each position. The list-taking notifyDataSetChanged swaps the data and redraws all rows.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.RewardListInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberCashDetailAdapter extends RecyclerView.Adapter<MemberCashDetailAdapter.ViewHolder> {

    public List<RewardListInfo.RewardInfo> cashList = new ArrayList<>() ;
    public LayoutInflater inflater;


    /**
     * Stores the caller's list itself, and builds the inflater from the application context.
     */
    public MemberCashDetailAdapter(List<RewardListInfo.RewardInfo> cashList) {
        this.cashList = cashList;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return cashList.size();
    }

    /**
     * Swaps the list reference, then rebinds every row.
     */
    public void notifyDataSetChanged(List<RewardListInfo.RewardInfo> cashList) {
        this.cashList = cashList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCashName.setText(cashList.get(position).getRemarks());
        holder.tvCashTime.setText(cashList.get(position).getUpdateDate());
        // The shown amount is "-", then the detail number, then the personnel_reward_unit string;
        // a detail number of 50 gives "-50" followed by the unit text.
        holder.tvCashMoney.setText(a_2.a("-").append(cashList.get(position).getDetailNumber()).append(BaseApplication.activity.getString(R.string.personnel_reward_unit)).toString());
        // State "0" gets member_cash_state_1 with the cash_state color, and "1" gets
        // member_cash_state_2 with heise_9. Any other value, including null, blanks the text so a
        // recycled row does not keep an old label.
        if ("0".equals(cashList.get(position).getState())) {
            holder.tvCashState.setText(R.string.member_cash_state_1);
            a_2.a(BaseApplication.activity, R.color.cash_state, holder.tvCashState);
        } else if ("1".equals(cashList.get(position).getState())){
            holder.tvCashState.setText(R.string.member_cash_state_2);
            a_2.a(BaseApplication.activity, R.color.heise_9, holder.tvCashState);
        } else {
            holder.tvCashState.setText("");
        }
        // Appending "" turns the value into a String, so setText shows it as text; an int argument
        // would be read as a resource id instead.
        holder.tvCashActualMoney.setText(cashList.get(position).getDetailNumber()+"");
        holder.tvCashCostMoney.setText(cashList.get(position).getPoundagePrice()+"");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.member_cash_detail_item,parent,false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_cash_name)
        public TextView tvCashName;
        @BindView(R.id.tv_cash_time)
        public TextView tvCashTime;
        @BindView(R.id.tv_cash_money)
        public TextView tvCashMoney;
        @BindView(R.id.tv_cash_state)
        public TextView tvCashState;
        @BindView(R.id.tv_cash_actual_money)
        public TextView tvCashActualMoney;
        @BindView(R.id.tv_cash_cost_money)
        public TextView tvCashCostMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
