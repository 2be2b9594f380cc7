/*
 * Lists offline resume attachments in a RecyclerView. Each row shows a name cut to 20 characters,
 * a size in KB or M, an update time, a state label and a delete button. Entries come from the
 * constructor or notifyDataSetChanged(List), and onBindViewHolder reads the one at each position.
 * Taps on the row and on the delete view go to the two MemberResumeOffLineListener methods, each
 * with that row's position.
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
import com.ralsator.wlc.been.ResumeOffLineInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下简历
 */
public class MemberResumeOffLineAdapter extends RecyclerView.Adapter<MemberResumeOffLineAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself; the constructor always replaces this empty default.
     */
    public List<ResumeOffLineInfo.ResumeOffLineListInfo> resumeOffList = new ArrayList<>();
    public MemberResumeOffLineListener memberResumeOffLineListener;
    public LayoutInflater inflater;

    public MemberResumeOffLineAdapter(List<ResumeOffLineInfo.ResumeOffLineListInfo> resumeOffList, MemberResumeOffLineListener memberResumeOffLineListener) {
        this.resumeOffList = resumeOffList;
        this.memberResumeOffLineListener = memberResumeOffLineListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @NonNull
    @Override
    public MemberResumeOffLineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.member_resume_offline_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return resumeOffList.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void notifyDataSetChanged(List<ResumeOffLineInfo.ResumeOffLineListInfo> resumeOffList) {
        this.resumeOffList = resumeOffList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MemberResumeOffLineAdapter.ViewHolder holder, final int position) {
        // The full name is set first and then overwritten if it is longer than 20 characters, so a
        // 25-character name shows only its first 20. The name must not be null, because its length
        // is read.
        holder.tvResumeOffName.setText(resumeOffList.get(position).getAccessoryName());
        if (resumeOffList.get(position).getAccessoryName().length() > 20) {
            holder.tvResumeOffName.setText(resumeOffList.get(position).getAccessoryName().substring(0, 20));
        }
        holder.tvResumeOffTime.setText(resumeOffList.get(position).getUpdateDate());
        String len = resumeOffList.get(position).getAccessorySize() + "KB";
        // Sizes up to and including 1024 stay in KB. Larger sizes are divided by 1024.0 and shown
        // with M, so 2048 gives 2.0M and 1536 gives 1.5M.
        if (resumeOffList.get(position).getAccessorySize() > 1024) {
            len = (resumeOffList.get(position).getAccessorySize() / 1024.0) + "M";
        }
        holder.tvResumeOffLen.setText(len);
        // State 1, 2 or 3 picks one of three strings. State 2 also hides the label, and state 3
        // colours it hongse. Any other value shows no label.
        holder.tvResumeOffState.setText("");
        // Visibility and colour are reset to visible and heise_3 before the state check. This
        // stops a recycled row from keeping a label that state 2 hid or state 3 coloured.
        holder.tvResumeOffState.setVisibility(View.VISIBLE);
        holder.tvResumeOffState.setTextColor(BaseApplication.activity.getResources().getColor(R.color.heise_3));
        if (resumeOffList.get(position).getState() == 1) {
            holder.tvResumeOffState.setText(R.string.member_resume_offline_state_0);
        } else if (resumeOffList.get(position).getState() == 2) {
            holder.tvResumeOffState.setText(R.string.member_resume_offline_state_1);
            holder.tvResumeOffState.setVisibility(View.GONE);
        } else if (resumeOffList.get(position).getState() == 3) {
            holder.tvResumeOffState.setText(R.string.member_resume_offline_state_2);
            holder.tvResumeOffState.setTextColor(BaseApplication.activity.getResources().getColor(R.color.hongse));
        }
        // Both the row listener and the delete listener are replaced on every bind and capture the
        // position of that bind. With a null listener, both taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memberResumeOffLineListener != null) {
                    memberResumeOffLineListener.onMemberResumeOffLineClick(position);
                }
            }
        });
        holder.tvResumeOffDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (memberResumeOffLineListener != null) {
                    memberResumeOffLineListener.onMemberResumeOffLineDelClick(position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_resume_off_name)
        public TextView tvResumeOffName;
        @BindView(R.id.tv_resume_off_len)
        public TextView tvResumeOffLen;
        @BindView(R.id.tv_resume_off_time)
        public TextView tvResumeOffTime;
        @BindView(R.id.tv_resume_off_state)
        public TextView tvResumeOffState;
        @BindView(R.id.tv_resume_off_del)
        public TextView tvResumeOffDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MemberResumeOffLineListener {
        void onMemberResumeOffLineClick(int position);
        void onMemberResumeOffLineDelClick(int position);
    }
}
