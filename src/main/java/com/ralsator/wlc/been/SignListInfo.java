/*
 * Holds a list of sign-in entries, each holding only a date string, plus a dayCount kept as a
 * String. The data list has no initializer, so it is null until setData is called, and dayCount is
 * not computed from the list size.
 */
package com.ralsator.wlc.been;

import java.util.List;

public class SignListInfo {

	public List<SignInfo>					data;
	public String					dayCount;
	public List<SignInfo> getData() {
		return data;
	}
	public String getDayCount() {
		return dayCount;
	}
	public void setData(List<SignInfo> data) {
		this.data = data;
	}
	public void setDayCount(String dayCount) {
		this.dayCount = dayCount;
	}
	
	
	public class SignInfo{
		public String					signInDate;

		public String getSignInDate() {
			return signInDate;
		}

		public void setSignInDate(String signInDate) {
			this.signInDate = signInDate;
		}
		
	}
	
}
