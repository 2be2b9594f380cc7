/*
 * Holds two int values for an unread-message record: a read flag and an unread count. The fields
 * are public, so they can be set directly as well as through the accessors.
 */
package com.ralsator.wlc.utils;

/**
 * 未读消息对象
 */
public class CustomerReadCountInfo {

    public int isKfRead;
    public int unReadCount;

    public int getIsKfRead() {
        return isKfRead;
    }

    public void setIsKfRead(int isKfRead) {
        this.isKfRead = isKfRead;
    }


    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
