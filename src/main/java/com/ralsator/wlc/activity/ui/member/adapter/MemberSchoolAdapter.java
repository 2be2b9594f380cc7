/*
 * Presents school items in a RecyclerView, each row with a title cut to sixteen characters, a
 * creation date and an image loaded with Glide. The adapter draws from the list it was given,
 * which is swapped in as a whole through the list-taking notifyDataSetChanged, and each holder
 * finds its views through ButterKnife. Taps report the row position to the listener supplied at
 * construction.
 */
package com.ralsator.wlc.activity.ui.member.adapter;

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
import com.ralsator.wlc.been.SchoolListInfo;
import com.ralsator.wlc.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberSchoolAdapter extends RecyclerView.Adapter<MemberSchoolAdapter.ViewHolder> {

    public List<SchoolListInfo.SchoolInfo> schoolList = new ArrayList<>();
    public LayoutInflater inflater;
    public MemberSchoolListener memberSchoolListener;

    public MemberSchoolAdapter(List<SchoolListInfo.SchoolInfo> schoolList, MemberSchoolListener memberSchoolListener) {
        this.schoolList = schoolList;
        this.memberSchoolListener = memberSchoolListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return schoolList.size();
    }

    /**
     * Keeps the new list by reference and redraws all rows.
     */
    public void notifyDataSetChanged(List<SchoolListInfo.SchoolInfo> schoolList) {
        this.schoolList = schoolList;
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Titles over sixteen characters are cut with no ellipsis, so a twenty-character title
        // shows its first sixteen; shorter titles show whole.
        holder.tvSchoolTitle.setText(
                schoolList.get(position).getTitile().length() > 16 ? schoolList.get(position).getTitile().substring(0, 16) :
                        schoolList.get(position).getTitile());
        holder.tvSchoolTime.setText(schoolList.get(position).getCreateDate());
        // Entries without an upload record skip the image load and clear the ImageView.
        Glide.with(BaseApplication.context).clear(holder.ivSchoolIcon);
        // Clearing first matters because holders are reused: it cancels any pending load for the
        // previously bound entry, so a row with no upload cannot keep that entry's image.
        if (schoolList.get(position).getFileUpload() != null) {
            // DiskCacheStrategy.NONE skips Glide's disk cache, so a changed file at the same
            // address is not served from disk.
            Glide.with(BaseApplication.context)
                    .load(BitmapUtils.getIntance().getUserIcon(schoolList.get(position).getFileUpload().getFileUrl()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.ivSchoolIcon);
        }
        // The position is fixed when the row is bound, and the listener is set anew on every bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (memberSchoolListener != null) {
                    memberSchoolListener.onMemberSchoolClick(position);
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.member_school_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_school_title)
        public TextView tvSchoolTitle;
        @BindView(R.id.tv_school_time)
        public TextView tvSchoolTime;
        @BindView(R.id.iv_school_icon)
        public ImageView ivSchoolIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Hosting screens implement this to react to a tapped item by its list position.
     */
    public interface MemberSchoolListener {
        void onMemberSchoolClick(int pos);
    }

}
