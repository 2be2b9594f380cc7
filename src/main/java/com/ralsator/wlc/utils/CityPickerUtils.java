/*
 * Keeps one process-wide province/city/district tree in provinceList, filled by a network call
 * when first needed. It uses that tree both to turn an area code back into a hyphen-joined name
 * and to drive a three-wheel address picker. selectAddress and setNameByCode act at once when the
 * list is filled. Otherwise they pass their remaining work to loadCityAddr as a callback, which
 * runs on the main thread after the list is stored. AddressPicker keeps its three selected indices
 * consistent: a change on a higher wheel recomputes the lower indices and refills those wheels,
 * and onSubmit builds the final name and code from the indices.
 */
package com.ralsator.wlc.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.picker.WheelPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.dallazo.network.utils.ProgressUtils;
import com.ralsator.citypicker.model.ProvinceModel;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.network.DefaultObserver;
import com.ralsator.wlc.network.RetrofitHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择。
 * The province/city/district tree comes from ApiService.getCityAddr once and is kept for the
 * process. selectAddress shows three wheels; on confirm the TextView gets the names as
 * "省-市-区" and its hint gets the code of the last level chosen (the district), which is where
 * the callers read the area code from.
 */
public class CityPickerUtils {

    public static CityPickerUtils intance;

    /**
     * Empty until getCityAddr has answered.
     */
    public List<ProvinceModel> provinceList = new ArrayList<>();

    /**
     * Lazily creates the shared instance; the lock with a second null check keeps two racing first
     * callers from each making one.
     */
    public static CityPickerUtils getInstance() {
        if (intance == null) {
            synchronized (CityPickerUtils.class) {
                if (intance == null) {
                    intance = new CityPickerUtils();
                }
            }
        }
        return intance;
    }

    /**
     * 选择地址，address 为 textView 当前的 "省-市-区"，打开时选中它
     */
    public void selectAddress(final TextView textView, final String address) {
        if (provinceList.size() > 0) {
            showPicker(textView, address);
            return;
        }
        loadCityAddr(new Runnable() {
            @Override
            public void run() {
                // Checked again because the server may answer with an empty or null list; the
                // picker indexes provinceList at provinceIndex and cannot be built from an empty
                // list, so in that case the call does nothing.
                if (provinceList.size() > 0) {
                    showPicker(textView, address);
                }
            }
        });
    }

    /**
     * 由省、市或区的编码得到 "省"、"省-市" 或 "省-市-区"，找不到（或地址数据还没有加载）时返回 ""。
     */
    public String getNameByCode(String code) {
        if (StringUtils.isEmpty(code)) {
            return "";
        }
        // Searches in list order and returns the first hit: a province code gives just the
        // province name, a city code gives 'province-city', and a district code gives all three.
        // Within one province, its own code is checked before its cities, and each city's code
        // before that city's districts.
        for (ProvinceModel province : provinceList) {
            if (code.equals(province.getProvinceCode())) {
                return province.getProvinceName();
            }
            for (ProvinceModel.CityModel city : province.getCityList()) {
                if (code.equals(city.getCityCode())) {
                    return province.getProvinceName() + "-" + city.getCityName();
                }
                for (ProvinceModel.AreaModel area : city.getAreaList()) {
                    if (code.equals(area.getAreaCode())) {
                        return province.getProvinceName() + "-" + city.getCityName() + "-" + area.getAreaName();
                    }
                }
            }
        }
        return "";
    }

    /**
     * textView 显示编码对应的名字（同 getNameByCode）；地址数据还没有加载时先加载，加载完再显示
     */
    public void setNameByCode(final TextView textView, final String code) {
        // An empty code needs no data, so it shows '' at once instead of starting a load.
        if (provinceList.size() > 0 || StringUtils.isEmpty(code)) {
            textView.setText(getNameByCode(code));
            return;
        }
        // If the load fails, this callback never runs and the TextView keeps its old text.
        loadCityAddr(new Runnable() {
            @Override
            public void run() {
                textView.setText(getNameByCode(code));
            }
        });
    }

    /**
     * 加载地址数据（显示进度条，失败时提示），加载成功后运行 then
     */
    private void loadCityAddr(final Runnable then) {
        // Shows a progress bar on the current activity while the request runs on a new thread;
        // results arrive on the main thread, so then may touch views.
        RetrofitHelper.getApiServer().getCityAddr()
                .compose(ProgressUtils.<List<ProvinceModel>>applyProgressBar(BaseApplication.activity))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<List<ProvinceModel>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown; then is dropped and provinceList stays
                        // as it was.
                        super.onErrorToast(e);
                    }

                    @Override
                    public void onSuccess(List<ProvinceModel> list) {
                        setProvinceList(list);
                        then.run();
                    }
                });
    }

    private void setProvinceList(List<ProvinceModel> list) {
        // Refilled in place rather than replaced, so the field keeps pointing at the same list
        // object; a null answer leaves it empty.
        provinceList.clear();
        if (list != null) {
            provinceList.addAll(list);
        }
    }

    private void showPicker(final TextView textView, String address) {
        // The picker is given the shared list itself, not a copy.
        AddressPicker picker = new AddressPicker(BaseApplication.activity, provinceList, address);
        picker.setOffset(2);
        picker.setTextSize(14);
        picker.setOnAddressPickListener(new OnAddressPickListener() {
            @Override
            public void onAddressPicked(String name, String code) {
                textView.setText(name);
                // The hint serves as storage for the chosen code; because the text is set as well,
                // the hint is not what the user sees.
                textView.setHint(code);
            }
        });
        picker.show();
    }

    public interface OnAddressPickListener {
        /**
         * @param name "省-市-区"
         * @param code 选中的最后一级的编码
         */
        void onAddressPicked(String name, String code);
    }

    /**
     * 省、市、区三个滚轮，换省时市跟着换，换市时区跟着换
     */
    public static class AddressPicker extends WheelPicker {

        /**
         * The tree being browsed; it must hold at least one province, because the constructor and
         * makeCenterView both index into it at provinceIndex.
         */
        public List<ProvinceModel> provinceList;
        /**
         * -1 means the level has no entries.
         */
        public int provinceIndex = 0, cityIndex = -1, areaIndex = -1;
        /**
         * The names of the address shown when the picker opened; each wheel starts on them when
         * they are in its list.
         */
        public String selProvince = "", selCity = "", selArea = "";
        public OnAddressPickListener onAddressPickListener;
        /**
         * Kept as fields because the wheel listeners refill them; they are null until
         * makeCenterView builds them.
         */
        public WheelView cityView, areaView;

        public AddressPicker(Activity activity, List<ProvinceModel> provinceList, String address) {
            super(activity);
            this.provinceList = provinceList;
            if (!StringUtils.isEmpty(address)) {
                // 'A-B-C' gives selProvince A, selCity B and selArea C; 'A-B' leaves selArea as
                // ''.
                String[] names = address.split("-");
                selProvince = names[0];
                selCity = names.length > 1 ? names[1] : "";
                selArea = names.length > 2 ? names[2] : "";
            }
            // indexOf returns -1 when the name is absent or empty, and Math.max turns that into 0,
            // so the first province is chosen.
            provinceIndex = Math.max(0, getProvinceNames().indexOf(selProvince));
            // Must come after provinceIndex is set, because the city and district indices are
            // picked from that province's lists.
            initCityIndex();
        }

        public void setOnAddressPickListener(OnAddressPickListener onAddressPickListener) {
            this.onAddressPickListener = onAddressPickListener;
        }

        private List<String> getProvinceNames() {
            List<String> names = new ArrayList<>();
            for (ProvinceModel province : provinceList) {
                names.add(province.getProvinceName());
            }
            return names;
        }

        private List<ProvinceModel.CityModel> getCities() {
            return provinceList.get(provinceIndex).getCityList();
        }

        private List<String> getCityNames() {
            List<String> names = new ArrayList<>();
            for (ProvinceModel.CityModel city : getCities()) {
                names.add(city.getCityName());
            }
            return names;
        }

        private List<ProvinceModel.AreaModel> getAreas() {
            // With no city selected there are no districts; this guard keeps get(-1) from being
            // called.
            return cityIndex < 0 ? new ArrayList<ProvinceModel.AreaModel>() : getCities().get(cityIndex).getAreaList();
        }

        private List<String> getAreaNames() {
            List<String> names = new ArrayList<>();
            for (ProvinceModel.AreaModel area : getAreas()) {
                names.add(area.getAreaName());
            }
            return names;
        }

        /**
         * 省变了：市选中 selCity（不在列表中时选第一个），区跟着重选
         */
        private void initCityIndex() {
            List<String> cityNames = getCityNames();
            // Keeps selCity when the current province has a city of that name, otherwise takes the
            // first city, or -1 when the province has none. For example, cities [X, Y] with
            // selCity Y give 1, and selCity Z gives 0.
            cityIndex = cityNames.isEmpty() ? -1 : Math.max(0, cityNames.indexOf(selCity));
            initAreaIndex();
        }

        /**
         * 市变了：区选中 selArea（不在列表中时选第一个）
         */
        private void initAreaIndex() {
            List<String> areaNames = getAreaNames();
            areaIndex = areaNames.isEmpty() ? -1 : Math.max(0, areaNames.indexOf(selArea));
        }

        private WheelView makeWheel() {
            WheelView wheelView = new WheelView(activity);
            // Zero width with weight 1 gives each of the three wheels an equal third of the row.
            wheelView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            wheelView.setTextSize(textSize);
            wheelView.setTextColor(textColorNormal, textColorFocus);
            wheelView.setLineVisible(lineVisible);
            wheelView.setLineColor(lineColor);
            wheelView.setOffset(offset);
            return wheelView;
        }

        private void setCityItems() {
            List<String> cityNames = getCityNames();
            // The selected item is passed only when there is one; an index of -1 means the list is
            // empty.
            if (cityIndex >= 0) {
                cityView.setItems(cityNames, cityNames.get(cityIndex));
            } else {
                cityView.setItems(cityNames);
            }
        }

        private void setAreaItems() {
            List<String> areaNames = getAreaNames();
            if (areaIndex >= 0) {
                areaView.setItems(areaNames, areaNames.get(areaIndex));
            } else {
                areaView.setItems(areaNames);
            }
        }

        @Override
        public View makeCenterView() {
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);

            WheelView provinceView = makeWheel();
            cityView = makeWheel();
            areaView = makeWheel();
            layout.addView(provinceView);
            layout.addView(cityView);
            layout.addView(areaView);

            // Relies on the constructor having set all three indices, so each wheel opens on the
            // preselected address.
            provinceView.setItems(getProvinceNames(), provinceList.get(provinceIndex).getProvinceName());
            setCityItems();
            setAreaItems();

            provinceView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(boolean isUserScroll, int index, String item) {
                    // Ignores a report of the province that is already selected, so the city and
                    // district choices are not reset without need.
                    if (index == provinceIndex) {
                        return;
                    }
                    provinceIndex = index;
                    // Order matters: the indices are recomputed for the new province before the
                    // lower wheels are refilled from them. Because selCity and selArea still hold
                    // the opening names, a city of the same name in the new province stays
                    // selected.
                    initCityIndex();
                    setCityItems();
                    setAreaItems();
                }
            });
            cityView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(boolean isUserScroll, int index, String item) {
                    if (index == cityIndex) {
                        return;
                    }
                    cityIndex = index;
                    // Only the district level depends on the city, so only it is recomputed and
                    // refilled.
                    initAreaIndex();
                    setAreaItems();
                }
            });
            areaView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(boolean isUserScroll, int index, String item) {
                    // The lowest wheel has nothing depending on it; its index is just recorded for
                    // onSubmit.
                    areaIndex = index;
                }
            });
            return layout;
        }

        @Override
        public void onSubmit() {
            if (onAddressPickListener == null) {
                return;
            }
            ProvinceModel province = provinceList.get(provinceIndex);
            String name = province.getProvinceName();
            String code = province.getProvinceCode();
            if (cityIndex >= 0) {
                ProvinceModel.CityModel city = getCities().get(cityIndex);
                name = name + "-" + city.getCityName();
                code = city.getCityCode();
                if (areaIndex >= 0) {
                    ProvinceModel.AreaModel area = city.getAreaList().get(areaIndex);
                    name = name + "-" + area.getAreaName();
                    code = area.getAreaCode();
                }
            }
            onAddressPickListener.onAddressPicked(name, code);
        }
    }
}
