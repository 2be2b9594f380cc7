/*
 * Holds one page of articles. Each SchoolInfo carries an id, title, summary, creation date and an
 * optional cover whose fileUrl is a relative path on the server, so showing a cover means checking
 * fileUpload for null and then joining the path to the server address.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged wrapper of school articles (schoolList).
 */
public class SchoolListInfo {
    /**
     * Primitive ints default to 0 when a page field is never set.
     */
    public int count;
    public int pageNo;
    public int pageSize;
    /**
     * Starts as an empty list, so getList returns non-null until setList is handed null.
     */
    public List<SchoolInfo> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<SchoolInfo> getList() {
        return list;
    }

    public void setList(List<SchoolInfo> list) {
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
     * 一篇文章。
     */
    public static class SchoolInfo {
        public String id;//id
        /**
         * The field and its accessors keep that spelling, so mapping by name lines up with the
         * server's key.
         */
        public String titile;//标题（服务器字段名就是 titile）
        public String remarks;//简介
        public String createDate;//创建日期
        /**
         * This nested FileUpload is its own type, separate from ShareImgInfo.FileUpload despite
         * the same shape, so one cannot be assigned to the other.
         */
        public FileUpload fileUpload;//封面，可能为空

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitile() {
            return titile;
        }

        public void setTitile(String titile) {
            this.titile = titile;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public FileUpload getFileUpload() {
            return fileUpload;
        }

        public void setFileUpload(FileUpload fileUpload) {
            this.fileUpload = fileUpload;
        }

        /**
         * 附件，fileUrl 是服务器上的相对路径
         */
        public static class FileUpload {
            /**
             * To form a full address it is joined to RetrofitHelper.SERVERS, which ends with "/".
             */
            public String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
    }
}
