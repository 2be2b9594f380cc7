/*
 * Lists WorkTypeInfo items as tappable rows, with at most one row highlighted. Each bind writes
 * the item's one-industry name, attaches a click handler and paints the background from the shared
 * index field: white for the matching position, transparent otherwise. A click stores its position
 * in index, tells the listener and redraws every row. The notifyDataSetChanged overloads let
 * callers swap the list or move the highlight without a click.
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
import com.ralsator.wlc.been.WorkTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonnelWorkTypeAdapter extends RecyclerView.Adapter<PersonnelWorkTypeAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public List<WorkTypeInfo> workTypeList = new ArrayList<>();
    public PersonnelWorkTypeListener personnelWorkTypeListener;
    /**
     * Highlighted position; -1 matches no row, so nothing is highlighted until a click or
     * notifyDataSetChanged(int).
     */
    public int index = -1;


    public PersonnelWorkTypeAdapter(List<WorkTypeInfo> workTypeList, PersonnelWorkTypeListener personnelWorkTypeListener) {
        this.workTypeList = workTypeList;
        this.personnelWorkTypeListener = personnelWorkTypeListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.personnel_work_type_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvWorkType.setText(workTypeList.get(position).getOneIndustryName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks neither move the highlight nor redraw.
                if (personnelWorkTypeListener != null) {
                    index = position;
                    personnelWorkTypeListener.onPersonnelWorkTypeListener(position);
                    // A full redraw repaints both the previously highlighted row and the new one.
                    notifyDataSetChanged();
                }
            }
        });
        // Both branches are needed because holders are reused; without the else a recycled row
        // would keep a stale white background.
        if (index == position) {
            holder.llWorkType.setBackgroundColor(BaseApplication.activity.getResources().getColor(R.color.white));
        } else {
            holder.llWorkType.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public int getItemCount() {
        return workTypeList.size();
    }

    /**
     * A null list is ignored; index is kept, so the same position stays highlighted in the new
     * list.
     */
    public void notifyDataSetChanged(List<WorkTypeInfo> workTypeList) {
        if (workTypeList == null) {
            return;
        }
        this.workTypeList = workTypeList;
        notifyDataSetChanged();
    }

    /**
     * Only positions at or past the end are rejected; -1 passes and clears the highlight. Unlike a
     * click, this does not call the listener.
     */
    public void notifyDataSetChanged(int position) {
        if (position >= workTypeList.size()) {
            return;
        }
        index = position;
        notifyDataSetChanged();
    }


    public interface PersonnelWorkTypeListener {
        void onPersonnelWorkTypeListener(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_work_type)
        public TextView tvWorkType;
        @BindView(R.id.ll_work_type)
        public LinearLayout llWorkType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
