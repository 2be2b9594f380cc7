/*
 * Shows a list of borrow records in a RecyclerView, one BorrowListInfo.BorrowInfo per row. Each
 * bind copies name, company, credit price, creation date, card number and reviewer into the row.
 * It then turns the numeric state into a label from the borrow_type string array and picks the
 * label's colour by state. The list is held by reference and replaced through
 * notifyDataSetChanged(list), and rows have no click handling.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.TextColorUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.BorrowListInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberBorrowAdapter extends RecyclerView.Adapter<MemberBorrowAdapter.ViewHolder> {
    /**
     * The constructor overwrites this, so the list passed there must be non-null for getItemCount.
     */
    public List<BorrowListInfo.BorrowInfo> borrowList = new ArrayList<>();
    public LayoutInflater inflater;

    public MemberBorrowAdapter(List<BorrowListInfo.BorrowInfo> borrowList) {
        this.borrowList = borrowList;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return borrowList.size();
    }

    /**
     * Stores the new list reference and rebinds every row.
     */
    public void notifyDataSetChanged(List<BorrowListInfo.BorrowInfo> borrowList) {
        this.borrowList = borrowList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.member_borrow_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvBorrowName.setText(borrowList.get(position).getName());
        holder.tvBorrowCompany.setText(borrowList.get(position).getCompanyName());
        holder.tvBorrowMoney.setText(borrowList.get(position).getCreditPrice());
        holder.tvBorrowTime.setText(borrowList.get(position).getCreateDate());
        holder.tvBorrowIdentity.setText(borrowList.get(position).getCardNo());
        // The reviewer name is written only when a reviewer user is present, else cleared.
        if(borrowList.get(position).getReviewerUser() != null){
            holder.tvBorrowByname.setText(borrowList.get(position).getReviewerUser().getUserName());
        } else {
            // Clearing matters because holders are recycled; without it, a row with no reviewer
            // would keep the previous row's name.
            holder.tvBorrowByname.setText("");
        }
        // The state number is used directly as an index into borrow_type. State 4 shows the fifth
        // entry, and a state outside the array throws ArrayIndexOutOfBoundsException.
        holder.tvBorrowState.setText(
                BaseApplication.activity.getResources().getStringArray(R.array.borrow_type)
                [Integer.valueOf(borrowList.get(position).getState())]);
        // States 1 to 3 share the job_type colour, 4 gets hongse, and any other value, such as 0,
        // falls to heise_3. Every branch passes a colour to TextColorUtils, so a recycled row
        // never keeps an old one.
        if (borrowList.get(position).getState() == 1 || borrowList.get(position).getState() == 2
                || borrowList.get(position).getState() == 3) {
            TextColorUtils.setTextColor(BaseApplication.activity, R.color.job_type, holder.tvBorrowState);
        } else if (borrowList.get(position).getState() == 4) {
            TextColorUtils.setTextColor(BaseApplication.activity, R.color.hongse, holder.tvBorrowState);
        } else {
            TextColorUtils.setTextColor(BaseApplication.activity, R.color.heise_3, holder.tvBorrowState);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_borrow_time)
        public TextView tvBorrowTime;
        @BindView(R.id.tv_borrow_state)
        public TextView tvBorrowState;
        @BindView(R.id.tv_borrow_company)
        public TextView tvBorrowCompany;
        @BindView(R.id.tv_borrow_name)
        public TextView tvBorrowName;
        @BindView(R.id.tv_borrow_identity)
        public TextView tvBorrowIdentity;
        @BindView(R.id.tv_borrow_money)
        public TextView tvBorrowMoney;
        @BindView(R.id.tv_borrow_byname)
        public TextView tvBorrowByname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
