/*
 * One selectable option that pairs a dictValue with treeNames and a checked flag. Under JavaBeans
 * naming the flag's property is check, read by isCheck and written by setCheck.
 */
package com.ralsator.wlc.been;

import java.io.Serializable;

public class ScreenJobInfo implements Serializable{

	public String					dictValue;
	public boolean				isCheck;
	public String					treeNames;
	public String getDictValue() {
		return dictValue;
	}
	public String getTreeNames() {
		return treeNames;
	}
	public boolean isCheck() {
		return isCheck;
	}
	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}
	public void setDictValue(String dictValue) {
		this.dictValue = dictValue;
	}
	public void setTreeNames(String treeNames) {
		this.treeNames = treeNames;
	}
	
	
}
