/*
 * Holds one page of job postings: three paging numbers plus a list of CitiJobList entries, each
 * carrying a posting's location, salary fields, company details, pictures, industry, function and
 * five lists of explanation pairs. The picture, industry, function and explanation types are inner
 * classes of CitiJobList, which is itself inner to the page, so every nested object hangs off an
 * entry and every entry off a page. Each class implements Serializable, and serializing any nested
 * object also writes its enclosing objects. Accessors only read or assign fields.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;
import java.util.List;

//首页全城（同城）的列表

public class CitiJobInfo implements Serializable {
    /**
     * count, pageNo and pageSize are stored as given; nothing here checks them against the list's
     * size.
     */
    public int count;
    /**
     * Unlike the other paged beans, this list has no initializer, so getList() returns null until
     * setList is called; callers must check before iterating.
     */
    public List<CitiJobList> list;
    public int pageNo;
    public int pageSize;

    public int getCount() {
        return count;
    }

    public List<CitiJobList> getList() {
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
    /**
     * Stores the given list as is, so later changes to that list show through getList.
     */
    public void setList(List<CitiJobList> list) {
        this.list = list;

    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Inner to the page, so code building one directly writes page.new CitiJobList(); an entry
     * cannot exist without a page object behind it.
     */
    public class CitiJobList implements Serializable {

        /**
         * Coordinates are kept as text; turning them into numbers for a map or distance check is
         * the caller's job.
         */
        public String addressLat;
        public String addressLng;
        public String areaCode;
        public String areaName;
        /**
         * beginSalary and endSalary are separate text values; nothing here checks that the begin
         * value is not above the end value.
         */
        public String beginSalary;
        public String beginUptime;
        /**
         * bounty and incomeBounty are two separate text values; no relation between them is
         * computed here.
         */
        public String bounty;
        public String companyComment;
        public String companyName;
        public String companyUrl;
        public String contacts;
        /**
         * Primitive int, so a missing distance reads as 0, which looks the same as a distance of
         * zero.
         */
        public int distance;
        public String endSalary;
        public String endUptime;
        /**
         * fileUpload and fileUploadEntity share the FileUpload type but are separate fields, and
         * either may be null on its own.
         */
        public FileUpload fileUpload;
        public FileUpload fileUploadEntity;
        /**
         * Uses the FileUploadList element type, while fileUploadListByentity below uses
         * FileUpload. Both element types carry only a fileUrl, yet they are different classes and
         * are not interchangeable in a List.
         */
        public List<FileUploadList> fileUploadList;//图片列表
        /**
         * Holds FileUpload objects, the same type as the single fileUpload field, so an element
         * can be handled the same way as that field.
         */
        public List<FileUpload> fileUploadListByentity;//图片列表
        /**
         * Null until set, like industry; read functions.functionsName only after a null check.
         */
        public JobFunctions functions;//职位
        public String hourSalary;//时薪
        public String id;
        public String incomeBounty;
        public Industry industry;
        /**
         * Kept as text, while isRecommend below is an int; the two flags use different types, so
         * test each by its own kind of value.
         */
        public String isFilled;//是否满员
        /**
         * Defaults to 0 when unset.
         */
        public int isRecommend;
        /**
         * A text address alongside addressLat and addressLng; nothing keeps the address and the
         * coordinates in step.
         */
        public String jobAddress;
        public String jobLabel;//标签
        public String jobName;
        public String jobSalary;//薪水
        public String jobType;//工作性质
        /**
         * The five explanation lists are independent, and each may be null; each element is a
         * JobExplain option and value pair.
         */
        public List<JobExplain> jobinfoExtendListFIVE;//放弃的原因
        public List<JobExplain> jobinfoExtendListFOUR;//完成任务不给钱的原因
        public List<JobExplain> jobinfoExtendListONE;//工作上岗说明
        public List<JobExplain> jobinfoExtendListTHREE;//城市禁区说明
        public List<JobExplain> jobinfoExtendListTWO;//待遇/员工关怀/其他
        public String mobile;
        public String owner;
        /**
         * recruitmentType and salaryType are raw ints with default 0; this class gives no meaning
         * to their values.
         */
        public int recruitmentType;
        public int salaryType;
        /**
         * Stored as text; no parsing happens here.
         */
        public String upDown;
        public String updateDate;

        public String getAddressLat() {
            return addressLat;
        }

        public String getAddressLng() {
            return addressLng;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getBeginSalary() {
            return beginSalary;
        }

        public String getBeginUptime() {
            return beginUptime;
        }

        public String getBounty() {
            return bounty;
        }

        public String getCompanyComment() {
            return companyComment;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyUrl() {
            return companyUrl;
        }

        public String getContacts() {
            return contacts;
        }

        public int getDistance() {
            return distance;
        }

        public String getEndSalary() {
            return endSalary;
        }

        public String getEndUptime() {
            return endUptime;
        }

        public FileUpload getFileUpload() {
            return fileUpload;
        }

        public FileUpload getFileUploadEntity() {
            return fileUploadEntity;
        }

        public List<FileUploadList> getFileUploadList() {
            return fileUploadList;
        }

        public List<FileUpload> getFileUploadListByentity() {
            return fileUploadListByentity;
        }

        public JobFunctions getFunctions() {
            return functions;
        }

        public String getHourSalary() {
            return hourSalary;
        }

        public String getId() {
            return id;
        }

        public String getIncomeBounty() {
            return incomeBounty;
        }

        public Industry getIndustry() {
            return industry;
        }

        public String getIsFilled() {
            return isFilled;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public String getJobAddress() {
            return jobAddress;
        }

        public String getJobLabel() {
            return jobLabel;
        }

        public String getJobName() {
            return jobName;
        }

        public String getJobSalary() {
            return jobSalary;
        }

        public String getJobType() {
            return jobType;
        }

        public List<JobExplain> getJobinfoExtendListFIVE() {
            return jobinfoExtendListFIVE;
        }

        public List<JobExplain> getJobinfoExtendListFOUR() {
            return jobinfoExtendListFOUR;
        }

        public List<JobExplain> getJobinfoExtendListONE() {
            return jobinfoExtendListONE;
        }

        public List<JobExplain> getJobinfoExtendListTHREE() {
            return jobinfoExtendListTHREE;
        }

        public List<JobExplain> getJobinfoExtendListTWO() {
            return jobinfoExtendListTWO;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOwner() {
            return owner;
        }

        public int getRecruitmentType() {
            return recruitmentType;
        }

        public int getSalaryType() {
            return salaryType;
        }

        public String getUpDown() {
            return upDown;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setAddressLat(String addressLat) {
            this.addressLat = addressLat;
        }

        public void setAddressLng(String addressLng) {
            this.addressLng = addressLng;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setBeginSalary(String beginSalary) {
            this.beginSalary = beginSalary;
        }

        public void setBeginUptime(String beginUptime) {
            this.beginUptime = beginUptime;
        }

        public void setBounty(String bounty) {
            this.bounty = bounty;
        }

        public void setCompanyComment(String companyComment) {
            this.companyComment = companyComment;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCompanyUrl(String companyUrl) {
            this.companyUrl = companyUrl;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setEndSalary(String endSalary) {
            this.endSalary = endSalary;
        }

        public void setEndUptime(String endUptime) {
            this.endUptime = endUptime;
        }

        public void setFileUpload(FileUpload fileUpload) {
            this.fileUpload = fileUpload;
        }

        public void setFileUploadEntity(FileUpload fileUploadEntity) {
            this.fileUploadEntity = fileUploadEntity;
        }

        public void setFileUploadList(List<FileUploadList> fileUploadList) {
            this.fileUploadList = fileUploadList;
        }

        public void setFileUploadListByentity(List<FileUpload> fileUploadListByentity) {
            this.fileUploadListByentity = fileUploadListByentity;
        }

        public void setFunctions(JobFunctions functions) {
            this.functions = functions;
        }

        public void setHourSalary(String hourSalary) {
            this.hourSalary = hourSalary;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncomeBounty(String incomeBounty) {
            this.incomeBounty = incomeBounty;
        }

        public void setIndustry(Industry industry) {
            this.industry = industry;
        }

        public void setIsFilled(String isFilled) {
            this.isFilled = isFilled;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public void setJobAddress(String jobAddress) {
            this.jobAddress = jobAddress;
        }

        public void setJobLabel(String jobLabel) {
            this.jobLabel = jobLabel;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public void setJobSalary(String jobSalary) {
            this.jobSalary = jobSalary;
        }

        public void setJobType(String jobType) {
            this.jobType = jobType;
        }

        public void setJobinfoExtendListFIVE(List<JobExplain> jobinfoExtendListFIVE) {
            this.jobinfoExtendListFIVE = jobinfoExtendListFIVE;
        }

        public void setJobinfoExtendListFOUR(List<JobExplain> jobinfoExtendListFOUR) {
            this.jobinfoExtendListFOUR = jobinfoExtendListFOUR;
        }

        public void setJobinfoExtendListONE(List<JobExplain> jobinfoExtendListONE) {
            this.jobinfoExtendListONE = jobinfoExtendListONE;
        }

        public void setJobinfoExtendListTHREE(List<JobExplain> jobinfoExtendListTHREE) {
            this.jobinfoExtendListTHREE = jobinfoExtendListTHREE;
        }

        public void setJobinfoExtendListTWO(List<JobExplain> jobinfoExtendListTWO) {
            this.jobinfoExtendListTWO = jobinfoExtendListTWO;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setRecruitmentType(int recruitmentType) {
            this.recruitmentType = recruitmentType;
        }

        public void setSalaryType(int salaryType) {
            this.salaryType = salaryType;
        }

        public void setUpDown(String upDown) {
            this.upDown = upDown;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * A different class from BannerInfo.FileUpload: this one has only fileUrl and is nested
         * inside an entry, so creating it needs an entry, as in entry.new FileUpload().
         */
        public class FileUpload implements Serializable {
        /*
	 "fileUpload": {
             "fileUrl": "string"
           }
		 */
            public String fileUrl;//展示图片

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
        /**
         * Has the same single field as FileUpload above but is a distinct class, used only as the
         * element type of fileUploadList.
         */
        public class FileUploadList implements Serializable {
        /*"fileUploadList": [{
          "fileUrl": "string"
        }],*/
            public String fileUrl;

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
        /**
         * Pairs a code with a display name; both are plain strings set independently.
         */
        public class Industry implements Serializable {
        /*
	"industry": {
          "industryCode": "string",
          "industryName": "string"
        },
		 */
            public String industryCode;//行业code
            public String industryName;//行业名字

            public String getIndustryCode() {
                return industryCode;
            }

            public String getIndustryName() {
                return industryName;
            }

            public void setIndustryCode(String industryCode) {
                this.industryCode = industryCode;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName;
            }
        }
        /**
         * Per the sample above, extend1 holds the option text and extend2 its value; the class
         * itself does not enforce that pairing.
         */
        public class JobExplain implements Serializable {
        /*
		 "extend1": "string",//option字段
           "extend2": "string",//value字段
		 */
            public String extend1;
            public String extend2;

            public String getExtend1() {
                return extend1;
            }

            public String getExtend2() {
                return extend2;
            }

            public void setExtend1(String extend1) {
                this.extend1 = extend1;
            }

            public void setExtend2(String extend2) {
                this.extend2 = extend2;
            }
        }
        /**
         * Holds a function code alongside its name, both as plain strings, for an entry's
         * functions field.
         */
        public class JobFunctions implements Serializable {
        /*
	        "functions": {
              "functionsCode": "string",
              "functionsName": "string"
            },
		 */
            public String functionsCode;
            public String functionsName;//职业名字

            public String getFunctionsCode() {
                return functionsCode;
            }

            public String getFunctionsName() {
                return functionsName;
            }

            public void setFunctionsCode(String functionsCode) {
                this.functionsCode = functionsCode;
            }

            public void setFunctionsName(String functionsName) {
                this.functionsName = functionsName;
            }
        }
    }
}
