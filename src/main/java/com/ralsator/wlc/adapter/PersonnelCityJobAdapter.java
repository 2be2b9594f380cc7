/*
 * Feeds a RecyclerView one job row per entry of citiJobList, inflating personnel_city_job_item and
 * filling it in onBindViewHolder from that entry and from app-wide state in BaseApplication (the
 * current activity and the member level). Images are loaded with Glide using 10 px rounded corners
 * and no disk cache. The nested ViewHolder gets its view fields from ButterKnife through
 * PersonnelCityJobAdapter$ViewHolder_ViewBinding, and onBindViewHolder relies on those fields
 * being set. Callers swap data with notifyDataSetChanged(List), and a tap on a row reports its
 * bound position through PersonnelCityJobListener.
 */
package com.ralsator.wlc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.a.a_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.CitiJobInfo;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

//人脉-同城职位
public class PersonnelCityJobAdapter extends RecyclerView.Adapter<PersonnelCityJobAdapter.ViewHolder> {
    /**
     * Created once in the constructor from BaseApplication.context and reused for every row.
     */
    public LayoutInflater inflater;
    /**
     * The rows shown; getItemCount and onBindViewHolder read only this list. The constructor
     * replaces the initial empty list with the caller's list, held by reference.
     */
    public List<CitiJobInfo.CitiJobList> citiJobList =new ArrayList<>();
    /**
     * After notifyDataSetChanged(List) this refers to the same list object as citiJobList, not a
     * copy.
     */
    public List<CitiJobInfo.CitiJobList> citiJobListAll =new ArrayList<>();

    /**
     * May be null; the row click handler checks before calling it.
     */
    public PersonnelCityJobListener personnelCityJobListener;

    /**
     * Called with the adapter position that was bound to the tapped row.
     */
    public interface PersonnelCityJobListener {
        void onPersonnelCityJobClick(int position);
    }

    /**
     * Both arguments are stored as given; a null list makes getItemCount throw a
     * NullPointerException.
     */
    public PersonnelCityJobAdapter(List<CitiJobInfo.CitiJobList> citiJobList, PersonnelCityJobListener personnelCityJobListener) {
        this.citiJobList = citiJobList;
        this.personnelCityJobListener = personnelCityJobListener;
        inflater = LayoutInflater.from(BaseApplication.context);
    }

    @Override
    public int getItemCount() {
        return citiJobList.size();
    }

    /**
     * Swaps the shown list, has RecyclerView rebind every visible row, then points citiJobListAll
     * at the same new list.
     */
    public void notifyDataSetChanged(List<CitiJobInfo.CitiJobList> citiJobList) {
        this.citiJobList = citiJobList;
        notifyDataSetChanged();
        citiJobListAll = this.citiJobList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot uses the parent's layout params for sizing while leaving
        // it to RecyclerView to add the row.
        View view = inflater.inflate(R.layout.personnel_city_job_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // With no uploaded file, the default job background is shown. Otherwise the file URL goes
        // through BitmapUtils.getUserIcon, and job_bg appears if that load fails.
        if(citiJobList.get(position).getFileUpload() != null){
            Glide.with(BaseApplication.activity).load(BitmapUtils.getIntance().getUserIcon(citiJobList.get(position).getFileUpload().getFileUrl()))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .error(R.mipmap.job_bg)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(viewHolder.ivJobBg);
        } else {
            Glide.with(BaseApplication.activity).load(R.mipmap.job_bg)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(viewHolder.ivJobBg);
        }

        //判断是否是热门
        if (citiJobList.get(position).getIsRecommend() == 1) {
            // Only the value 1 counts as recommended and shows the hot tag; any other value takes
            // the else branch and hides it.
            a_2.a(BaseApplication.activity, R.color.hongse1, viewHolder.tvJobName);
            viewHolder.tvJobHot.setVisibility(View.VISIBLE);
        } else {
            a_2.a(BaseApplication.activity, R.color.heise_3, viewHolder.tvJobName);
            viewHolder.tvJobHot.setVisibility(View.GONE);
        }
        //判断是否显示距离
        if (citiJobList.get(position).getDistance()==0){
            // A distance of 0 hides the label, although the next step still gives it the text
            // "0m".
            viewHolder.tvJobDistance.setVisibility(View.GONE);
        }else {
            viewHolder.tvJobDistance.setVisibility(View.VISIBLE);
        }
        // Below 1000 the raw metres are shown, for example 850 gives "850m". Otherwise km is the
        // whole part and m is one truncated decimal: 2350 gives 2 and 350/100 = 3, so "2.3km";
        // 2050 gives "2.0km"; 12999 gives "12.9km".
        if (citiJobList.get(position).getDistance()<1000){
            viewHolder.tvJobDistance.setText(citiJobList.get(position).getDistance()+"m");
        }else {
            int km =citiJobList.get(position).getDistance()/1000;
            int m = citiJobList.get(position).getDistance()%1000/100;
            viewHolder.tvJobDistance.setText(km+"."+m+"km");
        }
        viewHolder.tvJobName.setText(citiJobList.get(position).getJobName());
        viewHolder.tvJobTime.setText(citiJobList.get(position).getUpdateDate());
        // The recruitment type is used directly as an index into the recruitment_type string
        // array, so a value outside that array's bounds throws ArrayIndexOutOfBoundsException.
        viewHolder.tvJobRecruitType.setText(BaseApplication.activity.getResources().getStringArray(R.array.recruitment_type)[citiJobList.get(position).getRecruitmentType()]);
        //判断是否招满
        if ("1".equals(citiJobList.get(position).getIsFilled())) {
            // isFilled is compared as the string "1", so null or any other value hides the full
            // tag without throwing.
            viewHolder.tvJobFull.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvJobFull.setVisibility(View.GONE);
        }
        // Same string test as above: only "1" shows the up/down tag.
        if ("1".equals(citiJobList.get(position).getUpDown())) {
            viewHolder.tvJobUpDowm.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvJobUpDowm.setVisibility(View.GONE);
        }

        //判断是否显示悬赏
        if (BaseApplication.intance.getMemberlevel()>0){
            // A member level above 0 shows the reward label, amount and unit; 0 or below hides all
            // three.
            viewHolder.jobReward.setVisibility(View.VISIBLE);
            viewHolder.tvJobRewardMoney.setVisibility(View.VISIBLE);
            viewHolder.tvJobRewardMoneyUnit.setVisibility(View.VISIBLE);
        }else {
            viewHolder.jobReward.setVisibility(View.GONE);
            viewHolder.tvJobRewardMoney.setVisibility(View.GONE);
            viewHolder.tvJobRewardMoneyUnit.setVisibility(View.GONE);
        }
        //薪资
        if (citiJobList.get(position).getSalaryType()==0){
            // Types 0, 2 and 3 show hourSalary, each with its own unit string. Type 1 shows a
            // begin/end range, and any other type sets no salary text here.
            viewHolder.tvJobMoney.setText(citiJobList.get(position).getHourSalary());
            viewHolder.tvJobMoneyUnit.setText(R.string.personnel_job_detail_reward_1);
            viewHolder.tvJobRewardMoneyUnit.setText(R.string.personnel_job_detail_reward_1);
        }else if(citiJobList.get(position).getSalaryType() ==1){
            // Equal, non-empty begin and end values show a single figure, so "5000" and "5000"
            // give "5000". Otherwise the text is "begin-end", such as "4000-6000", and an empty
            // begin also takes this form.
            if (!StringUtils.isEmpty(citiJobList.get(position).getBeginSalary())&&citiJobList.get(position).getBeginSalary().equals(citiJobList.get(position).getEndSalary())){
                viewHolder.tvJobMoney.setText(citiJobList.get(position).getBeginSalary());
            }else {
                viewHolder.tvJobMoney.setText(citiJobList.get(position).getBeginSalary()+"-"+citiJobList.get(position).getEndSalary());
            }
            viewHolder.tvJobMoneyUnit.setText(R.string.personnel_job_detail_reward_3);
            viewHolder.tvJobRewardMoneyUnit.setText(R.string.personnel_job_detail_reward_3);
        }else if(citiJobList.get(position).getSalaryType()==2){
            viewHolder.tvJobMoney.setText(citiJobList.get(position).getHourSalary());
            viewHolder.tvJobMoneyUnit.setText(R.string.personnel_job_detail_reward_4);
            viewHolder.tvJobRewardMoneyUnit.setText(R.string.personnel_job_detail_reward_4);
        }else if(citiJobList.get(position).getSalaryType()==3){
            viewHolder.tvJobMoney.setText(citiJobList.get(position).getHourSalary());
            viewHolder.tvJobMoneyUnit.setText(R.string.personnel_job_detail_reward_3);
            viewHolder.tvJobRewardMoneyUnit.setText(R.string.personnel_job_detail_reward_3);
        }

        //悬赏
        double money=Double.valueOf(citiJobList.get(position).getIncomeBounty());
        // The bounty string is parsed before this check, so a non-numeric value throws for every
        // member level. Level 1 shows 60 percent: "100" gives 100*6/10 = 60.0, shown as "60.0".
        // Level 2 shows the full value, "100.0". Other levels set no reward text.
        if (BaseApplication.intance.getMemberlevel()==1){
            double amToAll=Double.valueOf(citiJobList.get(position).getIncomeBounty())*6/10;
            viewHolder.tvJobRewardMoney.setText(String.valueOf(amToAll));
        }else if (BaseApplication.intance.getMemberlevel()==2){
            viewHolder.tvJobRewardMoney.setText(String.valueOf(money));
        }

        viewHolder.tvJobCompany.setText(citiJobList.get(position).getCompanyName());
        viewHolder.tvJobAddr.setText(citiJobList.get(position).getAreaName());
        //福利标签
        String tag = StringUtils.isEmpty(citiJobList.get(position).getJobLabel()) ? "" : citiJobList.get(position).getJobLabel();
        // A null or empty label becomes "", and splitting it yields [""], so both tags stay
        // hidden. "a,b,c" shows a and b, and any later labels are ignored.
        String[] tags = tag.split(",");
        // Both tags are hidden first so a recycled holder does not keep the tags of the row it
        // showed before.
        viewHolder.tvJobWelfare1.setVisibility(View.GONE);
        viewHolder.tvJobWelfare2.setVisibility(View.GONE);
        if (tags != null && tags.length > 0) {
            if (!StringUtils.isEmpty(tags[0])) {
                viewHolder.tvJobWelfare1.setVisibility(View.VISIBLE);
                viewHolder.tvJobWelfare1.setText(tags[0]);
            }
            if (tags.length > 1 && !StringUtils.isEmpty(tags[1])) {
                viewHolder.tvJobWelfare2.setVisibility(View.VISIBLE);
                viewHolder.tvJobWelfare2.setText(tags[1]);
            }
        }


        // The listener is replaced on every bind and reports the position captured at that bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personnelCityJobListener!=null){
                    personnelCityJobListener.onPersonnelCityJobClick(position);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_job_bg)
        public ImageView ivJobBg;
        @BindView(R.id.tv_job_hot)
        public TextView tvJobHot;
        @BindView(R.id.tv_job_name)
        public TextView tvJobName;
        @BindView(R.id.tv_job_money)
        public TextView tvJobMoney;
        @BindView(R.id.tv_job_company)
        public TextView tvJobCompany;
        @BindView(R.id.tv_job_addr)
        public TextView tvJobAddr;
        @BindView(R.id.tv_job_welfare_1)
        public TextView tvJobWelfare1;
        @BindView(R.id.tv_job_welfare_2)
        public TextView tvJobWelfare2;
        @BindView(R.id.tv_job_money_unit)
        public TextView tvJobMoneyUnit;
        @BindView(R.id.tv_job_full)
        public TextView tvJobFull;
        @BindView(R.id.tv_job_recruit_type)
        public TextView tvJobRecruitType;
        @BindView(R.id.tv_job_distance)
        public TextView tvJobDistance;
        @BindView(R.id.tv_job_up_dowm)
        public TextView tvJobUpDowm;
        @BindView(R.id.tv_job_time)
        public TextView tvJobTime;
        @BindView(R.id.job_reward)
        public TextView jobReward;
        @BindView(R.id.tv_job_reward_money)
       public TextView tvJobRewardMoney;
        @BindView(R.id.tv_job_reward_money_unit)
        public TextView tvJobRewardMoneyUnit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
