/*
 * Shows LowerInfo records as rows with an avatar, the nested user's name, a date, an entry icon,
 * an active label and a chat button. Taps on the chat button report the row position through
 * LowerChatListener. Rows come from member_lower_one_item and are filled by ButterKnife. The
 * list-taking notifyDataSetChanged swaps the data and rebinds everything.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.LowerListInfo;
import com.ralsator.wlc.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberLowerOneAdapter extends RecyclerView.Adapter<MemberLowerOneAdapter.ViewHolder> {

    public List<LowerListInfo.LowerInfo> lowerList = new ArrayList<>() ;
    public LayoutInflater inflater;
    /**
     * May be null. In that case the chat button gets no click listener at all.
     */
    public LowerChatListener lowerChatListener;

    public MemberLowerOneAdapter(List<LowerListInfo.LowerInfo> lowerList, LowerChatListener lowerChatListener) {
        this.lowerList = lowerList;
        this.lowerChatListener = lowerChatListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return lowerList.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void notifyDataSetChanged(List<LowerListInfo.LowerInfo> lowerList) {
        this.lowerList = lowerList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A null user sends an empty string to getUserIcon. The result is loaded without disk
        // caching, and head_icon is shown while loading and on failure.
        Glide.with(BaseApplication.activity)
                .load(BitmapUtils.getIntance().getUserIcon(lowerList.get(position).getUser()!=null?lowerList.get(position).getUser().getAvatar():""))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.head_icon)
                .placeholder(R.mipmap.head_icon)
                .into(holder.ivHeadIcon);
        // State "1" gets in_job_icon_1. Every other value, including null, gets in_job_icon_2, so
        // each bind resets a recycled row's icon.
        if ("1".equals(lowerList.get(position).getState())) {
            holder.ivLowerEntry.setBackgroundResource(R.mipmap.in_job_icon_1);
        } else {
            holder.ivLowerEntry.setBackgroundResource(R.mipmap.in_job_icon_2);
        }

        // The active label shows only for isActive "1" and is GONE otherwise. Both branches set
        // visibility so recycled rows do not keep an old state.
        if ("1".equals(lowerList.get(position).getIsActive())) {
            holder.tvLowerState.setVisibility(View.VISIBLE);
        } else {
            holder.tvLowerState.setVisibility(View.GONE);
        }

        // A record without a user shows a blank name instead of the previous row's name.
        if (lowerList.get(position).getUser()!=null){
            holder.tvLowerName.setText(lowerList.get(position).getUser().getUserName());
        }else {
            holder.tvLowerName.setText("");
        }

        holder.tvLowerTime.setText(lowerList.get(position).getUpdateDate());

        // The listener is fixed at construction, so either every bound row gets a chat click
        // handler or none does.
        if (lowerChatListener != null){
            holder.ivLowerChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, not a fresh lookup.
                    lowerChatListener.onLowerChatListener(position);

                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.member_lower_one_item,parent,false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_head_icon)
        public ImageView ivHeadIcon;
        @BindView(R.id.tv_lower_name)
        public TextView tvLowerName;
        @BindView(R.id.tv_lower_time)
        public TextView tvLowerTime;
        @BindView(R.id.iv_lower_entry)
        public ImageView ivLowerEntry;
        @BindView(R.id.tv_lower_state)
        public TextView tvLowerState;
        @BindView(R.id.iv_lower_chat)
        public ImageView ivLowerChat;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the owning screen to open a chat for the row at the given position.
     */
    public interface LowerChatListener {
        void onLowerChatListener(int position);
    }
}
