/*
 * Pairs an invite code with a user code and a boolean parentCode, which is read through
 * isParentCode rather than a get-style getter.
 */
package com.ralsator.wlc.been;

/**
 * 邀请码
 */

public class InviteCodeInfo {
    public String inviteCode;
    /**
     * Defaults to false when not set, so an absent value cannot be told apart from an explicit
     * false.
     */
    public boolean parentCode;
    public String userCode;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public boolean isParentCode() {
        return parentCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setParentCode(boolean parentCode) {
        this.parentCode = parentCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
