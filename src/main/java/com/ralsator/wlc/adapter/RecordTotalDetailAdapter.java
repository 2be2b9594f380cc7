/*
 * Shows daily totals as RecyclerView rows, one per NormalDetailListInfo, each with salary, time,
 * type, hours, a nested list of goods and the day price. onCreateViewHolder inflates
 * record_total_detail_item and binds its views through ButterKnife. onBindViewHolder fills them
 * and rebuilds the goods block by inflating one total_shop_item per GoodsInfo through
 * addGoodsView. The list is held by reference and replaced through notifyDataSetChanged(List),
 * which redraws every row. BaseApplication.context and BaseApplication.activity supply the
 * inflater and the resources, so both must be set before use.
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
import com.ralsator.wlc.been.GoodsInfo;
import com.ralsator.wlc.been.NormalDetailInfo;
import com.ralsator.wlc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordTotalDetailAdapter extends RecyclerView.Adapter<RecordTotalDetailAdapter.ViewHolder> {
    
    /**
     * Held by reference, not copied. getItemCount reads its size.
     */
    public List<NormalDetailInfo.NormalDetailListInfo> totalDetailList = new ArrayList<>();
    
    public LayoutInflater inflater;
    
    public RecordTotalDetailAdapter(List<NormalDetailInfo.NormalDetailListInfo> totalDetailList) {
        this.totalDetailList = totalDetailList;
        inflater = LayoutInflater.from(BaseApplication.context);
    }
    
    @Override
    public int getItemCount() {
        return totalDetailList.size();
    }
    
    /**
     * Swaps the list, then asks RecyclerView to rebind every row.
     */
    public void notifyDataSetChanged(List<NormalDetailInfo.NormalDetailListInfo> totalDetailList) {
        this.totalDetailList = totalDetailList;
        notifyDataSetChanged();
    }
    
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        
        holder.tvTotalBaseSalary.setText("" + totalDetailList.get(position).getBaseSalary());
        holder.tvTotalTime.setText(totalDetailList.get(position).getOvertimeTime());
        // An all-digit type indexes record_type. Anything else clears the label.
        if (StringUtils.isNumeric(totalDetailList.get(position).getOvertimeType())) {
            String[] date = BaseApplication.activity.getResources().getStringArray(R.array.record_type);
            int pos = Integer.valueOf(totalDetailList.get(position).getOvertimeType());
            holder.tvTotalOvertimeType.setText(date[pos]);
        } else {
            holder.tvTotalOvertimeType.setText("");
        }
    
        holder.tvTotalHourDay.setText("" + totalDetailList.get(position).getHourDay());
    
        // A recycled row still holds the previous record's goods views, so they are cleared before
        // the current goods are added. An empty goods list leaves the block empty.
        holder.llGoodsList.removeAllViews();
        if (totalDetailList.get(position).getWorkGoodsList().size() > 0) {
            for (int i = 0; i < totalDetailList.get(position).getWorkGoodsList().size(); i++) {
                addGoodsView(holder.llGoodsList, totalDetailList.get(position).getWorkGoodsList().get(i));
            }
        }
  
        // Shown with two decimals in the default locale, plus the unit string. For example, 80
        // shows as "80.00" followed by the unit.
        holder.tvTotalDayPrice.setText(String.format("%.2f", Double.valueOf(totalDetailList.get(position).getDayPrice())) + BaseApplication.activity.getString(R.string.personnel_reward_unit));
    }
    
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.record_total_detail_item, parent, false);
        return new RecordTotalDetailAdapter.ViewHolder(view);
    }
    
    /**
     * Holder for one total row. ButterKnife fills its six fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_base_salary)
        public TextView tvTotalBaseSalary;
        @BindView(R.id.tv_total_time)
        public TextView tvTotalTime;
        @BindView(R.id.tv_total_overtimeType)
        public TextView tvTotalOvertimeType;
        @BindView(R.id.tv_total_hourDay)
        public TextView tvTotalHourDay;
        @BindView(R.id.ll_goods_list)
        public LinearLayout llGoodsList;
        @BindView(R.id.tv_total_dayPrice)
        public TextView tvTotalDayPrice;
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    
    /**
     * Inflates one goods line with no parent, so the LinearLayout's default layout params apply
     * when the line is added. Price and count are shown as their string forms. The amount is count
     * times price to two decimals, so 3 at 2.5 gives "7.50".
     */
    private void addGoodsView(LinearLayout linearLayout, GoodsInfo goodsInfo) {
        View view = LayoutInflater.from(BaseApplication.context).inflate(R.layout.total_shop_item, null);
        TextView tvTotalShopName = view.findViewById(R.id.tv_shop_name);
        TextView tvTotalShopPrice = view.findViewById(R.id.tv_shop_price);
        TextView tvTotalShopNum = view.findViewById(R.id.tv_shop_num);
        TextView tvTotalShopMoney = view.findViewById(R.id.tv_shop_money);
        
        tvTotalShopName.setText(goodsInfo.getGoodsName());
        tvTotalShopPrice.setText("" + goodsInfo.getGoodsPrice());
        tvTotalShopNum.setText("" + goodsInfo.getGoodsCount());
        tvTotalShopMoney.setText(String.format("%.2f", goodsInfo.getGoodsCount() * goodsInfo.getGoodsPrice()));
        
        linearLayout.addView(view);
    }
}
