/*
 * Holds a list of uploaded resume attachments, each with a file name, a size, a location, an id, a
 * state, an update date and a new-record flag. The outer class only wraps the list, which has no
 * initializer and is null until setList is called.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;
import java.util.ArrayList;

/**离线简历*/
public class ResumeOffLineInfo{

	public ArrayList<ResumeOffLineListInfo>					list;
	public ArrayList<ResumeOffLineListInfo> getList() {
		return list;
	}
	public void setList(ArrayList<ResumeOffLineListInfo> list) {
		this.list = list;
	}
	public class ResumeOffLineListInfo implements Serializable{
		public String 					accessoryName;
		public double 					accessorySize;
		public String 					accessoryUrl;
		public String 					id;
		/**
		 * The getter is isNewRecord and the setter is setNewRecord, so JavaBeans naming treats
		 * this property as newRecord rather than isNewRecord.
		 */
		public boolean 				isNewRecord;
		public int 					state;
		public String 					updateDate;
		public String getAccessoryName() {
			return accessoryName;
		}
		public double getAccessorySize() {
			return accessorySize;
		}
		public String getAccessoryUrl() {
			return accessoryUrl;
		}
		public String getId() {
			return id;
		}
		public int getState() {
			return state;
		}
		public String getUpdateDate() {
			return updateDate;
		}
		public boolean isNewRecord() {
			return isNewRecord;
		}
		public void setAccessoryName(String accessoryName) {
			this.accessoryName = accessoryName;
		}
		public void setAccessorySize(double accessorySize) {
			this.accessorySize = accessorySize;
		}
		public void setAccessoryUrl(String accessoryUrl) {
			this.accessoryUrl = accessoryUrl;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setNewRecord(boolean isNewRecord) {
			this.isNewRecord = isNewRecord;
		}
		public void setState(int state) {
			this.state = state;
		}
		public void setUpdateDate(String updateDate) {
			this.updateDate = updateDate;
		}
	}
	
}
