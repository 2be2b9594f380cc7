/*
 * Wraps one page of chat messages as ChatInfo objects, together with the kf-prefixed avatar, user
 * code and name fields and the usual count, pageNo and pageSize paging values. Every method only
 * reads or replaces a single field.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

public class ChatContentListInfo {
	public int count;
	public String kfAvatarUrl;//客服头像
	public String kfUserCode;
	public String kfUserName;
	public int pageNo;
	public int pageSize;
	/**
	 * Begins as an empty ArrayList, so iterating before setList works; passing null to setList
	 * undoes that.
	 */
	public List<ChatInfo> list = new ArrayList<>();

	public int getCount() {
		return count;
	}
	public String getKfAvatarUrl() {
		return kfAvatarUrl;
	}
	
	public String getKfUserCode() {
		return kfUserCode;
	}
	public String getKfUserName() {
		return kfUserName;
	}
	public List<ChatInfo> getList() {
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
	public void setKfAvatarUrl(String kfAvatarUrl) {
		this.kfAvatarUrl = kfAvatarUrl;
	}
	public void setKfUserCode(String kfUserCode) {
		this.kfUserCode = kfUserCode;
	}
	public void setKfUserName(String kfUserName) {
		this.kfUserName = kfUserName;
	}
	public void setList(List<ChatInfo> list) {
		this.list = list;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	
}
