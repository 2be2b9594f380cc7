/*
 * Shows a short preview of nearby companies, one page of up to 10 rows, plus a link to the full
 * company list. The load waits until the fragment is both laid out (initView) and visible
 * (setUserVisibleHint). Each later return to visible reports this page's view to the hosting pager
 * and reloads page 1. Tapping a row opens that company's page, and tapping the link opens the full
 * listing.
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
import com.ralsator.wlc.adapter.PersonnelCompanyAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.CompanyListInfo;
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

public class CompanyFragment extends BaseFragment implements PersonnelCompanyAdapter.PersonnelCompanyListener {
    @BindView(R.id.vs_empty)
    public ViewStub vsEmpty;
    @BindView(R.id.rv_company)
    public RecyclerView rvCompany;
    @BindView(R.id.tv_more_company)
    public TextView tvMoreCompany;
    /**
     * Held per instance. Set by newIntance; a restored instance has none and skips the position
     * update.
     */
    public ViewPagerForScrollView vpFindWork;

    public boolean isPrepared;
    public boolean isVisibleUser;
    public PersonnelCompanyAdapter adapter;
    /**
     * Replaced wholesale by each successful load; the row-click handler reads this field, so it
     * always sees the list the adapter was last given.
     */
    public List<CompanyListInfo.CompanyInfo> companyList = new ArrayList<>();
    public View viewEmpty;
    public int pageSize = 10;

    @Override
    public void onPersonnelCompanyClick(int position) {
        String companyId = companyList.get(position).getCompanyCode();
        Bundle bundle = new Bundle();
        bundle.putString("companyId", companyId);
        bundle.putString("roleType", "company");
        IntentUtils.GoActivityBundle(CompanyActivity.class, bundle);
    }

    /**
     * The pager passed in is stored only on this instance, for lazyLoad to use.
     */
    public static CompanyFragment newIntance(ViewPagerForScrollView viewPagerForScrollView) {
        CompanyFragment fragment = new CompanyFragment();
        fragment.vpFindWork = viewPagerForScrollView;
        return fragment;
    }

    /**
     * 获取企业列表
     */
    private void getCompanyList() {
        // Unlike the full list, this query has no search text, city or recommend filter, and it
        // sorts by distance only when a longitude is stored.
        HashMap<String, Object> params = new HashMap<>();
        params.put("__sid", BaseApplication.intance.getSessionid());
        if (!StringUtils.isEmpty(BaseApplication.intance.getLng())) {
            params.put("orderBy", "distance asc");// 正序
            params.put("distance", "50000000");
            params.put("companyAddressLng", BaseApplication.intance.getLng());
            params.put("companyAddressLat", BaseApplication.intance.getLat());
        }
        // Always the first page, since the preview never pages.
        params.put("pageNo", "1");//页数
        params.put("pageSize", pageSize + "");//每页条数
        RetrofitHelper.getApiServer().getCompanyList(params)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().getCompanyList(params), params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CompanyListInfo>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onErrorToast(t);
                    }

                    @Override
                    public void onSuccess(CompanyListInfo companyListInfo) {
                        // On the first inflate the empty view's iv_empty image is hidden. Later
                        // loads only toggle the inflated view's visibility, because a ViewStub
                        // inflates once.
                        if (companyListInfo.getList().size() == 0) {
                            if (viewEmpty == null) {
                                viewEmpty = vsEmpty.inflate();
                                viewEmpty.findViewById(R.id.iv_empty).setVisibility(View.GONE);
                            } else {
                                viewEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (viewEmpty != null) {
                                viewEmpty.setVisibility(View.GONE);
                            }
                        }

                        // A full page (10 rows) is taken as a sign that more rows may exist.
                        // A shorter page hides the link again.
                        if (companyListInfo.getList().size() == pageSize) {
                            tvMoreCompany.setVisibility(View.VISIBLE);
                        } else {
                            tvMoreCompany.setVisibility(View.GONE);
                        }
                        // Takes the response list itself instead of copying into the old one, and
                        // passes it to the adapter so the adapter and the click handler use the
                        // same rows.
                        companyList = companyListInfo.getList();
                        adapter.notifyDataSetChanged(companyList);
                    }
                });
    }

    @Override
    public void initView() {
        adapter = new PersonnelCompanyAdapter(companyList, this);
        LinearLayoutManager lin = new LinearLayoutManager(getActivity());
        rvCompany.setLayoutManager(lin);
        rvCompany.setNestedScrollingEnabled(false);
        rvCompany.setAdapter(adapter);
        isPrepared = true;
        if (isVisibleUser) {
            lazyLoad();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_company;
    }

    @OnClick(R.id.tv_more_company)
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putInt("findworkType", 1);//1是全部企业
        IntentUtils.GoActivityBundle(FindWorkAllActivity.class, bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleUser = isVisibleToUser;
        // Every time the page becomes visible again after initView, the preview is fetched anew.
        if (isPrepared && isVisibleToUser) {
            lazyLoad();
        }
    }

    public void lazyLoad() {
        // Passes this page's root view and index 1 to this fragment's pager before loading.
        if (vpFindWork != null) {
            vpFindWork.setViewPosition(getView(), 1);
        }
        getCompanyList();
    }
}
