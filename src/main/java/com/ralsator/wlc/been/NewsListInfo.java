/*
 * Holds one page of news or message records: a page number, a page size, a total count and a list
 * of entries. Each entry wraps a nested push message that has an id, a job id, a title and a body.
 * All three levels are plain mutable holders with public fields and matching getters and setters,
 * and no method checks or derives anything. NewsInfo and MsgPush are non-static inner classes, so
 * creating one with new requires an instance of the class that encloses it.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsListInfo implements Serializable{

	public int 					count;
	/**
	 * The list starts empty rather than null, so getList returns a usable list until setList
	 * replaces it. setList keeps the caller's list itself, not a copy.
	 */
	public List<NewsInfo> 			list = new ArrayList<NewsInfo>();
	public int 					pageNo;
	public int 					pageSize;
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
	
	public class NewsInfo  implements Serializable{
		
		public String 						createDate;
		public String 						id; 
		public MsgPush 					msgPush;
		/**
		 * A bare int with no named constants defined here; it reads 0 until it is set.
		 */
		public int 						state;
		public String 						updateDate;
		public String getCreateDate() {
			return createDate;
		}
		public String getId() {
			return id;
		}
		public MsgPush getMsgPush() {
			return msgPush;
		}
		public int getState() {
			return state;
		}
		public String getUpdateDate() {
			return updateDate;
		}
		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setMsgPush(MsgPush msgPush) {
			this.msgPush = msgPush;
		}
		public void setState(int state) {
			this.state = state;
		}
		public void setUpdateDate(String updateDate) {
			this.updateDate = updateDate;
		}
		
		public class MsgPush   implements Serializable{
			
			public String id;
			public String jobId;
			public String msgBody;
			public String msgTitle;
			public String getId() {
				return id;
			}
			public String getJobId() {
				return jobId;
			}
			public String getMsgBody() {
				return msgBody;
			}
			public String getMsgTitle() {
				return msgTitle;
			}
			public void setId(String id) {
				this.id = id;
			}
			public void setJobId(String jobId) {
				this.jobId = jobId;
			}
			public void setMsgBody(String msgBody) {
				this.msgBody = msgBody;
			}
			public void setMsgTitle(String msgTitle) {
				this.msgTitle = msgTitle;
			}
			
			
		}
	}
}
