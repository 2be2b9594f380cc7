/*
 * Carries one page of borrow records in the JSON shape shown further down: three paging numbers
 * plus a list of inner BorrowConfireInfo entries, with getters and setters that only read or
 * replace fields. Both the page and its entries implement Serializable; an entry is an inner
 * class, so serializing it also writes the page object it is tied to. Nothing here checks count,
 * pageNo or pageSize against the list's size.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BorrowConfireListInfo  implements Serializable{
	public int count;
	public int pageNo;
	public int pageSize;
	/**
	 * Starts as an empty list, so reads before any set see size 0 instead of null; setList(null)
	 * replaces it and removes that guarantee.
	 */
	public List<BorrowConfireInfo> list = new ArrayList<>() ;
	
	public int getCount() {
		return count;
	}
	public List<BorrowConfireInfo> getList() {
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
	public void setList(List<BorrowConfireInfo> list) {
		this.list = list;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}


	/**
	 * Non-static, so a new entry is made through a page instance, as in page.new
	 * BorrowConfireInfo(), and it holds a reference back to that page.
	 */
	public class BorrowConfireInfo  implements Serializable{
		/*{
          "cardNo": "string",
          "companyName": "string",
          "createDate": "string",
          "creditPrice": "string",
          "id": "string",
          "jzUserCode": "string",
          "name": "string",
          "phone": "string",
          "state": 0,
          "updateDate": "string",
          "workNumber": "string"
        }*/
		public String cardNo;
		public String companyName;//公司名字
		public String createDate;//创建日期
		/**
		 * Text, not a number; a caller wanting arithmetic must parse it and handle text that is
		 * not numeric.
		 */
		public String creditPrice;//额度
		public String id;//id
		public String jzUserCode;//接主usercode
		public String name;//借款人姓名
		public String phone;
		/**
		 * Defaults to 0 when not set, the same value the sample JSON shows, so an unset state and
		 * a state of 0 look alike.
		 */
		public int state ;//状态
		public String updateDate;
		public String workNumber;//工号
		public String getCardNo() {
			return cardNo;
		}
		public String getCompanyName() {
			return companyName;
		}
		public String getCreateDate() {
			return createDate;
		}
		public String getCreditPrice() {
			return creditPrice;
		}
		public String getId() {
			return id;
		}
		public String getJzUserCode() {
			return jzUserCode;
		}
		public String getName() {
			return name;
		}
		public String getPhone() {
			return phone;
		}
		public int getState() {
			return state;
		}
		public String getUpdateDate() {
			return updateDate;
		}
		public String getWorkNumber() {
			return workNumber;
		}
		public void setCardNo(String cardNo) {
			this.cardNo = cardNo;
		}
		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}
		public void setCreateDate(String createDate) {
			this.createDate = createDate;
		}
		public void setCreditPrice(String creditPrice) {
			this.creditPrice = creditPrice;
		}
		public void setId(String id) {
			this.id = id;
		}
		public void setJzUserCode(String jzUserCode) {
			this.jzUserCode = jzUserCode;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public void setState(int state) {
			this.state = state;
		}
		public void setUpdateDate(String updateDate) {
			this.updateDate = updateDate;
		}
		public void setWorkNumber(String workNumber) {
			this.workNumber = workNumber;
		}



	}
}
