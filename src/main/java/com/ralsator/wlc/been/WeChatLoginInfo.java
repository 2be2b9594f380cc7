/*
 * Bundles a login result: a sid string, a role string, the user's LoginInfo, a relation flag and
 * an int member level that defaults to 0.
 */
package com.ralsator.wlc.been;

public class WeChatLoginInfo {

    public String sid;
    public String roleStr;
    public LoginInfo user;
    public boolean isRelation;
    public int memberlevel;

    public int getMemberlevel() {
        return memberlevel;
    }

    public void setMemberlevel(int memberlevel) {
        this.memberlevel = memberlevel;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getRoleStr() {
        return roleStr;
    }

    public void setRoleStr(String roleStr) {
        this.roleStr = roleStr;
    }

    public LoginInfo getUser() {
        return user;
    }

    public void setUser(LoginInfo user) {
        this.user = user;
    }

    /**
     * The field is named isRelation, but the accessors are isRelation() and setRelation, so
     * JavaBeans tools see the property as relation.
     */
    public boolean isRelation() {
        return isRelation;
    }

    public void setRelation(boolean relation) {
        isRelation = relation;
    }


}
