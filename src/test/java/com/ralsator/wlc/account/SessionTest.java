/*
 * Checks re-login after an expired session. The member-info endpoint's first reply carries
 * isValidCodeLogin "false". The app then logs in again with the account and encrypted password
 * kept in SPUtils, stores the new sid and sends the same request again. A plain error reply
 * instead only shows its message and causes no login.
 */
package com.ralsator.wlc.account;

import android.app.Activity;
import android.widget.TextView;

import com.ralsator.wlc.AppTest;
import com.ralsator.wlc.R;
import com.ralsator.wlc.app.BaseApplication;
import com.ralsator.wlc.network.AESOperatorUtils;
import com.ralsator.wlc.utils.SPUtils;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import backend.Backend;

import static org.junit.Assert.assertEquals;

/**
 * An expired session is renewed once from the stored account and the request is sent again.
 */
public class SessionTest extends AppTest {

    /**
     * Member-info endpoint, requested when the member tab opens.
     */
    private static final String INFO = "members/api/userDetail/getUserDetailCount";

    private List<Backend.Request> sent(String path) {
        // Every recorded request to exactly this path, in the order received.
        return backend.requests().stream().filter(r -> r.path.equals(path)).collect(Collectors.toList());
    }

    @Test
    public void expiredSessionIsRenewedAndTheRequestRetried() {
        login("JL001");
        SPUtils.set("account", "13800000000");
        SPUtils.set("pwd", AESOperatorUtils.encrypt("stored1"));
        // Two replies for the same path: the first is the expired-session answer and the second
        // carries the data.
        backend.answer(INFO, "{\"result\":\"true\",\"isValidCodeLogin\":\"false\"}",
                "{\"result\":\"true\",\"data\":{\"integralCount\":\"88\",\"levelName\":\"金牌\",\"bountyCount\":\"12.5\"}}");
        // The re-login reply keeps user code "u001" and gives the new sid "renewed-sid".
        backend.answer("user/api/user/userLogin", LoginTest.LOGIN.replace("sid-9", "renewed-sid").replace("u009", "u001"));
        Activity main = launch();
        click(main.findViewById(R.id.tv_tab_member));
        waitFor(() -> sent(INFO).size() >= 2);
        // integralCount "88" is shown as "88.0".
        waitFor(() -> "88.0".equals(((TextView) main.findViewById(R.id.tv_member_jf)).getText().toString()));

        // The first try carries sid "sid-1" from login(); the retry carries the renewed sid.
        assertEquals("sid-1", sent(INFO).get(0).form.get("__sid"));
        assertEquals("renewed-sid", sent(INFO).get(1).form.get("__sid"));
        Backend.Request relogin = backend.last("user/api/user/userLogin");
        assertEquals("13800000000", relogin.query.get("loginCode"));
        assertEquals(AESOperatorUtils.encrypt("stored1"), relogin.query.get("passWord"));
        assertEquals("renewed-sid", BaseApplication.intance.getSessionid());
    }

    @Test
    public void otherErrorsAreNotRetried() {
        login("JL001");
        SPUtils.set("account", "13800000000");
        SPUtils.set("pwd", AESOperatorUtils.encrypt("stored1"));
        backend.answer(INFO, "{\"result\":\"false\",\"message\":\"服务器忙\"}");
        Activity main = launch();
        click(main.findViewById(R.id.tv_tab_member));
        waitFor(() -> "服务器忙".equals(toast()));
        // Only the expired-session answer starts a re-login, and this error reply is not one.
        assertEquals(0, sent("user/api/user/userLogin").size());
    }
}
