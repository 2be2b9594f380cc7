/*
 * Shows job options as toggle labels in a RecyclerView: each row prints an entry's tree names and
 * draws a selected or unselected background from its check flag. Tapping a label flips that
 * entry's flag in the shared list, tells the listener the position and new state, then rebinds all
 * rows so backgrounds follow the list. Entries toggle independently, so any number can be checked
 * at once.
 */
package com.ralsator.wlc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ScreenJobInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonnelScreenJobAdapter extends RecyclerView.Adapter<PersonnelScreenJobAdapter.ViewHolder> {

    public List<ScreenJobInfo> screenJobList = new ArrayList<>();
    public LayoutInflater inflater;
    public PersonnelScreenJobListener personnelScreenJobListener;

    public PersonnelScreenJobAdapter(List<ScreenJobInfo> screenJobList, PersonnelScreenJobListener personnelScreenJobListener) {
        this.screenJobList = screenJobList;
        this.personnelScreenJobListener = personnelScreenJobListener;
        this.inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return screenJobList.size();
    }

    /**
     * Replaces the held list reference and rebinds all rows; later flag changes from taps are made
     * on this same list, so the caller sees them.
     */
    public void notifyDataSetChanged(List<ScreenJobInfo> list) {
        this.screenJobList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvScreenType.setText(screenJobList.get(position).getTreeNames());

        if (screenJobList.get(position).isCheck()) {
            holder.tvScreenType.setBackgroundResource(R.drawable.screen_selete_bg);
        } else {
            holder.tvScreenType.setBackgroundResource(R.drawable.screen_unselete_bg);
        }

        holder.tvScreenType.setOnClickListener(null);
        holder.tvScreenType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag only toggles while a listener is set; without one, taps leave both the
                // list and the rows unchanged.
                if (personnelScreenJobListener != null) {
                    if (screenJobList.get(position).isCheck()) {
                        screenJobList.get(position).setCheck(false);
                    } else {
                        screenJobList.get(position).setCheck(true);
                    }
                    personnelScreenJobListener.onPersonnelScreenJobClick(position, screenJobList.get(position).isCheck());
                    // A full refresh redraws the tapped row from its changed flag; e.g. tapping an
                    // unchecked entry at position 2 sets it true, reports (2, true), and the
                    // rebind gives it the selected drawable.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public PersonnelScreenJobAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.personnel_screen_job_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_screen_type)
        public TextView tvScreenType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PersonnelScreenJobListener {
        void onPersonnelScreenJobClick(int pos, boolean isCheck);
    }
}
