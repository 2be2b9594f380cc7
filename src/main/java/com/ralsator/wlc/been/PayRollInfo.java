/*
 * Holds one payroll record for a single person and month: identifiers, name, work hours and price,
 * a set of amount fields, and the payable and net totals. Every field, including the amounts, is a
 * String and is stored as given. No arithmetic happens here, and netPay is not checked against
 * wagesPayable or the deductions. All fields start null and are public, so they can be read or
 * written directly as well as through the getters and setters. Unlike several other holders in
 * this package, the class does not implement Serializable.
 */
package com.ralsator.wlc.been;

public class PayRollInfo {

	/**
	 * Amounts are kept as text. A caller that needs to total them must parse each one and handle
	 * null or non-numeric values itself.
	 */
	public String 					absenteeism;
	public String					bhsPrice;
	public String					buckleBorrowing;
	public String					chsPrice;
	public String					id;
	public String					incomeTax;
	public String					jcPrice;
	/**
	 * month and the other text fields have no format rule in this class, and whatever string is
	 * set is returned unchanged.
	 */
	public String					month;
	public String					name;
	public String					netPay;
	public String					penalty;
	public String					premium;
	public String					sdfPrice;
	public String					tjfPrice;
	public String					userCode;
	public String					wagesPayable;
	public String					workClothes;
	public String					workHours;
	public String					workPrice;
	public String					wsfPrice;
	public String getAbsenteeism() {
		return absenteeism;
	}
	public String getBhsPrice() {
		return bhsPrice;
	}
	public String getBuckleBorrowing() {
		return buckleBorrowing;
	}
	public String getChsPrice() {
		return chsPrice;
	}
	public String getId() {
		return id;
	}
	public String getIncomeTax() {
		return incomeTax;
	}
	public String getJcPrice() {
		return jcPrice;
	}
	public String getMonth() {
		return month;
	}
	public String getName() {
		return name;
	}
	public String getNetPay() {
		return netPay;
	}
	public String getPenalty() {
		return penalty;
	}
	public String getPremium() {
		return premium;
	}
	public String getSdfPrice() {
		return sdfPrice;
	}
	public String getTjfPrice() {
		return tjfPrice;
	}
	public String getUserCode() {
		return userCode;
	}
	public String getWagesPayable() {
		return wagesPayable;
	}
	public String getWorkClothes() {
		return workClothes;
	}
	public String getWorkHours() {
		return workHours;
	}
	public String getWorkPrice() {
		return workPrice;
	}
	public String getWsfPrice() {
		return wsfPrice;
	}
	public void setAbsenteeism(String absenteeism) {
		this.absenteeism = absenteeism;
	}
	public void setBhsPrice(String bhsPrice) {
		this.bhsPrice = bhsPrice;
	}
	public void setBuckleBorrowing(String buckleBorrowing) {
		this.buckleBorrowing = buckleBorrowing;
	}
	public void setChsPrice(String chsPrice) {
		this.chsPrice = chsPrice;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIncomeTax(String incomeTax) {
		this.incomeTax = incomeTax;
	}
	public void setJcPrice(String jcPrice) {
		this.jcPrice = jcPrice;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNetPay(String netPay) {
		this.netPay = netPay;
	}
	public void setPenalty(String penalty) {
		this.penalty = penalty;
	}
	public void setPremium(String premium) {
		this.premium = premium;
	}
	public void setSdfPrice(String sdfPrice) {
		this.sdfPrice = sdfPrice;
	}
	public void setTjfPrice(String tjfPrice) {
		this.tjfPrice = tjfPrice;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	public void setWagesPayable(String wagesPayable) {
		this.wagesPayable = wagesPayable;
	}
	public void setWorkClothes(String workClothes) {
		this.workClothes = workClothes;
	}
	public void setWorkHours(String workHours) {
		this.workHours = workHours;
	}
	public void setWorkPrice(String workPrice) {
		this.workPrice = workPrice;
	}
	public void setWsfPrice(String wsfPrice) {
		this.wsfPrice = wsfPrice;
	}
	
	
}
