package com.ralsator.wlc.been;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of reviewers (getBorrowConfirmList), with the total count and the page number and
 * size alongside.
 */
public class BorrowLimitsListInfo {
    public int count;
    public int pageNo;
    public int pageSize;
    /**
     * Starts as an empty list, so getList returns non-null until setList is handed null.
     */
    public List<BorrowLimitsInfo> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<BorrowLimitsInfo> getList() {
        return list;
    }

    public void setList(List<BorrowLimitsInfo> list) {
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

    /**
     * 审核人。Static and Serializable: MemberBorrowActivity creates one with new to hold a typed
     * mobile, and the list screen hands one back as the extra "borrowLimits".
     */
    public static class BorrowLimitsInfo implements Serializable {
        public String avatar;//头像
        public String mobile;//手机号
        public String userCode;//审核人usercode
        public String userName;//审核人名字

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
