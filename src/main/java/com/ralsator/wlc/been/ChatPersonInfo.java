/*
 * Describes one chat contact in the JSON shape shown below: the other side's avatar and name, two
 * user codes, a job id, a time and an unread counter. It implements Serializable, so an instance
 * can be passed wherever a Serializable value is required. No field is validated or derived, and
 * each method only reads or assigns one field.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;

//用于聊天人添加的时候使用
//聊天
public class ChatPersonInfo implements Serializable {
    /*
   	{
      "avatarUrl": "string",//对方头像
      "formUserCode": "string",//个人用户code
      "jobInfoId": "string",//工作id
      "name": "string",//好友名字
      "time": "string",
      "toUserCode": "string",//公司或者HR用户code
      "unReadCount": 0
    }
   	 */
    public String avatarUrl;
    public String formUserCode;
    public String jobInfoId;
    public String name;
    public String time;
    public String toUserCode;
    /**
     * Plain int with default 0, so a newly created contact shows no unread messages until set;
     * nothing here increments or resets it.
     */
    public int unReadCount;//未读消息

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getFormUserCode() {
        return formUserCode;
    }

    public String getJobInfoId() {
        return jobInfoId;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getToUserCode() {
        return toUserCode;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setFormUserCode(String formUserCode) {
        this.formUserCode = formUserCode;
    }

    public void setJobInfoId(String jobInfoId) {
        this.jobInfoId = jobInfoId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToUserCode(String toUserCode) {
        this.toUserCode = toUserCode;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }


}
