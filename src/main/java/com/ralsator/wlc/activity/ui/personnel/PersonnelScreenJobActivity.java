/*
 * Job-filter screen with two multi-select grids of dictionary entries and a salary range. It
 * pre-checks entries listed in comma-separated intent extras, and on confirm posts a ScreenInfo on
 * the default EventBus and closes. initView reads the preselection arrays before calling jobList
 * and payList, because their callbacks match the fetched entries against those arrays. Each grid's
 * adapter and click listener work through a list field on this activity. A network callback
 * replaces the field and pushes it into the adapter, and the listener writes check state by
 * position into whatever list the field holds at click time.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.adapter.PersonnelScreenJobAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.ScreenInfo;
import com.ralsator.wlc.been.ScreenJobInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonnelScreenJobActivity extends BaseActivity {

    /**
     * moneyList backs rvPayType and is filled from the Job_characteristics dictionary; welfaceList
     * backs rvWelfare and is filled from job_label. Both start empty and are replaced, not
     * appended to, by the responses.
     */
    public List<ScreenJobInfo> moneyList = new ArrayList<>();
    public List<ScreenJobInfo> welfaceList = new ArrayList<>();

    @BindView(R.id.rv_payType)
    public RecyclerView rvPayType;
    @BindView(R.id.rv_welfare)
    public RecyclerView rvWelfare;

    public PersonnelScreenJobAdapter payAdapter;
    public PersonnelScreenJobAdapter welfareAdapter;

    /**
     * Both are split from intent extras on ","; the extras must be present, since split is called
     * on them directly. A previously built value such as ",a,c" splits into ["", "a", "c"], where
     * the empty first entry matches only an item whose dictValue is also empty.
     */
    public String[] welfaceChoose;
    public String[] jobCharacteristicsPars;

    @BindView(R.id.et_start_salary)
    public EditText etStartSalary;
    @BindView(R.id.et_end_salary)
    public EditText etEndSalary;

    @Override
    public int initLayout() {
        return R.layout.activity_personnel_screen_job;
    }

    @Override
    public void initView() {
        setTitle(R.string.personnel_screen_title);

        payAdapter = new PersonnelScreenJobAdapter(moneyList, new PersonnelScreenJobAdapter.PersonnelScreenJobListener() {
            @Override
            public void onPersonnelScreenJobClick(int position, boolean isCheck) {
                // The listener reads the field when the click happens, so after the response
                // replaces moneyList it updates the same objects the adapter now shows.
                moneyList.get(position).setCheck(isCheck);
            }
        });
        // Three items per row in each grid.
        GridLayoutManager payManager = new GridLayoutManager(this, 3);
        rvPayType.setLayoutManager(payManager);
        rvPayType.setAdapter(payAdapter);

        welfareAdapter = new PersonnelScreenJobAdapter(welfaceList, new PersonnelScreenJobAdapter.PersonnelScreenJobListener() {
            @Override
            public void onPersonnelScreenJobClick(int position, boolean isCheck) {
                welfaceList.get(position).setCheck(isCheck);
            }
        });
        GridLayoutManager welfareManager = new GridLayoutManager(this, 3);
        rvWelfare.setLayoutManager(welfareManager);
        rvWelfare.setAdapter(welfareAdapter);

        welfaceChoose = getIntent().getStringExtra("welfaceChoose").split(",");
        jobCharacteristicsPars = getIntent().getStringExtra("jobCharacteristicsPars").split(",");
        String beginSalary = getIntent().getStringExtra("beginSalary");
        String endSalary = getIntent().getStringExtra("endSalary");
        etStartSalary.setText(beginSalary);
        // Puts the cursor after the prefilled start salary; the end field is left with its default
        // cursor.
        etStartSalary.setSelection(etStartSalary.getText().toString().length());
        etEndSalary.setText(endSalary);
        // Only jobList shows a progress bar; the two requests run independently and may finish in
        // either order, since each touches only its own list and adapter.
        jobList();

        payList();
    }

    @OnClick({R.id.tv_reset, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reset clears every check in both lists and both salary fields but leaves the screen
            // open and posts nothing.
            case R.id.tv_reset:
                updateCheck(welfaceList, welfareAdapter);
                updateCheck(moneyList, payAdapter);
                etStartSalary.setText("");
                etEndSalary.setText("");
                break;
            case R.id.tv_sure:
                // The order check runs only when both bounds are filled; one empty bound is passed
                // on as an empty string.
                if (!StringUtils.isEmpty(etStartSalary.getText().toString().trim()) && !StringUtils.isEmpty(etEndSalary.getText().toString().trim())) {
                    try {
                        // BigDecimal compares by value, ignoring scale: "10000" against "8000.5"
                        // is greater, so the toast is shown and nothing is posted, while "5000"
                        // against "5000.00" compares equal and passes.
                        if (new BigDecimal(etStartSalary.getText().toString().trim()).compareTo(new BigDecimal(etEndSalary.getText().toString().trim())) > 0) {
                            ToastUtils.show(R.string.personnel_screen_salary_1);
                            return;
                        }
                    } catch (NumberFormatException e) {
                        // Bounds that are not numbers are passed on as typed.
                    }
                }
                // Each checked dictValue is appended with a leading comma, in list order rather
                // than click order: with a and c checked the result is ",a,c", and with nothing
                // checked it stays "".
                String welfareChoose = "";
                String payChoose = "";
                for (int i = 0; i < welfaceList.size(); i++) {
                    if (welfaceList.get(i).isCheck()) {
                        welfareChoose += ("," + welfaceList.get(i).getDictValue());
                    }
                }
                for (int i = 0; i < moneyList.size(); i++) {
                    if (moneyList.get(i).isCheck()) {
                        payChoose += ("," + moneyList.get(i).getDictValue());
                    }
                }
                ScreenInfo info = new ScreenInfo();
                info.setWelfaceChoose(welfareChoose);
                info.setPayChoose(payChoose);
                info.setBeginSalary(etStartSalary.getText().toString().trim());
                info.setEndSalary(etEndSalary.getText().toString().trim());
                // Salaries are sent trimmed and may be empty; the screen finishes right after
                // posting.
                EventBus.getDefault().post(info);
                finish();
                break;
        }
    }

    /**
     * Unchecks in place and then calls the adapter's list-taking notifyDataSetChanged overload to
     * redraw the grid.
     */
    private void updateCheck(List<ScreenJobInfo> lists, PersonnelScreenJobAdapter adapter) {
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setCheck(false);
        }
        adapter.notifyDataSetChanged(lists);
    }

    /**
     * Fetches the job_label dictionary with the session id. An error from the first call is
     * replaced by the observable RetrofitHelper.refreshTokenAndRetry builds from a second
     * rewardList call on the same map.
     */
    private void jobList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("dictType", "job_label");
        RetrofitHelper.getApiServer().rewardList(map).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().rewardList(map), map))
                .compose(ProgressUtils.applyProgressBar(PersonnelScreenJobActivity.this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ScreenJobInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(List<ScreenJobInfo> bean) {
                        welfaceList = bean;
                        if (null != welfaceChoose && welfaceChoose.length > 0) {
                            // For each preselected value, the first entry with an equal dictValue
                            // is checked, and the labelled continue moves on to the next value.
                            // With preselection ["", "a", "c"] and entries a, b, c, only a and c
                            // end up checked; if two entries shared a value, only the first would
                            // be checked.
                            posi:
                            for (int i = 0; i < welfaceChoose.length; i++) {
                                for (int j = 0; j < welfaceList.size(); j++) {
                                    if (welfaceChoose[i].equals(welfaceList.get(j).getDictValue())) {
                                        welfaceList.get(j).setCheck(true);
                                        continue posi;
                                    }
                                }
                            }
                        }

                        welfareAdapter.notifyDataSetChanged(welfaceList);
                    }
                });
    }

    /**
     * Same request and matching as jobList for the Job_characteristics dictionary, but without the
     * progress bar.
     */
    private void payList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("dictType", "Job_characteristics");
        RetrofitHelper.getApiServer().rewardList(map).onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().rewardList(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ScreenJobInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(List<ScreenJobInfo> bean) {
                        moneyList = bean;
                        if (null != jobCharacteristicsPars && jobCharacteristicsPars.length > 0) {
                            posi:
                            for (int i = 0; i < jobCharacteristicsPars.length; i++) {
                                for (int j = 0; j < moneyList.size(); j++) {
                                    if (jobCharacteristicsPars[i].equals(moneyList.get(j).getDictValue())) {
                                        moneyList.get(j).setCheck(true);
                                        continue posi;
                                    }
                                }
                            }
                        }

                        payAdapter.notifyDataSetChanged(moneyList);
                    }
                });
    }
}
