package com.ralsator.wlc.activity.ui.customer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ChatInfo;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerBoardAdapter extends RecyclerView.Adapter<CustomerBoardAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public List<ChatInfo> chatInfoList = new ArrayList<>();
    public String toUserAvatar;

    public CustomerBoardAdapter(List<ChatInfo> chatInfoList) {
        this.chatInfoList = chatInfoList;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return chatInfoList.size();
    }

    public void notifyDataSetChanged(List<ChatInfo> chatInfos) {
        this.chatInfoList = chatInfos;
        notifyDataSetChanged();
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The list is displayed in reverse order, so items are read from the end
        String currTime = DateUtils.getDateTime(DateUtils.YY_MM_DDHH_MM_SS);
        if (DateUtils.getTimeDifference(currTime, chatInfoList.get(chatInfoList.size()-1-position).getTime(), DateUtils.YY_MM_DDHH_MM_SS) > 30 * 1000) {
            holder.tvCustomerTime.setVisibility(View.VISIBLE);
            holder.tvCustomerTime.setText(chatInfoList.get(chatInfoList.size()-1-position).getTime());
        } else {
            holder.tvCustomerTime.setVisibility(View.GONE);
        }
        if ("INFO".equals(chatInfoList.get(chatInfoList.size()-1-position).getType())) {
            holder.tvChatTips.setVisibility(View.VISIBLE);
            holder.llChatLeft.setVisibility(View.GONE);
            holder.llChatRight.setVisibility(View.GONE);
            holder.tvChatTips.setText(chatInfoList.get(chatInfoList.size()-1-position).getMsg());
        } else {
            if (BaseApplication.intance.getUserCode().equals(chatInfoList.get(chatInfoList.size()-1-position).getToUserCode())){
                holder.tvChatTips.setVisibility(View.GONE);
                holder.llChatLeft.setVisibility(View.GONE);
                holder.llChatRight.setVisibility(View.VISIBLE);
                Glide.with(BaseApplication.activity)
                        .load(BitmapUtils.getIntance().getUserIcon(BaseApplication.intance.getUserUrl())).
                        diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.head_icon).placeholder(R.mipmap.head_icon).into(holder.ivRightIcon);
                holder.tvChatRight.setText(chatInfoList.get(chatInfoList.size()-1-position).getMsg());
            } else {
                holder.tvChatTips.setVisibility(View.GONE);
                holder.llChatLeft.setVisibility(View.VISIBLE);
                holder.llChatRight.setVisibility(View.GONE);
                Glide.with(BaseApplication.activity)
                        .load(BitmapUtils.getIntance().getUserIcon(toUserAvatar)).
                        diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.head_icon).placeholder(R.mipmap.head_icon).into(holder.ivLeftIcon);
                holder.tvChatLeft.setText(chatInfoList.get(chatInfoList.size()-1-position).getMsg());
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.customer_board_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_customer_time)
        public TextView tvCustomerTime;
        @BindView(R.id.iv_left_icon)
        public ImageView ivLeftIcon;
        @BindView(R.id.tv_chat_left)
        public TextView tvChatLeft;
        @BindView(R.id.ll_chat_left)
        public LinearLayout llChatLeft;
        @BindView(R.id.tv_chat_right)
        public TextView tvChatRight;
        @BindView(R.id.iv_right_icon)
        public ImageView ivRightIcon;
        @BindView(R.id.ll_chat_right)
        public LinearLayout llChatRight;
        @BindView(R.id.tv_chat_tips)
        public TextView tvChatTips;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
