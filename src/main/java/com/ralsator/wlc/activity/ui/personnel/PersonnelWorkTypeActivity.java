/*
 * Lets the user pick one second-level work type from a two-level list and hands the choice back to
 * the caller. The first-level list comes from the InitData cache or, when that is empty, from the
 * API through Retrofit and RxJava, and a fetched list is stored back into the cache. Taps on the
 * left list swap the right list through the adapter callbacks, and oneIndex and twoIndex hold the
 * current pick that the confirm button reads. On confirm the pick is either posted on EventBus,
 * when the intent carries isWorkList true, or returned as an activity result with code 32105.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.adapter.PersonnelWorkTypeAdapter;
import com.ralsator.wlc.adapter.PersonnelWorkTypeTwoAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.been.WorkTypeInfo;
import com.ralsator.wlc.data.InitData;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonnelWorkTypeActivity extends BaseActivity implements PersonnelWorkTypeAdapter.PersonnelWorkTypeListener, PersonnelWorkTypeTwoAdapter.PersonnelWorkTypeTwoListener {

    @BindView(R.id.tv_has_check)
    public TextView tvHasCheck;
    @BindView(R.id.rv_type_one)
    public RecyclerView rvTypeOne;
    @BindView(R.id.rv_type_two)
    public RecyclerView rvTypeTwo;

    public List<WorkTypeInfo> workTypeList = new ArrayList<>();
    public PersonnelWorkTypeAdapter oneAdapter;
    public List<WorkTypeInfo.TwoIndustry> twoIndustryList = new ArrayList<>();
    public PersonnelWorkTypeTwoAdapter twoAdapter;
    /**
     * Positions of the current pick in workTypeList and in that entry's TwoIndustry list. The
     * value -1 means nothing is picked, which the confirm button turns into an empty code and the
     * default label.
     */
    public int oneIndex = -1, twoIndex = -1;
    /**
     * Code to preselect, read from the intent. The second-level callback keeps it in step with the
     * user's pick, and reset searches for it.
     */
    public String twoIndustryCode;

    @Override
    public int initLayout() {
        return R.layout.activity_personnel_work_type;
    }

    @Override
    public void initView() {
        setTitle(R.string.personnel_work_type_title);
        setRight(R.string.personnel_work_type_sure);
        setRightColor(R.color.job_type);

        oneAdapter = new PersonnelWorkTypeAdapter(workTypeList, this);
        LinearLayoutManager oneLayoutManager = new LinearLayoutManager(this);
        oneLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTypeOne.setLayoutManager(oneLayoutManager);
        rvTypeOne.setAdapter(oneAdapter);

        twoAdapter = new PersonnelWorkTypeTwoAdapter(twoIndustryList, this);
        LinearLayoutManager twoLayoutManager = new LinearLayoutManager(this);
        twoLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTypeTwo.setLayoutManager(twoLayoutManager);
        rvTypeTwo.setAdapter(twoAdapter);

        // May be null when the caller passes none. String.equals(null) is false, so in that case
        // nothing is preselected.
        twoIndustryCode = getIntent().getStringExtra("twoIndustryCode");
        // Called last because initWorkTimeData uses both adapters and both recycler views, which
        // must already be set up.
        getWorkType();
    }

    private void getWorkType() {
        // The cached list is reused when it is non-empty, so the network request runs only when
        // the cache is null or empty.
        workTypeList = InitData.getInstance().getWorkTypeList();
        if (workTypeList != null && workTypeList.size() > 0) {
            initWorkTimeData();
        } else {
            RetrofitHelper.getApiServer()
                    .getWorkType()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<List<WorkTypeInfo>>() {

                        @Override
                        public void onError(Throwable e) {
                            super.onErrorToast(e);
                        }

                        @Override
                        public void onSuccess(List<WorkTypeInfo> workTypeInfoList) {
                            // Caches the response so later openings of this screen skip the
                            // request.
                            InitData.getInstance().setWorkTypeList(workTypeInfoList);
                            workTypeList = workTypeInfoList;
                            initWorkTimeData();
                        }
                    });
        }
    }

    private void initWorkTimeData() {
        // Shows the first level, then selects its first entry and shows that entry's second level.
        // This is the default view when no code matches.
        oneAdapter.notifyDataSetChanged(workTypeList);
        if (workTypeList.size() > 0) {
            oneAdapter.notifyDataSetChanged(0);
            twoAdapter.notifyDataSetChanged(0, workTypeList.get(0).getTwoIndustryList());
        }
        // Searches the first-level entries in order for the first TwoIndustry whose code equals
        // twoIndustryCode. On a match it selects and scrolls both lists, records oneIndex and
        // twoIndex, and shows (1/1). The isCheck flag then breaks the outer loop as well. Example:
        // a code at position 2 of entry 3 gives oneIndex 3 and twoIndex 2.
        for (int i = 0; i < workTypeList.size(); i++) {
            if (workTypeList.get(i).getTwoIndustryList() != null) {
                boolean isCheck = false;
                for (int j = 0; j < workTypeList.get(i).getTwoIndustryList().size(); j++) {
                    if (workTypeList.get(i).getTwoIndustryList().get(j).getTwoIndustryCode().equals(twoIndustryCode)) {
                        oneAdapter.notifyDataSetChanged(i);
                        rvTypeOne.scrollToPosition(i);
                        twoAdapter.notifyDataSetChanged(workTypeList.get(i).getTwoIndustryList(), i, twoIndustryCode);
                        rvTypeTwo.scrollToPosition(j);
                        oneIndex = i;
                        twoIndex = j;
                        tvHasCheck.setText("(1/1)");
                        isCheck = true;
                        break;
                    }
                }
                if (isCheck) {
                    break;
                }
            }
        }
    }

    @OnClick({R.id.tv_right, R.id.tv_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                String code, name;
                // With no pick, the result is an empty code and the default label string.
                if (oneIndex == -1 || twoIndex == -1) {
                    code = "";
                    name = getString(R.string.personnel_work_type);
                } else {
                    code = workTypeList.get(oneIndex).getTwoIndustryList().get(twoIndex).getTwoIndustryCode();
                    name = workTypeList.get(oneIndex).getTwoIndustryList().get(twoIndex).getTwoIndustryName();
                }
                // isWorkList chooses how the pick is delivered: a TwoIndustry posted on EventBus,
                // or an activity result with code and name extras.
                if (getIntent().getBooleanExtra("isWorkList", false)) {
                    if (oneIndex == -1 || twoIndex == -1) {
                        // A placeholder TwoIndustry carries the empty code and the default label,
                        // so subscribers still receive an event when no type is picked.
                        WorkTypeInfo.TwoIndustry noWorkType = new WorkTypeInfo.TwoIndustry();
                        noWorkType.setTwoIndustryCode("");
                        noWorkType.setTwoIndustryName(name);
                        EventBus.getDefault().post(noWorkType);
                    } else {
                        EventBus.getDefault().post(workTypeList.get(oneIndex).getTwoIndustryList().get(twoIndex));
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("twoIndustryCode", code);
                    intent.putExtra("twoIndustryName", name);
                    setResult(32105, intent);
                }
                finish();
                break;
            case R.id.tv_reset:
                // Reset does nothing unless something is picked.
                if (workTypeList == null || oneIndex == -1 || twoIndex == -1) {
                    return;
                }
                // Finds the entry that holds the current twoIndustryCode and keeps its first level
                // selected. It redraws that second level with an empty code so no item shows as
                // checked, then clears both indices and shows (0/1). twoIndustryCode itself is
                // left unchanged.
                for (int i = 0; i < workTypeList.size(); i++) {
                    if (workTypeList.get(i).getTwoIndustryList() != null) {
                        boolean isCheck = false;
                        for (int j = 0; j < workTypeList.get(i).getTwoIndustryList().size(); j++) {
                            if (workTypeList.get(i).getTwoIndustryList().get(j).getTwoIndustryCode().equals(twoIndustryCode)) {
                                oneAdapter.notifyDataSetChanged(i);
                                rvTypeOne.scrollToPosition(i);
                                twoAdapter.notifyDataSetChanged(workTypeList.get(i).getTwoIndustryList(), i, "");
                                rvTypeTwo.scrollToPosition(j);
                                oneIndex = -1;
                                twoIndex = -1;
                                tvHasCheck.setText("(0/1)");
                                isCheck = true;
                                break;
                            }
                        }
                        if (isCheck) {
                            break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onPersonnelWorkTypeListener(int position) {
        twoAdapter.notifyDataSetChanged(position, workTypeList.get(position).getTwoIndustryList());
    }

    @Override
    public void onPersonnelWorkTypeTwoListener(int oneIndex, int twoIndex) {
        this.oneIndex = oneIndex;
        this.twoIndex = twoIndex;
        // A twoIndex above -1 means an item was checked. -1 means it was unchecked, which clears
        // the stored code and resets the counter to (0/1).
        if (twoIndex > -1) {
            tvHasCheck.setText("(1/1)");
            twoIndustryCode = workTypeList.get(this.oneIndex).getTwoIndustryList().get(this.twoIndex).getTwoIndustryCode();
        } else {
            tvHasCheck.setText("(0/1)");
            twoIndustryCode = "";
        }
    }
}
