/*
 * Holds one company's detail record as plain data: public fields, each paired with a getter and
 * setter that read or write it directly, with no checks or derived values. Because the fields are
 * public, callers may skip the accessors, and both routes reach the same storage.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes one from the
 * class's members. Adding, removing or renaming a field changes that value, and copies serialized
 * before the change can no longer be deserialized.
 */
public class CompanyDetailInfo implements Serializable {
    public String areaName;
    public String avatar;
    public int browseNumCount;
    public String commpanyName;
    /**
     * Latitude and longitude are kept as text, so any map or distance code must parse them. Null
     * or non-numeric values pass through unchecked.
     */
    public String companyAddressLat;
    public String companyAddressLng;
    public String companyCode;
    public int evaluateCount;
    public int followCount;
    /**
     * Both flags are plain ints with no enforced range, and a record built without setting them
     * reads 0.
     */
    public int isEvaluate;
    public int isFollow;
    public String userCode;
    public String userName;

    public String getAreaName() {
        return areaName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBrowseNumCount() {
        return browseNumCount;
    }

    public String getCommpanyName() {
        return commpanyName;
    }

    public String getCompanyAddressLat() {
        return companyAddressLat;
    }

    public String getCompanyAddressLng() {
        return companyAddressLng;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBrowseNumCount(int browseNumCount) {
        this.browseNumCount = browseNumCount;
    }

    public void setCommpanyName(String commpanyName) {
        this.commpanyName = commpanyName;
    }

    public void setCompanyAddressLat(String companyAddressLat) {
        this.companyAddressLat = companyAddressLat;
    }

    public void setCompanyAddressLng(String companyAddressLng) {
        this.companyAddressLng = companyAddressLng;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
