/*
 * Shows a short list of "hot" jobs and loads it only once the views are bound and the page is
 * visible to the user. initView builds the list and sets isPrepared, and setUserVisibleHint
 * records visibility. Whichever of the two happens last calls lazyLoad, which sends the request.
 * The response replaces the list and switches the empty view and the "more" link. Tapping a row
 * opens that job's detail, and the "more" link opens the full list with findworkType 0.
 */
package com.ralsator.wlc.activity.ui.personnel.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.personnel.FindWorkAllActivity;
import com.ralsator.wlc.activity.ui.personnel.PersonnelJobDetailActivity;
import com.ralsator.wlc.adapter.PersonnelCityJobAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.CitiJobInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.view.ViewPagerForScrollView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkFragment extends BaseFragment implements PersonnelCityJobAdapter.PersonnelCityJobListener {

    /**
     * Becomes true only at the end of initView. Together with isVisibleUser it decides when
     * lazyLoad may run, so no request is sent before the views below are bound.
     */
    public boolean isPrepared;
    @BindView(R.id.rv_work)
    public RecyclerView rvWork;
    @BindView(R.id.tv_more_work)
    public TextView tvMoreWork;
    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    public View viewEmpty;
    /**
     * Replaced by each successful response. The row click handler indexes into it, so it has to
     * hold the same rows the adapter was last given.
     */
    public List<CitiJobInfo.CitiJobList> citiJobList = new ArrayList<>();

    public PersonnelCityJobAdapter adapter;

    /**
     * Held per instance. Set by newIntance; a restored instance has none and skips the position
     * update.
     */
    public ViewPagerForScrollView vpFindWork;
    public boolean isVisibleUser;
    /**
     * Sent as the request's pageSize and compared with the response size to decide whether the
     * "more" link shows.
     */
    public int pageSize = 10;

    /**
     * Always asks for page 1 of queryType "hot". lng and lat are added only when lng is non-empty,
     * and lat is taken along without a check of its own.
     */
    private void jobList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("pageNo", "1");
        map.put("pageSize", pageSize + "");
        if (!StringUtils.isEmpty(BaseApplication.intance.getLng())) {
            map.put("lng", BaseApplication.intance.getLng());
            map.put("lat", BaseApplication.intance.getLat());
        }
        map.put("queryType", "hot");

        // If the first call fails, onErrorResumeNext switches to the observable from
        // refreshTokenAndRetry, built on a second jobList call with the same map. The work runs on
        // a new thread and the results come back on the main thread, because onSuccess changes
        // views.
        RetrofitHelper.getApiServer()
                .jobList(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().jobList(map), map))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CitiJobInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a toast. The list, the empty view and the "more"
                        // link keep their earlier state.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(CitiJobInfo citiJobInfo) {
                        // A ViewStub can be inflated only once, so the inflated view is kept in
                        // viewEmpty and only shown or hidden on later empty responses. Its
                        // iv_empty image is hidden.
                        if (citiJobInfo.getList().size() == 0) {
                            if (viewEmpty == null) {
                                viewEmpty = vsEmpty.inflate();
                                viewEmpty.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // viewEmpty is still null if no empty response has come yet, so there
                            // is nothing to hide.
                            if (viewEmpty != null) {
                                viewEmpty.setVisibility(View.GONE);
                            }
                        }
                        // A full page (10 of 10) suggests more rows exist, so the "more" link is
                        // shown. A shorter page hides it again.
                        if (citiJobInfo.getList().size() == pageSize) {
                            tvMoreWork.setVisibility(View.VISIBLE);
                        } else {
                            tvMoreWork.setVisibility(View.GONE);
                        }
                        citiJobList = citiJobInfo.getList();
                        adapter.notifyDataSetChanged(citiJobList);
                    }
                });
    }

    public static WorkFragment newIntance(ViewPagerForScrollView viewPagerForScrollView) {
        WorkFragment fragment = new WorkFragment();
        fragment.vpFindWork = viewPagerForScrollView;
        return fragment;
    }

    @Override
    public void initView() {

        // The adapter starts with the current list and reports row taps back through
        // onPersonnelCityJobClick on this fragment.
        adapter = new PersonnelCityJobAdapter(citiJobList, this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvWork.setLayoutManager(manager);
        // Nested scrolling is turned off, so the list does not run nested scrolling with its
        // parent.
        rvWork.setNestedScrollingEnabled(false);
        rvWork.setAdapter(adapter);

        // Passes this page's root view and index 0 to this fragment's pager.
        if (vpFindWork != null) {
            vpFindWork.setViewPosition(getView(), 0);
        }

        // Set after the views are ready. If the page became visible before this point,
        // setUserVisibleHint only stored the flag, so the load happens here instead.
        isPrepared = true;
        if (isVisibleUser) {
            lazyLoad();
        }
    }

    /**
     * Sends a fresh request on every call. It runs from initView and on each
     * setUserVisibleHint(true) after setup, so coming back to the page reloads the list.
     */
    public void lazyLoad() {
        jobList();

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_work;
    }

    @OnClick({R.id.tv_more_work})
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("findworkType", 0);
        IntentUtils.GoActivityBundle(FindWorkAllActivity.class, bundle);
    }

    @Override
    public void onPersonnelCityJobClick(int position) {
        IntentUtils.GoActivityParams(PersonnelJobDetailActivity.class, "jobId",
                citiJobList.get(position).getId());
    }

    /**
     * This can be called before initView has run. Then only the flag is stored and the load is
     * left to initView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleUser = isVisibleToUser;
        if (isPrepared && isVisibleToUser) {
            lazyLoad();
        }
    }
}
