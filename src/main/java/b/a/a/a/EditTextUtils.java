package b.a.a.a;

import android.widget.EditText;

/**
 * Same helper as {@link a_2#a(EditText)}.
 */
public class EditTextUtils {

    /**
     * 输入框的内容（去掉首尾空格）
     */
    public static String getText(EditText et) {
        return a_2.a(et);
    }
}
