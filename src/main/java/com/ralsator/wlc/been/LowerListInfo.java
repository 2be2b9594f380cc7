/*
 * Holds one page of team members. Each LowerInfo carries the member's userCode, a state and an
 * activation flag, both held as text, the date they joined and a nested LoginInfo with the
 * member's profile that may be absent.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged wrapper of the team members (getAgentTeam, findMyTeamOne).
 */
public class LowerListInfo {
    /**
     * Primitive ints default to 0 when a page field is never set.
     */
    public int count;
    public int pageNo;
    public int pageSize;
    /**
     * Starts as an empty list, so getList returns non-null until setList is handed null.
     */
    public List<LowerInfo> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<LowerInfo> getList() {
        return list;
    }

    public void setList(List<LowerInfo> list) {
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
     * 一个团队成员。state and isActive are Strings compared with "1"; user may be null.
     */
    public static class LowerInfo {
        public LoginInfo user;//成员，可能为空
        public String userCode;//成员usercode
        /**
         * Being Strings, these need "1".equals(state) rather than ==; that form also returns false
         * when the value is null.
         */
        public String state;//"1"=在职
        public String isActive;//"1"=已激活
        public String updateDate;//加入时间

        public LoginInfo getUser() {
            return user;
        }

        public void setUser(LoginInfo user) {
            this.user = user;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getIsActive() {
            return isActive;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
