/*
 * Describes one top-level function category: its code, its name and its list of second-level
 * functions, shaped like the sample JSON in the class comment. Codes are Strings, and the sample
 * order 1, 2, 3, 5, 6, 4 shows the list is not kept sorted by code. The sub-list has no default,
 * so getTwoFunctions returns null until setTwoFunctions runs.
 */
package com.ralsator.wlc.been;

import java.util.List;

public class WorkFunctionInfo {

    /**
     * oneFunctionsCode : 1
     * oneFunctionName : 招销多端
     * twoFunctions : [{"twoFunctionsCode":"1","twoFunctionsName":"招销多端助理"},{"twoFunctionsCode":"2","twoFunctionsName":"直播多端助理"},{"twoFunctionsCode":"3","twoFunctionsName":"IM多端助理"},{"twoFunctionsCode":"5","twoFunctionsName":"视频制作"},{"twoFunctionsCode":"6","twoFunctionsName":"软件开发"},{"twoFunctionsCode":"4","twoFunctionsName":"文案"}]
     */

    public String oneFunctionsCode;
    public String oneFunctionName;
    /**
     * No default list, so iterating it before the setter runs throws NullPointerException.
     */
    public List<TwoFunctions> twoFunctions;

    public String getOneFunctionName() {
        return oneFunctionName;
    }

    public void setOneFunctionName(String oneFunctionName) {
        this.oneFunctionName = oneFunctionName;
    }

    public String getOneFunctionsCode() {
        return oneFunctionsCode;
    }

    public void setOneFunctionsCode(String oneFunctionsCode) {
        this.oneFunctionsCode = oneFunctionsCode;
    }

    public List<TwoFunctions> getTwoFunctions() {
        return twoFunctions;
    }

    public void setTwoFunctions(List<TwoFunctions> twoFunctions) {
        this.twoFunctions = twoFunctions;
    }

    /**
     * A static nested class, so entries can be created without a WorkFunctionInfo instance.
     */
    public static class TwoFunctions {
        /**
         * twoFunctionsCode : 1
         * twoFunctionsName : 招销多端助理
         */

        public String twoFunctionsCode;
        public String twoFunctionsName;
        /**
         * Defaults to -1 and does not appear in the sample JSON, so it stays -1 until setTwoId is
         * called. It is separate from twoFunctionsCode.
         */
        public int twoId=-1;

        public int getTwoId() {
            return twoId;
        }

        public void setTwoId(int twoId) {
            this.twoId = twoId;
        }

        public String getTwoFunctionsCode() {
            return twoFunctionsCode;
        }

        public void setTwoFunctionsCode(String twoFunctionsCode) {
            this.twoFunctionsCode = twoFunctionsCode;
        }

        public String getTwoFunctionsName() {
            return twoFunctionsName;
        }

        public void setTwoFunctionsName(String twoFunctionsName) {
            this.twoFunctionsName = twoFunctionsName;
        }
    }
}
