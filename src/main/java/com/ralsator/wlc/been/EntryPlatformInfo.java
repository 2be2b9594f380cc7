/*
 * Describes one company record with location, contact, card and licence fields plus two flags, all
 * as public fields behind direct getters and setters. The class is Serializable, so an instance
 * can be serialized as a single object. The two boolean flags sit beside the other fields and are
 * false on every new instance.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;

/**
 * 入驻企业
 */
public class EntryPlatformInfo implements Serializable {
    public String areaCode;
    public String areaInfo;
    public String areaName;
    public String id;
    public String name;
    public String phone;
    /**
     * Coordinates are strings, so code that places the company on a map has to parse them and
     * handle null.
     */
    public String companyAddressLat;
    public String companyAddressLng;
    public String companyName;
    /**
     * cardNo, cardNoUp and cardNoDown are three independent strings. Nothing here ties cardNo to
     * the other two or checks that they agree.
     */
    public String cardNo;
    public String cardNoDown;
    public String cardNoUp;
    public String businessLicense;
    /**
     * cooperationProjects is an int and cooperationProjectsName is a separate String. Setting one
     * does not update the other, so callers must keep the two in step.
     */
    public int cooperationProjects;
    public String cooperationProjectsName;
    public String settlementType;
    /**
     * state is an int that defaults to 0 when never set, and no range is enforced here.
     */
    public int state;

    /**
     * The flags are public booleans that default to false. Each field shares its name with its
     * getter, which Java allows because fields and methods live in separate namespaces, and
     * bean-style tools see the property names updateUp and updateDown.
     */
    public boolean isUpdateUp;
    public boolean isUpdateDown;

    public boolean isUpdateUp() {
        return isUpdateUp;
    }

    public void setUpdateUp(boolean updateUp) {
        isUpdateUp = updateUp;
    }

    public boolean isUpdateDown() {
        return isUpdateDown;
    }

    public void setUpdateDown(boolean updateDown) {
        isUpdateDown = updateDown;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardNoDown() {
        return cardNoDown;
    }

    public String getCardNoUp() {
        return cardNoUp;
    }

    public String getCompanyAddressLat() {
        return companyAddressLat;
    }

    public String getCompanyAddressLng() {
        return companyAddressLng;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCooperationProjects() {
        return cooperationProjects;
    }

    public String getCooperationProjectsName() {
        return cooperationProjectsName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public int getState() {
        return state;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardNoDown(String cardNoDown) {
        this.cardNoDown = cardNoDown;
    }

    public void setCardNoUp(String cardNoUp) {
        this.cardNoUp = cardNoUp;
    }

    public void setCompanyAddressLat(String companyAddressLat) {
        this.companyAddressLat = companyAddressLat;
    }

    public void setCompanyAddressLng(String companyAddressLng) {
        this.companyAddressLng = companyAddressLng;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCooperationProjects(int cooperationProjects) {
        this.cooperationProjects = cooperationProjects;
    }

    public void setCooperationProjectsName(String cooperationProjectsName) {
        this.cooperationProjectsName = cooperationProjectsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }

    public void setState(int state) {
        this.state = state;
    }
}
