/*
 * Feeds a RecyclerView with one row per LowerInfo entry, each showing an avatar, a name, a time,
 * an entry icon and a state label. The constructor or notifyDataSetChanged(List) sets the backing
 * list, and getItemCount reads its size. onBindViewHolder reads the entry at each position into a
 * ViewHolder whose views ButterKnife binds when the holder is created. Rows get no click handling.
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

/**
 * 下级详情
 */
public class MemberLowerTwoAdapter extends RecyclerView.Adapter<MemberLowerTwoAdapter.ViewHolder> {

    /**
     * The constructor always replaces this empty default, so the default is never read. The
     * adapter keeps the caller's list itself, and edits to that list show only after a notify
     * call.
     */
    public List<LowerListInfo.LowerInfo> lowerList = new ArrayList<>();
    public LayoutInflater inflater;

    public MemberLowerTwoAdapter(List<LowerListInfo.LowerInfo> lowerList) {
        this.lowerList = lowerList;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @NonNull
    @Override
    public MemberLowerTwoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.member_lower_two_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return lowerList.size();
    }

    /**
     * Swaps in a new list reference and redraws every row. Passing the same list again just
     * redraws after in-place edits.
     */
    public void notifyDataSetChanged(List<LowerListInfo.LowerInfo> lowerList) {
        this.lowerList = lowerList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MemberLowerTwoAdapter.ViewHolder holder, final int position) {
        // The avatar loads with no disk cache. An entry without a user passes an empty string to
        // getUserIcon, and head_icon shows both while loading and on error.
        Glide.with(BaseApplication.activity).load(BitmapUtils.getIntance().getUserIcon(lowerList.get(position).getUser()!=null?lowerList.get(position).getUser().getAvatar():""))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.head_icon)
                .placeholder(R.mipmap.head_icon)
                .into(holder.ivHeadIcon);
        // Only the exact string "1" selects in_job_icon_1. A null state or any other value falls
        // to in_job_icon_2.
        if("1".equals(lowerList.get(position).getState())){
            holder.ivLowerEntry.setBackgroundResource(R.mipmap.in_job_icon_1);
        }else{
            holder.ivLowerEntry.setBackgroundResource(R.mipmap.in_job_icon_2);
        }
        // Both branches set the visibility, so a recycled row never keeps the previous entry's
        // label state.
        if("1".equals(lowerList.get(position).getIsActive())){
            holder.tvLowerState.setVisibility(View.VISIBLE);
        }else{
            holder.tvLowerState.setVisibility(View.GONE);
        }
        // The name is set only when the row has a user, else cleared.
        if (lowerList.get(position).getUser() != null) {
            holder.tvLowerName.setText(lowerList.get(position).getUser().getUserName());
        } else {
            holder.tvLowerName.setText("");
        }
        holder.tvLowerTime.setText(lowerList.get(position).getUpdateDate());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
