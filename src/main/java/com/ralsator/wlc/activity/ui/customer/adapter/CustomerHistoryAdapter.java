package com.ralsator.wlc.activity.ui.customer.adapter;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ChatPersonInfo;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.view.TipView;

import java.util.ArrayList;
import java.util.List;

public class CustomerHistoryAdapter extends RecyclerView.Adapter<CustomerHistoryAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public List<ChatPersonInfo> chatPersonList = new ArrayList<>();
    public ChatPersonListener chatPersonListener;

    public CustomerHistoryAdapter(List<ChatPersonInfo> chatPersonList, ChatPersonListener chatPersonListener) {
        this.chatPersonList = chatPersonList;
        this.chatPersonListener = chatPersonListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return chatPersonList.size();
    }

    public void notifyDataSetChanged(List<ChatPersonInfo> chatPersonInfos) {
        this.chatPersonList = chatPersonInfos;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvChatTime.setText(chatPersonList.get(position).getTime());
        if (chatPersonList.get(position).getUnReadCount() > 0) {
            holder.tvChatTips.setVisibility(View.VISIBLE);
            holder.tvChatTips.setText(chatPersonList.get(position).getUnReadCount());
        } else {
            holder.tvChatTips.setVisibility(View.GONE);
        }
        Glide.with(BaseApplication.activity)
                .load(BitmapUtils.getIntance().getUserIcon(chatPersonList.get(position).getAvatarUrl())).
                diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.head_icon).placeholder(R.mipmap.head_icon).into(holder.ivChatIcon);
        holder.tvChatName.setText(chatPersonList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatPersonListener != null) {
                    chatPersonListener.onChatPersonClick(position);
                }
            }
        });
        holder.tvChatDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatPersonListener != null) {
                    chatPersonListener.onChatPersonDelClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.customer_history_item, parent, false);
        return new ViewHolder(view);
    }

    public interface ChatPersonListener {
        void onChatPersonClick(int position);
        void onChatPersonDelClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chat_time)
        public TextView tvChatTime;
        @BindView(R.id.tv_chat_tips)
        public TipView tvChatTips;
        @BindView(R.id.iv_chat_icon)
        public ImageView ivChatIcon;
        @BindView(R.id.tv_chat_name)
        public TextView tvChatName;
        @BindView(R.id.tv_chat_del)
        public TextView tvChatDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
