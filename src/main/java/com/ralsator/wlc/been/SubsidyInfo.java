/*
 * Carries one record of subsidy values keyed by id. It has thirteen abbreviated subsidy fields
 * plus otherSubsidies, each a String with a plain getter and setter. Nothing here converts,
 * validates or totals the values. A caller that needs an amount must parse the text itself and
 * handle null for any field that was never set.
 */
package com.ralsator.wlc.been;

public class SubsidyInfo {
    /**
     * Identifies the record; like every other field it is a String with no format check here.
     */
    public String id;
    public String wsSubsidies;
    public String qqjSubsidies;
    public String gwSubsidies;
    public String csjSubsidies;
    public String ybSubsidies;
    public String jxSubsidies;
    public String jtSubsidies;
    public String hsSubsidies;
    public String dhSubsidies;
    /**
     * A field of its own, separate from gwSubsidies; setting one never changes the other.
     */
    public String gwhotSubsidies;
    public String ccSubsidies;
    public String jsSubsidies;
    public String zwSubsidies;

    /**
     * These accessors come before the declaration of otherSubsidies further down, which Java
     * allows because method bodies can use an instance field wherever it is declared.
     */
    public String getOtherSubsidies() {
        return otherSubsidies;
    }

    public void setOtherSubsidies(String otherSubsidies) {
        this.otherSubsidies = otherSubsidies;
    }

    /**
     * Starts null like every other field until setOtherSubsidies is called.
     */
    public String otherSubsidies;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWsSubsidies() {
        return wsSubsidies;
    }

    public void setWsSubsidies(String wsSubsidies) {
        this.wsSubsidies = wsSubsidies;
    }

    public String getQqjSubsidies() {
        return qqjSubsidies;
    }

    public void setQqjSubsidies(String qqjSubsidies) {
        this.qqjSubsidies = qqjSubsidies;
    }

    public String getGwSubsidies() {
        return gwSubsidies;
    }

    public void setGwSubsidies(String gwSubsidies) {
        this.gwSubsidies = gwSubsidies;
    }

    public String getCsjSubsidies() {
        return csjSubsidies;
    }

    public void setCsjSubsidies(String csjSubsidies) {
        this.csjSubsidies = csjSubsidies;
    }

    public String getYbSubsidies() {
        return ybSubsidies;
    }

    public void setYbSubsidies(String ybSubsidies) {
        this.ybSubsidies = ybSubsidies;
    }

    public String getJxSubsidies() {
        return jxSubsidies;
    }

    public void setJxSubsidies(String jxSubsidies) {
        this.jxSubsidies = jxSubsidies;
    }

    public String getJtSubsidies() {
        return jtSubsidies;
    }

    public void setJtSubsidies(String jtSubsidies) {
        this.jtSubsidies = jtSubsidies;
    }

    public String getHsSubsidies() {
        return hsSubsidies;
    }

    public void setHsSubsidies(String hsSubsidies) {
        this.hsSubsidies = hsSubsidies;
    }

    public String getDhSubsidies() {
        return dhSubsidies;
    }

    public void setDhSubsidies(String dhSubsidies) {
        this.dhSubsidies = dhSubsidies;
    }

    public String getGwhotSubsidies() {
        return gwhotSubsidies;
    }

    public void setGwhotSubsidies(String gwhotSubsidies) {
        this.gwhotSubsidies = gwhotSubsidies;
    }

    public String getCcSubsidies() {
        return ccSubsidies;
    }

    public void setCcSubsidies(String ccSubsidies) {
        this.ccSubsidies = ccSubsidies;
    }

    public String getJsSubsidies() {
        return jsSubsidies;
    }

    public void setJsSubsidies(String jsSubsidies) {
        this.jsSubsidies = jsSubsidies;
    }

    public String getZwSubsidies() {
        return zwSubsidies;
    }

    public void setZwSubsidies(String zwSubsidies) {
        this.zwSubsidies = zwSubsidies;
    }
}
