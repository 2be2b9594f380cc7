/*
 * Adapts a list of driving-school entries to a RecyclerView of driver_school_item rows and reports
 * row taps to a listener by position. The adapter holds the caller's list itself, so the item
 * count follows whatever that list contains when RecyclerView asks. Each ViewHolder gets its view
 * fields through ButterKnife when it is created; binding a row only attaches the tap handler.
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
import com.ralsator.wlc.been.DriverSchoolInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonnelMoreDrivingSchoolAdapter extends RecyclerView.Adapter<PersonnelMoreDrivingSchoolAdapter.ViewHolder> {

    public List<DriverSchoolInfo> driverSchoolList = new ArrayList<>();
    public LayoutInflater inflater;
    public DriverSchoolListener driverSchoolListener;

    /**
     * The passed list replaces the default empty one and must be non-null, or getItemCount throws;
     * the inflater uses BaseApplication.context, which must already be set when the adapter is
     * built.
     */
    public PersonnelMoreDrivingSchoolAdapter(List<DriverSchoolInfo> driverSchoolList, DriverSchoolListener driverSchoolListener) {
        this.driverSchoolList = driverSchoolList;
        this.driverSchoolListener = driverSchoolListener;
        this.inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return driverSchoolList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new listener replaces the previous one on every bind, so a recycled row reports the
        // position it was last bound at; while the listener field is null, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (driverSchoolListener != null) {
                    driverSchoolListener.onDriverSchoolClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.driver_school_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_driver_bg)
        public ImageView ivDriverBg;
        @BindView(R.id.tv_driver_name)
        public TextView tvDriverName;
        @BindView(R.id.tv_driver_money)
        public TextView tvDriverMoney;
        @BindView(R.id.tv_driver_reward_money)
        public TextView tvDriverRewardMoney;
        @BindView(R.id.tv_driver_company)
        public TextView tvDriverCompany;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface DriverSchoolListener {
        void onDriverSchoolClick(int pos);
    }
}
