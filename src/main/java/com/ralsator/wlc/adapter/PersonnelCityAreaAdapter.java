/*
 * Lists the areas of a city in a RecyclerView, each with a count and a caption. fragmetId is fixed
 * at construction and picks the caption. cityId changes only through notifyDataSetChanged(List,
 * int), together with the new list. A row tap reports the row position and the current cityId to
 * the listener. A row's name and caption use the job_type color when the area's id equals its
 * position, and heise_3 otherwise.
 */
package com.ralsator.wlc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.CityAreaInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonnelCityAreaAdapter extends RecyclerView.Adapter<PersonnelCityAreaAdapter.ViewHolder> {
    public LayoutInflater inflater;
    public List<CityAreaInfo> cityAreaList = new ArrayList<>();
    /**
     * 0 selects the job caption; any other value selects the company caption.
     */
    public int fragmetId = 0;
    /**
     * Stays 0 until the first notifyDataSetChanged(List, int). It is only passed through to click
     * callbacks.
     */
    public int cityId = 0;
    public PersonnelCityAreaListener personnelCityAreaListener;

    public PersonnelCityAreaAdapter(List<CityAreaInfo> list, int id, PersonnelCityAreaListener listener) {
        cityAreaList = list;
        fragmetId = id;
        inflater = LayoutInflater.from(BaseApplication.context);
        personnelCityAreaListener = listener;
    }

    @Override
    public int getItemCount() {
        return cityAreaList.size();
    }

    public void notifyDataSetChanged(List<CityAreaInfo> list, int id) {
        cityAreaList = list;
        cityId = id;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvAreaName.setText(cityAreaList.get(position).getAreaName());
        holder.tvAreaJobNum.setText(cityAreaList.get(position).getCountSum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //item 点击事件
                if (personnelCityAreaListener != null) {
                    // cityId is the adapter's field read at tap time, so a later
                    // notifyDataSetChanged(List, int) changes what this row reports. The position
                    // is the one captured at bind.
                    personnelCityAreaListener.onPersonnelCityAreaClick(position, cityId);
                }
            }
        });
        // For example, a fragmetId of 0 shows personnel_country_job_city_find, and 1 shows
        // personnel_country_company_city_find.
        if (fragmetId == 0) {
            holder.tvAreaJob.setText(R.string.personnel_country_job_city_find);
        } else {
            holder.tvAreaJob.setText(R.string.personnel_country_company_city_find);
        }
        // Compares the area's own id with the row position. An area with id 3 in row 3 gets
        // job_type on its name and caption, while the same area in row 0 gets heise_3. The count
        // text keeps its layout color.
        if (cityAreaList.get(position).getAreaId() == position) {
            holder.tvAreaName.setTextColor(BaseApplication.activity.getResources().getColor(R.color.job_type));
            holder.tvAreaJob.setTextColor(BaseApplication.activity.getResources().getColor(R.color.job_type));
        } else {
            holder.tvAreaName.setTextColor(BaseApplication.activity.getResources().getColor(R.color.heise_3));
            holder.tvAreaJob.setTextColor(BaseApplication.activity.getResources().getColor(R.color.heise_3));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.personnel_city_area_item, parent, false);
        return new ViewHolder(view);
    }

    public interface PersonnelCityAreaListener {
        void onPersonnelCityAreaClick(int position, int cityId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_area_name)
        public TextView tvAreaName;
        @BindView(R.id.tv_area_job_num)
        public TextView tvAreaJobNum;
        @BindView(R.id.tv_area_job)
        public TextView tvAreaJob;
        @BindView(R.id.ll_area_bg)
        public LinearLayout llAreaBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
