/*
 * Lists news messages in a RecyclerView, one row per NewsInfo showing its title, creation date and
 * an unread marker. Row taps are reported by position to a MemberNewsListener. The list comes from
 * the constructor or notifyDataSetChanged(List), and onBindViewHolder reads the entry at each
 * position into a ButterKnife-bound ViewHolder.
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

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.NewsListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息展示
 */
public class MemberNewsAdapter extends RecyclerView.Adapter<MemberNewsAdapter.ViewHolder> {

    public List<NewsListInfo.NewsInfo> newsList = new ArrayList<>();
    public MemberNewsListener memberNewsListener;
    public LayoutInflater inflater;

    public MemberNewsAdapter(List<NewsListInfo.NewsInfo> newsList, MemberNewsListener memberNewsListener) {
        this.newsList = newsList;
        this.memberNewsListener = memberNewsListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @NonNull
    @Override
    public MemberNewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.member_news_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row.
     */
    public void notifyDataSetChanged(List<NewsListInfo.NewsInfo> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MemberNewsAdapter.ViewHolder holder, final int position) {
        // The title is read through the entry's msgPush object, so every entry must carry one.
        holder.tvNewsTitle.setText(newsList.get(position).getMsgPush().getMsgTitle());
        holder.tvNewsTime.setText(newsList.get(position).getCreateDate());
        // State 0 shows the marker and any other value hides it. Setting it both ways resets
        // recycled rows.
        if (newsList.get(position).getState() == 0) {
            holder.ivIsRead.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsRead.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and captures the position passed to that bind, so the
        // callback receives that index. With a null listener, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memberNewsListener != null) {
                    memberNewsListener.onMemberNewsClick(position);
                }
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title)
        public TextView tvNewsTitle;
        @BindView(R.id.tv_news_time)
        public TextView tvNewsTime;
        @BindView(R.id.iv_isRead)
        public ImageView ivIsRead;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MemberNewsListener {
        void onMemberNewsClick(int position);
    }
}
