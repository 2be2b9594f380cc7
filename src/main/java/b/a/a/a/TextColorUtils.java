package b.a.a.a;

import android.content.Context;
import android.widget.TextView;

/**
 * Same helper as {@link a_2#a(Context, int, TextView)}.
 */
public class TextColorUtils {

    /**
     * 按颜色资源id设置文字颜色
     */
    public static void setTextColor(Context context, int colorRes, TextView tv) {
        a_2.a(context, colorRes, tv);
    }
}
