/*
 * Feeds a RecyclerView one company row per entry of companyList, inflating personnel_company_item
 * and filling the avatar, company name, owner, creation date and hot tag in onBindViewHolder. The
 * nested ViewHolder's fields come from ButterKnife through
 * PersonnelCompanyAdapter$ViewHolder_ViewBinding. Callers swap data with
 * notifyDataSetChanged(List), and row taps report the bound position through
 * PersonnelCompanyListener.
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
import com.ralsator.wlc.been.CompanyListInfo;
import com.ralsator.wlc.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

//人脉-企业
public class PersonnelCompanyAdapter extends RecyclerView.Adapter<PersonnelCompanyAdapter.ViewHolder> {
    public LayoutInflater inflater;
    /**
     * Held by reference: the constructor and notifyDataSetChanged(List) store the caller's list
     * rather than copying it.
     */
    public List<CompanyListInfo.CompanyInfo> companyList = new ArrayList<>();
    public PersonnelCompanyListener personnelCompanyListener;

    public interface PersonnelCompanyListener {
        void onPersonnelCompanyClick(int position);
    }

    /**
     * A null list makes getItemCount throw; the listener may be null.
     */
    public PersonnelCompanyAdapter(List<CompanyListInfo.CompanyInfo> companyList, PersonnelCompanyListener personnelCompanyListener) {
        this.companyList = companyList;
        this.personnelCompanyListener = personnelCompanyListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    /**
     * Replaces the shown list and has RecyclerView rebind every visible row.
     */
    public void notifyDataSetChanged(List<CompanyListInfo.CompanyInfo> companyList) {
        this.companyList = companyList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.personnel_company_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // The avatar path goes through BitmapUtils.getUserIcon. head_icon is shown if the load
        // fails, and nothing is written to Glide's disk cache.
        Glide.with(BaseApplication.activity).load(BitmapUtils.getIntance().getUserIcon(companyList.get(position).getAvatar()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.head_icon)
                .into(viewHolder.ivHeadIcon);
        viewHolder.tvCompany.setText(companyList.get(position).getCompanyName());
        viewHolder.tvOwner.setText(companyList.get(position).getUserName());
        viewHolder.tvTime.setText(companyList.get(position).getCreateDate());
        // The hot tag is set both ways because holders are recycled, and a tag left visible from
        // an earlier row would otherwise remain.
        if (companyList.get(position).isHot()) {
            viewHolder.tvCompanyHot.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvCompanyHot.setVisibility(View.GONE);
        }

        // The click reports the position captured when this row was bound, and only if a listener
        // was supplied.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personnelCompanyListener != null) {
                    personnelCompanyListener.onPersonnelCompanyClick(position);
                }
            }
        });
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
            // Must run in the constructor so the fields exist before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
