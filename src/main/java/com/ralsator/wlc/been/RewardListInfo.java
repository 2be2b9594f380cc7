/*
 * Holds one page of reward-money records: a page number, a page size, a total count and the list
 * of entries. Each entry records a detail type and detailNumber, a computType, a fromTo label,
 * poundage and poundagePrice, a withdrawal type, a state, remarks, a user code, and create and
 * update dates. Neither class implements Serializable, and neither computes anything; values are
 * returned exactly as stored.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

/**奖励金记录*/

public class RewardListInfo {

	public int						count;
	/**
	 * Starts as an empty list, so a page with no records returns an empty list rather than null.
	 * setList stores the caller's list itself.
	 */
	public List<RewardInfo>					list = new ArrayList<RewardListInfo.RewardInfo>();
	public int						pageNo;
	public int						pageSize;
	public int getCount() {
		return count;
	}
	public List<RewardInfo> getList() {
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
	public void setList(List<RewardInfo> list) {
		this.list = list;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	/**
	 * A non-static inner class, so new RewardInfo requires an enclosing RewardListInfo instance.
	 */
	public class RewardInfo{
		public String						computType;
		public String						createDate;
		/**
		 * detailNumber, poundage and poundagePrice are doubles, and no formula here relates them,
		 * so poundagePrice is not derived from the other two.
		 */
		public double						detailNumber;
		public String						detailType;
		public String						fromTo;
		public double						poundage;
		public double						poundagePrice;
		public String						remarks;
		public String						state;
		public String						updateDate;
		public String						userCode;
		public String						withdrawalType;
		public String getComputType() {
			return computType;
		}
		public String getCreateDate() {
			return createDate;
		}
		public double getDetailNumber() {
			return detailNumber;
		}
		public String getDetailType() {
			return detailType;
		}
		public String getFromTo() {
			return fromTo;
		}
		public double getPoundage() {
			return poundage;
		}
		public double getPoundagePrice() {
			return poundagePrice;
		}
		public String getRemarks() {
			return remarks;
		}
		public String getState() {
			return state;
		}
		public String getUpdateDate() {
			return updateDate;
		}
		public String getUserCode() {
			return userCode;
		}
		public String getWithdrawalType() {
			return withdrawalType;
		}
		public void setComputType(String computType) {
			this.computType = computType;
		}
		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}
		public void setDetailNumber(double detailNumber) {
			this.detailNumber = detailNumber;
		}
		public void setDetailType(String detailType) {
			this.detailType = detailType;
		}
		public void setFromTo(String fromTo) {
			this.fromTo = fromTo;
		}
		public void setPoundage(double poundage) {
			this.poundage = poundage;
		}
		public void setPoundagePrice(double poundagePrice) {
			this.poundagePrice = poundagePrice;
		}
		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}
		public void setState(String state) {
			this.state = state;
		}
		public void setUpdateDate(String updateDate) {
			this.updateDate = updateDate;
		}
		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}
		public void setWithdrawalType(String withdrawalType) {
			this.withdrawalType = withdrawalType;
		}
		
	}
}
