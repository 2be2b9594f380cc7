/*
 * Holds one page of results as plain fields with matching getters and setters: the count, the page
 * number, the page size and that page's items, with no logic between them.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged wrapper of chat partners (getChatList, getCustomerHistoryList).
 */
public class ChatListInfo {
    public int count;
    public int pageNo;
    public int pageSize;
    /**
     * Starts as an empty list, so getList returns a non-null list unless setList is given null.
     */
    public List<ChatPersonInfo> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ChatPersonInfo> getList() {
        return list;
    }

    public void setList(List<ChatPersonInfo> list) {
        this.list = list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
