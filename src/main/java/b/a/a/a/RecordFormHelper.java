package b.a.a.a;

import android.widget.EditText;

import java.util.HashMap;

/**
 * Same helpers as {@link a_2}, under the names the normal record screen uses.
 */
public class RecordFormHelper {

    /**
     * 输入框内容为空时返回true
     */
    public static boolean isEmpty(EditText et) {
        return a_2.b(et);
    }

    /**
     * map.put(key, 输入框内容)
     */
    public static void putText(EditText et, HashMap<String, Object> map, String key) {
        a_2.a(et, map, key);
    }

    /**
     * map.put(key, sb + value + suffix)
     */
    public static void putWordType(StringBuilder sb, int value, String suffix, HashMap<String, Object> map, String key) {
        a_2.b(sb, value, suffix, map, key);
    }

    /**
     * 输入框内容转为数字，不是数字时（如单独的"."）返回 NaN
     */
    public static double parseField(EditText et) {
        try {
            return Double.parseDouble(et.getText().toString());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
