package com.ralsator.wlc.been;

/**
 * One invitation poster background (getShareImg). fileUpload stays null when the server sends
 * none.
 */
public class ShareImgInfo {

    public FileUpload fileUpload;//海报图片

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
        public String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
