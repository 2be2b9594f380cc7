/*
 * Holds a user's payout accounts keyed by userCode: a bank card with its bank name, a type code
 * and a type name, plus name and card pairs for zfb and wx. All nine fields are Strings with plain
 * accessors and no validation, and each stays null until it is set.
 */
package com.ralsator.wlc.been;

public class UserBankInfo {

    /**
     * bankType and bankTypeName are set separately, so nothing here keeps the code and its name in
     * step.
     */
    public String bankType;
    public String bankTypeName;
    public String bankName;
    public String userCode;
    /**
     * The zfb and wx fields come in name and card pairs, and nothing checks that both halves of a
     * pair are filled.
     */
    public String zfbCard;
    public String wxName;
    public String wxCard;
    public String zfbName;
    public String bankCard;

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankType() {
        return bankType;
    }

    public String getBankTypeName() {
        return bankTypeName;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getWxCard() {
        return wxCard;
    }

    public String getWxName() {
        return wxName;
    }

    public String getZfbCard() {
        return zfbCard;
    }

    public String getZfbName() {
        return zfbName;
    }


    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setBankTypeName(String bankTypeName) {
        this.bankTypeName = bankTypeName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setWxCard(String wxCard) {
        this.wxCard = wxCard;
    }

    public void setWxName(String wxName) {
        this.wxName = wxName;
    }

    public void setZfbCard(String zfbCard) {
        this.zfbCard = zfbCard;
    }

    public void setZfbName(String zfbName) {
        this.zfbName = zfbName;
    }
}
