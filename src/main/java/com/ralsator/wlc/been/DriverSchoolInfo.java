/*
 * Groups five text values for a single driving-school entry, exposed both as public fields and
 * through pass-through getters and setters.
 */
package com.ralsator.wlc.been;

public class DriverSchoolInfo {
    public String driverBg;
    public String driverCompany;
    /**
     * Both money values are Strings, so they are shown or parsed exactly as stored, and an unset
     * value is null, not 0.
     */
    public String driverMoney;
    public String driverName;
    public String driverRewardMoney;

    public String getDriverBg() {
        return driverBg;
    }

    public String getDriverCompany() {
        return driverCompany;
    }

    public String getDriverMoney() {
        return driverMoney;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverRewardMoney() {
        return driverRewardMoney;
    }

    public void setDriverBg(String driverBg) {
        this.driverBg = driverBg;
    }

    public void setDriverCompany(String driverCompany) {
        this.driverCompany = driverCompany;
    }

    public void setDriverMoney(String driverMoney) {
        this.driverMoney = driverMoney;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverRewardMoney(String driverRewardMoney) {
        this.driverRewardMoney = driverRewardMoney;
    }
}
