/*
 * Holds the result of a login as fifteen strings, such as user code, name, mobile, session id and
 * status, plus a nested Extend object with two more strings. Every field is public and mirrored by
 * a getter and setter that read or write it directly, so nothing here validates or derives any
 * value.
 */
package com.ralsator.wlc.been;

/**
 * Does not implement Serializable, and its Extend class is non-static, so an instance cannot be
 * written with Java object serialization as it stands.
 */
public class LoginInfo {

    public String avatar;
    public String avatarUrl;
    /**
     * May be null when no extension object was set, so callers reading extendS1 or extendS2 need a
     * null check.
     */
    public Extend extend;
    public String fpValidCode;
    public String id;
    public String loginCode;
    public String mgrType;
    public String mobile;
    public String regValidCode;
    public String remarks;
    /**
     * The session id is held as plain text with no expiry or refresh logic in this class. Whatever
     * code sets it must also replace it.
     */
    public String sessionid;
    public String status;
    public String userCode;
    public String userName;
    public String userType;
    public String wxOpenid;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public Extend getExtend() {
        return extend;
    }

    public String getFpValidCode() {
        return fpValidCode;
    }

    public String getId() {
        return id;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public String getMgrType() {
        return mgrType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegValidCode() {
        return regValidCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getStatus() {
        return status;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setExtend(Extend extend) {
        this.extend = extend;
    }

    public void setFpValidCode(String fpValidCode) {
        this.fpValidCode = fpValidCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public void setMgrType(String mgrType) {
        this.mgrType = mgrType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRegValidCode(String regValidCode) {
        this.regValidCode = regValidCode;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    /**
     * Extend is an inner class, so constructing one takes an existing LoginInfo, as loginInfo.new
     * Extend(). Tools that build objects reflectively must supply that enclosing instance.
     */
    public class Extend {

        /**
         * Both fields are free-form strings with no format enforced here.
         */
        public String extendS1;
        public String extendS2;

        public String getExtendS1() {
            return extendS1;
        }

        public String getExtendS2() {
            return extendS2;
        }

        public void setExtendS1(String extendS1) {
            this.extendS1 = extendS1;
        }

        public void setExtendS2(String extendS2) {
            this.extendS2 = extendS2;
        }
    }
}
