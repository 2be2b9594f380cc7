/*
 * Shows a list of BorrowConfireInfo records in a RecyclerView. Each row gets name, company, credit
 * price, date, card number and user code, plus a state label with its own color.
 * onCreateViewHolder inflates member_borrow_has_confirm_item, and the ViewHolder binds its fields
 * through ButterKnife. onBindViewHolder then reads the record at the row's position. Callers
 * replace the data through the list-taking notifyDataSetChanged, which swaps the list and redraws
 * every row.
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
import com.ralsator.wlc.been.BorrowConfireListInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberBorrowHasConfirmAdapter extends RecyclerView.Adapter<MemberBorrowHasConfirmAdapter.ViewHolder> {

    /**
     * The initial ArrayList is replaced by whatever list the constructor receives. A null argument
     * would make getItemCount throw.
     */
    public List<BorrowConfireListInfo.BorrowConfireInfo> borrowConfirmList = new ArrayList<>() ;
    public LayoutInflater inflater;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * on the next redraw.
     */
    public MemberBorrowHasConfirmAdapter(List<BorrowConfireListInfo.BorrowConfireInfo> borrowConfirmList) {
        this.borrowConfirmList = borrowConfirmList;
        // The inflater is built once from the application-wide context and reused for every row.
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return borrowConfirmList.size();
    }

    /**
     * Replaces the backing list and asks RecyclerView to rebind all rows. No item-level change
     * events are sent.
     */
    public void notifyDataSetChanged(List<BorrowConfireListInfo.BorrowConfireInfo> borrowConfirmList) {
        this.borrowConfirmList = borrowConfirmList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each field is read from the record at the bound position, so the list must not shrink
        // between the count check and binding.
        holder.tvBorrowConfirmName.setText(borrowConfirmList.get(position).getName());
        holder.tvBorrowConfirmCompany.setText(borrowConfirmList.get(position).getCompanyName());
        holder.tvBorrowConfirmMoney.setText(borrowConfirmList.get(position).getCreditPrice());
        holder.tvBorrowConfirmTime.setText(borrowConfirmList.get(position).getCreateDate());
        holder.tvBorrowIdentity.setText(borrowConfirmList.get(position).getCardNo());
        holder.tvBorrowConfirmByname.setText(borrowConfirmList.get(position).getJzUserCode());

        // the state is used as index into the borrow_type labels
        holder.tvBorrowConfirmState.setText(BaseApplication.activity.getResources().getStringArray(R.array.borrow_type)[Integer.valueOf(borrowConfirmList.get(position).getState())]);
        // The same state value indexes borrow_type above, so it must lie between 0 and the array
        // length minus one or that lookup throws. Here it picks a color: states 1, 2 and 3 use
        // job_type, 4 uses hongse, and anything else, for example 0, uses heise_3.
        int state = borrowConfirmList.get(position).getState();
        if (state ==1 ||state ==2 || state==3) {
            a_2.a(BaseApplication.activity,R.color.job_type,holder.tvBorrowConfirmState);
        } else if (state==4 ){
            a_2.a(BaseApplication.activity,R.color.hongse,holder.tvBorrowConfirmState);
        } else {
            a_2.a(BaseApplication.activity,R.color.heise_3,holder.tvBorrowConfirmState);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView without attaching
        // the view, which RecyclerView does itself.
        View itemView = inflater.inflate(R.layout.member_borrow_has_confirm_item,parent,false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_borrow_confirm_name)
        public TextView tvBorrowConfirmName;
        @BindView(R.id.tv_borrow_confirm_company)
        public TextView tvBorrowConfirmCompany;
        @BindView(R.id.tv_borrow_confirm_money)
        public TextView tvBorrowConfirmMoney;
        @BindView(R.id.tv_borrow_confirm_time)
        public TextView tvBorrowConfirmTime;
        @BindView(R.id.tv_borrow_confirm_state)
        public TextView tvBorrowConfirmState;
        @BindView(R.id.tv_borrow_identity)
        public TextView tvBorrowIdentity;
        @BindView(R.id.tv_borrow_confirm_byname)
        public TextView tvBorrowConfirmByname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields via the matching ViewHolder_ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }

}
