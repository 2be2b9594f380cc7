/*
 * Lists fans in a RecyclerView, showing the avatar, user name and creation date from each
 * FansInfo. The isCompany flag given at construction decides whether the divider and chat icon are
 * made visible. Taps on the chat icon report the row position through LowerChatListener. The list
 * is held by reference and replaced as a whole through notifyDataSetChanged(List).
 */
package com.ralsator.wlc.activity.ui.personnel.adapter;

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
import com.ralsator.wlc.been.FansListInfo;
import com.ralsator.wlc.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.ViewHolder> {

    public List<FansListInfo.FansInfo> lowerList = new ArrayList<>();
    public LayoutInflater inflater;
    public LowerChatListener lowerChatListener;
    /**
     * Set once in the constructor and fixed for the adapter's life.
     */
    public boolean isCompany;

    public FansAdapter(List<FansListInfo.FansInfo> fansInfos, LowerChatListener listener, boolean isCompany) {
        this.isCompany = isCompany;
        lowerList = fansInfos;
        lowerChatListener = listener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return lowerList.size();
    }

    public void notifyDataSetChanged(List<FansListInfo.FansInfo> fansInfos) {
        this.lowerList = fansInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fans_item, parent, false);
        return new FansAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Glide loads the avatar with no disk cache, using head_icon as both placeholder and error
        // image.
        Glide.with(BaseApplication.activity)
                .load(BitmapUtils.getIntance().getUserIcon(lowerList.get(position).getAvater()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.head_icon)
                .placeholder(R.mipmap.head_icon)
                .into(viewHolder.ivHeadIcon);
        viewHolder.tvLowerTime.setText(lowerList.get(position).getCreateDate());
        viewHolder.tvFansName.setText(lowerList.get(position).getUserName());
        // When isCompany is false, the divider and chat icon keep the visibility the layout gives
        // them.
        if (isCompany) {
            viewHolder.viewLine.setVisibility(View.VISIBLE);
            viewHolder.ivFansChat.setVisibility(View.VISIBLE);
        }
        // The click reports the position captured at bind time. With a null listener, no click
        // handler is set.
        if (lowerChatListener != null) {
            viewHolder.ivFansChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    lowerChatListener.onLowerChatListener(position);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_icon)
        public ImageView ivHeadIcon;
        @BindView(R.id.tv_fans_name)
        public TextView tvFansName;
        @BindView(R.id.tv_lower_time)
        public TextView tvLowerTime;
        @BindView(R.id.view_line)
        public View viewLine;
        @BindView(R.id.iv_fans_chat)
        public ImageView ivFansChat;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the row whose chat icon was tapped.
     */
    public interface LowerChatListener {
        void onLowerChatListener(int position);
    }
}
