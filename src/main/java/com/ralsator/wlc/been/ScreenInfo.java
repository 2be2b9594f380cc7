/*
 * Holds one set of filter choices: a salary range given as two strings, a job type, a pay choice,
 * a welfare choice and an int screenText. beginSalary and endSalary are never compared, so a range
 * given backwards is stored as is.
 */
package com.ralsator.wlc.been;

public class ScreenInfo {

	public String					beginSalary;
	public String 					endSalary;
	/**
	 * Starts at -1 instead of the int default of 0, so a job type that was never set reads -1 and
	 * stays distinct from a set value of 0.
	 */
	public int 					jobType			= -1;
	public String					payChoose;
	public int						screenText;
	public String					welfaceChoose;
	public String getBeginSalary()
	{
		return beginSalary;
	}
	
	public String getEndSalary() {
		return endSalary;
	}
	
	public int getJobType() {
		return jobType;
	}
	
	public String getPayChoose() {
		return payChoose;
	}
	
	public int getScreenText() {
		return screenText;
	}
	public String getWelfaceChoose() {
		return welfaceChoose;
	}
	public void setBeginSalary(String beginSalary)
	{
		this.beginSalary = beginSalary;
	}
	public void setEndSalary(String endSalary)
	{
		this.endSalary = endSalary;
	}
	public void setJobType(int jobType)
	{
		this.jobType = jobType;
	}
	public void setPayChoose(String payChoose)
	{
		this.payChoose = payChoose;
	}
	public void setScreenText(int screenText)
	{
		this.screenText = screenText;
	}
	public void setWelfaceChoose(String welfaceChoose)
	{
		this.welfaceChoose = welfaceChoose;
	}
	
	
}
