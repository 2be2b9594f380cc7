/*
 * Loads the two-level list of job functions from the server and lets the user pick a second-level
 * entry. initView reads the funcCode and personResume extras, sets up one adapter per RecyclerView
 * and starts the request. onSuccess stores the list in funcList, which twoList and both listener
 * callbacks then index. Tapping a left row refills the right list through onWorkFuncOneListener; a
 * pick on the right goes through onFuncTwoListener, which posts or returns the choice and closes
 * the screen.
 */
package com.ralsator.wlc.activity.ui.member.resume;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.member.adapter.WorkFunctionOneAdapter;
import com.ralsator.wlc.activity.ui.member.adapter.WorkFunctionTwoAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.been.WorkFunctionInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择职能：左边一级职能，右边二级职能。选中二级职能后，personResume 为 true 时用 EventBus 发出
 * 选中的 TwoFunctions，否则以结果码 12213 带回 funcCode / funcName。
 */
public class WorkFunctionActivity extends BaseActivity implements WorkFunctionOneAdapter.WorkFuncOneListener, WorkFunctionTwoAdapter.FuncTwoListener {
    @BindView(R.id.rv_function_one)
    public RecyclerView rvFunctionOne;
    @BindView(R.id.rv_function_two)
    public RecyclerView rvFunctionTwo;

    public List<WorkFunctionInfo> funcList = new ArrayList<>();
    public WorkFunctionOneAdapter oneAdapter;
    public WorkFunctionTwoAdapter twoAdapter;
    /**
     * Keeps its initial value when the extra is absent, because null is checked before assignment
     * in initView.
     */
    public String funcCode = "";
    public boolean personResume = false;

    @Override
    public int initLayout() {
        return R.layout.activity_work_function;
    }

    @Override
    public void initView() {
        setTitle(R.string.personnel_issue_work_func_hind);
        if (getIntent().getStringExtra("funcCode") != null) {
            funcCode = getIntent().getStringExtra("funcCode");
        }
        personResume = getIntent().getBooleanExtra("personResume", false);
        oneAdapter = new WorkFunctionOneAdapter(funcList, this);
        rvFunctionOne.setLayoutManager(new LinearLayoutManager(this));
        rvFunctionOne.setAdapter(oneAdapter);
        // The right-hand adapter starts with an empty list and is filled only once the data
        // arrives.
        twoAdapter = new WorkFunctionTwoAdapter(new ArrayList<>(), this);
        rvFunctionTwo.setLayoutManager(new LinearLayoutManager(this));
        rvFunctionTwo.setAdapter(twoAdapter);
        getWorkFunction();
    }

    private void getWorkFunction() {
        RetrofitHelper.getApiServer().getWorkFunction()
                .compose(ProgressUtils.applyProgressBar(this))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<WorkFunctionInfo>>() {
                    @Override
                    public void onErrorReload() {
                        // Reload calls getWorkFunction again, which issues a new request with a
                        // new observer.
                        getWorkFunction();
                    }

                    @Override
                    public void onSuccess(List<WorkFunctionInfo> list) {
                        funcList = list;
                        // With an empty list neither adapter is updated, so both lists stay as
                        // they were.
                        if (funcList.size() == 0) {
                            return;
                        }
                        // 打开时定位到已选职能所在的一级职能
                        int oneIndex = 0;
                        // The scan does not stop at a match, so if the code appears in several
                        // groups the last one wins; with no match, oneIndex stays 0. For example,
                        // a funcCode found in groups 1 and 3 opens group 3.
                        for (int i = 0; i < funcList.size(); i++) {
                            for (WorkFunctionInfo.TwoFunctions two : twoList(i)) {
                                if (funcCode.equals(two.getTwoFunctionsCode())) {
                                    oneIndex = i;
                                }
                            }
                        }
                        // The left adapter gets the new list and then oneIndex; the right adapter
                        // then gets that group's entries together with oneIndex and funcCode.
                        oneAdapter.notifyDataSetChanged(funcList);
                        oneAdapter.notifyDataSetChanged(oneIndex);
                        twoAdapter.notifyDataSetChanged(twoList(oneIndex), oneIndex, funcCode);
                    }
                });
    }

    private List<WorkFunctionInfo.TwoFunctions> twoList(int oneIndex) {
        // A group without second-level entries yields a fresh empty list, so callers can loop over
        // it without a null check.
        List<WorkFunctionInfo.TwoFunctions> list = funcList.get(oneIndex).getTwoFunctions();
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void onWorkFuncOneListener(int pos) {
        twoAdapter.notifyDataSetChanged(twoList(pos), pos);
    }

    @Override
    public void onFuncTwoListener(int oneIndex, int checkPosition) {
        // -1：再次点击取消了选择
        if (checkPosition < 0) {
            return;
        }
        // checkPosition indexes the list that twoList returns for oneIndex, so it must be below
        // that list's size.
        WorkFunctionInfo.TwoFunctions twoFunctions = twoList(oneIndex).get(checkPosition);
        if (personResume) {
            // In resume mode the selected TwoFunctions object itself is posted on the default
            // EventBus, and no result is set.
            EventBus.getDefault().post(twoFunctions);
        } else {
            Intent intent = new Intent();
            intent.putExtra("funcCode", twoFunctions.getTwoFunctionsCode());
            intent.putExtra("funcName", twoFunctions.getTwoFunctionsName());
            // The code and name extras come from the picked entry; the finish call below closes
            // the screen in both branches.
            setResult(12213, intent);
        }
        finish();
    }
}
