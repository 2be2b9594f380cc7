/*
 * Lists city names in a RecyclerView with one row highlighted. cityId holds the selected row
 * position. Tapping a row stores it, reports it to the listener and redraws all rows, so the
 * chosen row turns white and the others transparent. Callers can move the selection with
 * notifyDataSetChanged(int) or swap the list with notifyDataSetChanged(List); the list swap keeps
 * cityId.
 */
package com.ralsator.wlc.adapter;

import android.graphics.Color;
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
import com.ralsator.wlc.been.CityInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonnelCityAdapter extends RecyclerView.Adapter<PersonnelCityAdapter.ViewHolder> {
    public LayoutInflater inflater;
    public List<CityInfo> cityList = new ArrayList<>();
    /**
     * A row position, not a city identifier, so the first row starts highlighted. If a shorter
     * list leaves it past the end, no row is highlighted.
     */
    public int cityId = 0;
    public PersonnelCityListener personnelCityJobListener;

    /**
     * Moves the highlight from outside without notifying the listener.
     */
    public void notifyDataSetChanged(int position) {
        cityId = position;
        notifyDataSetChanged();
    }

    public PersonnelCityAdapter(List<CityInfo> list, PersonnelCityListener listener) {
        cityList = list;
        inflater = LayoutInflater.from(BaseApplication.context);
        personnelCityJobListener = listener;
    }

    @Override
    public int getItemCount() {
        return cityList.size();
    }

    public void notifyDataSetChanged(List<CityInfo> list) {
        cityList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCityItemName.setText(cityList.get(position).getCityName());
        // The position is captured when the row is bound. Every change here goes through a full
        // notifyDataSetChanged, which rebinds all rows, so the captured values are refreshed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //item 点击事件
                cityId = position;
                if (personnelCityJobListener != null) {
                    personnelCityJobListener.onPersonnelCityClick(position);
                }
                notifyDataSetChanged();
            }
        });
        // With cityId 2, row 2 turns white and every other row transparent. The white is looked up
        // through BaseApplication.activity, which must be set when rows bind.
        if (cityId == position) {
            holder.llCityBg.setBackgroundColor(BaseApplication.activity.getResources().getColor(R.color.white));
        } else {
            holder.llCityBg.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.personnel_city_item, parent, false);
        return new ViewHolder(view);
    }

    public interface PersonnelCityListener {
        void onPersonnelCityClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_city_item_name)
        public TextView tvCityItemName;
        @BindView(R.id.ll_city_bg)
        public LinearLayout llCityBg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
