/*
 * Shows two linked lists for picking a job location: cities, and the areas of the selected city.
 * cityList requests the cities with a type chosen by fragmetId and puts a "country" entry first.
 * That entry gets an area whose count is summed from every city's areas. The code then preselects
 * the city and area whose area code equals the cityCode extra. Tapping a city swaps in that city's
 * areas; tapping an area either returns its code and name to the caller as result 11012 or
 * forwards them to FindWorkAllActivity, and always closes the screen.
 */
package com.ralsator.wlc.activity.ui.personnel;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsator.wlc.R;
import com.ralsator.wlc.adapter.PersonnelCityAdapter;
import com.ralsator.wlc.adapter.PersonnelCityAreaAdapter;
import com.ralsator.wlc.app.BaseActivity;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.been.CityAreaInfo;
import com.ralsator.wlc.been.CityInfo;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;
import com.ralsator.wlc.utils.IntentUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonnelCityJobActivity extends BaseActivity implements PersonnelCityAdapter.PersonnelCityListener, PersonnelCityAreaAdapter.PersonnelCityAreaListener {

    @BindView(R.id.rv_city_job)
    public RecyclerView rvCityJob;
    @BindView(R.id.rv_area_job)
    public RecyclerView rvAreaJob;

    /**
     * Replaced by the server's list in the success handler of cityList. Adapter positions index
     * into this list, so the click callbacks depend on it matching what the adapters show.
     */
    public List<CityInfo> cityList = new ArrayList<>();
    public List<CityAreaInfo> cityAreaList = new ArrayList<>();

    public PersonnelCityAdapter adapter;
    public PersonnelCityAreaAdapter areaAdapter;
    public String cityCode = "";
    /**
     * Read from the "fragmetId" extra (0 when absent). It selects the request type, and it is
     * handed to the area adapter and to FindWorkAllActivity as "findworkType".
     */
    public int fragmetId;

    @Override
    public int initLayout() {
        return R.layout.activity_personnel_city_job;
    }

    @Override
    public void initView() {
        setTitle(R.string.personnel_country_job_title);
        // Null when the extra is missing; then no area code equals it, and the country entry's
        // areas stay shown.
        cityCode =getIntent().getStringExtra("cityCode");
        fragmetId = getIntent().getIntExtra("fragmetId", 0);
        areaAdapter = new PersonnelCityAreaAdapter(cityAreaList, fragmetId, this);
        LinearLayoutManager areaManager = new LinearLayoutManager(this);
        areaManager.setOrientation(RecyclerView.VERTICAL);
        rvAreaJob.setLayoutManager(areaManager);
        rvAreaJob.setAdapter(areaAdapter);
        adapter = new PersonnelCityAdapter(cityList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCityJob.setLayoutManager(linearLayoutManager);
        rvCityJob.setAdapter(adapter);
        cityList();
    }

    private void cityList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("__sid", BaseApplication.intance.getSessionid());
        map.put("userCode", BaseApplication.intance.getUserCode());
        // 0 sends "jonInfo", 1 sends "company", and any other value sends "follow".
        if (fragmetId == 0){
            map.put("type", "jonInfo");
        } else if (fragmetId == 1){
            map.put("type", "company");
        } else {
            map.put("type", "follow");
        }
        Observable<List<CityInfo>> observable = RetrofitHelper.getApiServer().cityList(map)
                .onErrorResumeNext(RetrofitHelper.refreshTokenAndRetry(RetrofitHelper.getApiServer().cityList(map), map));

        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<CityInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(List<CityInfo> info) {
                        cityList = info;
                        // A locally built country entry is inserted at position 0, so the server's
                        // cities start at position 1.
                        CityInfo infos = new CityInfo();
                        infos.setCityName(getString(R.string.personnel_country));
                        cityList.add(0, infos);
                        adapter.notifyDataSetChanged(cityList);
                        if (cityList.size() > 0) {
                            CityAreaInfo cityAreaInfo = new CityAreaInfo();
                            int number = 0;
                            // Totals countSum over every area of every city; for example, areas
                            // with "3", "5" and "12" give 20. A countSum that is not an integer
                            // string makes Integer.valueOf throw.
                            for (int i = 0; i < cityList.size(); i++) {
                                for (int j = 0; j < cityList.get(i).getJobAreaStatisticalVOList().size(); j++){
                                    number += Integer.valueOf(cityList.get(i).getJobAreaStatisticalVOList().get(j).getCountSum());
                                }
                            }
                            // The aggregate row has an empty area code and the country name. It
                            // goes first in the country entry's area list when that list is
                            // non-null.
                            cityAreaInfo.setAreaCode("");
                            cityAreaInfo.setCountSum("" + number);
                            cityAreaInfo.setAreaName(getString(R.string.personnel_country));
                            if (cityList.get(0).getJobAreaStatisticalVOList() == null) {
                            } else {
                                cityList.get(0).getJobAreaStatisticalVOList().add(0, cityAreaInfo);
                            }
                            // The country entry's areas are shown first with parent position 0,
                            // and they stay shown if no area matches cityCode.
                            areaAdapter.notifyDataSetChanged(cityList.get(0).getJobAreaStatisticalVOList(), 0);

                            // Finds the first area whose code equals cityCode, selects and scrolls
                            // to its city and area, stores the area's index as areaId, and stops
                            // searching.
                            for (int i = 0; i < cityList.size(); i++) {
                                for (int j = 0; j < cityList.get(i).getJobAreaStatisticalVOList().size(); j++){
                                    if (cityList.get(i).getJobAreaStatisticalVOList().get(j).getAreaCode().equals(cityCode)){
                                        adapter.notifyDataSetChanged(i);
                                        rvCityJob.scrollToPosition(i);
                                        cityList.get(i).getJobAreaStatisticalVOList().get(j).setAreaId(j);
                                        areaAdapter.notifyDataSetChanged(cityList.get(i).getJobAreaStatisticalVOList(), i);
                                        rvAreaJob.scrollToPosition(j);
                                        return;
                                    }
                                }
                            }

                        }
                    }
                });
    }

    @Override
    public void onPersonnelCityAreaClick(int childPosition, int parentPosition) {
        Bundle bundle = new Bundle();
        bundle.putString("cityCode", cityList.get(parentPosition).getJobAreaStatisticalVOList().get(childPosition).getAreaCode());
        bundle.putString("cityName", cityList.get(parentPosition).getJobAreaStatisticalVOList().get(childPosition).getAreaName());
        bundle.putBoolean("isFindWorkView", getIntent().getBooleanExtra("isFindWorkView",false));
        bundle.putInt("findworkType", fragmetId);
        // With "isFindAll", the choice goes back to the caller under result code 11012 with the
        // bundle as extras; otherwise FindWorkAllActivity opens with it. Both paths then finish
        // this screen.
        if (getIntent().getBooleanExtra("isFindAll", false)){
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(11012, intent);
        } else {
            IntentUtils.GoActivityBundle(FindWorkAllActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void onPersonnelCityClick(int parentPosition) {
        // Refills the area list with the tapped city's areas and passes its position, which later
        // comes back as parentPosition in area clicks.
        areaAdapter.notifyDataSetChanged(cityList.get(parentPosition).getJobAreaStatisticalVOList(), parentPosition);
    }
}
