/*
 * Holds one account detail entry, with every amount, name, state and time kept as a String exactly
 * as set. Any numeric or date handling, such as comparing cashMoney, actualMoney and costMoney, is
 * left to the caller.
 */
package com.ralsator.wlc.been;

//账户明细
public class CashInfo {

	/**
	 * Each amount is stored independently; no field in this class is computed from another.
	 */
	public String actualMoney;
	public String cashMoney;
	public String cashName;
	public String cashState;
	public String cashTime;
	public String costMoney;
	
	public String getActualMoney() {
		return actualMoney;
	}
	public String getCashMoney() {
		return cashMoney;
	}
	public String getCashName() {
		return cashName;
	}
	public String getCashState() {
		return cashState;
	}
	public String getCashTime() {
		return cashTime;
	}
	public String getCostMoney() {
		return costMoney;
	}
	public void setActualMoney(String actualMoney) {
		this.actualMoney = actualMoney;
	}
	public void setCashMoney(String cashMoney) {
		this.cashMoney = cashMoney;
	}
	public void setCashName(String cashName) {
		this.cashName = cashName;
	}
	public void setCashState(String cashState) {
		this.cashState = cashState;
	}
	public void setCashTime(String cashTime) {
		this.cashTime = cashTime;
	}
	public void setCostMoney(String costMoney) {
		this.costMoney = costMoney;
	}
}
