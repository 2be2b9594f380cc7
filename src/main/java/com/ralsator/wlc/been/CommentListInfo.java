/*
 * Holds one page of job comments: count, pageNo and pageSize describe the page, and list carries
 * CommentInfo entries, each with an author, the comment text and any reply. Every field is public
 * and also has a plain getter and setter, so field access and accessors reach the same values.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged wrapper of job comments (getCommentList).
 */
public class CommentListInfo {
    /**
     * Primitive ints, so any page field that is never set reads as 0 rather than null.
     */
    public int count;
    public int pageNo;
    public int pageSize;
    /**
     * Starts as an empty list, so getList returns non-null until setList is handed null.
     */
    public List<CommentInfo> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<CommentInfo> getList() {
        return list;
    }

    public void setList(List<CommentInfo> list) {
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
     * 一条评论。user stays null when the server sends none; check it before reading avatar or
     * userName.
     */
    public static class CommentInfo {
        /**
         * A nested LoginInfo object that is null until set, so reading its avatar or name without
         * a check throws NullPointerException.
         */
        public LoginInfo user;//评论人，可能为空
        public String commentDate;//评论时间
        public String commentContent;//评论内容
        public String replyContent;//回复内容
        /**
         * Only 1 has a meaning here; the default 0 applies when the value is never set.
         */
        public int isReply;//1=已回复

        public LoginInfo getUser() {
            return user;
        }

        public void setUser(LoginInfo user) {
            this.user = user;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public int getIsReply() {
            return isReply;
        }

        public void setIsReply(int isReply) {
            this.isReply = isReply;
        }
    }
}
