/*
 * Carries one chat message: sender and receiver, the text, a type string, a related job info id,
 * an avatar URL, a name, and an online count. Every field is a String with plain accessors, so the
 * online count arrives as text.
 */
package com.ralsator.wlc.been;

public class WSChatInfo {

    /**
     * Spelled formUser, and the accessors use the same spelling: getFormUser and setFormUser.
     */
    public String formUser;
    public String toUser;
    public String msg;
    public String type;
    public String jobInfoId;
    public String avatarUrl;
    /**
     * This is text, not a number, so it must be parsed before it is compared or added.
     */
    public String onlineCount;
    public String name;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getFormUser() {
        return formUser;
    }

    public String getJobInfoId() {
        return jobInfoId;
    }

    public String getMsg() {
        return msg;
    }

    public String getName() {
        return name;
    }

    public String getOnlineCount() {
        return onlineCount;
    }

    public String getToUser() {
        return toUser;
    }

    public String getType() {
        return type;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setFormUser(String formUser) {
        this.formUser = formUser;
    }

    public void setJobInfoId(String jobInfoId) {
        this.jobInfoId = jobInfoId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineCount(String onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public void setType(String type) {
        this.type = type;
    }
}
