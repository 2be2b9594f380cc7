/*
 * Models one page of slides: paging numbers plus a list of NewsInfo entries. Each entry has a
 * title, link, type, job id, remarks, date and a nested FileUpload holding a file URL and its own
 * date. Nothing here checks or derives values, and each accessor reads or writes exactly one
 * field.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

public class NewsBannerListInfo {

    public int count;
    public int pageNo;
    public int pageSize;
    /**
     * Empty by default, so iterating a new page does nothing, but setList can store null.
     */
    public List<NewsInfo> list = new ArrayList<>();

    /**
     * NewsInfo is a non-static inner class and FileUpload is nested inside it. A FileUpload
     * therefore needs a NewsInfo, which in turn needs a NewsBannerListInfo, created as page.new
     * NewsInfo() and then info.new FileUpload().
     */
    public class NewsInfo{

        /**
         * May be null, so reading fileUpload.fileUrl needs a null check first.
         */
        public FileUpload fileUpload;
        public String jobId;
        public String remarks;
        public String slideHref;
        public String slideTitle;
        /**
         * slideType is an int that reads 0 when never set, and no allowed values are defined here.
         */
        public int slideType;
        /**
         * NewsInfo.updateDate and FileUpload.updateDate are separate fields, and this code never
         * keeps them in sync.
         */
        public String updateDate;

        public FileUpload getFileUpload() {
            return fileUpload;
        }

        public String getJobId() {
            return jobId;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSlideHref() {
            return slideHref;
        }

        public String getSlideTitle() {
            return slideTitle;
        }

        public int getSlideType() {
            return slideType;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setFileUpload(FileUpload fileUpload) {
            this.fileUpload = fileUpload;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSlideHref(String slideHref) {
            this.slideHref = slideHref;
        }

        public void setSlideTitle(String slideTitle) {
            this.slideTitle = slideTitle;
        }

        public void setSlideType(int slideType) {
            this.slideType = slideType;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public class FileUpload{

            public String fileUrl;
            public String updateDate;

            public String getFileUrl() {
                return fileUrl;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }
    }

    public int getCount() {
        return count;
    }

    public List<NewsInfo> getList() {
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

    public void setList(List<NewsInfo> list) {
        this.list = list;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
