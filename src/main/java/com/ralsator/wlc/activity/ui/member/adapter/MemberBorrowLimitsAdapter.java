/*
 * Lists BorrowLimitsInfo records as rows with an avatar, a user name and a mobile number. Each row
 * reports taps back to the owner through MemberBorrowLimitsListenner. Rows come from
 * member_borrow_limits_item, and ButterKnife fills their views. The list-taking
 * notifyDataSetChanged swaps in new data and redraws every row.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.BorrowLimitsListInfo;
import com.ralsator.wlc.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberBorrowLimitsAdapter extends RecyclerView.Adapter<MemberBorrowLimitsAdapter.ViewHolder> {

    public List<BorrowLimitsListInfo.BorrowLimitsInfo> borrowLimitsList = new ArrayList<>() ;
    public LayoutInflater inflater;
    /**
     * Receives the adapter position of a tapped row. It may be null, in which case taps do
     * nothing.
     */
    public MemberBorrowLimitsListenner memberBorrowLimitsListenner;

    public MemberBorrowLimitsAdapter(List<BorrowLimitsListInfo.BorrowLimitsInfo> borrowLimitsList, MemberBorrowLimitsListenner memberBorrowLimitsListenner) {
        this.borrowLimitsList = borrowLimitsList;
        this.memberBorrowLimitsListenner = memberBorrowLimitsListenner;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return borrowLimitsList.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void notifyDataSetChanged(List<BorrowLimitsListInfo.BorrowLimitsInfo> borrowLimitsList) {
        this.borrowLimitsList = borrowLimitsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Glide loads the URL that BitmapUtils builds from the avatar value into the icon, and
        // shows head_icon if loading fails.
        Glide.with(BaseApplication.activity).load(BitmapUtils.getIntance().getUserIcon(borrowLimitsList.get(position).getAvatar())).error(R.mipmap.head_icon).into(holder.ivBorrowLimitsIcon);
        holder.tvBorrowLimitsName.setText(borrowLimitsList.get(position).getUserName());
        holder.tvBorrowLimitsPhone.setText(borrowLimitsList.get(position).getMobile());
        // A fresh listener is set on every bind, so a recycled row reports the position it was
        // last bound at.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener that is null is simply skipped.
                if (memberBorrowLimitsListenner != null) {
                    memberBorrowLimitsListenner.onMemberBorrowLimitsClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the view itself.
        View itemView = inflater.inflate(R.layout.member_borrow_limits_item,parent,false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_borrow_limits_icon)
        public ImageView ivBorrowLimitsIcon;
        @BindView(R.id.tv_borrow_limits_name)
        public TextView tvBorrowLimitsName;
        @BindView(R.id.tv_borrow_limits_phone)
        public TextView tvBorrowLimitsPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen that owns the list to act on the tapped row's position.
     */
    public interface MemberBorrowLimitsListenner {
        void onMemberBorrowLimitsClick(int position);
    }

}
