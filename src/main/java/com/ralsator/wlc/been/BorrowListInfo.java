/*
 * Models one page of borrow applications: paging numbers plus a list of BorrowInfo entries, each
 * of which nests a ReviewerUser record for its reviewer, matching the JSON sample inside
 * BorrowInfo. Unlike BorrowConfireListInfo, none of these three types implements Serializable, so
 * they cannot be written through Java object streams as they stand. Every accessor only reads or
 * assigns one field.
 */
package com.ralsator.wlc.been;

import java.util.ArrayList;
import java.util.List;

public class BorrowListInfo {
	public int count;
	public int pageNo;
	public int pageSize;
	/**
	 * Initialized empty, so a fresh page reports no entries rather than null; a later setList call
	 * may still store null.
	 */
	public List<BorrowInfo> list = new ArrayList<>();
	
	public int getCount() {
		return count;
	}
	public List<BorrowInfo> getList() {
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
	public void setList(List<BorrowInfo> list) {
		this.list = list;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}


	/**
	 * Inner class of the page; outside code creates one with page.new BorrowInfo(), and each entry
	 * keeps its page reachable for as long as the entry lives.
	 */
	public class BorrowInfo {
		/*{
			  "bankCard": "string",
			  "bankName": "string",
			  "bankTypeName": "string",
			  "cardNo": "string",
			  "companyName": "string",
			  "createDate": "string",
			  "creditPrice": "string",
			  "name": "string",
			  "phone": "string",
			  "reviewerUser": {
			    "avatarUrl": "string",
			    "id": "string",
			    "userCode": "string",
			    "userName": "string"
			  },
			  "state": 0,
			  "userCode": "string",
			  "workNumber": "string"
			}*/
		public String bankCard;
		public String bankName;
		public String bankTypeName;
		public String cardNo;//身份证号
		public String companyName;
		public String createDate;//创建时间
		/**
		 * Stored as text as received; parse it before comparing or adding amounts.
		 */
		public String creditPrice;//额度
		public String name;
		public String phone;
		/**
		 * Null until set; callers reading its fields should check for null first, since no default
		 * object is created.
		 */
		public ReviewerUser reviewerUser;//审核员信息
		/**
		 * Primitive, so an unset state reads as 0.
		 */
		public int state;
		/**
		 * This userCode belongs to the entry itself, while the reviewer's own userCode lives
		 * inside reviewerUser; the two are separate values and nothing links them.
		 */
		public String userCode;
		public String workNumber;
		public String getBankCard() {
			return bankCard;
		}
		public String getBankName() {
			return bankName;
		}
		public String getBankTypeName() {
			return bankTypeName;
		}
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
		public String getName() {
			return name;
		}
		public String getPhone() {
			return phone;
		}
		public ReviewerUser getReviewerUser() {
			return reviewerUser;
		}
		public int getState() {
			return state;
		}
		public String getUserCode() {
			return userCode;
		}
		public String getWorkNumber() {
			return workNumber;
		}
		public void setBankCard(String bankCard) {
			this.bankCard = bankCard;
		}
		public void setBankName(String bankName) {
			this.bankName = bankName;
		}
		public void setBankTypeName(String bankTypeName) {
			this.bankTypeName = bankTypeName;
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
		public void setName(String name) {
			this.name = name;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public void setReviewerUser(ReviewerUser reviewerUser) {
			this.reviewerUser = reviewerUser;
		}
		public void setState(int state) {
			this.state = state;
		}
		public void setUserCode(String userCode) {
			this.userCode = userCode;
		}
		public void setWorkNumber(String workNumber) {
			this.workNumber = workNumber;
		}

		/**
		 * Nested two levels deep, so making one by hand takes both enclosing objects, e.g.
		 * page.new BorrowInfo() followed by info.new ReviewerUser().
		 */
		public class ReviewerUser {
			/*"reviewerUser": {
			 "avatarUrl": "string",
			 "id": "string",
			 "userCode": "string",
			 "userName": "string"
		   },*/
			public String avatarUrl;
			public String id;
			public String userCode;
			public String userName;

			public String getAvatarUrl() {
				return avatarUrl;
			}

			public String getId() {
				return id;
			}

			public String getUserCode() {
				return userCode;
			}

			public String getUserName() {
				return userName;
			}

			public void setAvatarUrl(String avatarUrl) {
				this.avatarUrl = avatarUrl;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setUserCode(String userCode) {
				this.userCode = userCode;
			}

			public void setUserName(String userName) {
				this.userName = userName;
			}
		}
	}
}
