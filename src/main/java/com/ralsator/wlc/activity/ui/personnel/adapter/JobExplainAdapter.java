/*
 * Shows a list of job explanation entries in a RecyclerView, one row per entry, with a name text
 * and a value text taken from the entry's first and second extension fields. Rows are inflated
 * from the job explanation item layout using the application context, and each holder's views are
 * bound through ButterKnife when it is created. Callers replace the whole list through the
 * overloaded notifyDataSetChanged, which refreshes every row.
 */
package com.ralsator.wlc.activity.ui.personnel.adapter;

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
import com.ralsator.wlc.been.CitiJobInfo;

import java.util.ArrayList;
import java.util.List;

public class JobExplainAdapter extends RecyclerView.Adapter<JobExplainAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public List<CitiJobInfo.CitiJobList.JobExplain> explainList = new ArrayList<>();

    public JobExplainAdapter(List<CitiJobInfo.CitiJobList.JobExplain> explainList) {
        this.explainList = explainList;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return explainList.size();
    }

    /**
     * Swaps in the given list by reference and redraws all rows, so later edits to that list only
     * show after another refresh.
     */
    public void notifyDataSetChanged(List<CitiJobInfo.CitiJobList.JobExplain> explainList) {
        this.explainList = explainList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvExplainName.setText(explainList.get(position).getExtend1());
        holder.tvExplainValue.setText(explainList.get(position).getExtend2());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.job_explain_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_explain_name)
        public TextView tvExplainName;
        @BindView(R.id.tv_explain_value)
        public TextView tvExplainValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
