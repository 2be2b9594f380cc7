/*
 * Shows followed companies as RecyclerView rows and passes row taps back by position. Each row
 * holds the owner's avatar and name, the company name and a date. Rows are inflated from
 * personnel_company_item and bound through the ButterKnife ViewHolder. onBindViewHolder reads the
 * CompanyInfo at each position and falls back to empty text when a nested user or platform object
 * is absent. The list is held by reference and swapped whole through notifyDataSetChanged(List).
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
import com.ralsator.wlc.been.FollowCompanyListInfo;
import com.ralsator.wlc.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonnelFollowCompanyAdapter extends RecyclerView.Adapter<PersonnelFollowCompanyAdapter.ViewHolder> {

    /**
     * Starts as an empty list, but the constructor replaces it with the caller's list.
     */
    public List<FollowCompanyListInfo.CompanyInfo> companyList  = new ArrayList<FollowCompanyListInfo.CompanyInfo>();
    public LayoutInflater inflater;
    /**
     * The inflater uses the application context. Rows are later attached to the parent passed to
     * onCreateViewHolder.
     */
    public PersonnelFollowCompanyAdapter(List<FollowCompanyListInfo.CompanyInfo> companyList, PersonnelFollowCompanyListener personnelFollowCompanyListener) {
        this.companyList = companyList;
        this.personnelFollowCompanyListener = personnelFollowCompanyListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // If there is no user, the avatar falls back to head_icon and the owner name is cleared.
        if (companyList.get(position).getUser() != null) {

            Glide.with(BaseApplication.activity).load(BitmapUtils.getIntance().getUserIcon(companyList.get(position).getUser().getAvatar()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.head_icon)
                    .into(holder.ivHeadIcon);

            holder.tvOwner.setText(companyList.get(position).getUser().getUserName());
        } else {
            // Loading a null model still runs the request, so Glide clears any avatar left from
            // the holder's last use and shows head_icon.
            Glide.with(BaseApplication.activity).load((String) null)
                    .error(R.mipmap.head_icon)
                    .into(holder.ivHeadIcon);

            holder.tvOwner.setText("");
        }

        // This follows the same pattern as the user check. With no platform object the company
        // name is left blank, so a recycled row never keeps another company's name.
        if (companyList.get(position).getInPlatform() != null) {
            holder.tvCompany.setText(companyList.get(position).getInPlatform().getCompanyName());
        } else {
            holder.tvCompany.setText("");
        }
        // createDate is shown exactly as the string it arrives in, with no formatting.
        holder.tvTime.setText(companyList.get(position).getCreateDate());


        // Reports the position captured at bind time. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personnelFollowCompanyListener != null) {
                    personnelFollowCompanyListener.onPersonnelFollowCompanyClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view  = inflater.inflate(R.layout.personnel_company_item, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Keeps the given list itself, not a copy, and rebinds every row.
     */
    public void notifyDataSetChanged(List<FollowCompanyListInfo.CompanyInfo> companyList) {
        this.companyList = companyList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head_icon)
        public ImageView ivHeadIcon;

        @BindView(R.id.tv_company_hot)
        public TextView tvCompanyHot;

        @BindView(R.id.tv_company)
        public TextView tvCompany;

        @BindView(R.id.tv_owner)
        public TextView tvOwner;

        @BindView(R.id.tv_time)
        public TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PersonnelFollowCompanyListener personnelFollowCompanyListener;

    public interface PersonnelFollowCompanyListener {
        void onPersonnelFollowCompanyClick(int pos);
    }
}
