package com.ralsator.wlc.been;

//区域和该区域的工作数量（CityInfo.jobAreaStatisticalVOList 的一项）
public class CityAreaInfo {

    public String areaCode;//区域code
    public String areaName;//区域名字
    public String countSum;//工作数量，数字字符串
    /**
     * Not sent by the server: the screen sets it to the row of the chosen area, and the adapter
     * highlights a row whose areaId equals its position. It starts at -1 so that no row is
     * highlighted before a choice.
     */
    public int areaId = -1;

    public CityAreaInfo() {
    }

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

    public String getCountSum() {
        return countSum;
    }

    public void setCountSum(String countSum) {
        this.countSum = countSum;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }
}
