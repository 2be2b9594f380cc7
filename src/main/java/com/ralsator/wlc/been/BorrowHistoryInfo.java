/*
 * Holds five string fields from a previous borrow request, with plain getters and setters and no
 * validation of its own. Any field can therefore be null when it was never set.
 */
package com.ralsator.wlc.been;

/**
 * 上一次借支时填写的信息（getBorrowHistoryInfo），用来预填借支申请。
 */
public class BorrowHistoryInfo {

    /**
     * Each setter writes only its own field, so the fields change independently, and an empty
     * string stays distinct from null.
     */
    public String name;//借款人姓名
    public String phone;//手机号
    public String cardNo;//身份证号
    public String companyName;//公司名字
    public String workNumber;//工号

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getWorkNumber() {
        return workNumber;
    }

    public void setWorkNumber(String workNumber) {
        this.workNumber = workNumber;
    }
}
