/*
 * Bundles a user's name, two invite codes and several count values, all as Strings with
 * pass-through getters and setters and no validation.
 */
package com.ralsator.wlc.been;

public class GroupInfo {
    /**
     * Counts are stored as text, so summing or comparing them needs parsing. Compared as strings,
     * "10" sorts before "9", and an unset count is null rather than 0.
     */
    public String dlCount;
    public String integralCount;
    /**
     * inviteCode and parentInviteCode are separate fields, and nothing here checks that they
     * differ or that either is present.
     */
    public String inviteCode;
    public String myTeamCount;
    public String oneCount;
    public String parentInviteCode;
    public String twoCount;
    public String userName;

    public String getDlCount() {
        return dlCount;
    }

    public String getIntegralCount() {
        return integralCount;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getMyTeamCount() {
        return myTeamCount;
    }

    public String getOneCount() {
        return oneCount;
    }

    public String getParentInviteCode() {
        return parentInviteCode;
    }

    public String getTwoCount() {
        return twoCount;
    }

    public String getUserName() {
        return userName;
    }

    public void setDlCount(String dlCount) {
        this.dlCount = dlCount;
    }

    public void setIntegralCount(String integralCount) {
        this.integralCount = integralCount;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMyTeamCount(String myTeamCount) {
        this.myTeamCount = myTeamCount;
    }

    public void setOneCount(String oneCount) {
        this.oneCount = oneCount;
    }

    public void setParentInviteCode(String parentInviteCode) {
        this.parentInviteCode = parentInviteCode;
    }

    public void setTwoCount(String twoCount) {
        this.twoCount = twoCount;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
