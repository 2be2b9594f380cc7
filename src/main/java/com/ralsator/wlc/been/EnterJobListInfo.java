/*
 * Holds one page of the user's sign-up records. Each JobList pairs the time of signing up with a
 * nested JobInfo giving the job's id, its name and the company name, so reading a job's name goes
 * through the record first and then its jobInfo.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged wrapper of the jobs the user signed up for (getEnterJobList).
 */
public class EnterJobListInfo {
    /**
     * Primitive ints default to 0 when a page field is never set.
     */
    public int count;
    public int pageNo;
    public int pageSize;
    /**
     * Starts as an empty list, so getList returns non-null until setList is handed null.
     */
    public List<JobList> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<JobList> getList() {
        return list;
    }

    public void setList(List<JobList> list) {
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
     * 一条报名记录。
     */
    public static class JobList {
        /**
         * A nested object that is null until set, so reading jobName or companyName needs a null
         * check first.
         */
        public JobInfo jobInfo;//报名的职位
        public String updateDate;//报名时间

        public JobInfo getJobInfo() {
            return jobInfo;
        }

        public void setJobInfo(JobInfo jobInfo) {
            this.jobInfo = jobInfo;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public static class JobInfo {
            /**
             * The job id is kept as text, not a number.
             */
            public String id;//职位id
            public String jobName;//职位名字
            public String companyName;//公司名字

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }
        }
    }
}
