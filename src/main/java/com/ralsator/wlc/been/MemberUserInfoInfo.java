/*
 * Carries a member's level name and three numeric totals stored as doubles, with direct getters
 * and setters.
 */
package com.ralsator.wlc.been;

public class MemberUserInfoInfo {

    /**
     * Doubles hold binary fractions, so a value like 0.1 is stored only approximately. Round
     * before showing or comparing these totals.
     */
    public double bountyCount;
    public double integralCount;
    public String levelName;
    public double poundage;

    public double getBountyCount() {
        return bountyCount;
    }

    public double getIntegralCount() {
        return integralCount;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getPoundage() {
        return poundage;
    }

    public void setBountyCount(double bountyCount) {
        this.bountyCount = bountyCount;
    }

    public void setIntegralCount(double integralCount) {
        this.integralCount = integralCount;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setPoundage(double poundage) {
        this.poundage = poundage;
    }
}
