/*
 * Describes one entry with two int icon values and two strings. The only constructor sets all
 * four, and setters can change them later.
 */
package com.ralsator.wlc.been;

public class MoreInfo {
    public int moreTipIcon;
    public int moreNameIcon;
    public String moreTip;
    public String moreName;

    /**
     * This is the sole constructor, so Java adds no no-arg one. Code that creates instances
     * reflectively through a no-arg constructor cannot build this class.
     */
    public MoreInfo(int moreTipIcon, int moreNameIcon, String moreTip, String moreName) {
        this.moreTipIcon = moreTipIcon;
        this.moreNameIcon = moreNameIcon;
        this.moreTip = moreTip;
        this.moreName = moreName;
    }

    public String getMoreName() {
        return moreName;
    }

    public int getMoreNameIcon() {
        return moreNameIcon;
    }

    public String getMoreTip() {
        return moreTip;
    }

    public int getMoreTipIcon() {
        return moreTipIcon;
    }

    public void setMoreName(String moreName) {
        this.moreName = moreName;
    }

    public void setMoreNameIcon(int moreNameIcon) {
        this.moreNameIcon = moreNameIcon;
    }

    public void setMoreTip(String moreTip) {
        this.moreTip = moreTip;
    }

    public void setMoreTipIcon(int moreTipIcon) {
        this.moreTipIcon = moreTipIcon;
    }
}
