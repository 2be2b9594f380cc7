/*
 * Describes one top-level industry: its code, its name and the list of second-level industries
 * under it, matching the sample JSON in the class comment. Codes are kept as Strings.
 * twoIndustryList has no default, so it is null until setTwoIndustryList is called.
 */
package com.ralsator.wlc.been;

import java.util.List;

public class WorkTypeInfo {

    /**
     * oneIndustryCode : 8
     * oneIndustryName : 其他
     * twoIndustryList : [{"twoIndustryCode":"8","twoIndustryName":"视频直播"},{"twoIndustryCode":"9","twoIndustryName":"百货零售"},{"twoIndustryCode":"10","twoIndustryName":"商超零售"},{"twoIndustryCode":"11","twoIndustryName":"化妆品零售"},{"twoIndustryCode":"12","twoIndustryName":"进出口贸易"},{"twoIndustryCode":"13","twoIndustryName":"女装生产"},{"twoIndustryCode":"14","twoIndustryName":"通讯制造"},{"twoIndustryCode":"15","twoIndustryName":"汽车销售"},{"twoIndustryCode":"16","twoIndustryName":"建筑/采矿/冶金"},{"twoIndustryCode":"17","twoIndustryName":"机械/汽车/化工"},{"twoIndustryCode":"18","twoIndustryName":"娱乐/体育/传媒"},{"twoIndustryCode":"19","twoIndustryName":"农/林/牧/渔"},{"twoIndustryCode":"20","twoIndustryName":"航天航空"},{"twoIndustryCode":"21","twoIndustryName":"金融/地产/咨询"},{"twoIndustryCode":"22","twoIndustryName":"公检法安全"},{"twoIndustryCode":"23","twoIndustryName":"文化教育"},{"twoIndustryCode":"24","twoIndustryName":"环境保护"},{"twoIndustryCode":"25","twoIndustryName":"汇款代付"},{"twoIndustryCode":"26","twoIndustryName":"游戏帐号"},{"twoIndustryCode":"27","twoIndustryName":"游戏装备"},{"twoIndustryCode":"28","twoIndustryName":"域名主机"},{"twoIndustryCode":"29","twoIndustryName":"游戏点卡"},{"twoIndustryCode":"30","twoIndustryName":"话费点卡"},{"twoIndustryCode":"31","twoIndustryName":"生活缴费"},{"twoIndustryCode":"32","twoIndustryName":"转账"},{"twoIndustryCode":"33","twoIndustryName":"其他"},{"twoIndustryCode":"1","twoIndustryName":"服装"},{"twoIndustryCode":"81","twoIndustryName":"互联网"},{"twoIndustryCode":"82","twoIndustryName":"机关"},{"twoIndustryCode":"83","twoIndustryName":"军事"}]
     */

    public String oneIndustryCode;
    public String oneIndustryName;
    /**
     * Iterating this before the setter runs throws NullPointerException. The sample shows the list
     * is not ordered by code, since it ends with 1, 81, 82, 83.
     */
    public List<TwoIndustry> twoIndustryList;

    public String getOneIndustryCode() {
        return oneIndustryCode;
    }

    public void setOneIndustryCode(String oneIndustryCode) {
        this.oneIndustryCode = oneIndustryCode;
    }

    public String getOneIndustryName() {
        return oneIndustryName;
    }

    public void setOneIndustryName(String oneIndustryName) {
        this.oneIndustryName = oneIndustryName;
    }

    public List<TwoIndustry> getTwoIndustryList() {
        return twoIndustryList;
    }

    public void setTwoIndustryList(List<TwoIndustry> twoIndustryList) {
        this.twoIndustryList = twoIndustryList;
    }

    /**
     * A static nested class, so an entry can be built with new WorkTypeInfo.TwoIndustry() and
     * needs no outer instance.
     */
    public static class TwoIndustry {
        /**
         * twoIndustryCode : 8
         * twoIndustryName : 视频直播
         */

        public String twoIndustryCode;
        public String twoIndustryName;

        /**
         * Returned as text, so comparisons are textual: "81" sorts before "9" as a String even
         * though 9 < 81 as numbers. Numeric order needs Integer.parseInt.
         */
        public String getTwoIndustryCode() {
            return twoIndustryCode;
        }

        public void setTwoIndustryCode(String twoIndustryCode) {
            this.twoIndustryCode = twoIndustryCode;
        }

        /**
         * Names are not unique across levels: the sample uses 其他 both as the top-level name and as
         * sub-industry 33.
         */
        public String getTwoIndustryName() {
            return twoIndustryName;
        }

        public void setTwoIndustryName(String twoIndustryName) {
            this.twoIndustryName = twoIndustryName;
        }
    }
}
