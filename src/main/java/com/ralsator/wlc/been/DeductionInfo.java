/*
 * Carries a set of deduction amounts and an id as nine String fields, with matching getters and
 * setters that copy values in and out unchanged.
 */
package com.ralsator.wlc.been;

/**
 * Unlike CompanyDetailInfo, this class does not implement Serializable, so it cannot be written
 * with Java object serialization as it stands.
 */
public class DeductionInfo {
    /**
     * Every amount is text rather than a number. Arithmetic on these values needs parsing first,
     * an unset amount is null rather than zero, and details such as decimal places stay exactly as
     * they were stored.
     */
    public String bxDeductions;
    public String cdDeductions;
    public String grDeductions;
    public String id;
    public String otherDeductions;
    public String sdfDeductions;
    public String ssDeductions;
    public String yzDeductions;
    public String zfDeductions;

    public String getBxDeductions() {
        return bxDeductions;
    }

    public String getCdDeductions() {
        return cdDeductions;
    }

    public String getGrDeductions() {
        return grDeductions;
    }

    public String getId() {
        return id;
    }

    public String getOtherDeductions() {
        return otherDeductions;
    }

    public String getSdfDeductions() {
        return sdfDeductions;
    }

    public String getSsDeductions() {
        return ssDeductions;
    }

    public String getYzDeductions() {
        return yzDeductions;
    }

    public String getZfDeductions() {
        return zfDeductions;
    }

    public void setBxDeductions(String bxDeductions) {
        this.bxDeductions = bxDeductions;
    }

    public void setCdDeductions(String cdDeductions) {
        this.cdDeductions = cdDeductions;
    }

    public void setGrDeductions(String grDeductions) {
        this.grDeductions = grDeductions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOtherDeductions(String otherDeductions) {
        this.otherDeductions = otherDeductions;
    }

    public void setSdfDeductions(String sdfDeductions) {
        this.sdfDeductions = sdfDeductions;
    }

    public void setSsDeductions(String ssDeductions) {
        this.ssDeductions = ssDeductions;
    }

    public void setYzDeductions(String yzDeductions) {
        this.yzDeductions = yzDeductions;
    }

    public void setZfDeductions(String zfDeductions) {
        this.zfDeductions = zfDeductions;
    }
}
