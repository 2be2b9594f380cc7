/*
 * Shows the pictures attached to a job as RecyclerView rows, one image per FileUpload entry. Each
 * row is inflated from personnel_job_detail_picture_item, and its ImageView is bound through
 * ButterKnife. Binding loads the file URL with Glide. notifyDataSetChanged(List) swaps the whole
 * list and redraws. Rows have no click handling.
 */
package com.ralsator.wlc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.CitiJobInfo;
import com.ralsator.wlc.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonnelJobDetailPictureAdapter extends RecyclerView.Adapter<PersonnelJobDetailPictureAdapter.ViewHolder> {

    public List<CitiJobInfo.CitiJobList.FileUpload> pictureList = new ArrayList<CitiJobInfo.CitiJobList.FileUpload>();

    public LayoutInflater inflater;

    /**
     * No listener is taken, and the list is kept by reference.
     */
    public PersonnelJobDetailPictureAdapter(List<CitiJobInfo.CitiJobList.FileUpload> pictureList) {
        this.pictureList = pictureList;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return pictureList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Unlike the avatar adapters, this load also skips Glide's memory cache, so each bind
        // requests the picture again. A failed load shows job_bg. The URL passes through
        // BitmapUtils.getUserIcon, as avatars do.
        Glide.with(BaseApplication.activity).load(BitmapUtils.getIntance().getUserIcon(pictureList.get(position).getFileUrl())).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.job_bg)
                .into(holder.iv_job_picture);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view  = inflater.inflate(R.layout.personnel_job_detail_picture_item, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_job_picture)
        public ImageView iv_job_picture;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference, then rebinds every row.
     */
    public void notifyDataSetChanged(List<CitiJobInfo.CitiJobList.FileUpload> pictureList) {
        this.pictureList = pictureList;
        notifyDataSetChanged();
    }
}
