package b.a.a.a;

import android.widget.EditText;

import java.util.HashMap;

/**
 * Same helpers as {@link a_2}, under the names the record screens use.
 */
public class EditTextHelper {

    /**
     * map.put(key, 输入框内容)
     */
    public static void putText(EditText et, HashMap<String, Object> map, String key) {
        a_2.a(et, map, key);
    }

    /**
     * 输入框内容为空时返回true
     */
    public static boolean isEmpty(EditText et) {
        return a_2.b(et);
    }
}
