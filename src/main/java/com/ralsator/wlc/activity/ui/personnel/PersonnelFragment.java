package com.ralsator.wlc.activity.ui.personnel;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.ui.customer.CustomerHistoryActivity;
import com.ralsator.wlc.activity.ui.member.adapter.MemberPagerAdapter;
import com.ralsator.wlc.activity.ui.personnel.fragment.CompanyFragment;
import com.ralsator.wlc.activity.ui.personnel.fragment.FollowCompanyFragment;
import com.ralsator.wlc.activity.ui.personnel.fragment.WorkFragment;
import com.ralsator.wlc.activity.webview.WebViewActivity;
import com.ralsator.wlc.adapter.PersonnelNewsBannerAdapter;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.app.BaseFragment;
import com.ralsator.wlc.been.BannerInfo;
import com.ralsator.wlc.been.NewsBannerListInfo;
import com.ralsator.wlc.impl.WSMsgCountListener;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.BitmapUtils;
import com.ralsator.wlc.utils.IntentUtils;
import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.view.TipView;
import com.ralsator.wlc.view.ViewPagerForScrollView;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页：找工作（轮播图、消息轮播、职位/企业/关注 三个列表、未读消息角标）
 */
public class PersonnelFragment extends BaseFragment implements WSMsgCountListener, PersonnelNewsBannerAdapter.PersonnelNewsListener {

    @BindView(R.id.home_banner)
    public Banner homeBanner;
    @BindView(R.id.rv_news)
    public RecyclerView rvNews;
    @BindView(R.id.tl_personnel)
    public TabLayout tlPersonnel;
    @BindView(R.id.vp_personnel)
    public ViewPagerForScrollView vpPersonnel;
    @BindView(R.id.tv_tips)
    public TipView tvTips;

    public List<NewsBannerListInfo.NewsInfo> newsList = new ArrayList<>();
    public PersonnelNewsBannerAdapter newsAdapter;
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    public ArrayList<String> titleList = new ArrayList<>();

    @Override
    public int initLayout() {
        return R.layout.fragment_personnel;
    }

    @Override
    public void initView() {
        newsAdapter = new PersonnelNewsBannerAdapter(newsList, this);
        rvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNews.setNestedScrollingEnabled(false);
        rvNews.setAdapter(newsAdapter);

        // 三个列表按位置 0/1/2 登记到同一个 ViewPagerForScrollView，切换时按当前页调整高度
        titleList.add(getString(R.string.personnel_hot_all_job));
        titleList.add(getString(R.string.personnel_hot_all_company));
        titleList.add(getString(R.string.personnel_hot_follow));
        fragmentList.add(WorkFragment.newIntance(vpPersonnel));
        fragmentList.add(CompanyFragment.newIntance(vpPersonnel));
        fragmentList.add(FollowCompanyFragment.newIntance(vpPersonnel));
        vpPersonnel.setAdapter(new MemberPagerAdapter(getChildFragmentManager(), titleList, fragmentList));
        vpPersonnel.setOffscreenPageLimit(3);
        vpPersonnel.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                vpPersonnel.updateHeight(position);
            }
        });
        tlPersonnel.setupWithViewPager(vpPersonnel);

        BaseApplication.intance.setPersonnelWSMsgCountListener(this);
        BaseApplication.intance.setChatCount(tvTips);
        getBannerList();
        getNewsBannerList();
    }

    /**
     * 首页轮播图
     */
    private void getBannerList() {
        RetrofitHelper.getApiServer().getBannerList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<BannerInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(List<BannerInfo> list) {
                        List<String> images = new ArrayList<>();
                        for (BannerInfo info : list) {
                            if (info.getFileUpload() != null) {
                                images.add(BitmapUtils.getIntance().getUserIcon(info.getFileUpload().getFileUrl()));
                            }
                        }
                        if (images.size() == 0) {
                            homeBanner.setBackgroundResource(R.mipmap.job_bg);
                            return;
                        }
                        homeBanner.setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Glide.with(context).load(path.toString()).error(R.mipmap.job_bg).into(imageView);
                            }
                        });
                        homeBanner.setImages(images);
                        homeBanner.setDelayTime(5000);
                        homeBanner.start();
                    }
                });
    }

    /**
     * 首页消息轮播
     */
    private void getNewsBannerList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "5");
        RetrofitHelper.getApiServer().getNewsBannerList(map)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<NewsBannerListInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(NewsBannerListInfo info) {
                        newsList = info.getList();
                        newsAdapter.notifyDataSetChanged(newsList);
                    }
                });
    }

    /**
     * 消息：类型0且有岗位时打开岗位详情，有链接时打开网页
     */
    @Override
    public void onPersonnelNewsClick(int pos) {
        NewsBannerListInfo.NewsInfo info = newsList.get(pos);
        if (info.getSlideType() == 0 && !StringUtils.isEmpty(info.getJobId())) {
            IntentUtils.GoActivityParams(PersonnelJobDetailActivity.class, "jobId", info.getJobId());
        } else if (!StringUtils.isEmpty(info.getSlideHref())) {
            Bundle bundle = new Bundle();
            bundle.putString("webviewUrl", info.getSlideHref());
            IntentUtils.GoActivityBundle(WebViewActivity.class, bundle);
        }
    }

    @OnClick({R.id.tv_city, R.id.tv_search, R.id.ll_customer, R.id.tv_agent, R.id.tv_entry_platform})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_city://按城市找（当前列表）
                bundle.putInt("fragmetId", vpPersonnel.getCurrentItem());
                bundle.putString("cityCode", "");
                bundle.putBoolean("isFindWorkView", true);
                IntentUtils.GoActivityBundle(PersonnelCityJobActivity.class, bundle);
                break;
            case R.id.tv_search://搜索（当前列表）
                bundle.putInt("findworkType", vpPersonnel.getCurrentItem());
                IntentUtils.GoActivityBundle(FindWorkAllActivity.class, bundle);
                break;
            case R.id.ll_customer://会话列表
                IntentUtils.GoActivity(CustomerHistoryActivity.class);
                break;
            case R.id.tv_agent://经纪人
                bundle.putBoolean("agent", true);
                IntentUtils.GoActivityBundle(PersonnelEntryPlatformIntroduceActivity.class, bundle);
                break;
            case R.id.tv_entry_platform://企业入驻
                bundle.putBoolean("agent", false);
                IntentUtils.GoActivityBundle(PersonnelEntryPlatformIntroduceActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onWSMsgCountListener(int count) {
        // 计数可能来自其他线程，在主线程刷新角标
        BaseApplication.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaseApplication.intance.setChatCount(tvTips);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (homeBanner != null) {
            homeBanner.stopAutoPlay();
        }
        BaseApplication.intance.setPersonnelWSMsgCountListener(null);
        super.onDestroy();
    }
}
