/*
 * Holds one page of CompanyInfo entries, each carrying a company's code, name, avatar, creation
 * date, the person in charge and a hot flag. The page fields and list follow the same shape as the
 * other paged wrappers, with public fields and matching getters and setters.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged wrapper of companies (getCompanyList); sibling of FollowCompanyListInfo.
 */
public class CompanyListInfo {
    /**
     * Primitive ints default to 0 when a page field is never set.
     */
    public int count;
    public int pageNo;
    public int pageSize;
    /**
     * Starts as an empty list, so getList returns non-null until setList is handed null.
     */
    public List<CompanyInfo> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CompanyInfo> getList() {
        return list;
    }

    public void setList(List<CompanyInfo> list) {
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
     * 一家公司。The accessors of isHot are isHot() and setHot(), as in WeChatLoginInfo.isRelation.
     */
    public static class CompanyInfo {
        public String avatar;//头像
        public String companyCode;//公司code
        public String companyName;//公司名字
        public String createDate;//创建日期
        public String userName;//负责人
        /**
         * Because the field itself is named isHot, the bean-style pair isHot()/setHot() names the
         * property hot, while direct field access uses isHot.
         */
        public boolean isHot;//热门

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isHot() {
            return isHot;
        }

        /**
         * The parameter is named hot, so the plain assignment reaches the field without this.
         */
        public void setHot(boolean hot) {
            isHot = hot;
        }
    }
}
