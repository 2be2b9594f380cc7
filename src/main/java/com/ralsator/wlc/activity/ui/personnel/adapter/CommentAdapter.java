/*
 * Shows comments in a RecyclerView; each row has the author's avatar and name, the date, the text
 * and an optional reply block. The list is held by reference and replaced as a whole through
 * notifyDataSetChanged(List), which redraws every row. Rows are inflated from comment_item, and
 * ButterKnife looks up their views in the ViewHolder constructor. Glide loads images against
 * BaseApplication.activity with disk caching turned off.
 */
package com.ralsator.wlc.activity.ui.personnel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.CommentListInfo;
import com.ralsator.wlc.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. It must not be null, since getItemCount calls size on it.
     */
    public List<CommentListInfo.CommentInfo> commnetList = new ArrayList<>();
    public LayoutInflater inflater;

    public CommentAdapter(List<CommentListInfo.CommentInfo> commentInfos) {
        commnetList = commentInfos;
        // The inflater comes from the application context, not from the parent view.
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return commnetList.size();
    }

    public void notifyDataSetChanged(List<CommentListInfo.CommentInfo> commentInfos) {
        // Replaces the list and redraws every row; there is no per-item change notice.
        this.commnetList = commentInfos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.comment_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Without a user, the name is cleared and the avatar is reset to head_icon.
        if (commnetList.get(i).getUser() != null) {
            // The avatar path goes through BitmapUtils.getUserIcon. head_icon shows while loading
            // and on failure, and DiskCacheStrategy.NONE makes each bind load again instead of
            // reading the disk cache.
            Glide.with(BaseApplication.activity)
                    .load(BitmapUtils.getIntance().getUserIcon(commnetList.get(i).getUser().getAvatar()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.head_icon)
                    .placeholder(R.mipmap.head_icon)
                    .into(viewHolder.ivHeadIcon);
            viewHolder.tvCommentName.setText(commnetList.get(i).getUser().getUserName());
        } else {
            Glide.with(BaseApplication.activity)
                    .load(R.mipmap.head_icon)
                    .into(viewHolder.ivHeadIcon);
            viewHolder.tvCommentName.setText("");
        }
        viewHolder.tvCommentTime.setText(commnetList.get(i).getCommentDate());
        viewHolder.tvComment.setText(commnetList.get(i).getCommentContent());
        viewHolder.tvAnswerComment.setText(commnetList.get(i).getReplyContent());
        // Only isReply == 1 shows the reply block; any other value hides it. The reply text is set
        // in both cases, and setting the visibility in both branches stops a recycled row from
        // keeping the previous row's state.
        if (commnetList.get(i).getIsReply()==1){
            viewHolder.rlAnswerComment.setVisibility(View.VISIBLE);
        }else {
            viewHolder.rlAnswerComment.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head_icon)
        public ImageView ivHeadIcon;
        @BindView(R.id.tv_comment_name)
        public TextView tvCommentName;
        @BindView(R.id.tv_comment_time)
        public TextView tvCommentTime;
        @BindView(R.id.tv_comment)
        public TextView tvComment;
        @BindView(R.id.tv_answer_name)
        public TextView tvAnswerName;
        @BindView(R.id.tv_answer_comment)
        public TextView tvAnswerComment;
        @BindView(R.id.rl_answer_comment)
        public RelativeLayout rlAnswerComment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
