/*
 * Holds one banner slide in the JSON shape shown below: a picture record, a title, a link target
 * and a jump type. Each value is both a public field and a getter and setter pair, and the
 * accessors do no checking or conversion.
 */
package com.ralsator.wlc.been;

//Banner
public class BannerInfo {
    /*
   	{
      "fileUpload": {
        "fileUrl": "string",
        "updateDate": "string"
      },
      "jobId": "string",
      "remarks": "string",
      "slideHref": "string",
      "slideTitle": "string",
      "slideType": 0
    }
   	 */
    public FileUpload fileUpload;//展示图片
    public String jobId;
    public String remarks;//描述
    public String slideHref;//跳转 Url
    public String slideTitle;//标题
    /**
     * Left at 0 when never set, which is also the sample value in the JSON above, so 0 cannot tell
     * a missing type from an explicit one.
     */
    public int slideType; //跳转类型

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

    /**
     * A non-static inner class, so building one by hand needs an enclosing banner, as in
     * banner.new FileUpload(); the instance keeps a hidden reference to that banner.
     */
    public class FileUpload {
        public String fileUrl;//图片url
        /**
         * Kept as raw text; no date parsing happens here.
         */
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
