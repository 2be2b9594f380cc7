/*
 * Holds one bank entry as a label/value pair with plain accessors; either field stays null until
 * set.
 */
package com.ralsator.wlc.been;

/**
 * 提现银行（getBankList 的字典项）：dictValue 是银行代码，dictLabel 是显示的名字。
 */
public class BankInfo {

    public String dictLabel;//银行名字
    public String dictValue;//银行代码

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }
}
