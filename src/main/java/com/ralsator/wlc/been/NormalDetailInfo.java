/*
 * Holds one page of per-day work and pay detail rows, with a page number, a page size and a total
 * count beside the list. Each row carries base salary, day and hour counts, a day price, leave
 * hours and leave type, and overtime day, price, salary, time and type, plus a list of GoodsInfo
 * entries. Nothing here computes one field from another, and values are stored exactly as set. Any
 * relation between fields, such as overtimePrice and overtimeSalary, must come from whoever fills
 * them.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NormalDetailInfo implements Serializable{

	public int					count;
	/**
	 * Starts as an empty list, so a freshly built page reports no rows instead of null. count,
	 * pageNo and pageSize start at 0.
	 */
	public List<NormalDetailListInfo>					list = new ArrayList<NormalDetailInfo.NormalDetailListInfo>();
	public int					pageNo;
	public int					pageSize;
	
	public int getCount() {
		return count;
	}
	public List<NormalDetailListInfo> getList() {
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
	public void setList(List<NormalDetailListInfo> list) {
		this.list = list;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	/**
	 * A non-static inner class, so creating a row with new needs an enclosing NormalDetailInfo
	 * instance.
	 */
	public class NormalDetailListInfo implements Serializable{

		public double					baseSalary;
		/**
		 * The boolean getter is named isChargeaccountbasicinfo, so under JavaBeans naming this
		 * property is read through an is- accessor, not a get- accessor.
		 */
		public boolean					chargeaccountbasicinfo;
		public double					chourDay;
		public double					dayPrice;
		public double					hourDay;
		public double					leaveHourday;
		public String					leaveType;
		public double					overtimeDay;
		/**
		 * overtimePay, overtimeTime, overtimeType and leaveType are strings while the other
		 * amounts are doubles. None of these strings is parsed in this class.
		 */
		public String					overtimePay;
		public double					overtimePrice;
		public double					overtimeSalary;
		public String					overtimeTime;
		public String					overtimeType;
		/**
		 * Unlike the outer list, this list has no initializer and stays null until
		 * setWorkGoodsList is called.
		 */
		public List<GoodsInfo>					workGoodsList;
		
		public double getBaseSalary() {
			return baseSalary;
		}
		public double getChourDay() {
			return chourDay;
		}
		public double getDayPrice() {
			return dayPrice;
		}
		public double getHourDay() {
			return hourDay;
		}
		public double getLeaveHourday() {
			return leaveHourday;
		}
		public String getLeaveType() {
			return leaveType;
		}
		public double getOvertimeDay() {
			return overtimeDay;
		}
		public String getOvertimePay() {
			return overtimePay;
		}
		public double getOvertimePrice() {
			return overtimePrice;
		}
		public double getOvertimeSalary() {
			return overtimeSalary;
		}
		public String getOvertimeTime() {
			return overtimeTime;
		}
		public String getOvertimeType() {
			return overtimeType;
		}
		public List<GoodsInfo> getWorkGoodsList() {
			return workGoodsList;
		}
		public boolean isChargeaccountbasicinfo() {
			return chargeaccountbasicinfo;
		}
		public void setBaseSalary(double baseSalary) {
			this.baseSalary = baseSalary;
		}
		public void setChargeaccountbasicinfo(boolean chargeaccountbasicinfo) {
			this.chargeaccountbasicinfo = chargeaccountbasicinfo;
		}
		public void setChourDay(double chourDay) {
			this.chourDay = chourDay;
		}
		public void setDayPrice(double dayPrice) {
			this.dayPrice = dayPrice;
		}
		public void setHourDay(double hourDay) {
			this.hourDay = hourDay;
		}
		public void setLeaveHourday(double leaveHourday) {
			this.leaveHourday = leaveHourday;
		}
		public void setLeaveType(String leaveType) {
			this.leaveType = leaveType;
		}
		public void setOvertimeDay(double overtimeDay) {
			this.overtimeDay = overtimeDay;
		}
		public void setOvertimePay(String overtimePay) {
			this.overtimePay = overtimePay;
		}
		public void setOvertimePrice(double overtimePrice) {
			this.overtimePrice = overtimePrice;
		}
		public void setOvertimeSalary(double overtimeSalary) {
			this.overtimeSalary = overtimeSalary;
		}
		public void setOvertimeTime(String overtimeTime) {
			this.overtimeTime = overtimeTime;
		}
		public void setOvertimeType(String overtimeType) {
			this.overtimeType = overtimeType;
		}
		public void setWorkGoodsList(List<GoodsInfo> workGoodsList) {
			this.workGoodsList = workGoodsList;
		}
		
		
	}
}
