/*
 * Validation helpers for text input: emptiness, digits-only, mobile numbers, e-mail addresses and
 * identity numbers. An 18-character identity number is checked for a real birth date and its
 * weighted check character; a 15-digit one is checked for its birth date only.
 */
package com.ralsator.wlc.utils;

import android.widget.EditText;

import java.util.regex.Pattern;

import b.a.a.a.a_2;

/**
 * 字符串判断工具
 */
public class StringUtils {

    /**
     * 手机号：1开头的11位数字
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");

    /**
     * 身份证前17位的加权因子
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /**
     * 加权和除以11的余数对应的校验码
     */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * null或""时返回true
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 只由数字0-9组成（至少一位）时返回true，null返回false
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * 是否为手机号
     */
    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str).matches();
    }

    /**
     * 是否为邮箱
     */
    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    /**
     * 身份证号校验：18位（含出生日期和末位校验码）或旧的15位（全数字，含出生日期）
     */
    public static boolean personIdValidation(String id) {
        if (id == null) {
            return false;
        }
        // Trimmed and upper-cased first, so a lowercase 'x' check character is accepted.
        String idCard = id.trim().toUpperCase();
        if (idCard.length() == 15) {
            // The 15-digit format holds a six-digit yyMMdd birth date at offset 6, which is
            // checked as 19yyMMdd.
            return isNumeric(idCard) && isBirthday("19" + idCard.substring(6, 12));
        }
        if (idCard.length() != 18 || !isNumeric(idCard.substring(0, 17))) {
            return false;
        }
        if (!isBirthday(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The weighted sum of the first 17 digits, modulo 11, picks the expected last character; a
        // remainder of 2, for example, requires 'X'.
        return idCard.charAt(17) == ID_CHECK_CODES[sum % 11];
    }

    /**
     * yyyyMMdd 是否为存在的日期
     */
    private static boolean isBirthday(String yyyyMMdd) {
        if (!isNumeric(yyyyMMdd) || yyyyMMdd.length() != 8) {
            return false;
        }
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        int month = Integer.parseInt(yyyyMMdd.substring(4, 6));
        int day = Integer.parseInt(yyyyMMdd.substring(6, 8));
        // 1900 is the lower bound, so the 19yy years built for 15-digit numbers always pass it.
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        int[] days = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Gregorian leap rule: 2000 is a leap year and 1900 is not, so 19000229 is rejected.
        boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        int maxDay = (month == 2 && leap) ? 29 : days[month - 1];
        return day <= maxDay;
    }

    /**
     * 去掉首尾空格，null返回""
     */
    public static String trim(String str) {
        // Unlike trim on a String, null is mapped to '' so callers can chain further calls without
        // a null check.
        return str == null ? "" : str.trim();
    }

    /**
     * 输入框的内容（去掉首尾空格），同 a_2.a(EditText)
     */
    public static String getTextContent(EditText et) {
        return a_2.a(et);
    }
}
