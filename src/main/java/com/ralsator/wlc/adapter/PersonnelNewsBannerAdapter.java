/*
 * Shows news banner entries in a RecyclerView, one personnel_news_banner_item row each with title,
 * update date and an icon, and reports taps by position to a listener. The list given to the
 * constructor or to notifyDataSetChanged(List) is held by reference, so later changes to it appear
 * after the next refresh. The icon's visibility is decided on every bind, so a recycled row never
 * carries over the previous entry's icon state.
 */
package com.ralsator.wlc.adapter;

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
import com.ralsator.wlc.been.NewsBannerListInfo;
import com.ralsator.wlc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonnelNewsBannerAdapter extends RecyclerView.Adapter<PersonnelNewsBannerAdapter.ViewHolder> {

    public List<NewsBannerListInfo.NewsInfo> newsList = new ArrayList<>();
    public LayoutInflater inflater;
    public PersonnelNewsListener personnelNewsListener;


    public PersonnelNewsBannerAdapter(List<NewsBannerListInfo.NewsInfo> newsList, PersonnelNewsListener personnelNewsListener) {
        this.newsList = newsList;
        this.personnelNewsListener = personnelNewsListener;
        this.inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Swaps in the new list and rebinds every row; the list must be non-null because getItemCount
     * reads its size.
     */
    public void notifyDataSetChanged(List<NewsBannerListInfo.NewsInfo> list){
        this.newsList=list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvNewsTitle.setText(newsList.get(position).getSlideTitle());
        holder.tvNewsTime.setText(newsList.get(position).getUpdateDate());
        // The icon shows when the entry has slide type 0 and a non-empty job id, or has a
        // non-empty slideHref whatever its type; e.g. type 1 with a job id but an empty slideHref
        // hides it.
        if ((newsList.get(position).getSlideType() == 0 && !StringUtils.isEmpty(newsList.get(position).getJobId())) || !StringUtils.isEmpty(newsList.get(position).getSlideHref())) {
            holder.ivNewsIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ivNewsIcon.setVisibility(View.GONE);
        }
        // Each bind attaches a fresh listener that captures that bind's position; taps are dropped
        // while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personnelNewsListener != null) {
                    personnelNewsListener.onPersonnelNewsClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public PersonnelNewsBannerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.personnel_news_banner_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_news_title)
        public TextView tvNewsTitle;
        @BindView(R.id.tv_news_time)
        public TextView tvNewsTime;
        @BindView(R.id.iv_news_icon)
        public ImageView ivNewsIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PersonnelNewsListener{
        void onPersonnelNewsClick(int pos);
    }
}
