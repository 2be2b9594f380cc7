/*
 * Represents one chat message in the JSON shape shown below, with every value, the time and type
 * included, kept as a String. Being a top-level class, it can be created directly with new
 * ChatInfo(), unlike the inner entry classes of the list beans.
 */
package com.ralsator.wlc.been;

//聊天消息
public class ChatInfo {
    /*
{
  "id": "string",
  "jobInfoId": "string",
  "msg": "string",
  "time": "string",
  "toUserCode": "string",
  "type": "string"
}
	 */
    public String id;
    public String jobInfoId;//工作id
    public String msg;//消息内容
    public String time;//时间
    /**
     * Holds only the receiving side's code; the class has no sender field.
     */
    public String toUserCode;
    public String type;//消息类型

    public String getId() {
        return id;
    }

    public String getJobInfoId() {
        return jobInfoId;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public String getToUserCode() {
        return toUserCode;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJobInfoId(String jobInfoId) {
        this.jobInfoId = jobInfoId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setToUserCode(String toUserCode) {
        this.toUserCode = toUserCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
