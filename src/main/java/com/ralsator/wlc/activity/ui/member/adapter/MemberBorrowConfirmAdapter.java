/*
 * Lists borrow records in a RecyclerView, one BorrowConfireListInfo.BorrowConfireInfo per row,
 * each with a success and a failure button. Binding fills name, work number, company, credit
 * price, date and card number, and shows the state label from the borrow_type array. It wires both
 * buttons to an optional MemberBorrowConfirmListenner with the row's index. The list is held by
 * reference and swapped through notifyDataSetChanged(list), which rebinds every row.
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
import com.ralsator.wlc.been.BorrowConfireListInfo;
import com.ralsator.wlc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberBorrowConfirmAdapter extends RecyclerView.Adapter<MemberBorrowConfirmAdapter.ViewHolder> {
    /**
     * The constructor overwrites this, and the list given there must be non-null, since
     * getItemCount calls size() on it.
     */
    public List<BorrowConfireListInfo.BorrowConfireInfo> borrowConfirmList = new ArrayList<>();
    public LayoutInflater inflater;
    public MemberBorrowConfirmListenner memberBorrowConfirmListenner;

    public MemberBorrowConfirmAdapter(List<BorrowConfireListInfo.BorrowConfireInfo> borrowConfirmList,
                                      MemberBorrowConfirmListenner memberBorrowConfirmListenner) {
        this.borrowConfirmList = borrowConfirmList;
        this.memberBorrowConfirmListenner = memberBorrowConfirmListenner;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return borrowConfirmList.size();
    }

    public void notifyDataSetChanged(List<BorrowConfireListInfo.BorrowConfireInfo> borrowConfirmList) {
        this.borrowConfirmList = borrowConfirmList;
        notifyDataSetChanged();
    }

    /**
     * Callback for the two row buttons; each method receives the row's index in borrowConfirmList.
     */
    public interface MemberBorrowConfirmListenner {
        void onMemberBorrowConfirmSuccClick(int position);

        void onMemberBorrowConfirmFailClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.member_borrow_confirm_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvBorrowConfirmName.setText(borrowConfirmList.get(position).getName());

        // When StringUtils.isEmpty reports no work number, both work-number views are hidden. The
        // else branch restores them because a recycled holder may still be hidden from an earlier
        // row.
        if(StringUtils.isEmpty(borrowConfirmList.get(position).getWorkNumber())){
            holder.tvBorrowConfirmCardNum.setVisibility(View.GONE);
            holder.borrowConfirmCardNum.setVisibility(View.GONE);
        }else{
            holder.tvBorrowConfirmCardNum.setVisibility(View.VISIBLE);
            holder.borrowConfirmCardNum.setVisibility(View.VISIBLE);
        }
        // The text is set whether or not the views are visible.
        holder.tvBorrowConfirmCardNum.setText(borrowConfirmList.get(position).getWorkNumber());
        holder.tvBorrowConfirmCompany.setText(borrowConfirmList.get(position).getCompanyName());
        holder.tvBorrowConfirmMoney.setText(borrowConfirmList.get(position).getCreditPrice());
        holder.tvBorrowConfirmTime.setText(borrowConfirmList.get(position).getCreateDate());
        // The card number goes to tvBorrowIdentity, while the work number above uses the
        // tvBorrowConfirmCardNum views.
        holder.tvBorrowIdentity.setText(borrowConfirmList.get(position).getCardNo());
        // As in the borrow list, the state is an index into borrow_type: state 2 shows the third
        // entry, and a state past the array's end throws. Unlike that list, no state colour is
        // applied here.
        holder.tvBorrowConfirmState.setText(
                BaseApplication.activity.getResources().getStringArray(R.array.borrow_type)
                        [Integer.valueOf(borrowConfirmList.get(position).getState())]);

        // Each bind gives both buttons new listeners, replacing those from the holder's previous
        // row. Each reports the position captured at bind time and is ignored when no listener was
        // given.
        holder.tvBorrowConfirmSucc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (memberBorrowConfirmListenner != null) {
                    memberBorrowConfirmListenner.onMemberBorrowConfirmSuccClick(position);
                }
            }
        });
        holder.tvBorrowConfirmFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (memberBorrowConfirmListenner != null) {
                    memberBorrowConfirmListenner.onMemberBorrowConfirmFailClick(position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_borrow_confirm_time)
        public TextView tvBorrowConfirmTime;
        @BindView(R.id.tv_borrow_confirm_succ)
        public TextView tvBorrowConfirmSucc;
        @BindView(R.id.tv_borrow_confirm_fail)
        public TextView tvBorrowConfirmFail;
        @BindView(R.id.tv_borrow_confirm_company)
        public TextView tvBorrowConfirmCompany;
        @BindView(R.id.tv_borrow_confirm_name)
        public TextView tvBorrowConfirmName;
        @BindView(R.id.tv_borrow_identity)
        public TextView tvBorrowIdentity;
        @BindView(R.id.tv_borrow_confirm_money)
        public TextView tvBorrowConfirmMoney;
        @BindView(R.id.tv_borrow_confirm_state)
        public TextView tvBorrowConfirmState;
        @BindView(R.id.borrow_confirm_card_num)
        public TextView borrowConfirmCardNum;
        @BindView(R.id.tv_borrow_confirm_card_num)
        public TextView tvBorrowConfirmCardNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
