/*
 * Holds one set of base pay settings: base salary, hours per day, days per month, a calculation
 * cycle, and regular, weekend and holiday overtime values. Only calculationCycle is an int. The
 * rest are strings stored as set, with no parsing or validation.
 */
package com.ralsator.wlc.been;

public class RecordBaseInfo {
	public String					baseSalary;
	/**
	 * Reads 0 when never set because it is a primitive int, whereas the String fields default to
	 * null.
	 */
	public int						calculationCycle;
	public String					holidayOvertime;
	public String					hourDay;
	public String					id;
	public String					monthDay;
	public String					regularOvertimePay;
	public String					weekendOvertime;
	
	public String getBaseSalary() {
		return baseSalary;
	}
	public int getCalculationCycle() {
		return calculationCycle;
	}
	public String getHolidayOvertime() {
		return holidayOvertime;
	}
	public String getHourDay() {
		return hourDay;
	}
	public String getId() {
		return id;
	}
	public String getMonthDay() {
		return monthDay;
	}
	public String getRegularOvertimePay() {
		return regularOvertimePay;
	}
	public String getWeekendOvertime() {
		return weekendOvertime;
	}
	public void setBaseSalary(String baseSalary) {
		this.baseSalary = baseSalary;
	}
	public void setCalculationCycle(int calculationCycle) {
		this.calculationCycle = calculationCycle;
	}
	public void setHolidayOvertime(String holidayOvertime) {
		this.holidayOvertime = holidayOvertime;
	}
	public void setHourDay(String hourDay) {
		this.hourDay = hourDay;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setMonthDay(String monthDay) {
		this.monthDay = monthDay;
	}
	public void setRegularOvertimePay(String regularOvertimePay) {
		this.regularOvertimePay = regularOvertimePay;
	}
	public void setWeekendOvertime(String weekendOvertime) {
		this.weekendOvertime = weekendOvertime;
	}
	
	
}
