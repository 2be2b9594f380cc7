/*
 * Shows a list of job entries in a RecyclerView, one row per EnterJobListInfo.JobList, with job
 * name, update date and company name. The caller's list is held by reference and swapped through
 * notifyDataSetChanged(list). Row taps go to an optional MemberBMListener with the row's index.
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
import com.ralsator.wlc.been.EnterJobListInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberBMListAdapter extends RecyclerView.Adapter<MemberBMListAdapter.ViewHolder> {
    /**
     * The constructor replaces this initial list, so the list passed there must not be null, since
     * getItemCount calls size() on it.
     */
    public List<EnterJobListInfo.JobList> bmList = new ArrayList<>();
    public LayoutInflater inflater;
    public MemberBMListener memberBMListener;

    public MemberBMListAdapter(List<EnterJobListInfo.JobList> bmList, MemberBMListener memberBMListener) {
        this.bmList = bmList;
        this.memberBMListener = memberBMListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return bmList.size();
    }

    /**
     * Keeps the new list reference itself rather than a copy, then asks RecyclerView to rebind
     * every row.
     */
    public void notifyDataSetChanged(List<EnterJobListInfo.JobList> bmList) {
        this.bmList = bmList;
        notifyDataSetChanged();
    }

    public interface MemberBMListener {
        void onMemberBMClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.member_mb_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each row reads its JobList at position, and getJobInfo must not be null here.
        holder.tvBmJobName.setText(bmList.get(position).getJobInfo().getJobName());
        holder.tvBmTime.setText(bmList.get(position).getUpdateDate());
        holder.tvBmCompany.setText(bmList.get(position).getJobInfo().getCompanyName());

        // Each bind sets a fresh listener, replacing the one from the holder's previous row. It
        // reports the position this row had when bound and does nothing without a
        // MemberBMListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (memberBMListener != null) {
                    memberBMListener.onMemberBMClick(position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bm_job_name)
        public TextView tvBmJobName;
        @BindView(R.id.tv_bm_time)
        public TextView tvBmTime;
        @BindView(R.id.tv_bm_company)
        public TextView tvBmCompany;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
