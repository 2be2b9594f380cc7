/*
 * Produces sequential codes made of a number, a letter, a number and a letter (such as 0A0A, 0A1A,
 * and later 00A00A), counting like an odometer whose fastest wheel is the second number.
 * getInviteCode splits a previous code into digit runs and letter runs. It resets the two static
 * maximum strings from the widths of those digit runs and passes the parts to createCode.
 * createCode advances one step and pads each number to its maximum's width. The maximums are
 * mutable static fields shared by both methods, so createCode depends on getInviteCode having set
 * them for the code it advances.
 */
package com.ralsator.wlc.utils;

public class CreateCode {
    /**
     * Letter wheel: index 0 is A and index 25 is Z, so letter indexes run from 0 to str_max_char
     * (25).
     */
    public static String str_char[] = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",};
    /**
     * Each maximum is a run of nines whose length is the digit width of that group; createCode
     * compares against it, widens it by appending "9" and pads to its length.
     */
    public static String one_str_max_num = "9";//第一组数的最大值
    public static String two_str_max_num = "9";//第二组数的最大值
    public static int str_max_char = str_char.length - 1;
    //创建code（两组数字，每组数字后跟一个字母）
    public static String createCode(String one_str_num, int one_char_index, String two_str_num, int two_char_index) {
        // Maximums and numbers are re-parsed on every call, including recursive ones, so a maximum
        // widened earlier in the same call is picked up on retry.
        int one_str_max_num_int = Integer.valueOf(one_str_max_num);
        int two_str_max_num_int = Integer.valueOf(two_str_max_num);
        int one_str_num_int = Integer.valueOf(one_str_num);
        int two_str_num_int = Integer.valueOf(two_str_num);
        //第一组数不变，第二组数递增
        if (two_str_num_int < two_str_max_num_int) {
            // Plain step of the fastest wheel: "0A3B" becomes "0A4B".
            two_str_num_int = two_str_num_int + 1;
            //第二组数到达最大值，第二个字母递增，第二组数归零
        } else if (two_str_num_int == two_str_max_num_int && two_char_index < str_max_char) {
            // Carry into the second letter: "0A9A" becomes "0A0B".
            two_char_index = two_char_index + 1;
            two_str_num_int = 0;
            //第二组数和第二个字母都到达最大值，第一组数递增，第二组数和第二个字母归零
        } else if (two_str_num_int == two_str_max_num_int && two_char_index == str_max_char && one_str_num_int < one_str_max_num_int) {
            // Carry into the first number: "0A9Z" becomes "1A0A".
            one_str_num_int = one_str_num_int + 1;
            two_str_num_int = 0;
            two_char_index = 0;
            //第一组数也到达最大值，第一个字母递增，其余归零
        } else if (two_str_num_int == two_str_max_num_int && two_char_index == str_max_char && one_str_num_int == one_str_max_num_int && one_char_index < str_max_char) {
            // Carry into the first letter: "9A9Z" becomes "0B0A".
            one_char_index = one_char_index + 1;
            two_char_index = 0;
            one_str_num_int = 0;
            two_str_num_int = 0;
            //全部到达最大值且两组数的最大值相等时，第二组数的最大值增加一位
        } else if (two_str_num_int == two_str_max_num_int && two_char_index == str_max_char && one_str_num_int == one_str_max_num_int && one_char_index == str_max_char && one_str_max_num_int == two_str_max_num_int) {
            //重新生成组数的最大值(9 99 999)
            two_str_max_num += "9";
            //组数从零重新开始
            one_char_index = 0;
            // With both maximums at "9", "9Z9Z" gets a second group two digits wide and restarts
            // at "0A00A".
            two_char_index = 0;
            one_str_num_int = 0;
            two_str_num_int = 0;
            //第二组数超出最大值，按其位数扩展最大值
        } else if (two_str_num_int > two_str_max_num_int) {
            //生成组数的最大值(9 99 999)
            for (int i = 1; i < two_str_num.length(); i++) {
                // Appends one nine for each digit beyond the first in the given string, then
                // retries so the normal increment runs against the wider maximum.
                two_str_max_num += "9";
            }
            // Converting back to strings drops leading zeros; padding later restores them from the
            // maximum's length.
            return createCode(one_str_num_int + "", one_char_index, two_str_num_int + "", two_char_index);
            //第一组数超出最大值，按其位数扩展最大值
        } else if (one_str_num_int > one_str_max_num_int) {
            //生成组数的最大值(9 99 999)
            for (int i = 1; i < one_str_num.length(); i++) {
                one_str_max_num += "9";
            }
            return createCode(one_str_num_int + "", one_char_index, two_str_num_int + "", two_char_index);
        } else if (two_str_num_int == two_str_max_num_int) {
            //第二个字母到达最大值时，第一组数的最大值增加一位，全部归零
            if (two_char_index == str_max_char && one_str_num_int < two_str_num_int) {
                // Reached only when every wheel is full and the first maximum is shorter than the
                // second, so the first group catches up in width: "9Z99Z" becomes "00A00A".
                one_str_max_num += "9";
                one_char_index = 0;
                two_char_index = 0;
                one_str_num_int = 0;
                two_str_num_int = 0;
            } else {
                return createCode(one_str_num_int + "", one_char_index, two_str_num_int + "", two_char_index);
            }
        } else if (one_str_num_int == one_str_max_num_int) {
            //第一个字母到达最大值时，第二组数的最大值增加一位，全部归零
            if (one_char_index == str_max_char) {
                two_str_max_num += "9";
                one_char_index = 0;
                two_char_index = 0;
                one_str_num_int = 0;
                two_str_num_int = 0;
            }
            return createCode(one_str_num_int + "", one_char_index, two_str_num_int + "", two_char_index);
        }
        // Padding prepends one zero for each power of ten from 10 up to the width that the number
        // is below; with maximum "999", 5 becomes "005" and 42 becomes "042".
        String one_strNum = one_str_num_int + "";
        String two_strNum = two_str_num_int + "";
        //按最大值的位数在数字前补零
        for (int i = 1; i < one_str_max_num.length(); i++) {
            if (one_str_num_int < Math.pow(10, i)) {
                one_strNum = "0" + one_strNum;
            }
        }
        for (int i = 1; i < two_str_max_num.length(); i++) {
            if (two_str_num_int < Math.pow(10, i)) {
                two_strNum = "0" + two_strNum;
            }
        }
        // Output order is first number, first letter, second number, second letter.
        return one_strNum + str_char[one_char_index] + two_strNum + str_char[two_char_index];
    }


    //获取code
    //传入为空时返回0A0A，否则返回传入code的下一个code
    public static String getInviteCode(String inviteCode) {
        // A non-empty code is parsed and advanced; an empty one starts the sequence.
        if (!StringUtils.isEmpty(inviteCode)) {
            StringBuffer two_char_buffer = new StringBuffer();
            //分离code中的字母和数字
            String[] num_mat = inviteCode.split("\\d");
            String[] char_mat = inviteCode.split("\\D");
            int one_char_index = 0;
            int two_char_index = 0;
            // Joins the non-empty letter runs with commas ("A,B") so that splitting on commas
            // leaves just the two letters.
            for (int i = 0; i < num_mat.length; i++) {
                //判断是不是空字段
                if (!StringUtils.isEmpty(num_mat[i])) {
                    two_char_buffer.append(num_mat[i]);
                    if (i != num_mat.length - 1) {
                        two_char_buffer.append(",");
                    }
                }
            }
            String[] two_char_mat = two_char_buffer.toString().split(",");
            //判断第一位是哪个字母
            for (int i = 0; i < str_char.length; i++) {
                // A letter outside A to Z matches nothing and leaves the index at 0, the same as
                // A.
                if (str_char[i].equals(two_char_mat[0])) {
                    one_char_index = i;
                    break;
                }
            }
            //判断第二位是哪个字母
            for (int i = 0; i < str_char.length; i++) {
                if (str_char[i].equals(two_char_mat[1])) {
                    two_char_index = i;
                    break;
                }
            }
            // The maximums are reset before being rebuilt, because a previous createCode call may
            // have widened them.
            one_str_max_num = "9";
            two_str_max_num = "9";
            //生成组数的最大值(9 99 999)
            for (int i = 1; i < char_mat[0].length(); i++) {
                // Widths come from the digit runs as written, leading zeros included, so "03"
                // gives a maximum of "99".
                one_str_max_num += "9";
            }
            //生成组数的最大值(9 99 999)
            for (int i = 1; i < char_mat[1].length(); i++) {
                two_str_max_num += "9";
            }
            // The digit strings are passed unchanged; createCode parses them as ints itself.
            return createCode(char_mat[0], one_char_index, char_mat[1], two_char_index);

        } else {
            // Start of the sequence, used for null or empty input.
            return "0A0A";
        }
    }

    /**
     * Prints the first 100 codes, starting from the empty string, which yields "0A0A".
     */
    public static void main(String[] args) {
        String res = "";
        for (int i = 0; i < 100; i++) {
            res = getInviteCode(res);
            System.out.println("第" + i + "#######code#########" + res);
        }
    }
}
