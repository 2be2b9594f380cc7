package com.ralsator.wlc.been;

/**
 * One pay period of the record counts (recordNormalBaseCountMonth).
 */
public class MonthInfo {

    public String startDate;//开始日期
    public String endDate;//结束日期
    public String wagespayable;//应发工资，String because it goes to setText

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getWagespayable() {
        return wagespayable;
    }

    public void setWagespayable(String wagespayable) {
        this.wagespayable = wagespayable;
    }
}
