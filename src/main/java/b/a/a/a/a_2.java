package b.a.a.a;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

/**
 * 输入框、字符串拼接和文字颜色的小工具，全部为静态方法。
 * The other classes of this package (EditTextHelper, EditTextUtils, FormUtils, InputUtils,
 * RecordFormHelper, TextColorUtils, ViewColorUtils) are the same helpers under other names and
 * all call these.
 * "Text" is always the EditText's content with surrounding blanks trimmed.
 */
public class a_2 {

    /**
     * 输入框的内容（去掉首尾空格）
     */
    public static String a(EditText et) {
        return et.getText().toString().trim();
    }

    /**
     * 输入框内容为空（去掉首尾空格后）时返回true
     */
    public static boolean b(EditText et) {
        return a(et).isEmpty();
    }

    /**
     * 把输入框的内容放入请求参数：map.put(key, text)
     */
    public static void a(EditText et, HashMap<String, Object> map, String key) {
        map.put(key, a(et));
    }

    /**
     * 把数值拼成字符串放入请求参数：map.put(key, sb + value + suffix)，
     * 例如 (new StringBuilder(), 2, "", map, key) 放入 "2"
     */
    public static void b(StringBuilder sb, int value, String suffix, HashMap<String, Object> map, String key) {
        map.put(key, sb.append(value).append(suffix).toString());
    }

    /**
     * 两个字符串相连：a + b
     */
    public static String b(String a, String b) {
        return a + b;
    }

    /**
     * 以s开头的StringBuilder，供调用方继续append
     */
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }

    /**
     * 按颜色资源id设置文字颜色
     */
    public static void a(Context context, int colorRes, TextView tv) {
        tv.setTextColor(context.getResources().getColor(colorRes));
    }
}
