/*
 * Lists MoreInfo entries as RecyclerView rows and reports the tapped row's position to a listener.
 * Each row shows two icons and two labels. Rows come from personnel_more_item, with views bound by
 * ButterKnife. onBindViewHolder copies the entry at each position into those views. The list stays
 * the one passed to the constructor, and unlike the other adapters here there is no method to
 * replace it.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.MoreInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonnelMoreAdapter extends RecyclerView.Adapter<PersonnelMoreAdapter.ViewHolder> {

    public List<MoreInfo> moreList  = new ArrayList<MoreInfo>();
    public LayoutInflater inflater;
    public PersonnelMoreAdapter(List<MoreInfo> moreList, PersonnelMoreListener personnelMoreJobListener) {
        this.moreList = moreList;
        this.personnelMoreJobListener = personnelMoreJobListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return moreList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Both icons load from whatever model getMoreTipIcon and getMoreNameIcon return. The loads
        // use the application context, skip the disk cache and have no error image.
        Glide.with(BaseApplication.context).load(moreList.get(position).getMoreTipIcon())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.ivTip);
        Glide.with(BaseApplication.context).load(moreList.get(position).getMoreNameIcon())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.ivName);
        // Texts are set straight from the entry, with no null check or fallback.
        holder.tvTip.setText(moreList.get(position).getMoreTip());
        holder.tvName.setText(moreList.get(position).getMoreName());

        // The click reports the position this bind received. With no listener the tap is dropped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personnelMoreJobListener != null) {
                    personnelMoreJobListener.onPersonnelMoreClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view  = inflater.inflate(R.layout.personnel_more_item, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_tip)
        public ImageView ivTip;

        @BindView(R.id.tv_tip)
        public TextView tvTip;

        @BindView(R.id.iv_name)
        public ImageView ivName;

        @BindView(R.id.tv_name)
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the listener passed to the constructor, and null is allowed.
     */
    public PersonnelMoreListener personnelMoreJobListener;

    public interface PersonnelMoreListener {
        void onPersonnelMoreClick(int pos);
    }
}
