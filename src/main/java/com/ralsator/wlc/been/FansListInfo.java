/*
 * Models one page of a fans listing: the paging numbers count, pageNo and pageSize, plus a list of
 * FansInfo entries. Each entry holds an avatar, a creation date, a user code and a user name as
 * strings.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

public class FansListInfo {
    public int count;
    public int pageNo;
    public int pageSize;
    /**
     * Starts as an empty ArrayList, so reading a fresh object never returns null. setList,
     * however, stores whatever it is given, including null.
     */
    public List<FansInfo> list = new ArrayList<>();

    /**
     * FansInfo is a non-static inner class, so each instance needs an enclosing FansListInfo and
     * is created as outer.new FansInfo(). Tools that instantiate classes reflectively must supply
     * that outer object.
     */
    public class FansInfo{
        public String avater;
        public String createDate;
        public String userCOde;
        public String userName;

        public String getAvater() {
            return avater;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUserCOde() {
            return userCOde;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvater(String avater) {
            this.avater = avater;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setUserCOde(String userCOde) {
            this.userCOde = userCOde;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public int getCount() {
        return count;
    }

    public List<FansInfo> getList() {
        return list;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<FansInfo> list) {
        this.list = list;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
