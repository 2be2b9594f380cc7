/*
 * Holds one agent record as public fields with plain getters and setters and no checks of its own.
 */
package com.ralsator.wlc.been;

/**
 * 代理人信息（getAgent），字段与 saveAgent 提交的键一致。
 */
public class AgentInfo {

    /**
     * The String fields stay null until they are set or filled in.
     */
    public String id;//记录id
    public String phone;//手机号
    public String name;//姓名
    public String cardNo;//身份证号
    public String areaName;//所在地区
    public String areaInfo;//详细地址
    /**
     * A primitive int, so an unset state reads as 0 rather than null, which differs from 1.
     */
    public int state;//状态 1=已是代理人

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public int getState() {
        return state;
    }

    /**
     * Stores any int; no range is enforced.
     */
    public void setState(int state) {
        this.state = state;
    }
}
