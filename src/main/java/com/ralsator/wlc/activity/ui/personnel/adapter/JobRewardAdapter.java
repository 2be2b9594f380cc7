/*
 * Lists reward or welfare strings in a RecyclerView, one text row per array element, in array
 * order. Rows are inflated from the welfare item layout using the application context, and their
 * text view is bound through ButterKnife. The array can be replaced as a whole through the
 * overloaded notifyDataSetChanged.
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

public class JobRewardAdapter extends RecyclerView.Adapter<JobRewardAdapter.ViewHolder> {
    public LayoutInflater inflater;
    public String[] rewardArray;

    public JobRewardAdapter(String[] rewardArray) {
        this.rewardArray = rewardArray;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        // The row count follows the array length, so an empty array shows no rows, and three
        // strings give positions 0 to 2.
        return rewardArray.length;
    }

    public void notifyDataSetChanged(String[] rewardArray) {
        this.rewardArray = rewardArray;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvWelfare.setText(rewardArray[position]);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.job_detail_welfare_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_welfare)
        public TextView tvWelfare;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
