/*
 * Shows a short preview of followed companies: one request for page 1 with pageSize 10, ordered by
 * distance when a longitude is known. Each reply replaces followList. A load runs every time the
 * fragment becomes visible after initView, and it first passes this fragment's root view and index
 * 2 to vpFindWork when one was given. An empty reply shows a stub view with its image hidden, and
 * the more link is shown only when the reply fills a whole page.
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
import com.ralsator.wlc.activity.ui.personnel.company.CompanyActivity;
import com.ralsator.wlc.adapter.PersonnelFollowCompanyAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.FollowCompanyListInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.view.ViewPagerForScrollView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FollowCompanyFragment extends BaseFragment implements PersonnelFollowCompanyAdapter.PersonnelFollowCompanyListener {

    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_follow)
    public RecyclerView rvFollow;
    @BindView(R.id.tv_more_follow)
    public TextView tvMoreFollow;
    public List<FollowCompanyListInfo.CompanyInfo> followList = new ArrayList<>();
    public PersonnelFollowCompanyAdapter adapter;
    public boolean isPrepared;
    public boolean isVisibleUser;
    public View viewEmpty;
    /**
     * Size of the single page requested; a reply of exactly this many rows shows the more link.
     */
    public int pageSize = 10;

    /**
     * Held per instance. Set by newIntance; a restored instance has none and skips the position
     * update.
     */
    public ViewPagerForScrollView vpFindWork;


    @Override
    public int initLayout() {
        return R.layout.fragment_follow_company;
    }

    public static FollowCompanyFragment newIntance(ViewPagerForScrollView vpFindworkViewPager) {
        FollowCompanyFragment fragment = new FollowCompanyFragment();
        fragment.vpFindWork = vpFindworkViewPager;
        return fragment;
    }


    @Override
    public void initView() {

        //公司
        adapter = new PersonnelFollowCompanyAdapter(followList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvFollow.setLayoutManager(layoutManager);
        rvFollow.setNestedScrollingEnabled(false);
        rvFollow.setAdapter(adapter);
        isPrepared = true;
        if (isVisibleUser)
            lazyLoad();
    }

    /**
     * Nothing is cleared here: each load fetches page 1 again, and the reply replaces followList
     * whole.
     */
    public void lazyLoad() {
        if (vpFindWork != null) {
            vpFindWork.setViewPosition(getView(), 2);
        }
        getCompanyList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleUser = isVisibleToUser;
        if (isPrepared && isVisibleToUser) {
            lazyLoad();
        }
    }

    @Override
    public void onPersonnelFollowCompanyClick(int position) {
        //跳转到公司主页面
        String code = followList.get(position).getMainCode();
        // Opens the company page with the row's main code as companyId and roleType company.
        Bundle bundle = new Bundle();
        bundle.putString("companyId", code);
        bundle.putString("roleType", "company");
        IntentUtils.GoActivityBundle(CompanyActivity.class, bundle);

    }

    @OnClick(R.id.tv_more_follow)
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("findworkType", 2);
        IntentUtils.GoActivityBundle(FindWorkAllActivity.class, bundle);
    }

    //公司列表
    private void getCompanyList() {

        // No paging state is kept; every call asks for page 1.
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        params.put("userCode", BaseApplication.intance.getUserCode());
        // Distance ordering and the user's position are sent only when a longitude is known;
        // otherwise no orderBy is sent.
        if (!StringUtils.isEmpty(BaseApplication.intance.getLng())) {
            params.put("orderBy", "distance asc");
            params.put("distance", "50000000");
            params.put("companyAddressLng", BaseApplication.intance.getLng());
            params.put("companyAddressLat", BaseApplication.intance.getLat());
        }

        params.put("pageNo", "1");
        params.put("pageSize", pageSize + "");


        // On failure the stream continues with RetrofitHelper.refreshTokenAndRetry, which is given
        // a second request built from the same params.
        Observable<FollowCompanyListInfo> listObservable =
                RetrofitHelper.getApiServer().getFollowCompanyList(params)
                        .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getFollowCompanyList(params), params));

        // Results arrive on the main thread, so the callbacks can change views directly.
        listObservable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<FollowCompanyListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        // Calls the base observer's onErrorToast instead of its onError, and
                        // leaves the list and empty view as they were.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(final FollowCompanyListInfo companyListInfo) {
                        // An empty reply shows the empty view. The first time it is inflated its
                        // iv_empty image is hidden, and that change stays with the reused view.
                        if (companyListInfo.getList().size() == 0) {
                            //显示空VIew
                            if (viewEmpty == null) {
                                viewEmpty = vsEmpty.inflate();
                                viewEmpty.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (viewEmpty != null)
                                viewEmpty.setVisibility(View.GONE);
                        }
                        // Exactly pageSize rows is taken as a sign there may be more. The link is
                        // shown or hidden here on every load.
                        if (companyListInfo.getList().size() == pageSize)
                            tvMoreFollow.setVisibility(View.VISIBLE);
                        else
                            tvMoreFollow.setVisibility(View.GONE);
                        // The reply list replaces followList instead of being appended, so
                        // positions in click callbacks refer to the latest reply.
                        followList = companyListInfo.getList();
                        adapter.notifyDataSetChanged(followList);
                    }
                });
    }


}
