/*
 * Shows school history entries in a RecyclerView, one row per entry, with the time span, a
 * shortened school name, an education label and an optional major. The adapter reads from the list
 * it was handed, which is replaced as a whole through the list-taking notifyDataSetChanged, and
 * each row holder finds its views through ButterKnife when created. Row taps are passed on as
 * positions to the listener given at construction.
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

public class MemberResumeSchoolAdapter extends RecyclerView.Adapter<MemberResumeSchoolAdapter.ViewHolder> {

    public List<ResumeInfo.ShoolingList> schoolList = new ArrayList<>();
    public LayoutInflater inflater;
    public MemberResumeSchoolListener memberResumeSchoolListener;

    public MemberResumeSchoolAdapter(List<ResumeInfo.ShoolingList> schoolList, MemberResumeSchoolListener memberResumeSchoolListener) {
        this.schoolList = schoolList;
        this.memberResumeSchoolListener = memberResumeSchoolListener;
        // The inflater is built once from the application-wide context in BaseApplication and
        // reused for every row.
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    /**
     * Keeps the new list by reference rather than copying it, then redraws all rows, so later
     * changes to that list appear on the next bind.
     */
    public void notifyDataSetChanged(List<ResumeInfo.ShoolingList> schoolList) {
        this.schoolList = schoolList;
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Joins start and end with a tilde, e.g. 2015 and 2019 give "2015~2019".
        holder.tvPersonSchoolTime.setText(schoolList.get(position).getStartTime() + "~" + schoolList.get(position).getEndTime());
        holder.tvPersonSchoolName.setText(schoolList.get(position).getShoolName());
        // Names longer than eight characters are cut to their first eight plus "...", so a
        // ten-character name shows as eleven characters, replacing the full text set just above.
        if (schoolList.get(position).getShoolName().length() > 8) {
            holder.tvPersonSchoolName.setText(schoolList.get(position).getShoolName().substring(0, 8) + "...");
        }
        // The education record is parsed as an integer and used as an index into the
        // education_type string array, so "2" picks the third entry; a non-numeric value or an
        // index past the array end throws.
        holder.tvPersonSchoolEducation.setText(
                BaseApplication.activity.getResources().getStringArray(R.array.education_type)[
                        Integer.valueOf(schoolList.get(position).getSchoolRecord())]);
        // Both branches set visibility because holders are reused, and a row hidden for one entry
        // must be shown again for the next.
        if (StringUtils.isEmpty(schoolList.get(position).getMajor())) {
            holder.tvPersonSchoolMajor.setVisibility(View.GONE);
        } else {
            holder.tvPersonSchoolMajor.setVisibility(View.VISIBLE);
            holder.tvPersonSchoolMajor.setText(schoolList.get(position).getMajor());
            if (schoolList.get(position).getMajor().length() > 8) {
                holder.tvPersonSchoolMajor.setText(schoolList.get(position).getMajor().substring(0, 8) + "...");
            }
        }
        // The handler captures the position at bind time and is replaced on every bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (memberResumeSchoolListener != null) {
                    memberResumeSchoolListener.onMemberResumeSchoolClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.view_resume_detail_school, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_person_school_detail_time)
        public TextView tvPersonSchoolTime;
        @BindView(R.id.tv_person_school_detail_name)
        public TextView tvPersonSchoolName;
        @BindView(R.id.tv_person_school_detail_education)
        public TextView tvPersonSchoolEducation;
        @BindView(R.id.tv_person_school_detail_major)
        public TextView tvPersonSchoolMajor;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Implemented by the hosting screen to learn which entry was tapped, by its position in the
     * list.
     */
    public interface MemberResumeSchoolListener {
        void onMemberResumeSchoolClick(int pos);
    }

}
