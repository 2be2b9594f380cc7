/*
 * Shows resume options as labels whose background and text colour follow each entry's check flag,
 * and keeps the first entry exclusive against all the others. A tap toggles the tapped entry,
 * applies that exclusivity rule, ensures at least one entry stays checked by falling back to the
 * first, then passes the whole list to the listener and rebinds every row. The list is shared with
 * the caller, so the listener receives the same object the adapter edits.
 */
package com.ralsator.wlc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.ViewColorUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ScreenJobInfo;

import java.util.ArrayList;
import java.util.List;

public class PersonnelScreenResumeAdapter extends RecyclerView.Adapter<PersonnelScreenResumeAdapter.ViewHolder> {

    public List<ScreenJobInfo> screenJobList = new ArrayList<>();
    public LayoutInflater inflater;
    public PersonnelScreenResumeListener personnelScreenResumeListener;

    public PersonnelScreenResumeAdapter(List<ScreenJobInfo> screenJobList, PersonnelScreenResumeListener personnelScreenResumeListener) {
        this.screenJobList = screenJobList;
        this.personnelScreenResumeListener = personnelScreenResumeListener;
        this.inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return screenJobList.size();
    }

    public void notifyDataSetChanged(List<ScreenJobInfo> list) {
        this.screenJobList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvScreenResumeType.setText(screenJobList.get(position).getTreeNames());

        if (screenJobList.get(position).isCheck()) {
            holder.tvScreenResumeType.setBackgroundResource(R.drawable.screen_resume_selete_bg);
            // Text colour is set in both branches so a recycled row never keeps the other state's
            // colour; colours resolve through BaseApplication.activity, which must be set.
            ViewColorUtils.setTextColor(BaseApplication.activity, R.color.white, holder.tvScreenResumeType);
        } else {
            holder.tvScreenResumeType.setBackgroundResource(R.drawable.screen_resume_unselete_bg);
            ViewColorUtils.setTextColor(BaseApplication.activity, R.color.heise_3, holder.tvScreenResumeType);
        }

        holder.tvScreenResumeType.setOnClickListener(null);
        holder.tvScreenResumeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps change nothing while the listener is null.
                if (personnelScreenResumeListener != null) {
                    if (screenJobList.get(position).isCheck()) {
                        screenJobList.get(position).setCheck(false);
                    } else {
                        screenJobList.get(position).setCheck(true);
                        // Checking entry 0 clears every other entry, and checking any other entry
                        // clears entry 0; e.g. with entries 1 and 2 checked, tapping 0 leaves only
                        // 0 checked, and tapping 3 afterwards leaves only 3 checked.
                        if (position == 0) {
                            for (int i = 1; i < screenJobList.size(); i++) {
                                screenJobList.get(i).setCheck(false);
                            }
                        } else {
                            screenJobList.get(0).setCheck(false);
                        }
                    }

                    boolean isCanSelect = false;
                    for (int i = 0; i < screenJobList.size(); i++) {
                        if (screenJobList.get(i).isCheck()) {
                            isCanSelect = true;
                        }
                    }

                    // Unchecking the only checked entry would leave nothing selected, so entry 0
                    // is set again; e.g. tapping 0 while it alone is checked clears it and then
                    // rechecks it, so it cannot be turned off this way.
                    if (!isCanSelect) {
                        // 没有选择的情况下默认为位置一
                        screenJobList.get(0).setCheck(true);
                    }

                    personnelScreenResumeListener.onPersonnelScreenResumeClick(screenJobList);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public PersonnelScreenResumeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.personnel_screen_resume_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_screen_resume_type)
        public TextView tvScreenResumeType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PersonnelScreenResumeListener {
        void onPersonnelScreenResumeClick(List<ScreenJobInfo> screenJobList);
    }
}
