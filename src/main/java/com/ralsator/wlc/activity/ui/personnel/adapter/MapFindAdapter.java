/*
 * Displays map search suggestions from the Baidu suggestion search as tappable rows. Each row
 * shows the city joined with the district and, below that, the suggestion key. Rows are inflated
 * with the application's activity as context and bound through ButterKnife. A tap reports the
 * row's position to the listener given at construction, which can then look up the suggestion in
 * the same list. The list is replaced as a whole through the overloaded notifyDataSetChanged.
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

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class MapFindAdapter extends RecyclerView.Adapter<MapFindAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public List<SuggestionResult.SuggestionInfo> mapLindList = new ArrayList<>();
    public OnMapFindListener onMapFindListener;

    public MapFindAdapter(List<SuggestionResult.SuggestionInfo> mapLindList, OnMapFindListener onMapFindListener) {
        this.mapLindList = mapLindList;
        this.onMapFindListener = onMapFindListener;
        inflater = LayoutInflater.from(BaseApplication.activity);
    }

    @Override
    public int getItemCount() {
        return mapLindList.size();
    }

    public void notifyDataSetChanged(List<SuggestionResult.SuggestionInfo> mapLindList) {
        this.mapLindList = mapLindList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // City and district are joined with no separator, so a city "A" and a district "B" show as
        // "AB".
        holder.tvMapFindPosition.setText(mapLindList.get(position).getCity()+mapLindList.get(position).getDistrict());
        holder.tvMapFindDetail.setText(mapLindList.get(position).getKey());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, taps do nothing instead of throwing.
                if (onMapFindListener != null) {
                    onMapFindListener.onMapFindListener(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.map_search_find_item, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_map_find_position)
        public TextView tvMapFindPosition;
        @BindView(R.id.tv_map_find_detail)
        public TextView tvMapFindDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that receives the adapter position of a tapped suggestion row.
     */
    public interface OnMapFindListener {
        void onMapFindListener(int position);
    }
}
