/*
 * Shared setup for the conversation and chat tests: the list endpoint, a JSON builder for list
 * rows, the two-row LIST reply, a title reader and open(). open() logs in with a role, goes from
 * the more tab to the conversation list, and returns only after the list request is in and u001's
 * socket is connected.
 */
package com.ralsator.wlc.customer;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.R;
import com.ralsator.wlc.activity.MainActivity;
import com.ralsator.wlc.activity.ui.customer.CustomerHistoryActivity;

/**
 * Shared steps of the conversation and chat tests.
 */
public abstract class CustomerBase extends AppTest {

    static final String PATH = "websocket/api/chatInfo/listData";

    /**
     * Builds one row from u001 to the given user and job. The time is fixed, the avatar is empty
     * and the unread count is written as a JSON number.
     */
    static String row(String to, String job, String name, int unread) {
        return "{\"toUserCode\":\"" + to + "\",\"formUserCode\":\"u001\",\"jobInfoId\":\"" + job + "\",\"name\":\"" + name
                + "\",\"time\":\"2024-05-01 10:00:00\",\"avatarUrl\":\"\",\"unReadCount\":" + unread + "}";
    }

    /**
     * The two rows are u002 on j1 with 3 unread and u003 on j2 with none.
     */
    static final String LIST = "{\"result\":\"true\",\"data\":{\"count\":2,\"list\":[" + row("u002", "j1", "李四", 3) + ","
            + row("u003", "j2", "王五", 0) + "]}}";

    static String title(android.app.Activity activity) {
        return ((android.widget.TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /** From the start: more tab, then the conversation link. */
    CustomerHistoryActivity open(String role) {
        login(role);
        MainActivity main = (MainActivity) launch();
        click(main.tvTabMore);
        click(main.findViewById(R.id.ll_customer));
        CustomerHistoryActivity history = (CustomerHistoryActivity) next(main);
        request(PATH);
        // Waiting for u001's socket lets tests push frames as soon as open() returns.
        waitFor(() -> backend.connected("u001"));
        return history;
    }
}
