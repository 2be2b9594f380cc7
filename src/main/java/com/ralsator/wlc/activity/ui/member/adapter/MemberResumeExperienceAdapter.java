/*
 * Shows a resume's work experience as RecyclerView rows, one per WorkList entry, with its period,
 * company, job type and description. Taps are passed by position to a
 * MemberResumeExperienceListener. The constructor or notifyDataSetChanged(List) sets the list that
 * getItemCount and onBindViewHolder read. Rows are inflated from view_resume_detail_experience,
 * and ButterKnife binds their views in ViewHolder.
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
import com.ralsator.wlc.been.ResumeInfo;
import com.ralsator.wlc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历工作经验
 */
public class MemberResumeExperienceAdapter extends RecyclerView.Adapter<MemberResumeExperienceAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself; the constructor always replaces this empty default.
     */
    public List<ResumeInfo.WorkList> wordList = new ArrayList<ResumeInfo.WorkList>();
    public LayoutInflater inflater;

    public MemberResumeExperienceListener memberResumeExperienceListener;

    public MemberResumeExperienceAdapter(List<ResumeInfo.WorkList> wordList, MemberResumeExperienceListener memberResumeExperienceListener) {
        this.wordList = wordList;
        this.memberResumeExperienceListener = memberResumeExperienceListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @NonNull
    @Override
    public MemberResumeExperienceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_resume_detail_experience, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return wordList.size();
    }

    /**
     * Stores the new list reference and redraws all rows.
     */
    public void notifyDataSetChanged(List<ResumeInfo.WorkList> wordList) {
        this.wordList = wordList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MemberResumeExperienceAdapter.ViewHolder holder, final int position) {
        // Start and end are joined with a tilde, so start A and end B show as A~B. A null value
        // prints as null in the joined text.
        holder.tvResumeExperienceTime.setText(wordList.get(position).getStartTime() + "~" + wordList.get(position).getEndTime());
        holder.tvResumeExperienceName.setText(wordList.get(position).getCompanyName());
        holder.tvResumeExperienceJob.setText(wordList.get(position).getJobType());
        // The description is prefixed with the kg string resource and passed through
        // StringUtils.trim. The resource is read from BaseApplication.activity, so that activity
        // must be set whenever rows bind.
        holder.tvResumeExperienceWord.setText(BaseApplication.activity.getString(R.string.kg) + StringUtils.trim(wordList.get(position).getJobContext()));
        // Each bind replaces the row's click listener, which captures the position of that bind.
        // With no listener set, taps are ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(memberResumeExperienceListener!=null){
                    memberResumeExperienceListener.onMemberResumeExperienceClick(position);
                }
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_resume_experience_detail_time)
        public TextView tvResumeExperienceTime;
        @BindView(R.id.tv_resume_experience_detail_name)
        public TextView tvResumeExperienceName;
        @BindView(R.id.tv_resume_experience_detail_job)
        public TextView tvResumeExperienceJob;
        @BindView(R.id.tv_resume_experience_detail_word)
        public TextView tvResumeExperienceWord;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MemberResumeExperienceListener{
        void onMemberResumeExperienceClick(int position);
    }
}
