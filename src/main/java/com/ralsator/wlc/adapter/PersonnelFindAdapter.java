/*
 * Binds a list of ResumeInfo records to rows of a RecyclerView, one row per record, and reports
 * row taps by position to a listener. onCreateViewHolder inflates the row layout, and the
 * ViewHolder binds its views through ButterKnife. onBindViewHolder then fills those views from the
 * record at that position and loads the avatar with Glide. The list is shared by reference with
 * the caller. notifyDataSetChanged(List) replaces it whole and then redraws every row.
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
import com.ralsator.wlc.been.ResumeInfo;
import com.ralsator.wlc.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonnelFindAdapter extends RecyclerView.Adapter<PersonnelFindAdapter.ViewHolder> {

    public List<ResumeInfo> peopleList = new ArrayList<ResumeInfo>();

    public LayoutInflater inflater;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show up after
     * the next notify call.
     */
    public PersonnelFindAdapter(List<ResumeInfo> peopleList, PersonnelFindPeosonListener personnelFindPeosonListener) {
        this.peopleList = peopleList;
        this.personnelFindPeosonListener = personnelFindPeosonListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return peopleList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The avatar is not written to Glide's disk cache. If the load fails, head_icon is shown
        // instead.
        Glide.with(BaseApplication.activity).load(BitmapUtils.getIntance().getUserIcon(peopleList.get(position).getHeadPortrait()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.mipmap.head_icon)
                .into(holder.ivHeadIcon);
        holder.tvPeopleName.setText(peopleList.get(position).getResumeName());

        // Only "1" and "2" set a label. Any other value, null included, clears the text view.
        if ("1".equals(peopleList.get(position).getResumeSex())) {
            holder.tvPeopleSex.setText(R.string.setting_identifucation_sex_boy);
        } else if ("2".equals(peopleList.get(position).getResumeSex())) {
            holder.tvPeopleSex.setText(R.string.setting_identifucation_sex_girl);
        } else {
            holder.tvPeopleSex.setText("");
        }

        // Age and work time are shown as the raw value followed by a unit string. For example, an
        // age of 28 gives 28 followed by the personnel_find_job_age text.
        holder.tvPeopleAge.setText(peopleList.get(position).getResumeAge() + BaseApplication.activity.getString(R.string.personnel_find_job_age));

        // The intention text is set only when the functions object exists. Otherwise the text view
        // is cleared.
        if (peopleList.get(position).getGetfunctions() != null) {
            holder.tvPeopleIntention.setText(peopleList.get(position).getGetfunctions().getFunctionsName());
        } else {
            holder.tvPeopleIntention.setText("");
        }

        // getIsmarriage is used directly as an index into the marry_type array. A value of 0 picks
        // its first entry, and the value has to lie within the array's length.
        holder.tvPeopleMarry.setText(BaseApplication.activity.getResources().getStringArray(R.array.marry_type)
                [peopleList.get(position).getIsmarriage()]);
        holder.tvPeopleExperience.setText(peopleList.get(position).getWorkTime() + BaseApplication.activity.getString(R.string.personnel_find_job_year));

        // A new listener is set on each bind, replacing the one left from the row's previous use.
        // It reports the position this bind received.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personnelFindPeosonListener != null) {
                    personnelFindPeosonListener.onPersonnelFindPeosonClick(position);
                }
            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view  = inflater.inflate(R.layout.personnel_find_people_item, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Replaces the list reference rather than its contents, then asks RecyclerView to rebind every
     * visible row.
     */
    public void notifyDataSetChanged(List<ResumeInfo> peopleList) {
        this.peopleList = peopleList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head_icon)
        public ImageView ivHeadIcon;

        @BindView(R.id.tv_people_name)
        public TextView tvPeopleName;

        @BindView(R.id.tv_people_sex)
        public TextView tvPeopleSex;

        @BindView(R.id.tv_people_age)
        public TextView tvPeopleAge;

        @BindView(R.id.tv_people_intention)
        public TextView tvPeopleIntention;

        @BindView(R.id.tv_people_experience)
        public TextView tvPeopleExperience;

        @BindView(R.id.tv_people_marry)
        public TextView tvPeopleMarry;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May be null, in which case row clicks are ignored.
     */
    public PersonnelFindPeosonListener personnelFindPeosonListener;

    public interface PersonnelFindPeosonListener {
        void onPersonnelFindPeosonClick(int pos);
    }
}
