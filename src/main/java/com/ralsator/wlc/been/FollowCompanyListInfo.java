/*
 * Models one page of followed companies: paging numbers plus a list of CompanyInfo entries. Each
 * entry carries codes, a creation date, a follow type and two nested objects: InPlatform with the
 * company name, and User with avatar and name strings. Every level implements Serializable, so a
 * whole page can be serialized as one object graph.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FollowCompanyListInfo implements Serializable{
    public int count;
    public int pageNo;
    public int pageSize;
    /**
     * Initialised empty, so a new page reads as zero entries. setList replaces the reference
     * outright, and any list stored here must itself be serializable or serializing the page
     * fails.
     */
    public List<CompanyInfo> list = new ArrayList<>();

    /**
     * CompanyInfo, InPlatform and User are non-static inner classes, so each holds a hidden
     * reference to its enclosing object. Serializing a single User therefore also writes its
     * CompanyInfo and, through it, the whole FollowCompanyListInfo with every entry.
     */
    public class CompanyInfo implements Serializable{
        public String coverCode;
        public String createDate;
        public String followType;
        /**
         * Either nested object may be null when not set, so reading inPlatform.companyName or
         * user.userName needs a null check first.
         */
        public InPlatform inPlatform;
        public String mainCode;
        public User user;

        public String getCoverCode() {
            return coverCode;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getFollowType() {
            return followType;
        }

        public InPlatform getInPlatform() {
            return inPlatform;
        }

        public String getMainCode() {
            return mainCode;
        }

        public User getUser() {
            return user;
        }

        public void setCoverCode(String coverCode) {
            this.coverCode = coverCode;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setFollowType(String followType) {
            this.followType = followType;
        }

        public void setInPlatform(InPlatform inPlatform) {
            this.inPlatform = inPlatform;
        }

        public void setMainCode(String mainCode) {
            this.mainCode = mainCode;
        }

        public void setUser(User user) {
            this.user = user;
        }

        /**
         * Creating one requires an existing CompanyInfo, as companyInfo.new InPlatform().
         */
        public class InPlatform implements Serializable{
            public String companyName;

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }
        }
        public class User implements Serializable{
            public String avatar;
            public String avatarUrl;
            public String userName;

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getUserName() {
                return userName;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
    public int getCount() {
        return count;
    }

    public List<CompanyInfo> getList() {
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

    public void setList(List<CompanyInfo> list) {
        this.list = list;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
