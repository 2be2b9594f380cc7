package com.ralsator.wlc.membersub;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Member sub-area tests: logged in, the member tab shown, a row tapped.
 */
public abstract class MemberSubBase extends AppTest {

    /** MainActivity → member tab → the row {@code id}: the screen it opens. */
    protected Activity fromMember(int id) {
        login("JL001");
        Activity main = launch();
        click(main.findViewById(R.id.tv_tab_member));
        click(main.findViewById(id));
        return next(main);
    }

    /** Taps the view {@code id} of {@code activity} and starts what it opened. */
    protected Activity tap(Activity activity, int id) {
        click(activity.findViewById(id));
        return next(activity);
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected View view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** src/test/resources/data/membersub/{name}.json */
    protected static String json(String name) {
        InputStream in = MemberSubBase.class.getResourceAsStream("/data/membersub/" + name + ".json");
        return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
    }
}
