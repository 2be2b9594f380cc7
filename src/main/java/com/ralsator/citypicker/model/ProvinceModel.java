/*
 * Holds one province of a three-level address tree, where each CityModel holds its AreaModel
 * districts, filled from the JSON shown below. The list getters never return null: a missing list
 * is replaced by an empty one and stored in the field. Items added through the returned list
 * therefore stay in the model.
 */
package com.ralsator.citypicker.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级地址中的一个省，ApiService.getCityAddr 返回它的列表。
 * JSON: {"provinceCode":"..","provinceName":"..","cityList":[{"cityCode":"..","cityName":"..",
 * "areaList":[{"areaCode":"..","areaName":".."}]}]}
 */
public class ProvinceModel {

    public String provinceCode;
    public String provinceName;
    public List<CityModel> cityList;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * 下属的市，没有时为空列表
     */
    public List<CityModel> getCityList() {
        // Created here rather than at declaration, so a reply without cityList, or a call of
        // setCityList(null), still yields a usable list; storing it makes later calls return the
        // same object.
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        return cityList;
    }

    /**
     * Accepts null; the next getCityList call then replaces it with a fresh empty list.
     */
    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }

    /**
     * 市
     */
    public static class CityModel {

        public String cityCode;
        public String cityName;
        public List<AreaModel> areaList;

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        /**
         * 下属的区县，没有时为空列表
         */
        public List<AreaModel> getAreaList() {
            // Same lazy empty list as getCityList, so callers can iterate the areas of a city
            // whose reply had no areaList.
            if (areaList == null) {
                areaList = new ArrayList<>();
            }
            return areaList;
        }

        public void setAreaList(List<AreaModel> areaList) {
            this.areaList = areaList;
        }
    }

    /**
     * 区县
     */
    public static class AreaModel {

        public String areaCode;
        public String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
